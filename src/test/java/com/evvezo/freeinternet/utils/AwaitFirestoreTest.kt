/*
 * Checks the await extension on Play services Tasks. A finished task's result, failure or
 * cancellation reaches the coroutine at once, and a pending task's does once its listeners run on
 * the main looper.
 */
package com.evvezo.freeinternet.utils

import android.os.Looper
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AwaitFirestoreTest {
    /**
     * One shared instance, so assertSame can show that await rethrows this very exception rather
     * than a wrapped copy.
     */
    private val failure = IllegalStateException("unreadable")

    /** Starts await on this thread; Task listeners run when the main looper is idled. */
    private fun <T> Task<T>.awaitAsync(): Deferred<T> =
        CoroutineScope(Dispatchers.Unconfined).async { await() }

    @Test
    fun aFinishedTaskAnswersAtOnce() {
        // Unconfined runs the coroutine on this thread until it suspends, so a finished task
        // completes the Deferred before awaitAsync returns.
        assertEquals("pe", Tasks.forResult("pe").awaitAsync().getCompleted())
        assertSame(failure, Tasks.forException<String>(failure).awaitAsync().getCompletionExceptionOrNull())
        assertTrue(Tasks.forCanceled<String>().awaitAsync().getCompletionExceptionOrNull() is CancellationException)
    }

    @Test
    fun aPendingTaskAnswersWhenItFinishes() {
        val done = TaskCompletionSource<String>()
        val failed = TaskCompletionSource<String>()
        val token = CancellationTokenSource()
        val cancelled = TaskCompletionSource<String>(token.token)
        val results = listOf(done, failed, cancelled).map { it.task.awaitAsync() }
        // Nothing is delivered before the main looper runs the tasks' listeners.
        assertFalse(results.any { it.isCompleted })

        done.setResult("pe")
        failed.setException(failure)
        // Cancelling the token cancels the task of the source built with it.
        token.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("pe", results[0].getCompleted())
        assertSame(failure, results[1].getCompletionExceptionOrNull())
        // A Deferred that ended with a CancellationException reports isCancelled.
        assertTrue(results[2].isCancelled)
    }
}
