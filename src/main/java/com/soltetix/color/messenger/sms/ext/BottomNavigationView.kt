/*
 * Marks the bottom navigation menu item at the given index as checked.
 */
package com.soltetix.color.messenger.sms.ext

import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.active(position: Int) {
    menu.getItem(position).isChecked = true
}
