/*
 * Keeps the chosen font key and the path of a user-supplied font file in default preferences,
 * lists the fonts on offer, and turns the stored choice into Typeface objects loaded from app
 * assets or from that file. The weight getters read the current key and build an asset path
 * through getFontDir. They share one process-wide cache with getTypefaceByKey, so an asset path
 * reached by either route is created only once. When loading throws, SemiBold falls back to Medium
 * and Medium falls back to Regular. The size helpers map a stored size name to an index in a
 * resource array, to a number and to a display label.
 */
package com.soltetix.color.messenger.sms.customize.font

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.FontEntity
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.util.StringUtils

object FontDataManager {

   /**
    * These keys are compared with the stored current-font value or used as preference names, so
    * reassigning any of them makes values saved under the old string unreachable.
    */
   var LOCAL_FONT_KEY = "local"
   var DEFAULT_FONT_KEY = "default"
   var PREF_KEY_CUSTOM_FONT_PATH = "pref_key_custom_font_path"
   var PREF_KEY_CUSTOM_FONT_KEY = "pref_key_custom_font_key"

   /**
    * Only the path is stored; nothing checks that the file exists or is a font until a typeface
    * getter loads it.
    */
   fun setLocalPath(path: String?) {
       PreferencesUtils.getDefault().putString(PREF_KEY_CUSTOM_FONT_PATH, path)
   }

   /**
    * Returns an empty string when no path has been saved.
    */
   fun getLocalPath(): String? {
       return PreferencesUtils.getDefault().getString(PREF_KEY_CUSTOM_FONT_PATH, "")
   }

   /**
    * Builds a new list on each call: the local-file entry first, then default, then nine free
    * fonts and ten flagged isVip. Each key doubles as its asset folder name, so getTypefaceByKey
    * loads "rubik" from fonts/rubik/Regular.ttf.
    */
   fun getFontList(): List<FontEntity> {
       val fontList = mutableListOf<FontEntity>()
       fontList.add(FontEntity(LOCAL_FONT_KEY, LOCAL_FONT_KEY, true))
       fontList.add(FontEntity(DEFAULT_FONT_KEY, DEFAULT_FONT_KEY))

       fontList.add(FontEntity("merienda", "merienda"))
       fontList.add(FontEntity("belanosima", "belanosima"))
       fontList.add(FontEntity("rubik", "rubik"))
       fontList.add(FontEntity("mali", "mali"))
       fontList.add(FontEntity("oxanium", "oxanium"))
       fontList.add(FontEntity("lexend", "lexend"))
       fontList.add(FontEntity("allan", "allan"))
       fontList.add(FontEntity("trochut", "trochut"))
       fontList.add(FontEntity("laila", "laila"))
       fontList.add(FontEntity("satisfy", "satisfy", isVip = true))
       fontList.add(FontEntity("josefinsans", "josefinsans", isVip = true))
       fontList.add(FontEntity("chelsea", "chelsea", isVip = true))
       fontList.add(FontEntity("cinzel", "cinzel", isVip = true))
       fontList.add(FontEntity("prozalibre", "prozalibre", isVip = true))
       fontList.add(FontEntity("badscript", "badscript", isVip = true))
       fontList.add(FontEntity("manrope", "manrope", isVip = true))
       fontList.add(FontEntity("opsone", "opsone", isVip = true))
       fontList.add(FontEntity("lato", "lato", isVip = true))
       fontList.add(FontEntity("dancingscript", "dancingscript", isVip = true))
       return fontList
   }

   /**
    * Falls back to DEFAULT_FONT_KEY when nothing is stored, and getFontDir maps that key to the
    * root fonts/ folder.
    */
   fun getCurrentFont(): String? {
       return PreferencesUtils.getDefault().getString(PREF_KEY_CUSTOM_FONT_KEY, DEFAULT_FONT_KEY)
   }

   fun setCurrentFont(key: String?) {
       PreferencesUtils.getDefault().putString(PREF_KEY_CUSTOM_FONT_KEY, key)
   }

   // The property forms of the font accessors, as most screens use them.
   var currentFont: String?
       @JvmName("currentFontValue") get() = getCurrentFont()
       @JvmName("putCurrentFont") set(value) = setCurrentFont(value)
   var localPath: String?
       @JvmName("localPathValue") get() = getLocalPath()
       @JvmName("putLocalPath") set(value) = setLocalPath(value)
   /**
    * Calls getFontList on every read, so each access builds a fresh list.
    */
   val fontList: List<FontEntity> @JvmName("fontListValue") get() = getFontList()

   /**
    * Keyed by asset path, or by file path for the local font. Entries are never removed, so each path is loaded at most once per
    * process.
    */
   private val sFontCache = hashMapOf<String, Typeface>()

   // Message fonts and the default font live directly under "fonts/", other fonts in their own subfolder
   private fun getFontDir(currentFont: String?, isMsg: Boolean): String {
       // An empty key or DEFAULT_FONT_KEY uses the root folder whatever isMsg is. For example,
       // "rubik" gives "fonts/rubik/" when isMsg is false and "fonts/" when it is true.
       // The local font is loaded from its file, so its prefix is built from the stored file path.
       if (LOCAL_FONT_KEY == currentFont) {
           // With a stored path of /x/a.ttf this gives "local:/x/a.ttf/", which serves only as a
           // cache key prefix; the getters open the stored file itself rather than this string.
           return "$LOCAL_FONT_KEY:${getLocalPath()}/"
       }
       if (!TextUtils.isEmpty(currentFont) && DEFAULT_FONT_KEY != currentFont) {
           return if (isMsg) {
               "fonts/"
           } else {
               StringUtils.splicing("fonts/", currentFont, "/")
           }
       }
       return "fonts/"
   }

