package com.soltetix.color.messenger.sms.util.appbar

import android.view.View

/** The same as [View.statusPadding], in the call form some screens use. */
fun statusPadding(view: View) = view.statusPadding()
