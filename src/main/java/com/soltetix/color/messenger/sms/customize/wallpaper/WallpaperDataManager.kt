/*
 * Supplies the wallpaper picker with its built-in choices and keeps the chosen wallpaper in the
 * default preferences. Three builders create fresh lists on every call: solid colors as resource
 * ids, two-stop gradients as parsed color ints, and image wallpapers as asset URIs. Three
 * preference-backed properties hold the selected type, the selected URL and a dark flag. Each
 * property reads and writes straight through PreferencesUtils, with no copy held in memory.
 * Function and property forms share the same keys, and JvmName annotations keep their JVM accessor
 * names from clashing.
 */
package com.soltetix.color.messenger.sms.customize.wallpaper

import android.graphics.Color

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorProviderItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorSelectItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.ColorWallpaperItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.GradientProviderItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.GradientSelectItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.GradientWallpaperItem
import com.soltetix.color.messenger.sms.data.pojo.wallpaper.WallpaperListModel
import com.soltetix.color.messenger.sms.util.PreferencesUtils

/**
 * Being an object, it has one instance for the process, yet it keeps no mutable field of its own.
 * Every value that lasts between calls lives under the three preference keys below, so any screen
 * sees the last value written by any other.
 */
object WallpaperDataManager {
    /**
     * These key strings are what tie reads to earlier writes; renaming one makes its getter stop
     * finding values stored under the old name.
     */
    private const val PREF_WALLPAPER_URL = "pref_url_wallpaper"
    private const val PREF_WALLPAPER_DARK = "pref_dark_wallpaper"
    private const val PREF_WALLPAPER_TYPE = "pref_type_wallpaper"


    /**
     * Builds an 11-item list: a ColorSelectItem at index 0, then the ten ColorProviderItem entries
     * in array order. A new ArrayList is made on each call, so a caller may add, remove or reorder
     * items without changing what the next call returns.
     */
    fun getListColor(): MutableList<ColorWallpaperItem> {
        val providers = ArrayList<ColorWallpaperItem>()
        // Built with no arguments, unlike the provider entries, which each take a color resource
        // id.
        val colorSelect = ColorSelectItem()
        // Entries carry R.color resource ids rather than resolved ARGB ints, so turning them into
        // actual colors happens outside this method; the gradient list below, by contrast, stores
        // ints that are already parsed.
        val colorListRow1 = arrayOf(
            ColorProviderItem(R.color.materialPinkDark),
            ColorProviderItem(R.color.materialPurpleLight),
            ColorProviderItem(R.color.purple),
            ColorProviderItem(R.color.materialDeepPurpleAccent),
            ColorProviderItem(R.color.orange),
            ColorProviderItem(R.color.materialYellowDark),
            ColorProviderItem(R.color.green),
            ColorProviderItem(R.color.materialLimeDark),
            ColorProviderItem(R.color.materialBlueDark),
            ColorProviderItem(R.color.blue_700),
        )
        // Adding the select item before the providers shifts every provider by one: the array
        // entry at index 0 ends up at list position 1, and the last array entry, index 9, ends up
        // at position 10.
        providers.add(colorSelect)
        // addAll copies the element references out of the array view into the ArrayList, so the
        // returned list does not stay tied to the local array.
        providers.addAll(colorListRow1.asList())
        return providers
    }