   fun getRegularTypeface(context: Context, isMsg: Boolean): Typeface? {
       val currentFont = getCurrentFont()!!
       // For example, "rubik" with isMsg false gives "fonts/rubik/Regular.ttf". For the local font
       // the key is built from the stored file path, whatever isMsg is.
       val typefaceName = StringUtils.splicing(StringBuilder(), getFontDir(currentFont, isMsg), "Regular.ttf")
       // Cache hits skip loading, so a different file saved later at the same local path keeps the
       // old typeface until the process restarts.
       if (sFontCache.containsKey(typefaceName)) {
           return sFontCache[typefaceName]
       }
       // The local font ignores typefaceName and loads the stored file. Any other key opens the
       // built path from assets, and a missing asset throws here because this getter has no catch.
       val typeFace: Typeface? = if (currentFont == LOCAL_FONT_KEY) {
           Typeface.createFromFile(getLocalPath())
       } else {
           Typeface.createFromAsset(context.assets, typefaceName)
       }

       if (typeFace == null) {
           sFontCache[typefaceName] = Typeface.DEFAULT
       }

       sFontCache[typefaceName] = typeFace!!
       return typeFace
   }

   fun getSemiBoldTypeface(context: Context, isMsg: Boolean): Typeface? {
       val currentFont = getCurrentFont()!!
       val typefaceName = StringUtils.splicing(StringBuilder(), getFontDir(currentFont, isMsg), "SemiBold.ttf")
       // Any exception while loading, such as a missing SemiBold.ttf asset, drops to
       // getMediumTypeface, and a failure there drops to getRegularTypeface. The fallback result
       // is not stored under the SemiBold key, so later calls try the missing asset again.
       return try {
           if (sFontCache.containsKey(typefaceName)) {
               return sFontCache[typefaceName]
           }
           // For the local font all three weights load the same file but cache it under three
           // different keys.
           val typeFace: Typeface? = if (currentFont == LOCAL_FONT_KEY) {
               Typeface.createFromFile(getLocalPath())
           } else {
               Typeface.createFromAsset(context.assets, typefaceName)
           }
           sFontCache[typefaceName] = typeFace!!
           return typeFace
       } catch (e: Exception) {
           getMediumTypeface(context, isMsg)
       }
   }

   fun getMediumTypeface(context: Context, isMsg: Boolean): Typeface? {
       val currentFont = getCurrentFont()!!
       val typefaceName = StringUtils.splicing(StringBuilder(), getFontDir(currentFont, isMsg), "Medium.ttf")
       // Same pattern as getSemiBoldTypeface, one step lower: a failure here falls back to the
       // regular face, which ends the chain.
       return try {
           if (sFontCache.containsKey(typefaceName)) {
               return sFontCache[typefaceName]
           }
           val typeFace: Typeface? = if (currentFont == LOCAL_FONT_KEY) {
               Typeface.createFromFile(getLocalPath())
           } else {
               Typeface.createFromAsset(context.assets, typefaceName)
           }
           sFontCache[typefaceName] = typeFace!!
           return typeFace
       } catch (e: Exception) {
           getRegularTypeface(context, isMsg)
       }
   }

   fun getTypefaceByKey(context: Context, key: String): Typeface? {
       // This delegates to getRegularTypeface, which builds from the stored current font. It
       // returns the local file only while LOCAL_FONT_KEY is the current font; otherwise it
       // returns the current font's regular face with isMsg false.
       if (LOCAL_FONT_KEY == key) return getRegularTypeface(context, false)
       // Unlike the weight getters this ignores the current choice: "default" gives
       // fonts/Regular.ttf and "lato" gives fonts/lato/Regular.ttf. These match the keys
       // getRegularTypeface builds with isMsg false, so both routes share cache entries.
       val typefaceName = if (DEFAULT_FONT_KEY == key) "fonts/Regular.ttf" else StringUtils.splicing("fonts/", key, "/Regular.ttf")
       if (sFontCache.containsKey(typefaceName)) {
           return sFontCache[typefaceName]
       }
       val typeFace = Typeface.createFromAsset(context.assets, typefaceName)
       sFontCache[typefaceName] = typeFace!!
       return typeFace
   }

   /**
    * Returns the position of the stored size name in R.array.font_size_values, or -1 when it is
    * not listed, so callers must handle -1 before indexing.
    */
   fun getFontIndex(context: Context): Int {
       val size = AppSettings.getFontSize()
       val fontSizeValues = context.resources.getStringArray(R.array.font_size_values)
       for (index in fontSizeValues.indices) {
           if (TextUtils.equals(fontSizeValues[index], size)) {
               return index
           }
       }
       return -1
   }

   /**
    * Any name other than the three listed, "normal" included, gives 16.
    */
   fun getFontSize(fontSize: String): Int {
       return when (fontSize) {
           "small" -> {
               14
           }
           "large" -> {
               18
           }
           "extra_large" -> {
               20
           }
           else -> {
               16
           }
       }
   }


   /**
    * Starts with the normal label so an unknown name falls back to it; the "normal" branch sets
    * the same value.
    */
   fun getFontSizeContent(context: Context, fontSize: String): String {
       var content = context.resources.getString(R.string.font_normal)
       when (fontSize) {
           "small" -> {
               content = context.resources.getString(R.string.font_small)
           }
           "large" -> {
               content = context.resources.getString(R.string.font_large)
           }
           "normal" -> {
               content = context.resources.getString(R.string.font_normal)
           }
           "extra_large" -> {
               content = context.resources.getString(R.string.font_larger)
           }
       }
       return content
   }

}
