/*
 * Holds the color scheme of one message bubble style: background and text colors for received and
 * sent messages, a numeric type, and selection and VIP flags. Each constructor fills a different
 * subset of the colors depending on the type. The companion converts a bubble to and from a flat
 * JSON string with snake_case keys. equals, hashCode and the JSON form cover only the id, the four
 * colors and the type, so isSelect and isVip are neither compared nor saved.
 */
package com.soltetix.color.messenger.sms.data.pojo

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.util.context.ContextHolder
import org.json.JSONObject

class BubbleModel {

    /**
     * The JvmName renames on these accessors keep the generated JVM methods from clashing with the
     * explicit getId, getType, getSendTextColor and setVip functions below, which have the same
     * JVM signatures.
     */
    @get:JvmName("idValue")
    var id = ""
    var receiveBgColor: Int = 0
    var sendBgColor: Int = 0
    var receiveTextColor: Int = 0
    @get:JvmName("sendTextColorValue")
    var sendTextColor: Int = 0

    @get:JvmName("typeValue")
    var type:Int =0// 0 is default, 1 is bubbles and 2 is bubble themes
    /**
     * Runtime state only: it is left out of equals, hashCode, the copy constructor and the JSON
     * form.
     */
    var isSelect=false
    @set:JvmName("putVip")
    var isVip=false

    // The accessor forms some callers use.
    fun getId() = id
    fun getType() = type
    fun getSendTextColor() = sendTextColor
    fun setVip(vip: Boolean) {
        isVip = vip
    }
    /**
     * Property view of isThemeBubble(); its getter is renamed for the same clash, because a
     * function with that JVM name already exists.
     */
    val isThemeBubble: Boolean @JvmName("isThemeBubbleValue") get() = isThemeBubble()

    /**
     * Sets the text colors only and fixes the type at 1; both background colors stay 0.
     */
    constructor(id: String, colorIncoming: Int , colorOutgoing:Int, isVip:Boolean=false){
        this.id=id
        this.receiveTextColor=colorIncoming
        this.sendTextColor=colorOutgoing
        type=1
        this.isVip=isVip
    }

    /**
     * Like the constructor above, but the caller picks the type, for example 2 for a theme bubble.
     */
    constructor(id: String, type: Int, colorIncoming: Int , colorOutgoing:Int, isVip:Boolean=false){
        this.id=id
        this.receiveTextColor=colorIncoming
        this.sendTextColor=colorOutgoing
        this.type=type
        this.isVip=isVip
    }
    /**
     * Builds the default bubble from resource colors; ContextHolder.context must already be set,
     * or the !! throws NullPointerException.
     */
    constructor(id:String){
        this.id=id
        this.type=0

        receiveBgColor=ContextHolder.context!!.resources.getColor(R.color.messageColorPrimary)
        receiveTextColor=ContextHolder.context!!.resources.getColor(R.color.white)
        sendBgColor=ContextHolder.context!!.resources.getColor(R.color.white)
        sendTextColor=ContextHolder.context!!.resources.getColor(R.color.black)
    }

    /**
     * Placeholder bubble whose id is the fixed string line and whose colors all stay 0.
     */
    constructor(type:Int){
        id="line"
        this.type=type
    }

    /**
     * Copies the id, type and four colors; isVip and isSelect keep their false defaults, so
     * copying a VIP bubble gives a non-VIP one.
     */
    constructor(bubble: BubbleModel){
        id=bubble.id
        type=bubble.type
        sendBgColor=bubble.sendBgColor
        receiveBgColor=bubble.receiveBgColor
        sendTextColor=bubble.sendTextColor
        receiveTextColor=bubble.receiveTextColor
    }

    /**
     * Used by jsonToBubble, which then fills each field itself.
     */
    constructor()

    /**
     * isSelect and isVip take no part here, so two bubbles that differ only in those flags are
     * equal, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BubbleModel

        if (id != other.id) return false
        if (receiveBgColor != other.receiveBgColor) return false
        if (receiveTextColor != other.receiveTextColor) return false
        if (sendBgColor != other.sendBgColor) return false
        if (sendTextColor != other.sendTextColor) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + receiveBgColor
        result = 31 * result + receiveTextColor
        result = 31 * result + sendBgColor
        result = 31 * result + sendTextColor
        result = 31 * result + type
        return result
    }

    fun isThemeBubble():Boolean{
        return type==2
    }

    companion object {

        /**
         * Missing keys fall back to optInt's 0, so {"type":2} gives a type 2 bubble with all
         * colors 0 and no id text. Text that is not a JSON object makes the JSONObject constructor
         * throw, and the method returns null.
         */
        fun jsonToBubble(str: String): BubbleModel? {

            var model: BubbleModel? = null
            try {
                val jObj = JSONObject(str)
                model = BubbleModel()
                model.id = jObj.optString("id")
                model.type = jObj.optInt("type")
                model.receiveBgColor = jObj.optInt("receive_bg_color")
                model.sendBgColor = jObj.optInt("send_bg_color")
                model.receiveTextColor = jObj.optInt("receive_text_color")
                model.sendTextColor = jObj.optInt("send_text_color")
            } catch (e: Exception) {
                model = null
            }

            return model
        }

        /**
         * Writes the same six keys that jsonToBubble reads, so a round trip keeps the id, type and
         * colors but drops isVip and isSelect; returns null if building the string throws.
         */
        fun bubbleToJson(bubble: BubbleModel): String? {

            var model: String? = null
            try {
                val jObj = JSONObject()
                jObj.put("id", bubble.id)
                jObj.put("type", bubble.type)
                jObj.put("receive_bg_color", bubble.receiveBgColor)
                jObj.put("send_bg_color", bubble.sendBgColor)
                jObj.put("receive_text_color", bubble.receiveTextColor)
                jObj.put("send_text_color", bubble.sendTextColor)

                model = jObj.toString()
            } catch (e: Exception) {

            }

            return model
        }
    }

    override fun toString(): String {
        val id = "id='$id'"
        val receiveBgColor = "receiveBgColor=$receiveBgColor"
        val receiveTextColor = "receiveTextColor=$receiveTextColor"
        val sendBgColor = "sendBgColor=$sendBgColor"
        val sendTextColor = "sendTextColor=$sendTextColor"
        val type = "type=$type"
        return "BubbleModel{$id, $receiveBgColor, $receiveTextColor, $sendBgColor, $sendTextColor, $type}"
    }
}
