/*
 * Lists the open-source projects from the XML as HTML-ready strings, in file order, or returns
 * null if parsing fails.
 */
package com.soltetix.color.messenger.sms.util.xml

import android.app.Activity
import com.soltetix.color.messenger.sms.R
import org.xmlpull.v1.XmlPullParser

/**
 * Reads res/xml/open_source.xml: `<project title="…" license="…"/>` elements. Each becomes
 * "title<br/><br/>license", as the open-source list shows them.
 */
object OpenSourceParser {
    fun parse(activity: Activity): Array<String>? = try {
        val projects = ArrayList<String>()
        val parser = activity.resources.getXml(R.xml.open_source)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "project") {
                // Only attributes are read, so element bodies are ignored. Title Lib with license
                // MIT gives "Lib<br/><br/>MIT".
                projects.add(parser.getAttributeValue(null, "title") + "<br/><br/>" + parser.getAttributeValue(null, "license"))
            }
        }
        projects.toTypedArray()
    } catch (e: Exception) {
        null
    }
}
