/*
 * Shows a single-choice dialog of app languages, applies the chosen one through LocaleUtils and
 * then runs the caller's action. The object keeps shared state across calls: an ordered
 * key-to-label map refilled on every showLanguageDialog, and mPosition, the selected row index
 * that the positive button reads. A row's index in the map's key list is also its index in the
 * label array shown, so both are built from the same map. setSelectedPosition and dismissDialog
 * are static methods with the signature of a dialog click callback.
 */
package com.soltetix.color.messenger.sms.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.text.TextUtils
import com.soltetix.color.messenger.sms.R
import locale.LocaleUtils
import java.util.LinkedHashMap
import java.util.Locale

object LanguageDialogUtil {

    /**
     * Row index into the key list. It is reset on every show and updated through
     * setSelectedPosition.
     */
    private var mPosition = 0
    /**
     * Insertion order fixes the row order. Putting the same keys again on a later call overwrites
     * the labels, for example after a locale change, but keeps their positions.
     */
    private val mLanguageMap = LinkedHashMap<String, String>()

    private fun initLanguage(activity: Activity) {
        mLanguageMap[""] = activity.getString(R.string.language_auto)
        mLanguageMap["ar"] = activity.getString(R.string.language_ar)
        mLanguageMap["bn"] = activity.getString(R.string.language_bn)
        mLanguageMap["cs"] = activity.getString(R.string.language_cs)
        mLanguageMap["da"] = activity.getString(R.string.language_da)
        mLanguageMap["de"] = activity.getString(R.string.language_de)
        mLanguageMap["en"] = activity.getString(R.string.language_en)
        mLanguageMap["el"] = activity.getString(R.string.language_el)
        mLanguageMap["es"] = activity.getString(R.string.language_es)
        mLanguageMap["fa"] = activity.getString(R.string.language_fa)
        mLanguageMap["fi"] = activity.getString(R.string.language_fi)
        mLanguageMap["fil"] = activity.getString(R.string.language_fil)
        mLanguageMap["fr"] = activity.getString(R.string.language_fr)
        mLanguageMap["gu"] = activity.getString(R.string.language_gu)
        mLanguageMap["hi"] = activity.getString(R.string.language_hi)
        mLanguageMap["hu"] = activity.getString(R.string.language_hu)
        mLanguageMap["hr"] = activity.getString(R.string.language_hr)
        mLanguageMap["in"] = activity.getString(R.string.language_in)
        mLanguageMap["it"] = activity.getString(R.string.language_it)
        mLanguageMap["is"] = activity.getString(R.string.language_is)
        mLanguageMap["iw"] = activity.getString(R.string.language_iw)
        mLanguageMap["ja"] = activity.getString(R.string.language_ja)
        mLanguageMap["ko"] = activity.getString(R.string.language_ko)
        mLanguageMap["lo"] = activity.getString(R.string.language_lo)
        mLanguageMap["lt"] = activity.getString(R.string.language_lt)
        mLanguageMap["mn"] = activity.getString(R.string.language_mn)
        mLanguageMap["mr"] = activity.getString(R.string.language_mr)
        mLanguageMap["ms"] = activity.getString(R.string.language_ms)
        mLanguageMap["my"] = activity.getString(R.string.language_my)
        mLanguageMap["nl"] = activity.getString(R.string.language_nl)
        mLanguageMap["no"] = activity.getString(R.string.language_no)
        mLanguageMap["pa"] = activity.getString(R.string.language_pa)
        mLanguageMap["pl"] = activity.getString(R.string.language_pl)
        mLanguageMap["pt"] = activity.getString(R.string.language_pt)
        // A key with a region takes the form language, then -r, then the region, as in pt-rBR,
        // which parseAndroidTag splits.
        mLanguageMap["pt-rBR"] = activity.getString(R.string.language_ptBr)
        mLanguageMap["ro"] = activity.getString(R.string.language_ro)
        mLanguageMap["ru"] = activity.getString(R.string.language_ru)
        mLanguageMap["sl"] = activity.getString(R.string.language_sl)
        mLanguageMap["sv"] = activity.getString(R.string.language_sv)
        mLanguageMap["sw"] = activity.getString(R.string.language_sw)
        mLanguageMap["ta"] = activity.getString(R.string.language_ta)
        mLanguageMap["te"] = activity.getString(R.string.language_te)
        mLanguageMap["th"] = activity.getString(R.string.language_th)
        mLanguageMap["tr"] = activity.getString(R.string.language_tr)
        mLanguageMap["uk"] = activity.getString(R.string.language_uk)
        mLanguageMap["ur"] = activity.getString(R.string.language_ur)
        mLanguageMap["vi"] = activity.getString(R.string.language_vi)
        mLanguageMap["zh"] = activity.getString(R.string.language_zh)
    }

