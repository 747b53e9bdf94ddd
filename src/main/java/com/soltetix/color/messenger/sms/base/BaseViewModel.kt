package com.soltetix.color.messenger.sms.base

import androidx.lifecycle.ViewModel

/** The view models' base; ext/BaseViewModelExtKt runs their work in viewModelScope. */
open class BaseViewModel : ViewModel()
