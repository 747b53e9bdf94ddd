/*
 * Carries fourteen color settings for the app's screens: thirteen single int colors and an int
 * array for the edit field background. The companion's key constants serve as the JSON keys and
 * match the property names. jsonToModel and modelToJson convert a model to and from one flat JSON
 * object, with editBgColor stored as a JSON array. equals and hashCode are written by hand because
 * a data class's generated versions would compare the IntArray by reference.
 */
package com.soltetix.color.messenger.sms.data.pojo

import org.json.JSONArray
import org.json.JSONObject

/**
 * Being a data class, copy and the componentN functions follow this constructor order. editBgColor
 * may hold any number of colors, including none when the JSON lacks that key.
 */
data class ColorsModel(
    var toolbarColor: Int,
    var avatarForeColor: Int,
    var titleColor: Int,
    var subtitleColor: Int,
    var listTimeColor: Int,
    var composeBtnColor: Int,
    var unreadDotColor: Int,
    var buttonBgColor: Int,
    var buttonForeColor: Int,
    var editBgColor: IntArray,

    var editForeColor: Int,

    var messageTimeColor: Int,
    var sendBgColor: Int,
    var linkTextColor: Int
) {
    /**
     * Compares all fourteen fields, in a different order from the constructor. It uses
     * contentEquals for editBgColor, so two models with separate arrays holding the same values
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ColorsModel

        if (toolbarColor != other.toolbarColor) return false
        if (avatarForeColor != other.avatarForeColor) return false
        if (composeBtnColor != other.composeBtnColor) return false
        if (buttonBgColor != other.buttonBgColor) return false
        if (buttonForeColor != other.buttonForeColor) return false
        if (!editBgColor.contentEquals(other.editBgColor)) return false
        if (editForeColor != other.editForeColor) return false
        if (titleColor != other.titleColor) return false
        if (subtitleColor != other.subtitleColor) return false
        if (listTimeColor != other.listTimeColor) return false
        if (messageTimeColor != other.messageTimeColor) return false
        if (sendBgColor != other.sendBgColor) return false
        if (unreadDotColor != other.unreadDotColor) return false
        if (linkTextColor != other.linkTextColor) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the usual factor 31. contentHashCode gives equal arrays
     * equal hashes, so the equals and hashCode contract holds even for arrays built separately.
     */
    override fun hashCode(): Int {
        var result = toolbarColor
        result = 31 * result + avatarForeColor
        result = 31 * result + composeBtnColor
        result = 31 * result + buttonBgColor
        result = 31 * result + buttonForeColor
        result = 31 * result + editBgColor.contentHashCode()
        result = 31 * result + editForeColor
        result = 31 * result + titleColor
        result = 31 * result + subtitleColor
        result = 31 * result + listTimeColor
        result = 31 * result + messageTimeColor
        result = 31 * result + sendBgColor
        result = 31 * result + unreadDotColor
        result = 31 * result + linkTextColor
        return result
    }

    companion object {
        /**
         * Each key equals its property's name, and the same constant is used for both reading and
         * writing, so a key renamed here changes both directions at once.
         */
        const val TOOLBAR_COLOR = "toolbarColor"
        const val AVATAR_FORE_COLOR = "avatarForeColor"
        const val TITLE_COLOR = "titleColor"
        const val SUBTITLE_COLOR = "subtitleColor"
        const val LIST_TIME_COLOR = "listTimeColor"
        const val COMPOSE_BTN_COLOR = "composeBtnColor"
        const val UNREAD_DOT_COLOR = "unreadDotColor"
        const val BUTTON_BG_COLOR = "buttonBgColor"
        const val BUTTON_FORE_COLOR = "buttonForeColor"
        const val EDIT_BG_COLOR = "editBgColor"
        const val EDIT_FORE_COLOR = "editForeColor"
        const val MESSAGE_TIME_COLOR = "messageTimeColor"
        const val SEND_BG_COLOR = "sendBgColor"
        const val LINK_TEXT_COLOR = "linkTextColor"

        /**
         * Any missing or non-numeric color key reads as 0 through optInt, while numeric strings
         * such as "12" are parsed. Text that is not a JSON object throws inside the try, and the
         * result stays null.
         */
        fun jsonToModel(str: String): ColorsModel? {

            var model: ColorsModel? = null
            try {
                val jObj = JSONObject(str)
                model = ColorsModel(
                    jObj.optInt(TOOLBAR_COLOR),
                    jObj.optInt(AVATAR_FORE_COLOR),
                    jObj.optInt(TITLE_COLOR),
                    jObj.optInt(SUBTITLE_COLOR),
                    jObj.optInt(LIST_TIME_COLOR),
                    jObj.optInt(COMPOSE_BTN_COLOR),
                    jObj.optInt(UNREAD_DOT_COLOR),
                    jObj.optInt(BUTTON_BG_COLOR),
                    jObj.optInt(BUTTON_FORE_COLOR),
                    jObj.optJSONArray(EDIT_BG_COLOR).let {
                        // A missing or non-array editBgColor gives an empty IntArray. Otherwise
                        // there is one slot per element, so [5, "x"] becomes [5, 0], because
                        // optInt falls back to 0 for a value it cannot read as a number.
                        val array = IntArray(it?.length() ?: 0)
                        it?.let { j ->
                            for (i in 0 until j.length()) {
                                array[i] = j.optInt(i)
                            }
                        }
                        return@let array
                    },
                    jObj.optInt(EDIT_FORE_COLOR),
                    jObj.optInt(MESSAGE_TIME_COLOR),
                    jObj.optInt(SEND_BG_COLOR),
                    jObj.optInt(LINK_TEXT_COLOR)
                )
            } catch (e: Exception) {

            }

            return model
        }

        /**
         * Writes every field under the same keys that jsonToModel reads, so a model survives a
         * round trip; returns null only if building the object throws.
         */
        fun modelToJson(model: ColorsModel): String? {

            var result: String? = null
            try {
                val jObj = JSONObject()
                jObj.put(TOOLBAR_COLOR, model.toolbarColor)
                jObj.put(AVATAR_FORE_COLOR, model.avatarForeColor)
                jObj.put(TITLE_COLOR, model.titleColor)
                jObj.put(SUBTITLE_COLOR, model.subtitleColor)
                jObj.put(LIST_TIME_COLOR, model.listTimeColor)
                jObj.put(COMPOSE_BTN_COLOR, model.composeBtnColor)
                jObj.put(UNREAD_DOT_COLOR, model.unreadDotColor)
                jObj.put(BUTTON_BG_COLOR, model.buttonBgColor)
                jObj.put(BUTTON_FORE_COLOR, model.buttonForeColor)
                jObj.put(EDIT_FORE_COLOR, model.editForeColor)
                jObj.put(MESSAGE_TIME_COLOR, model.messageTimeColor)
                jObj.put(SEND_BG_COLOR, model.sendBgColor)
                jObj.put(LINK_TEXT_COLOR, model.linkTextColor)
                // editBgColor is copied element by element into a JSONArray, so it is stored as a
                // list of numbers that jsonToModel can read back.
                val jArray = JSONArray()
                model.editBgColor.forEach {
                    jArray.put(it)
                }
                jObj.put(EDIT_BG_COLOR, jArray)

                result = jObj.toString()
            } catch (e: Exception) {

            }

            return result
        }
    }
}
