/*
 * Keeps the user's chosen avatar URL in default preferences with a cache in memory, and supplies
 * the fixed catalogue of bundled avatar images the user can pick from. The avatarUrl property is
 * the single cache: its getter loads the stored value on first read, and its setter writes each
 * change back to preferences. getAvatarUrl, hasCustomAvatar, setAvatarUrl and removeAvatar all go
 * through that property. Calling init early fills the cache so that later reads come from memory.
 * The catalogue is built again as a new list on every call, so each caller gets its own instance.
 */
package com.soltetix.color.messenger.sms.customize.avatar

import android.text.TextUtils

import com.soltetix.color.messenger.sms.data.pojo.AvatarEntity
import com.soltetix.color.messenger.sms.util.PreferencesUtils

object AvatarDataManager {
    /**
     * Preference key that holds the chosen avatar URL; the getter, the setter and setAvatarUrl all
     * use it, so renaming it loses choices that were saved earlier.
     */
    private const val PREF_AVATAR_URL = "pref_avatar_url"
    /**
     * Prefix for images kept in each theme's folder in the packaged assets; a catalogue URL is
     * this prefix plus the entry's relative path, e.g. android/theme_android_avatar.png.
     */
    private const val AVTAR_THEME_ASSETS = "file:///android_asset/themes/"
    private const val AVTAR_ASSETS = "file:///android_asset/avatars/"

    // Also read and written as a property; writing stores it like setAvatarUrl.
    var avatarUrl: String? = null
        /**
         * A null field means nothing is cached yet, so the stored value is read with an
         * empty-string default and kept. An empty string is not null, so once it is cached it is
         * not read again. JvmName avoids a JVM signature clash with the explicit getAvatarUrl().
         */
        @JvmName("avatarUrlValue") get() = field ?: PreferencesUtils.getDefault().getString(PREF_AVATAR_URL, "").also { field = it }
        /**
         * Renamed to avoid the same clash with setAvatarUrl(String?); setting null empties the
         * cache, so the next read goes back to preferences.
         */
        @JvmName("putAvatarUrl") set(value) {
            field = value
            PreferencesUtils.getDefault().putString(PREF_AVATAR_URL, value)
        }
    /**
     * Calls getAvatarList on every read, so each access builds a fresh list; JvmName keeps it
     * apart from the explicit getter.
     */
    val avatarList: List<AvatarEntity> @JvmName("avatarListValue") get() = getAvatarList()

