package com.soltetix.color.messenger.sms.listener

import java.util.concurrent.Executor

/**
 * Executor that runs each task immediately on the calling thread.
 */
class DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        // Runs synchronously, so exceptions from the task reach the caller of execute.
        r.run()
    }
}
