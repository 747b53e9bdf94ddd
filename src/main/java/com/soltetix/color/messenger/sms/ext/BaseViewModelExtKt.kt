/*
 * Runs view model work on viewModelScope, so these jobs are cancelled when the view model is
 * cleared. Work goes to the IO dispatcher, and callbacks run back on the scope's main-thread
 * context once withContext returns; request wraps outcomes in ResultStatus.
 */
package com.soltetix.color.messenger.sms.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetix.color.messenger.sms.base.BaseViewModel
import com.soltetix.color.messenger.sms.data.http.ResultStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> BaseViewModel.launch(
    block: () -> T,
    success: ((T) -> Unit),
    error: ((Throwable) -> Unit) = {}
) {
    viewModelScope.launch {
        runCatching {
            // Block is not a suspend function, so it may block an IO thread; its value or
            // exception reaches success or error on the main thread.
            withContext(Dispatchers.IO) { block.invoke() }
        }.onSuccess(success).onFailure(error)
    }
}

fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit, error: (suspend (Throwable) -> Unit)? = null) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Throwable) {
            // With no error handler the exception is dropped; the handler runs on IO.
            error?.invoke(e)
        }
    }
}

fun BaseViewModel.launchOnIO(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
    block()
}

fun BaseViewModel.launchOnUI(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        block()
    }

/**
 * No Job is returned, so the delayed call is cancelled only with the scope.
 */
fun BaseViewModel.launchOnUIDelay(delayMillis: Long, function: () -> Unit) {
    launchOnUI {
        delay(delayMillis)
        function.invoke()
    }
}

fun <T> BaseViewModel.request(
    block: suspend CoroutineScope.() -> T,
    onSuccess: (ResultStatus.Success<T>) -> Unit = {},
    onError: (ResultStatus.Error) -> Unit = {}
) {
    launchOnUI {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }
            .onSuccess {
                ResultStatus.onSuccess(it).also(onSuccess)
            }.onFailure {
                // Failures become ResultStatus.Error before onError sees them.
                ResultStatus.onError(it).also(onError)
            }
    }
}