    /**
     * Builds the catalogue in a fixed order: the standalone avatars first, then one entry for each
     * theme folder. Each AvatarEntity gets a name, a path relative to its prefix and the full
     * asset URL. The entries marked isVip = true are the ones AvatarListAdapter badges for users
     * who are not premium.
     */
    fun getAvatarList(): List<AvatarEntity> {
        val avatarList = mutableListOf<AvatarEntity>()
        avatarList.add(
            AvatarEntity(
                "avatar_diamond", "avatar_diamond.webp",
                "${AVTAR_ASSETS}avatar_diamond.webp"
            )
        )

        // This is the only standalone avatar that sets isVip; the other three leave it unset.
        avatarList.add(AvatarEntity(
            "avatar_led", "avatar_led.webp",
            "${AVTAR_ASSETS}avatar_led.webp",
            isVip = true
        ))
        avatarList.add(
            AvatarEntity("avatar_love", "avatar_love.webp",
                "${AVTAR_ASSETS}avatar_love.webp")
        )
        avatarList.add(
            AvatarEntity("avatar_snow", "avatar_snow.webp",
                "${AVTAR_ASSETS}avatar_snow.webp")
        )


        // Theme entries pass a fourth argument of 1, which the standalone entries above leave out.
        avatarList.add(
            AvatarEntity(
                "theme_android_avatar",
                "android/theme_android_avatar.png",
                "${AVTAR_THEME_ASSETS}android/theme_android_avatar.png", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_aurora_avatar",
                "aurora/theme_aurora_avatar.webp",
                "${AVTAR_THEME_ASSETS}aurora/theme_aurora_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_candies_avatar_2",
                "candies/theme_candies_avatar_2.webp",
                "${AVTAR_THEME_ASSETS}candies/theme_candies_avatar_2.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_car_avatar_1",
                "car/theme_car_avatar_1.webp",
                "${AVTAR_THEME_ASSETS}car/theme_car_avatar_1.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_cat_avatar",
                "cat/theme_cat_avatar.webp",
                "${AVTAR_THEME_ASSETS}cat/theme_cat_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_christmas_avatar",
                "christmas/theme_christmas_avatar.webp",
                "${AVTAR_THEME_ASSETS}christmas/theme_christmas_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_daisy_avatar",
                "daisy/theme_daisy_avatar.webp",
                "${AVTAR_THEME_ASSETS}daisy/theme_daisy_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_donuts_avatar_3",
                "donuts/theme_donuts_avatar_3.webp",
                "${AVTAR_THEME_ASSETS}donuts/theme_donuts_avatar_3.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_drop_avatar",
                "drop/theme_drop_avatar.png",
                "${AVTAR_THEME_ASSETS}drop/theme_drop_avatar.png", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_feather_avatar",
                "feather/theme_feather_avatar.webp",
                "${AVTAR_THEME_ASSETS}feather/theme_feather_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_flower_avatar",
                "flower/theme_flower_avatar.webp",
                "${AVTAR_THEME_ASSETS}flower/theme_flower_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_future_avatar",
                "future/theme_future_avatar.webp",
                "${AVTAR_THEME_ASSETS}future/theme_future_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_glass_avatar",
                "glass/theme_glass_avatar.webp",
                "${AVTAR_THEME_ASSETS}glass/theme_glass_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_graffiti_avatar",
                "graffiti/theme_graffiti_avatar.webp",
                "${AVTAR_THEME_ASSETS}graffiti/theme_graffiti_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_halloween_avatar",
                "halloween/theme_halloween_avatar.webp",
                "${AVTAR_THEME_ASSETS}halloween/theme_halloween_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_ice_avatar",
                "ice/theme_ice_avatar.webp",
                "${AVTAR_THEME_ASSETS}ice/theme_ice_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_kitty_avatar",
                "kitty/theme_kitty_avatar.webp",
                "${AVTAR_THEME_ASSETS}kitty/theme_kitty_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_lake_avatar_1",
                "lake/theme_lake_avatar_1.webp",
                "${AVTAR_THEME_ASSETS}lake/theme_lake_avatar_1.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_lavender_avatar",
                "lavender/theme_lavender_avatar.webp",
                "${AVTAR_THEME_ASSETS}lavender/theme_lavender_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_lemon_avatar",
                "lemon/theme_lemon_avatar.webp",
                "${AVTAR_THEME_ASSETS}lemon/theme_lemon_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_love_avatar_1",
                "love/theme_love_avatar_1.webp",
                "${AVTAR_THEME_ASSETS}love/theme_love_avatar_1.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_music_avatar",
                "music/theme_music_avatar.webp",
                "${AVTAR_THEME_ASSETS}music/theme_music_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_neon_avatar",
                "neon/theme_neon_avatar.webp",
                "${AVTAR_THEME_ASSETS}neon/theme_neon_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_night_avatar",
                "night/theme_night_avatar.webp",
                "${AVTAR_THEME_ASSETS}night/theme_night_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_ocean_avatar",
                "ocean/theme_ocean_avatar.webp",
                "${AVTAR_THEME_ASSETS}ocean/theme_ocean_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_raindrop_avatar",
                "raindrop/theme_raindrop_avatar.png",
                "${AVTAR_THEME_ASSETS}raindrop/theme_raindrop_avatar.png", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_rose_avatar",
                "rose/theme_rose_avatar.webp",
                "${AVTAR_THEME_ASSETS}rose/theme_rose_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_sea_avatar",
                "sea/theme_sea_avatar.webp",
                "${AVTAR_THEME_ASSETS}sea/theme_sea_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_snow_avatar",
                "snow/theme_snow_avatar.webp",
                "${AVTAR_THEME_ASSETS}snow/theme_snow_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_starry_avatar",
                "starry/theme_starry_avatar.png",
                "${AVTAR_THEME_ASSETS}starry/theme_starry_avatar.png", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_strawberry_avatar",
                "strawberry/theme_strawberry_avatar.webp",
                "${AVTAR_THEME_ASSETS}strawberry/theme_strawberry_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_sunrise_avatar",
                "sunrise/theme_sunrise_avatar.webp",
                "${AVTAR_THEME_ASSETS}sunrise/theme_sunrise_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_technology_avatar",
                "technology/theme_technology_avatar.webp",
                "${AVTAR_THEME_ASSETS}technology/theme_technology_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_tiktok_avatar",
                "tiktok/theme_tiktok_avatar.webp",
                "${AVTAR_THEME_ASSETS}tiktok/theme_tiktok_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_unicorn_avatar",
                "unicorn/theme_unicorn_avatar.webp",
                "${AVTAR_THEME_ASSETS}unicorn/theme_unicorn_avatar.webp", 1
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_water_avatar",
                "water/theme_water_avatar.webp",
                "${AVTAR_THEME_ASSETS}water/theme_water_avatar.webp", 1, isVip = true
            )
        )
        avatarList.add(
            AvatarEntity(
                "theme_whatsapp_avatar",
                "whatsapp/theme_whatsapp_avatar.webp",
                "${AVTAR_THEME_ASSETS}whatsapp/theme_whatsapp_avatar.webp", 1
            )
        )
        // The list is local to this call, so changes made by one caller never reach another
        // caller's list.
        return avatarList
    }


    /**
     * Reading avatarUrl runs its getter, which already loads from preferences when nothing is
     * cached; the result can be empty when no avatar has been saved.
     */
    fun getAvatarUrl(): String? {
        if (avatarUrl == null) {
            avatarUrl = PreferencesUtils.getDefault().getString(PREF_AVATAR_URL, "")
        }
        return avatarUrl
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. After removeAvatar, for example, the
     * cached "" gives false without touching preferences.
     */
    fun hasCustomAvatar(): Boolean {
        if (avatarUrl == null) {
            avatarUrl = PreferencesUtils.getDefault().getString(PREF_AVATAR_URL, "")
        }
        return !TextUtils.isEmpty(avatarUrl)
    }

    /**
     * Reads the stored URL once so that it sits in the cache; later reads through the property are
     * then served from memory.
     */
    fun init() {
        getAvatarUrl()
    }

    /**
     * Stores an empty string rather than null, so the cache stays filled and hasCustomAvatar
     * returns false without a reload.
     */
    fun removeAvatar() {
        setAvatarUrl("")
    }

    /**
     * Updates the cache through the property setter and persists url under PREF_AVATAR_URL, so the
     * choice survives restarts; null or "" makes hasCustomAvatar return false.
     */
    fun setAvatarUrl(url: String?) {
        avatarUrl = url
        PreferencesUtils.getDefault().putString(PREF_AVATAR_URL, url)

    }
}