    private fun parseAndroidTag(tag: String): Locale {
        // matches requires the whole string to fit, so the .* on both sides turn this into a
        // contains check for -r. For example, pt-rBR gives Locale(pt, BR), while de gives
        // Locale(de).
        return if (tag.matches(".*-r.*".toRegex())) {
            // Split into language and region at "-r"
            val split: List<String> = tag.split("-r", limit = 2)
            Locale(split[0], split[1])
        } else Locale(tag)
    }

    fun showLanguageDialog(activity: Activity, action: () -> Unit) {
        initLanguage(activity)
        var lang = "en"
        var coun = "US"
        // Any exception from LocaleUtils leaves lang as en and coun as US. An empty language also
        // falls back to en, and an empty country keeps US.
        try {
            var language = LocaleUtils.getLocale(activity).language
            val country = LocaleUtils.getLocale(activity).country
            if (TextUtils.isEmpty(language)) language = "en"
            lang = language
            if (!TextUtils.isEmpty(country)) coun = country
        } catch (e: Exception) {
            // keep the default language and country
        }
        // Only Brazil gets a region suffix, matching the single region key in the map. Thus pt
        // with BR becomes pt-rBR, while another language with BR, such as en-rBR, matches no key.
        if ("BR" == coun) lang += "-r" + coun.uppercase(Locale.ROOT)
        val mLLanguage: List<String> = java.util.ArrayList<String>(mLanguageMap.keys)
        // indexOf returns -1 when the current language has no key, and setSingleChoiceItems given
        // -1 shows no row checked. For example, de with country DE finds index 5.
        val sel = mLLanguage.indexOf(lang)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        // OK without a tap applies the row shown as checked.
        mPosition = maxOf(sel, 0)
        // The labels come from values() in the same order as mLLanguage, so a checked index maps
        // straight to its tag.
        builder.setSingleChoiceItems(
            mLanguageMap.values.toTypedArray(), sel, LanguageDialogFirstClickListener()
        )
        builder.setTitle(R.string.lang)
            .setPositiveButton(
                activity.resources.getString(android.R.string.ok)
            ) { dialog: DialogInterface?, which: Int ->
                val tag = mLLanguage[mPosition]
                val newLocale = parseAndroidTag(tag)
                // Row 0 is always applied and reported, even if nothing changes. Any other row is
                // applied only when its Locale differs from the current one; for example, picking
                // de while already on Locale(de) changes nothing and skips the action.
                if (mPosition == 0) {
                    LocaleUtils.setLocale(activity, newLocale)
                    action.invoke()
                } else if (!TextUtils.isEmpty(tag)
                    && LocaleUtils.getLocale(activity) != newLocale
                ) {
                    LocaleUtils.setLocale(activity, newLocale)
                    action.invoke()
                }
                // The dialog is dismissed whether or not the locale changed.
                dialog?.dismiss()
            }.setNegativeButton(
                activity.resources.getString(
                    R.string.cancel
                )
            , LanguageDialogSecondClickListener())
        builder.create().show()
    }

    @JvmStatic
    fun setSelectedPosition(dialog: DialogInterface?, which: Int) {
        // Stores the tapped row for the positive button to read. which is not range-checked here.
        mPosition = which
    }

    @JvmStatic
    fun dismissDialog(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
