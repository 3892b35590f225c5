/*
 * Checks how FormatUtils, AppUtils and DateFormatUtils turn missing or raw values into display
 * text. It covers empty-value defaults, padding, ID card checks and picker dates in both
 * directions.
 */
package com.health.commonlibrary.utils

import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormatUtilsTest {

    @Test
    fun missingServerValuesShowTheDefault() {
        assertEquals("无", FormatUtils.checkEmpty(null, "无"))
        assertEquals("无", FormatUtils.checkEmpty("  ", "无"))
        // The literal text "null" counts as missing, just as null or blank input does.
        assertEquals("无", FormatUtils.checkEmpty("null", "无"))
        assertEquals("", FormatUtils.checkEmpty(null))
        // A non-string value is shown as its text, so 36 becomes "36".
        assertEquals("36", FormatUtils.checkEmpty(36, "-"))
        // The code is left-padded with zeros to the given length: "7" at length 2 becomes "07".
        assertEquals("07", FormatUtils.autoGenericCode("7", 2))
        assertEquals("2021-03-04", FormatUtils.formatString2YMD("2021-03-04 10:00:00"))
        assertEquals("¥0.00", FormatUtils.money_CN(null))
    }

    @Test
    fun idCardsAreCheckedByTheirCheckDigit() {
        assertTrue(FormatUtils.isIdCard("11010519491231002X"))
        // Changing only the last character of the valid number makes the check digit fail.
        assertFalse(FormatUtils.isIdCard("110105194912310021"))
        // The birth date comes from characters 7 to 14 of the number: 19491231 becomes 1949-12-31.
        assertEquals("1949-12-31", FormatUtils.extractYearMonthDayOfIdCard("11010519491231002X"))
        // The 17th character is 2, an even digit, which the gender rule reads as female.
        assertEquals("女", AppUtils.getGenderByIdCard("11010519491231002X"))
    }

    @Test
    fun pickerDatesGoBothWays() {
        // 2024 is a leap year, so February 29 parses and then formats back unchanged.
        val t = DateFormatUtils.str2Long("2024-02-29 08:30", true)
        assertEquals("2024-02-29 08:30", DateFormatUtils.long2Str(t, true))
        assertEquals("2024-02-29", DateFormatUtils.long2Str(t, false))
        // A date-only string parses to midnight of that day.
        assertEquals(DateFormatUtils.str2Long("2024-02-29", false), DateFormatUtils.str2Long("2024-02-29 00:00", true))
        // Text that does not parse as a date gives 0.
        assertEquals(0L, DateFormatUtils.str2Long("yyyy-MM-dd", false))
    }
}
