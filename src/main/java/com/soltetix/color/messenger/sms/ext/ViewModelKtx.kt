package com.soltetix.color.messenger.sms.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in the [ViewModel]'s scope on [Dispatchers.Default].
 * Uncaught exceptions go to [exceptionHandler], which by default prints the stack trace.
 */
fun ViewModel.launchDefault(
    exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception -> exception.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(
    context = Dispatchers.Default + exceptionHandler,
    block = block
)

/**
 * Launches [block] in the [ViewModel]'s scope on [Dispatchers.IO].
 * Uncaught exceptions go to [exceptionHandler], which by default prints the stack trace.
 */
fun ViewModel.launchIO(
    exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception -> exception.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(
    context = Dispatchers.IO + exceptionHandler,
    block = block
)

/**
 * Launches [block] in the [ViewModel]'s scope on [Dispatchers.Main].
 * Uncaught exceptions go to [exceptionHandler], which by default prints the stack trace.
 */
fun ViewModel.launchMain(
    exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception -> exception.printStackTrace() },
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(
    context = Dispatchers.Main + exceptionHandler,
    block = block
)
