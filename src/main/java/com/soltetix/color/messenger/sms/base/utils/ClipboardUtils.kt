/*
 * Puts a string on the system clipboard as plain text.
 */
package com.soltetix.color.messenger.sms.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

public object ClipboardUtils {
    /**
     * 复制文本到剪贴板
     *
     * @param context 上下文
     * @param string  要复制的文本
     */
    public fun copy(context: Context, string: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip to the user and is not part of the copied text.
        val clipData: ClipData = ClipData.newPlainText("SMS", string)
        clipboard.setPrimaryClip(clipData)
    }
}
