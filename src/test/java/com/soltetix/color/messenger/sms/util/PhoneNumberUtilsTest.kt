/*
 * Checks the phone-number helpers. clearFormatting strips spaces and punctuation from numbers but
 * leaves names and email addresses as they are. format groups numbers nationally or
 * internationally. createIdMatcher gives equal keys to numbers sharing their last seven digits,
 * whatever the order of a comma-separated list.
 */
package com.soltetix.color.messenger.sms.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberUtilsTest {

    @Test
    fun formattingIsClearedAndAppliedForTheCountry() {
        assertEquals("+15550101234", PhoneNumberUtils.clearFormatting(" +1 (555) 010-1234 "))
        assertEquals("Bank Alerts", PhoneNumberUtils.clearFormatting("Bank Alerts"))
        assertEquals("a@b.example", PhoneNumberUtils.clearFormatting("a@b.example"))
        assertEquals("(555) 010-1234", PhoneNumberUtils.format("5550101234"))
        assertEquals("+44 20 7946 0958", PhoneNumberUtils.format("+442079460958"))
        assertEquals("Bank Alerts", PhoneNumberUtils.format("Bank Alerts"))
    }

    @Test
    fun conversationsMatchOnTheLastSevenDigitsInAnyOrder() {
        assertEquals(PhoneNumberUtils.createIdMatcher("+1 555 010 1234"), PhoneNumberUtils.createIdMatcher("0101234"))
        assertEquals(
            PhoneNumberUtils.createIdMatcher("5550101234, 5550109999"),
            PhoneNumberUtils.createIdMatcher("+15550109999,555-010-1234")
        )
        // Input shorter than seven digits comes back unchanged.
        assertEquals("12345", PhoneNumberUtils.createIdMatcher("12345"))
    }
}
