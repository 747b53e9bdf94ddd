/*
 * prepareDrawer removes the items it added last time, using the ids kept in folders, then adds one
 * checkable item per folder and records its id. findFolder maps a tapped item back to its folder
 * and gives null for items it didn't add.
 */
package com.soltetix.color.messenger.sms.util

import android.view.Menu
import com.google.android.material.navigation.NavigationView
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Folder

/**
 * Lists the user's folders at the end of the drawer menu and tells which folder an item opens.
 */
class DrawerItemHelper(private val navigationView: NavigationView) {
    private val folders = HashMap<Int, Folder>()

    fun prepareDrawer() {
        val menu = navigationView.menu
        folders.keys.forEach { menu.removeItem(it) }
        folders.clear()
        DataSource.getFolders(navigationView.context).forEachIndexed { i, folder ->
            val itemId = FIRST_FOLDER_ITEM_ID + i
            menu.add(Menu.NONE, itemId, Menu.CATEGORY_SECONDARY, folder.name).isCheckable = true
            folders[itemId] = folder
        }
    }

    fun findFolder(itemId: Int): Folder? = folders[itemId]

    companion object {
        /**
         * Item ids count up from here by folder index: the third folder gets 0x00F00002.
         */
        private const val FIRST_FOLDER_ITEM_ID = 0x00F0_0000
    }
}
