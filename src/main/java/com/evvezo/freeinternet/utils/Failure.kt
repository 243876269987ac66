/*
 * Sealed hierarchy of failure kinds, so when expressions can be exhaustive.
 */
package com.evvezo.freeinternet.utils

sealed class Failure {
    object NetworkConnection: Failure()
    object ExpiredSession : Failure()
    object Http: Failure()
    class UnExpected(e: Exception) : Failure()
}
