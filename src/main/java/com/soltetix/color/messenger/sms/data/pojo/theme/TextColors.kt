/*
 * Holds the theme text colors plus a flag for text shadow. Two factory presets build all-white
 * colors that differ only in that flag. equals, hashCode and toString are written out over all
 * seven fields, comparing and hashing them one by one. equals accepts any TextColors through an is
 * check.
 */
package com.soltetix.color.messenger.sms.data.pojo.theme

import android.graphics.Color

data class TextColors(
    var titleColor: Int,
    var subtitleColor: Int,
    var timeColor: Int,
    var bubbleTextColorReceive: Int,
    var bubbleTextColorSend: Int,
    var linkTextColor: Int = 0,
    var showTextShadow: Boolean
) {

    companion object {
        /**
         * All-white preset with the shadow off. The link color is parsed from a hex string on
         * every call, and each call returns a new instance.
         */
        fun white() = TextColors(
            titleColor = Color.WHITE,
            subtitleColor = Color.WHITE,
            timeColor = Color.WHITE,
            bubbleTextColorReceive = Color.WHITE,
            bubbleTextColorSend = Color.WHITE,
            linkTextColor = Color.parseColor("#199bff"),
            showTextShadow = false
        )

        /**
         * Same as white() except that showTextShadow is true, so the two presets are never equal
         * to each other.
         */
        fun whiteShadow() = TextColors(
            titleColor = Color.WHITE,
            subtitleColor = Color.WHITE,
            timeColor = Color.WHITE,
            bubbleTextColorReceive = Color.WHITE,
            bubbleTextColorSend = Color.WHITE,
            linkTextColor = Color.parseColor("#199bff"),
            showTextShadow = true
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when(other){
            // Null and non-TextColors values land here. In the else branch, smart casting lets the
            // fields of other be read without an explicit cast.
            !is TextColors -> false
           else -> {
               if (titleColor != other.titleColor) {
                   return false
               }
               if (subtitleColor != other.subtitleColor) {
                   return false
               }
               if (timeColor != other.timeColor) {
                   return false
               }
               if (bubbleTextColorReceive != other.bubbleTextColorReceive) {
                   return false
               }
               if (bubbleTextColorSend != other.bubbleTextColorSend) {
                   return false
               }
               // linkTextColor defaults to 0 in the constructor, so an instance built without it
               // differs here from either preset.
               if (linkTextColor != other.linkTextColor) return false
               return showTextShadow == other.showTextShadow
           }
        }
    }

    override fun hashCode(): Int {
        // Seeds with titleColor and folds in the remaining fields with multiplier 31, in the same
        // order as equals. Boolean.hashCode maps true and false to two fixed ints.
        var result = titleColor
        result = 31 * result + subtitleColor
        result = 31 * result + timeColor
        result = 31 * result + bubbleTextColorReceive
        result = 31 * result + bubbleTextColorSend
        result = 31 * result + linkTextColor
        result = 31 * result + showTextShadow.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextColors(titleColor=$titleColor, subtitleColor=$subtitleColor, timeColor=$timeColor, bubbleTextColorReceive=$bubbleTextColorReceive, bubbleTextColorSend=$bubbleTextColorSend, linkTextColor=$linkTextColor, showTextShadow=$showTextShadow)"
    }

}
