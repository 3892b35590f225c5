/*
 * Process-wide flag recording whether the calendar month has changed.
 */
package com.health.commonlibrary.constants

object CalendarConstants {
    var isMonthChanged = false
}
