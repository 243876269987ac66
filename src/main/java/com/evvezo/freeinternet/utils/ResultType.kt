package com.evvezo.freeinternet.utils

/**
 * Sealed, so a when over Success and Error is exhaustive.
 */
sealed class ResultType<out T, out E> {
    data class Success<out T>(val value: T) : ResultType<T, Nothing>()
    data class Error<out E>(val error: E) : ResultType<Nothing, E>()
}