    /**
     * Returns a 27-item list: a GradientSelectItem at index 0, then 26 GradientProviderItem pairs.
     * Every call parses all 52 hex strings again with Color.parseColor. That call throws
     * IllegalArgumentException on a malformed string, so a typo in any literal makes the whole
     * method fail rather than skip that entry.
     */
    fun getListGradient(): MutableList<GradientWallpaperItem> {
        val providers = ArrayList<GradientWallpaperItem>()
        val gradientSelect = GradientSelectItem()
        // Each pair is two Color.parseColor results in a fixed order, and swapping the arguments
        // changes the pair. All literals use the six-digit #RRGGBB form, which parseColor returns
        // with full alpha. Letter case does not matter, so the upper-case pair near the end parses
        // like the rest. Blank lines split the pairs into groups of six, six, six, six and two.
        val gradientListRow1 = arrayOf(
            GradientProviderItem(Color.parseColor("#f43b48"),Color.parseColor("#453a93")),
            GradientProviderItem(Color.parseColor("#ff9a9e"),Color.parseColor("#fad0c3")),
            GradientProviderItem(Color.parseColor("#a18cd2"),Color.parseColor("#fbc2eb")),
            GradientProviderItem(Color.parseColor("#fad0c3"),Color.parseColor("#ffd1ff")),
            GradientProviderItem(Color.parseColor("#fa709a"),Color.parseColor("#fee141")),
            GradientProviderItem(Color.parseColor("#6a11cb"),Color.parseColor("#2575fc")),

            GradientProviderItem(Color.parseColor("#7028e5"), Color.parseColor("#e5b2ca")),
            GradientProviderItem(Color.parseColor("#ff0846"),Color.parseColor("#ffb198")),
            GradientProviderItem(Color.parseColor("#f83601"), Color.parseColor("#f9d422")),
            GradientProviderItem(Color.parseColor("#16a086"),Color.parseColor("#f4d03f")),
            GradientProviderItem(Color.parseColor("#2b5877"), Color.parseColor("#4e4377")),
            GradientProviderItem(Color.parseColor("#84fab1"), Color.parseColor("#8fd3f5")),

            GradientProviderItem(Color.parseColor("#fccb91"),Color.parseColor("#d57eeb")),
            GradientProviderItem(Color.parseColor("#e0c3fc"), Color.parseColor("#8ec5fc")),
            GradientProviderItem(Color.parseColor("#5ee7df"), Color.parseColor("#b490ca")),
            GradientProviderItem(Color.parseColor("#667eea"),Color.parseColor("#764ba4")),
            GradientProviderItem(Color.parseColor("#fdfcfb"), Color.parseColor("#e2d1c2")),
            GradientProviderItem(Color.parseColor("#9890e2"), Color.parseColor("#b1f4cf")),

            GradientProviderItem(Color.parseColor("#96fbc5"),Color.parseColor("#f9f587")),
            GradientProviderItem(Color.parseColor("#accbee"), Color.parseColor("#e7f0fd")),
            GradientProviderItem(Color.parseColor("#e9defa"), Color.parseColor("#fbfcdb")),
            GradientProviderItem(Color.parseColor("#6a85b5"),Color.parseColor("#bac8e0")),
            GradientProviderItem(Color.parseColor("#88d3ce"), Color.parseColor("#6e45e1")),
            GradientProviderItem(Color.parseColor("#d9afd8"), Color.parseColor("#97d9e1")),

            GradientProviderItem(Color.parseColor("#FFFEFF"), Color.parseColor("#D7FFFE")),
            GradientProviderItem(Color.parseColor("#00dbde"), Color.parseColor("#fc00ff")),
        )
        // As in getListColor, the select item goes first, so gradient array index i lands at list
        // position i + 1; the last pair, array index 25, ends up at position 26.
        providers.add(gradientSelect)
        providers.addAll(gradientListRow1.asList())
        return providers
    }


