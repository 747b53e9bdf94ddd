/*
 * Gives every Context a Preferences DataStore saved in a file named "config".
 */
@file:JvmName("PreferenceStoreKt")

package com.soltetix.color.messenger.sms.util.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The delegate keeps one instance per process for this file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("config")
