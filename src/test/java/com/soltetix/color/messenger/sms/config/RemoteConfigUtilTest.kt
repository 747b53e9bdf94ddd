/*
 * Checks that initializing remote config copies its default values into the app's static settings
 * held by AppConfigManager, AppBillingManager and PromotionUtils. Each field is first set to
 * something other than the value later expected, and the main looper is idled so that any work
 * initialize posted there has run before the assertions read the fields.
 */
package com.soltetix.color.messenger.sms.config

import android.os.Looper
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.util.play.PromotionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigUtilTest {

    @Test
    fun theDefaultsFileIsCopiedIntoTheAppsConfiguration() {
        // Every seed differs from its expected value (false against true, 1 against 180, 99
        // against 10, empty strings), so no assertion can pass on a value left from before.
        AppConfigManager.isShowApplyInter = false
        AppConfigManager.isShowListNative = true
        AppConfigManager.chatInterInternal = 1
        AppConfigManager.listNativeCount = 99
        AppConfigManager.adUnitInterSetting = ""
        AppBillingManager.PREMIUM_SUB_YEAR_NEW = ""
        PromotionUtils.ratingType = 0

        RemoteConfigUtil.initialize(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AppConfigManager.isShowApplyInter())
        assertFalse(AppConfigManager.isShowListNative())
        assertEquals(180, AppConfigManager.chatInterInternal)
        assertEquals(10, AppConfigManager.listNativeCount)
        assertEquals("YOUR_INTER_SETTING_AD_UNIT_ID", AppConfigManager.adUnitInterSetting)
        assertEquals("subscription_yearly_new", AppBillingManager.PREMIUM_SUB_YEAR_NEW)
        assertEquals(1, PromotionUtils.ratingType)
    }
}
