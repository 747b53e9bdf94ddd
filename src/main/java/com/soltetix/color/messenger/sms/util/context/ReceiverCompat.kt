package com.soltetix.color.messenger.sms.util.context

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers a receiver that other apps may reach, as Android 14 requires it to be declared. */
fun Context.registerExportedReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) =
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
