package com.soltetix.color.messenger.sms.interfaces

/** Hears a tap on an item, with the item. */
interface ISingleClickListener<T> {
    fun onSingleClicked(data: T)
}
