/*
 * Turns the changelog XML into styled entries, one per release, in file order. Any parse error
 * makes the whole result null instead of a partial list.
 */
package com.soltetix.color.messenger.sms.util.xml

import android.app.Activity
import android.text.Html
import android.text.Spanned
import com.soltetix.color.messenger.sms.R
import org.xmlpull.v1.XmlPullParser

/**
 * Reads res/xml/changelog.xml: `<release version="…">` elements holding `<change>` texts. Each
 * release becomes one entry: the version in bold, then its changes as bullets.
 */
object ChangelogParser {
    fun parse(activity: Activity): Array<Spanned>? = try {
        val releases = ArrayList<Spanned>()
        val parser = activity.resources.getXml(R.xml.changelog)
        var text = StringBuilder()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "release") {
                // The builder is replaced at each release start, so change text found outside a
                // release is never shown.
                text = StringBuilder("<b>" + parser.getAttributeValue(null, "version") + "</b>")
            } else if (parser.eventType == XmlPullParser.START_TAG && parser.name == "change") {
                // nextText reads the element's text. Release 2.0 with changes a and b builds
                // "<b>2.0</b><br/>&#8226; a<br/>&#8226; b".
                text.append("<br/>&#8226; ").append(parser.nextText())
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "release") {
                // Converting at the end tag ensures that every change of the release is included.
                releases.add(Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY))
            }
        }
        releases.toTypedArray()
    } catch (e: Exception) {
        null
    }
}
