/*
 * Converts between the current moment, pattern-formatted date text and epoch timestamps using
 * SimpleDateFormat and the utilcode TimeUtils helpers. Most converters catch their failures and
 * return "", 0L or null instead of throwing, while both getDate variants let parse errors reach
 * the caller. The day-offset helpers first turn today into a year-month-day string and parse it
 * back, which yields midnight of today. They then shift that value with Calendar.add.
 * getBeforeAfterDateDayLong feeds getBeforeAfterDate's string into getTimestampCurrency.
 */
package com.fenvaren.album.parent.utils

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeKits {

    const val Y_M_D = "yyyy-MM-dd"
    const val Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss"
    const val Y_M_D_H_M_S_S = "yyyy-MM-dd HH:mm:ss:SSS"

    fun getCurrentTime(pattern: String): String =
        TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))

    fun getCurrentTime(): String = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(Y_M_D_H_M_S))

    fun getCurrentDate(): String = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(Y_M_D))

    fun getCurrentWeek(): String {
        return TimeUtils.getChineseWeek(System.currentTimeMillis())
    }

    fun getDateWeek(date: String): String {
        return TimeUtils.getChineseWeek(date, TimeUtils.getSafeDateFormat(Y_M_D))
    }

    fun getDateWeek(date: Long): String {
        return TimeUtils.getChineseWeek(date)
    }

    fun getCurrentDate(pattern: String): String =
        TimeUtils.getNowString(TimeUtils.getSafeDateFormat(pattern))

    fun getDate(date: String): Date {
        return SimpleDateFormat(Y_M_D).parse(date)
    }

    @Throws(ParseException::class)
    fun getDate(date: String, pattern: String): Date {
        return SimpleDateFormat(pattern).parse(date)
    }


    /**
     * Returns epoch milliseconds as decimal text, and any exception (null input, bad pattern,
     * unparsable date) yields "".
     */
    fun dateToTimeStamp(date: String?, format: String?): String {
        return try {
            SimpleDateFormat(format).run {
                parse(date).time.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 时间戳转字符串
     * @param time
     * @return 时间字符串
     */
    fun timeStampToStr(time: String?, format: String): String {
        if (time.isNullOrEmpty()) return ""
        try {
            val mSimpleDateFormat = SimpleDateFormat(format)
            // Thirteen digits are read as milliseconds and any other length as seconds, e.g.
            // "1700000000" becomes 1700000000000 ms; non-numeric text throws NumberFormatException
            // and falls into the catch.
            if (time.length == 13) {
                return mSimpleDateFormat.format(Date(time.toLong()))
            } else {
                return mSimpleDateFormat.format(time.toLong() * 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Only ParseException is caught and turned into 0L.
     */
    fun getTimestampCurrency(time: String, pattern: String): Long {
        var date = 0L
        try {
            date = SimpleDateFormat(pattern).parse(time).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }


    /**
     * 当前时间后或前多少天时间
     */
    fun getBeforeAfterDateDayLong(count: Int): Long {
        val date = getBeforeAfterDate(Calendar.DATE, count)
        // An empty string means getBeforeAfterDate failed, so 0L is returned; otherwise the value
        // is midnight of the shifted day in the default time zone.
        return if (TextUtils.isEmpty(date)) 0L else getTimestampCurrency(date, "yyyy-MM-dd")
    }

    /**
     * 当前时间后或前多少天时间
     */
    fun getBeforeAfterDateDayString(count: Int): String = getBeforeAfterDate(Calendar.DATE, count)

    /**
     * 当前日期按指定字段前后偏移后的日期
     */
    fun getBeforeAfterDate(field: Int, count: Int): String {
        val c = Calendar.getInstance()
        c.time = Date()
        val year = c[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so 1 is added; single-digit months and days in the rebuilt
        // text still parse under yyyy-MM-dd.
        val month = c[Calendar.MONTH] + 1
        val day = c[Calendar.DATE]
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar
        try {
            calendar = Calendar.getInstance()
            // Reparsing the date-only text drops hours, minutes and seconds, so the shift starts
            // from midnight.
            calendar.time = format.parse("$year-$month-$day")
            // Calendar.add carries across month and year boundaries, e.g. field DATE with count -1
            // on the first of a month gives the last day of the previous month.
            calendar.add(field, count)
            return format.format(calendar.time)
        } catch (e: ParseException) {
            LogUtils.e(e.message)
        }
        return ""
    }


    fun getBeforeAfterCalendar(count: Int): Calendar? {
        val c = Calendar.getInstance()
        c.time = Date()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH] + 1
        val day = c[Calendar.DATE]
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar
        try {
            calendar = Calendar.getInstance()
            calendar.time = format.parse("$year-$month-$day")
            //取得年后指定年的日历
            calendar.add(Calendar.YEAR, count)
            return calendar
        } catch (e: ParseException) {
            LogUtils.e(e.message)
        }
        return null
    }
}
