/*
 * Provides three shared coroutine scopes, each bound to its own Job on the main, default or IO
 * dispatcher; cancelling a Job ends every coroutine in the matching scope.
 */
package com.soltetix.color.messenger.sms.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object CoroutineHelper {
    private val mainJob by lazy { Job() }
    private val defaultJob by lazy { Job() }
    private val ioJob by lazy { Job() }

    val MAIN by lazy { CoroutineScope(Dispatchers.Main + mainJob) }
    val DEFAULT by lazy { CoroutineScope(Dispatchers.Default + defaultJob) }
    val IO by lazy { CoroutineScope(Dispatchers.IO + ioJob) }

    /**
     * A cancelled Job stays cancelled and the scopes are never rebuilt, so coroutines launched in
     * them afterwards are cancelled at once.
     */
    fun cancelAll() {
        mainJob.cancel()
        defaultJob.cancel()
        ioJob.cancel()
    }

    fun cancelDefault() {
        defaultJob.cancel()
    }

    fun cancelIo() {
        ioJob.cancel()
    }

    fun cancelMain() {
        mainJob.cancel()
    }
}
