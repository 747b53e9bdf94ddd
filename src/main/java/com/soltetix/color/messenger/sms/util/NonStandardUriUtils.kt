package com.soltetix.color.messenger.sms.util

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object NonStandardUriUtils {
    /**
     * Parses the query part of a url into its parameters.
     *
     * @param url raw url to parse
     * @return map of params P and values V, respectively in assignment lhs, rhs
     */
    fun getQueryParams(url: String): Map<String, String> {

        // Output object
        val params: MutableMap<String, String> = mutableMapOf()

        // Isolate query ("?....")
        val urlParts = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // A url with no '?' gives an empty map. With several, only the text between the first and
        // second '?' is parsed: "a?b=1?c=2" yields {b=1}.
        if (urlParts.size < 2) {
            return params
        }

        val qList = urlParts[1]

        // Iterate ("P=V") (or "P=","P=","P=",...)
        val qArray = qList.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (p_equals_v in qArray) {
            // Split into a pair of (P,"[V]")
            val pv = p_equals_v.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Skip empty segments (e.g. between "&&")
            if (pv.isEmpty()) {
                // Reached for "" from "&&" and for a bare "=", because trailing empty pieces are
                // dropped.
                continue
            }

            try {
                val p = URLDecoder.decode(pv[0], "UTF-8")
                // "p=" gives "". In "a=b=c" only "b" is kept.
                val v = if (pv.size > 1) URLDecoder.decode(pv[1], "UTF-8") else ""

                // Omit empty params (e.g. "?&blah&type=blah&")
                if (p != "" || pv.size != 1) {
                    // A repeated name keeps its last value.
                    params[p] = v
                }
            } catch (e: UnsupportedEncodingException) { // Bad Urls
            } catch (e: IllegalArgumentException) { // Malformed escapes
            }
        }
        return params
    }

}
