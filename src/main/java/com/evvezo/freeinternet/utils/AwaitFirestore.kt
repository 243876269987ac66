/*
 * Bridges a Play services Task into coroutines, returning its result or throwing its failure.
 */
package com.evvezo.freeinternet.utils

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Completed tasks answer at once; pending ones suspend until the complete listener fires. The
 * continuation has no cancellation handler, so cancelling the caller leaves the Task running.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T {
    // Already finished: answer synchronously without suspending
    if (isComplete) {
        val e = exception
        if (e != null) {
            throw e
        }
        if (isCanceled) {
            // kotlinx CancellationException aliases this class, so callers see ordinary coroutine
            // cancellation.
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result as T
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                if (isCanceled) {
                    // A cancelled task cancels the continuation, which then throws
                    // CancellationException in the awaiting coroutine.
                    cont.cancel()
                } else {
                    cont.resume(result as T)
                }
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
