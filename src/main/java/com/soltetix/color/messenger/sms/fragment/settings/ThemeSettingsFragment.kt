/*
 * Wires up the theme settings screen. Once the preference XML is inflated, each customization
 * entry gets a click handler that opens its editor fragment inside TransparentContainerActivity
 * with a localized title. All editors except the base theme also receive the key_from_transparent
 * flag. The font-size entry keeps its summary in step with the stored size, the auto-color switch
 * broadcasts a delayed list refresh, and stopping the screen calls AppSettings.forceUpdate.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.Preference
import android.preference.Preference.OnPreferenceClickListener

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.FragmentArgs
import com.soltetix.color.messenger.sms.base.TransparentContainerActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.avatar.AvatarFragment
import com.soltetix.color.messenger.sms.customize.bubble.BubbleFragment
import com.soltetix.color.messenger.sms.customize.color.ColorFragment
import com.soltetix.color.messenger.sms.customize.font.FontDataManager
import com.soltetix.color.messenger.sms.customize.font.FontFragment
import com.soltetix.color.messenger.sms.customize.theme.ThemeStoreFragment
import com.soltetix.color.messenger.sms.customize.wallpaper.WallpaperFragment
import com.soltetix.color.messenger.sms.event.UpdateListEvent

import org.greenrobot.eventbus.EventBus

class ThemeSettingsFragment : MaterialPreferenceFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the init calls below, since each one looks up its preference by key and
        // those preferences exist only after this XML is inflated.
        addPreferencesFromResource(R.xml.settings_theme)
        initCustomTheme()
        initFontSize()
        initWallpaper()
        initBubble()
        initAvatar()
        initColor()
        initAutoColor()
    }

    private fun initAutoColor() {
        val autoColorPref = findPreference(getString(R.string.pref_auto_color))
        // The listener ignores which preference changed and its new value, so any toggle leads to
        // the same refresh event.
        autoColorPref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, _ ->
            Handler(Looper.getMainLooper()).postDelayed({ EventBus.getDefault().post(UpdateListEvent()) }, 500)
            // Returning true accepts the change, while false would keep the old value.
            true
        }
    }

    override fun onStop() {
        super.onStop()
        // Called on each stop of the screen rather than inside the individual preference
        // listeners.
        AppSettings.forceUpdate(activity)
    }

    private fun initAvatar() {
        val pref = findPreference(getString(R.string.pref_avatar_style))
        pref.onPreferenceClickListener = OnPreferenceClickListener {
            val args = FragmentArgs()
            // Tells the hosted fragment it runs inside TransparentContainerActivity; the base
            // theme screen gets no flag.
            args.add("key_from_transparent", true)
            // The hosting activity serves both as the launch context and as the source of the
            // localized container title.
            TransparentContainerActivity.launch(activity, AvatarFragment::class.java, args, activity.getString(R.string.menu_avatar))
            true
        }
    }

    private fun initBubble() {
        val pref = findPreference(getString(R.string.pref_bubble_style))
        pref.onPreferenceClickListener = OnPreferenceClickListener {
            val args = FragmentArgs()
            args.add("key_from_transparent", true)
            TransparentContainerActivity.launch(activity, BubbleFragment::class.java, args, activity.getString(R.string.menu_bubble))
            true
        }
    }

    private fun initColor() {
        val colorPref = findPreference(getString(R.string.pref_color_style))
        colorPref.onPreferenceClickListener = OnPreferenceClickListener {
            val args = FragmentArgs()
            args.add("key_from_transparent", true)
            TransparentContainerActivity.launch(activity, ColorFragment::class.java, args, activity.getString(R.string.menu_colors))
            true
        }
    }

    private fun initCustomTheme() {
        val pref = findPreference(getString(R.string.pref_base_theme))
        pref.onPreferenceClickListener = OnPreferenceClickListener {
            val args = FragmentArgs()
            TransparentContainerActivity.launch(activity, ThemeStoreFragment::class.java, args, activity.getString(R.string.base_theme))
            true
        }
    }

    private fun initFontSize() {
        val pref = findPreference(getString(R.string.pref_font_size))
        // A click opens the font editor, and the change listener below only refreshes the summary
        // text.
        pref.onPreferenceClickListener = OnPreferenceClickListener {
            val args = FragmentArgs()
            args.add("key_from_transparent", true)
            TransparentContainerActivity.launch(activity, FontFragment::class.java, args, activity.getString(R.string.menu_font))
            true
        }
        pref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            pref.summary = FontDataManager.getFontSizeContent(activity, newValue as String)
            true
        }
        // Sets the initial summary when the screen is created; if AppSettings.fontSize is null,
        // the summary from the XML stays.
        AppSettings.fontSize?.let {
            pref.summary = FontDataManager.getFontSizeContent(activity, it)
        }
    }

    private fun initWallpaper() {
        val wallpaperPref = findPreference(getString(R.string.pref_wallpaper))
        wallpaperPref.onPreferenceClickListener = OnPreferenceClickListener {
            val args = FragmentArgs()
            args.add("key_from_transparent", true)
            TransparentContainerActivity.launch(activity, WallpaperFragment::class.java, args, activity.getString(R.string.menu_wallpaper))
            true
        }
    }
}
