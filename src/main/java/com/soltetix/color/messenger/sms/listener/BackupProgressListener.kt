/*
 * Progress callbacks shared by backup and restore; the finish call carries an isRestore flag that
 * tells the two apart.
 */
package com.soltetix.color.messenger.sms.listener

interface BackupProgressListener {

    fun progressFinish(isRestore: Boolean, totalCount: Int)

    fun setMaxProgress(totalCount: Int)

    fun onProgressUpdate(current: Int)

}
