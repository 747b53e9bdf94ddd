/*
 * Holds the theme colors for content areas, with one color, editBgColor, kept as an IntArray.
 * equals, hashCode and toString are written by hand because the versions a data class generates
 * would treat that array by reference. Here the array is compared, hashed and printed by its
 * contents. Two instances with separate arrays holding the same values are therefore equal and
 * give the same hash.
 */
package com.soltetix.color.messenger.sms.data.pojo.theme

import java.util.Arrays

data class ContentColors(
        var toolbarColor: Int,
        var avatarForeColor: Int,
        var composeBtnColor: Int,
        var attachBgColor: Int,
        var attachForeColor: Int,
        var editBgColor: IntArray,
        var editForeColor: Int,
        var sendBgColor: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null other gives a null class, which never matches, so null returns false here. Only
        // an object whose runtime class is exactly ContentColors gets past this check.
        val c: Class<*>? = other?.javaClass
        if (ContentColors::class.java != c) {
            return false
        }

        // The cast is safe.
        other as ContentColors

        if (toolbarColor != other.toolbarColor) {
            return false
        }
        if (avatarForeColor != other.avatarForeColor) {
            return false
        }
        if (composeBtnColor != other.composeBtnColor) {
            return false
        }
        if (attachBgColor != other.attachBgColor) {
            return false
        }
        if (attachForeColor != other.attachForeColor) {
            return false
        }
        // Arrays.equals compares length and each element in order, so [1, 2] and [2, 1] are
        // unequal.
        if (!Arrays.equals(editBgColor, other.editBgColor)) {
            return false
        }
        if (editForeColor != other.editForeColor) {
            return false
        }
        return sendBgColor == other.sendBgColor
    }

    override fun hashCode(): Int {
        // Starts at 0 and folds in each field with multiplier 31, in the same field order equals
        // uses, so equal objects hash equally. Int overflow just wraps around.
        var hash = 0
        hash = 31 * hash + toolbarColor
        hash = 31 * hash + avatarForeColor
        hash = 31 * hash + composeBtnColor
        hash = 31 * hash + attachBgColor
        hash = 31 * hash + attachForeColor
        hash = 31 * hash + Arrays.hashCode(editBgColor)
        hash = 31 * hash + editForeColor
        hash = 31 * hash + sendBgColor
        return hash
    }

    override fun toString(): String {
        // contentToString prints the array elements, e.g. [1, 2], instead of an identity string.
        return "ContentColors(toolbarColor=$toolbarColor, avatarForeColor=$avatarForeColor, composeBtnColor=$composeBtnColor, attachBgColor=$attachBgColor, attachForeColor=$attachForeColor, editBgColor=${editBgColor.contentToString()}, editForeColor=$editForeColor, sendBgColor=$sendBgColor)"
    }

}
