package com.soltetix.color.messenger.sms.data.http

/** The outcome of a view model request: its value, or the error that ended it. */
sealed class ResultStatus<out T> {
    data class Success<out T>(val data: T) : ResultStatus<T>()

    data class Error(val exception: Throwable) : ResultStatus<Nothing>()

    companion object {
        fun <T> onSuccess(data: T) = Success(data)

        fun onError(exception: Throwable) = Error(exception)
    }
}
