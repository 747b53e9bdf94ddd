/*
 * Mutable wallpaper row whose equality and hash span all five properties.
 */
package com.soltetix.color.messenger.sms.data.pojo.wallpaper

data class WallpaperListModel(var key: String, var isAdd: Boolean, var url: String, var selected: Boolean, var loaded: Boolean)
