/*
 * Lets the user choose the message font and font size, previewing both on two sample chat bubbles
 * styled with the current theme's incoming and outgoing backgrounds and text colours. onCreate
 * records the size and font key in effect at entry, then wires a two-column font grid and a size
 * panel that opens a single-choice dialog. Both paths end in updateBubble, which re-reads
 * AppSettings and FontDataManager and restyles the bubbles. onDestroy compares the recorded values
 * with the current ones and posts a RecreateEvent on the default EventBus only when either one
 * changed.
 */
package com.soltetix.color.messenger.sms.customize.font

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.DialogButtonHelper
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.customize.theme.ThemeDataManager
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.listener.OnFontClickListener
import com.soltetix.color.messenger.sms.util.ViewUtils
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration

import org.greenrobot.eventbus.EventBus

@Deprecated(message = "FontActivity")
class FontActivity : BaseActivity() {
    private val bubble1 by lazy { findViewById<TextView>(R.id.bubble_1) }
    private val bubble2 by lazy { findViewById<TextView>(R.id.bubble_2) }
    private val fontSize by lazy { findViewById<TextView>(R.id.font_size) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val fontSizePanel by lazy { findViewById<LinearLayout>(R.id.font_size_panel) }
    private val root by lazy { findViewById<View>(R.id.root) }

    /**
     * Captured in onCreate so that onDestroy can tell whether anything changed during this visit.
     */
    private var startFontSize: String? = null
    private var startFontKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_font_center)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        root.setPadding(0,ViewUtils.statusBarHeight(), 0, 0)

        startFontSize = AppSettings.fontSize
        startFontKey = FontDataManager.currentFont

        //bubble1
        bubble1.background = ThemeDataManager.themeBubbleIn
        bubble1.setTextColor(ThemeDataManager.currentThemeModel().textColors.bubbleTextColorReceive)
        //bubble2
        bubble2.background = ThemeDataManager.themeBubbleOut
        bubble2.setTextColor(ThemeDataManager.currentThemeModel().textColors.bubbleTextColorSend)
        updateBubble()
        fontSizePanel.setOnClickListener { showFontDialog() }

        recyclerView.layoutManager = GridLayoutManager(this, 2)
        // currentFont must be non-null here and in updateBubble, or the !! throws.
        val fontListAdapter = FontListAdapter(
            AppBillingManager.isPremium,
            FontDataManager.currentFont!!,
            FontDataManager.fontList
        )
        fontListAdapter.setOnFontClickListener(object : OnFontClickListener {
            override fun clickFont(currentFont: String?, position: Int) {
                // The preview re-reads the font from FontDataManager and does not use the
                // callback's arguments.
                updateBubble()
            }

            override fun selectFont() {

            }

        })
        recyclerView.adapter = fontListAdapter
        recyclerView.addItemDecoration(SpaceItemDecoration(toDp(16), true))

    }

    /**
     * Finds the stored size in font_size_values using TextUtils.equals, so a null size matches
     * nothing. The index is shared with the parallel font_size label array, and -1 means no match.
     */
    private fun getFontIndex(): Int {
        val fontSize = AppSettings.fontSize
        val allFontSizes = resources.getStringArray(R.array.font_size_values)
        allFontSizes.forEachIndexed { index, s ->
            if (TextUtils.equals(s, fontSize)) {
                return index
            }
        }
        return -1
    }

    private fun showFontDialog() {
        val fontSize = resources.getStringArray(R.array.font_size)
        val fontDialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.select_font_size)
            .setSingleChoiceItems(fontSize, getFontIndex()) { it, which ->
                val allFontSizes =
                    resources.getStringArray(R.array.font_size_values)
                // Saves the chosen value first, so the updateBubble call after dismiss reads the
                // new size.
                AppSettings.setValue(this, getString(R.string.pref_font_size), allFontSizes[which], true)
                it.dismiss()
                updateBubble()
            }.setCancelable(true).create()

        // Once the dialog is shown, a button found through DialogButtonHelper is recoloured with
        // the theme button colour.
        fontDialog.setOnShowListener { dialog: DialogInterface? ->
            val neutralButton = fontDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            DialogButtonHelper.getButton(
                ThemeColorUtils, neutralButton, fontDialog, DialogInterface.BUTTON_NEGATIVE
            ).setTextColor(ThemeColorUtils.btnColor)
        }
        fontDialog.show()
    }

    private fun updateBubble() {
        // Uses the same index as getFontIndex to turn the stored value back into its display
        // label.
        fontSize.text = resources.getStringArray(R.array.font_size)[getFontIndex()]
        val currentFont = FontDataManager.currentFont!!
        val selectedTypeface =
            FontDataManager.getTypefaceByKey(this, currentFont)
        bubble1.typeface = selectedTypeface
        bubble2.typeface = selectedTypeface
        bubble1.textSize = AppSettings.largeFont
        bubble2.textSize = AppSettings.largeFont
    }

    override fun onDestroy() {
        super.onDestroy()
        // TextUtils.equals treats two nulls as equal, so a value that was unset and stays unset
        // posts nothing; starting at one size and leaving at another posts one RecreateEvent.
        if (!TextUtils.equals(startFontSize, AppSettings.fontSize) ||
            !TextUtils.equals(startFontKey, FontDataManager.currentFont)
        ) {
            EventBus.getDefault().post(RecreateEvent())
        }
    }

    companion object {

        private const val ARG_SETTINGS_TYPE = "arg_settings_type"

        /**
         * Puts the given type under ARG_SETTINGS_TYPE and replaces the default transition with
         * fast fades.
         */
        fun startWithExtra(context: Activity, type: Int) {
            val intent = Intent(context, FontActivity::class.java)
            intent.putExtra(ARG_SETTINGS_TYPE, type)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        }
    }


}
