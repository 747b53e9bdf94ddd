/*
 * Shows the available themes in a two-column grid ordered by themeIndex, lets the user highlight
 * one by tapping it, and applies a theme from its set button. onCreate copies ThemeDataManager's
 * theme list into sortedThemeModel, sorts it, and attaches ThemeAdapter, which reads that list by
 * position. Tapping a card hides every mask recorded in masks and then shows the tapped card's
 * mask. The set button applies the theme on the IO dispatcher, then sets up the app theme on the
 * main thread, posts a RecreateEvent and finishes. When launched through startWithExtra with a
 * non-empty type, that type is saved under the pref_base_theme preference.
 */
package com.soltetix.color.messenger.sms.customize.theme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.data.pojo.theme.ThemeModel
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.ViewUtils
import com.soltetix.color.messenger.sms.view.theme.ThemePreviewView
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

@Deprecated(message = "ThemeListActivity")
class ThemeListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theme_center)

        val root = findViewById<View>(R.id.root)

        // Top padding equal to the status bar height keeps the content below the status bar.
        root.setPadding(0, ViewUtils.statusBarHeight(), 0, 0)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Emptying first means the list holds only the values of the current theme list.
        sortedThemeModel.clear()
        for (themeModel in ThemeDataManager.getThemeList().values) {
            sortedThemeModel.add(themeModel)
        }
        // The comparator subtracts indices, so the order is ascending: comparing indices 3 and 1
        // gives 2, which is positive, so the model with index 1 comes first.
        sortedThemeModel.sortWith { model1, model2 -> model1.themeIndex - model2.themeIndex }

        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(this, 2)
        recycler.adapter = ThemeAdapter()
        recycler.addItemDecoration(SpaceItemDecoration(toDp(16), true))

        // Only a non-empty extra is stored; a missing or empty extra leaves the saved base theme
        // unchanged.
        if (intent != null && intent.getStringExtra(ARG_SETTINGS_TYPE)?.isNotEmpty() == true) {
            AppSettings.getSharedPrefs(this).edit()
                .putString(getString(R.string.pref_base_theme), intent.getStringExtra(ARG_SETTINGS_TYPE))
                .apply()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Although declared after onCreate, this field is initialized when the instance is
     * constructed, so it is ready when onCreate fills it.
     */
    private val sortedThemeModel: MutableList<ThemeModel> = ArrayList()

    inner class ThemeAdapter : RecyclerView.Adapter<ThemeViewHolder>() {
        // Mask views are keyed by their hashCode, so each holder's mask is recorded once however
        // often it is rebound, and the click handler can reach the mask of every holder bound so
        // far.
        var masks: HashMap<Int, View> = HashMap()

        override fun getItemCount(): Int {
            return sortedThemeModel.size
        }

        override fun onBindViewHolder(themeViewHolder: ThemeViewHolder, i: Int) {
            // Hiding the mask on every bind stops a recycled holder from showing a highlight left
            // over from another theme.
            themeViewHolder.mask.visibility = View.GONE
            // The item is read by adapterPosition, not by the i parameter.
            val themeModel = sortedThemeModel[themeViewHolder.adapterPosition]
            if (!masks.containsKey(themeViewHolder.mask.hashCode())) {
                masks[themeViewHolder.mask.hashCode()] = themeViewHolder.mask
            }

            val vip = themeViewHolder.vip
            vip.visibility = if (themeModel.isVip) View.VISIBLE else View.GONE

            val strokeDefault = themeViewHolder.strokeDefault
            // The default stroke appears only on the theme whose resolved name is "light",
            // compared without case.
            if (ViewUtils.getString(themeModel.name).equals("light", ignoreCase = true)) {
                strokeDefault.visibility = View.VISIBLE
            } else {
                strokeDefault.visibility = View.GONE
            }

            themeViewHolder.previewRoot.setTheme(this@ThemeListActivity, themeModel, false)
            themeViewHolder.name.text = ViewUtils.getString(themeModel.name)

            // Only one card shows its mask at a time: all recorded masks are hidden before this
            // card's mask is shown.
            themeViewHolder.itemView.setOnClickListener {
                @Suppress("UNUSED_VARIABLE")
                val isVip = themeModel.isVip

                for ((_, mask) in masks) {
                    mask.visibility = View.GONE
                }

                themeViewHolder.mask.visibility = View.VISIBLE
            }

            val set = themeViewHolder.set
            // Applying the theme and forcing the settings update run off the main thread; the
            // theme setup, event post and finish are switched back to Main because they touch UI
            // state.
            set.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) {
                ThemeDataManager.applyTheme(themeModel)
                AppSettings.forceUpdate(this@ThemeListActivity)

                withContext(Dispatchers.Main) {
                    DarkModeUtils.setupAppTheme()
                    EventBus.getDefault().post(RecreateEvent())
                    finish()
                }
            } }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ThemeViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_theme_center, viewGroup, false)
            return ThemeViewHolder(view)
        }
    }

    /**
     * Looks up each card's views once, when the holder is created, so binding reuses the
     * references.
     */
    inner class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var previewRoot: ThemePreviewView = view.findViewById(R.id.preview_root)
        var name: TextView = view.findViewById(R.id.name)
        var mask: View = view.findViewById(R.id.mask)
        var strokeDefault: View = view.findViewById(R.id.stroke_default)
        var set: View = view.findViewById(R.id.set)
        var vip: View = view.findViewById(R.id.vip)
    }

    companion object {
        private const val ARG_SETTINGS_TYPE = "arg_settings_type"

        /**
         * Opens the list without an extra, so onCreate leaves the base theme preference alone, and
         * uses the fast fade transition.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, ThemeListActivity::class.java))
            context.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        }

        /**
         * The type travels as the ARG_SETTINGS_TYPE extra, which onCreate writes to the base theme
         * preference.
         */
        fun startWithExtra(context: Activity, type: String) {
            val intent = Intent(context, ThemeListActivity::class.java)
            intent.putExtra(ARG_SETTINGS_TYPE, type)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        }
    }
}