    /**
     * Builds 74 WallpaperListModel entries in a fixed order on every call: one leading entry, 33
     * ids under the wallpaper asset folder, 39 under themes, and wallpaper_28 last. Nothing is
     * cached, so each call allocates the whole list again and callers may change the result
     * freely.
     */
    fun getWallpaperList(): MutableList<WallpaperListModel> {
        val wallpaperList = mutableListOf<WallpaperListModel>()
        // This leading entry is the only one whose second argument is true and whose path is
        // empty; every later entry passes false there along with a non-empty asset URI. All 74
        // entries pass false for the last two arguments.
        wallpaperList.add(WallpaperListModel("wallpaper_0", true, "", false, false))
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_29",
                false,
                "file:///android_asset/wallpaper/wallpaper_29.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_30",
                false,
                "file:///android_asset/wallpaper/wallpaper_30.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_31",
                false,
                "file:///android_asset/wallpaper/wallpaper_31.webp",
                false,
                false
            )
        )

        // The order is set by hand rather than sorted: 29, 30 and 31 come ahead of 1. After that
        // the ids rise from 1, with each _1 variant placed directly before its base id.
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_1",
                false,
                "file:///android_asset/wallpaper/wallpaper_1.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_2",
                false,
                "file:///android_asset/wallpaper/wallpaper_2.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_3",
                false,
                "file:///android_asset/wallpaper/wallpaper_3.webp",
                false,
                false
            )
        )
        // Here the rule shows, counting the leading entry as position 0: wallpaper_4_1 sits at
        // position 7 and wallpaper_4 at position 8.
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_4_1",
                false,
                "file:///android_asset/wallpaper/wallpaper_4_1.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_4",
                false,
                "file:///android_asset/wallpaper/wallpaper_4.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_5_1",
                false,
                "file:///android_asset/wallpaper/wallpaper_5_1.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_5",
                false,
                "file:///android_asset/wallpaper/wallpaper_5.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_6_1",
                false,
                "file:///android_asset/wallpaper/wallpaper_6_1.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_6",
                false,
                "file:///android_asset/wallpaper/wallpaper_6.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_7",
                false,
                "file:///android_asset/wallpaper/wallpaper_7.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_8",
                false,
                "file:///android_asset/wallpaper/wallpaper_8.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_9",
                false,
                "file:///android_asset/wallpaper/wallpaper_9.webp",
                false,
                false
            )
        )
        // The order follows the numbers as integers. So wallpaper_10_1 and wallpaper_10 come after
        // wallpaper_9, not after wallpaper_1 as a plain string sort would place them.
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_10_1",
                false,
                "file:///android_asset/wallpaper/wallpaper_10_1.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_10",
                false,
                "file:///android_asset/wallpaper/wallpaper_10.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_11",
                false,
                "file:///android_asset/wallpaper/wallpaper_11.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_12",
                false,
                "file:///android_asset/wallpaper/wallpaper_12.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_13_1",
                false,
                "file:///android_asset/wallpaper/wallpaper_13_1.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_13",
                false,
                "file:///android_asset/wallpaper/wallpaper_13.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_14",
                false,
                "file:///android_asset/wallpaper/wallpaper_14.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_15_1",
                false,
                "file:///android_asset/wallpaper/wallpaper_15_1.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_15",
                false,
                "file:///android_asset/wallpaper/wallpaper_15.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_16",
                false,
                "file:///android_asset/wallpaper/wallpaper_16.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_17",
                false,
                "file:///android_asset/wallpaper/wallpaper_17.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_19",
                false,
                "file:///android_asset/wallpaper/wallpaper_19.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_20",
                false,
                "file:///android_asset/wallpaper/wallpaper_20.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_21",
                false,
                "file:///android_asset/wallpaper/wallpaper_21.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_24",
                false,
                "file:///android_asset/wallpaper/wallpaper_24.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_25",
                false,
                "file:///android_asset/wallpaper/wallpaper_25.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_26",
                false,
                "file:///android_asset/wallpaper/wallpaper_26.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_27",
                false,
                "file:///android_asset/wallpaper/wallpaper_27.webp",
                false,
                false
            )
        )

        // The theme block runs from position 34 to 72, and its 39 entries are sorted
        // alphabetically by theme name. Each path follows
        // themes/<name>/theme_<name>_wallpaper.webp, so theme_android_wallpaper resolves to
        // themes/android/theme_android_wallpaper.webp.
        wallpaperList.add(
            WallpaperListModel(
                "theme_android_wallpaper",
                false,
                "file:///android_asset/themes/android/theme_android_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_aurora_wallpaper",
                false,
                "file:///android_asset/themes/aurora/theme_aurora_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_candies_wallpaper",
                false,
                "file:///android_asset/themes/candies/theme_candies_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_car_wallpaper",
                false,
                "file:///android_asset/themes/car/theme_car_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_cat_wallpaper",
                false,
                "file:///android_asset/themes/cat/theme_cat_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_christmas_wallpaper",
                false,
                "file:///android_asset/themes/christmas/theme_christmas_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_daisy_wallpaper",
                false,
                "file:///android_asset/themes/daisy/theme_daisy_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_donuts_wallpaper",
                false,
                "file:///android_asset/themes/donuts/theme_donuts_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_drop_wallpaper",
                false,
                "file:///android_asset/themes/drop/theme_drop_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_feather_wallpaper",
                false,
                "file:///android_asset/themes/feather/theme_feather_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_fish_wallpaper",
                false,
                "file:///android_asset/themes/fish/theme_fish_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_flower_wallpaper",
                false,
                "file:///android_asset/themes/flower/theme_flower_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_future_wallpaper",
                false,
                "file:///android_asset/themes/future/theme_future_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_glass_wallpaper",
                false,
                "file:///android_asset/themes/glass/theme_glass_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_graffiti_wallpaper",
                false,
                "file:///android_asset/themes/graffiti/theme_graffiti_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_halloween_wallpaper",
                false,
                "file:///android_asset/themes/halloween/theme_halloween_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_ice_wallpaper",
                false,
                "file:///android_asset/themes/ice/theme_ice_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_ios_wallpaper",
                false,
                "file:///android_asset/themes/ios/theme_ios_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_kitty_wallpaper",
                false,
                "file:///android_asset/themes/kitty/theme_kitty_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_lake_wallpaper",
                false,
                "file:///android_asset/themes/lake/theme_lake_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_lavender_wallpaper",
                false,
                "file:///android_asset/themes/lavender/theme_lavender_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_lemon_wallpaper",
                false,
                "file:///android_asset/themes/lemon/theme_lemon_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_love_wallpaper",
                false,
                "file:///android_asset/themes/love/theme_love_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_music_wallpaper",
                false,
                "file:///android_asset/themes/music/theme_music_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_neon_wallpaper",
                false,
                "file:///android_asset/themes/neon/theme_neon_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_night_wallpaper",
                false,
                "file:///android_asset/themes/night/theme_night_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_ocean_wallpaper",
                false,
                "file:///android_asset/themes/ocean/theme_ocean_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_raindrop_wallpaper",
                false,
                "file:///android_asset/themes/raindrop/theme_raindrop_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_retro_wallpaper",
                false,
                "file:///android_asset/themes/retro/theme_retro_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_rose_wallpaper",
                false,
                "file:///android_asset/themes/rose/theme_rose_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_sea_wallpaper",
                false,
                "file:///android_asset/themes/sea/theme_sea_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_snow_wallpaper",
                false,
                "file:///android_asset/themes/snow/theme_snow_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_starry_wallpaper",
                false,
                "file:///android_asset/themes/starry/theme_starry_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_sunrise_wallpaper",
                false,
                "file:///android_asset/themes/sunrise/theme_sunrise_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_technology_wallpaper",
                false,
                "file:///android_asset/themes/technology/theme_technology_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_tiktok_wallpaper",
                false,
                "file:///android_asset/themes/tiktok/theme_tiktok_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_unicorn_wallpaper",
                false,
                "file:///android_asset/themes/unicorn/theme_unicorn_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_water_wallpaper",
                false,
                "file:///android_asset/themes/water/theme_water_wallpaper.webp",
                false,
                false
            )
        )
        wallpaperList.add(
            WallpaperListModel(
                "theme_whatsapp_wallpaper",
                false,
                "file:///android_asset/themes/whatsapp/theme_whatsapp_wallpaper.webp",
                false,
                false
            )
        )

        // wallpaper_28 is kept apart from the numbered run and added last, at position 73.
        // Inserting an entry anywhere before it shifts every later entry by one, which matters to
        // any code that refers to entries by index.
        wallpaperList.add(
            WallpaperListModel(
                "wallpaper_28",
                false,
                "file:///android_asset/wallpaper/wallpaper_28.webp",
                false,
                false
            )
        )
        // Hands back the list itself with no defensive copy; since it is built fresh per call, the
        // caller is its only holder.
        return wallpaperList
    }

    /**
     * Reads and writes an Int under PREF_WALLPAPER_TYPE, passing 0 as the default to getInt. No
     * range check is made, so any Int is stored as given, and nothing in this object defines what
     * each value means.
     */
    var wallpaperType: Int
        get() = PreferencesUtils.getDefault().getInt(PREF_WALLPAPER_TYPE, 0)
        set(type) {
            // Each assignment writes through at once. Because the getter reads the preferences
            // again on every access, a read right after a set goes through PreferencesUtils rather
            // than a cached field.
            PreferencesUtils.getDefault().putInt(PREF_WALLPAPER_TYPE, type)
        }

    /**
     * The URL is kept only in preferences under PREF_WALLPAPER_URL, and the getter passes an empty
     * string as its default. Without the two JvmName renames, the property's generated
     * getWallpaperUrl and setWallpaperUrl accessors would collide on the JVM with the functions of
     * the same names below. That platform declaration clash fails compilation.
     */
    var wallpaperUrl: String
        @JvmName("wallpaperUrlValue") get() {
            return PreferencesUtils.getDefault().getString(PREF_WALLPAPER_URL, "")
        }
        /**
         * The parameter is written as given, with no trimming or format check, so whatever string
         * a caller passes is what gets stored under the key.
         */
        @JvmName("putWallpaperUrl") set(id) {
            PreferencesUtils.getDefault().putString(PREF_WALLPAPER_URL, id)
        }

    // Some screens use the function forms of wallpaperUrl and isDarkWallpaper.
    fun getWallpaperUrl() = wallpaperUrl
    /**
     * Assigns through the property, so this function and direct property writes hit the same key
     * and cannot diverge.
     */
    fun setWallpaperUrl(url: String) {
        wallpaperUrl = url
    }

    /**
     * Stored under PREF_WALLPAPER_DARK, with false as the getter's default. Only the setter is
     * renamed. The getter of a Boolean property named isDarkWallpaper keeps the JVM name
     * isDarkWallpaper, which clashes with nothing, while its setter would be named
     * setDarkWallpaper and collide with the function below.
     */
    var isDarkWallpaper: Boolean
        get() {
            return PreferencesUtils.getDefault().getBoolean(PREF_WALLPAPER_DARK, false)
        }
        @JvmName("putDarkWallpaper") set(isDark) {
            PreferencesUtils.getDefault().putBoolean(PREF_WALLPAPER_DARK, isDark)
        }

    /**
     * Goes through the renamed property setter, so the function form and the property form store
     * the same flag under the same key.
     */
    fun setDarkWallpaper(isDark: Boolean) {
        isDarkWallpaper = isDark
    }

    /**
     * The getter calls getListColor on every read, so two reads return two distinct lists of 11
     * items, and edits to one never show up in the next. Its default JVM name would be
     * getListColor, the same as the function above, hence the rename.
     */
    val listColor: MutableList<ColorWallpaperItem> @JvmName("listColorValue") get() = getListColor()
    /**
     * Same pattern for gradients: each read returns 27 fresh items and parses all 52 hex strings
     * again.
     */
    val listGradient: MutableList<GradientWallpaperItem> @JvmName("listGradientValue") get() = getListGradient()

    /**
     * Overwrites only the URL key with an empty string. wallpaperType and isDarkWallpaper keep
     * whatever was stored, so a caller that wants those reset must set them as well.
     */
    fun removeWallpaper() {
        wallpaperUrl = ""
    }

}
