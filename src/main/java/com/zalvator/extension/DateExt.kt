/*
 * Turns dates into display text and parses date strings. Relative labels such as now, minutes ago
 * or yesterday come from string resources, and older dates go through display, which rewrites the
 * year in the Buddhist Era when the locale language is Thai. dateDisplay checks the calendar year
 * first, then groups the elapsed milliseconds with calculateTimeDiff and picks text by DateType;
 * chatDisplay does its own grouping inline. Parsing either tries the shared templates in order or
 * uses Joda-Time for ISO strings. Other helpers split millisecond spans into clock units and
 * format instants with fixed patterns and time zones.
 */
package com.zalvator.extension

import android.annotation.SuppressLint
import android.content.Context
import com.zalvator.style.R
import java.time.LocalTime
import java.time.ZoneId
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

const val ASIA_BANGKOK = "Asia/Bangkok"
const val COMMON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val DELIVERY_COMMON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ'"
const val DOB_DATE_ANALYTIC_FORMAT = "dd/MM/yyyy"
const val DOB_DATE_API_FORMAT = "yyyy-MM-dd"
const val HOURS_PER_DAY = 24
const val LAST_LOGIN_DATE_FORMAT = "dd/MM/yyyy, HH.mm"
const val MILLISECONDS_PER_SECOND = 1000
const val MINUTES_PER_HOUR = 60
const val PAYMENT_EXPIRES_AT_DAE_FORMAT = "dd MMM yyyy, HH:mm"
const val SECONDS_PER_MINUTE = 60
const val UTC = "UTC"

/**
 * Patterns that toChatDate tries in this order; the first pattern that parses wins, so the
 * numeric-offset form is tried before the literal 'Z' forms.
 */
private val templates: List<String> = listOf(
    "yyyy-MM-dd'T'HH:mm:ssZ",
    COMMON_DATE_FORMAT,
    "yyyy-MM-dd'T'HH:mm:ss'Z'",
    "yyyy-MM-dd'T'HH:mm:ss'Z'"
)

/**
 * Groups the time elapsed since this date, measured against the device clock, into now, minutes,
 * hours, yesterday, within a week, or older. Example: a date 90 minutes old gives a diff of
 * 5,400,000 ms, which is past oneHour but under oneDay, so with includeTime it shows the received
 * hour and minute.
 */
fun Date.chatDisplay(
    context: Context,
    includeTime: Boolean = false,
    shortenDate: Boolean = false
): String? {
    // Positive for past dates; a future date gives a negative value and lands in the first branch.
    val diff = Date().time - this.time
    val receivedCal = Calendar.getInstance()
    receivedCal.time = this
    val oneMinute = TimeUnit.MINUTES.toMillis(1)
    val oneHour = TimeUnit.MINUTES.toMillis(60)
    val oneDay = TimeUnit.HOURS.toMillis(24)
    val twoDays = TimeUnit.DAYS.toMillis(2)
    val oneWeek = TimeUnit.DAYS.toMillis(7)

    return when {
        diff < oneMinute -> {
            if (includeTime) context.getString(R.string.time_now) else context.getString(
                R.string.time_today
            )
        }
        oneMinute <= diff && diff < oneHour -> {
            // Fills time_mins_ago with whole minutes, truncated; a diff of 150,000 ms gives 2.
            if (includeTime) String.format(
                context.getString(R.string.time_mins_ago),
                TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
            )
            else context.getString(R.string.time_today)
        }
        // Reached only when diff is at least an hour, because the earlier branches took the
        // smaller values.
        diff < oneDay -> {
            if (includeTime) String.format(
                context.getString(R.string.time_hour_min),
                receivedCal[Calendar.HOUR_OF_DAY],
                receivedCal[Calendar.MINUTE]
            )
            else context.getString(R.string.time_today)
        }
        oneDay <= diff && diff < twoDays -> {
            context.getString(R.string.time_yesterday)
        }
        twoDays <= diff && diff < oneWeek -> {
            // Dates two to seven days old show no year; shortenDate picks the abbreviated month
            // name.
            if (shortenDate) display("d MMM") else display("d MMMM")
        }
        diff > oneWeek -> {
            if (shortenDate) display("d MMM yyyy") else display("d MMMM yyyy")
        }
        else -> null
    }
}

/**
 * Unlike chatDisplay, a date from another calendar year always shows day, month and year, even
 * when it is only minutes old across New Year. Otherwise the bucket from calculateTimeDiff is
 * mapped to text. dateType changes only the hour-level text when includeTime is set and the
 * week-level text when shortenDate is set.
 */
fun Date.dateDisplay(
    context: Context,
    includeTime: Boolean = false,
    shortenDate: Boolean = false,
    dateType: DateType = DateType.CHAT
): String? {
    val currentTime = Date()
    val currentCal = Calendar.getInstance()
    val receivedCal = Calendar.getInstance()
    receivedCal.time = this
    val diff = currentTime.time - this.time

    if (receivedCal[Calendar.YEAR] != currentCal[Calendar.YEAR]) {
        return if (shortenDate) display("d MMM yyyy") else display("d MMMM yyyy")
    }
    return calculateTimeDiff(diff)?.let {
        when (it) {
            TimeDiffRangeWithIn.NOW -> {
                if (includeTime) context.getString(R.string.time_now) else context.getString(
                    R.string.time_today
                )
            }
            TimeDiffRangeWithIn.HOUR -> {
                if (includeTime) String.format(
                    context.getString(R.string.time_mins_ago),
                    TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
                )
                else context.getString(R.string.time_today)
            }
            TimeDiffRangeWithIn.DAY -> {
                if (includeTime)
                    when (dateType) {
                        DateType.CHAT -> {
                            String.format(
                                context.getString(R.string.time_hour_min),
                                receivedCal[Calendar.HOUR_OF_DAY],
                                receivedCal[Calendar.MINUTE]
                            )
                        }
                        // POST shows whole hours elapsed, truncated; 5.5 hours (19,800,000 ms)
                        // gives 5.
                        DateType.POST -> {
                            String.format(
                                context.getString(R.string.time_ago_hours_ago),
                                TimeUnit.MILLISECONDS.toHours(diff).toInt()
                            )
                        }
                        DateType.NOTIFICATION -> {
                            String.format(
                                context.getString(R.string.time_ago_hours_ago),
                                TimeUnit.MILLISECONDS.toHours(diff).toInt()
                            )
                        }
                    }
                else context.getString(R.string.time_today)
            }
            TimeDiffRangeWithIn.DAYS -> {
                context.getString(R.string.time_yesterday)
            }
            // Covers diffs of seven whole days. With shortenDate, POST and NOTIFICATION get a
            // fixed week-ago text, while CHAT gets day and month.
            TimeDiffRangeWithIn.WEEK_EQUAL -> {
                if (shortenDate) {
                    when (dateType) {
                        DateType.CHAT -> {
                            display("d MMM")
                        }
                        DateType.POST -> {
                            context.getString(R.string.time_ago_week_ago)
                        }
                        DateType.NOTIFICATION -> {
                            context.getString(R.string.time_ago_week_ago)
                        }
                    }
                } else display("d MMMM")
            }
            TimeDiffRangeWithIn.WEEK -> {
                if (shortenDate) {
                    when (dateType) {
                        DateType.CHAT -> {
                            display("d MMM")
                        }
                        // Shows whole days elapsed, truncated; 3 days and 20 hours gives 3.
                        DateType.POST -> {
                            String.format(
                                context.getString(R.string.time_ago_days_ago_post),
                                TimeUnit.MILLISECONDS.toDays(diff).toInt()
                            )
                        }
                        DateType.NOTIFICATION -> {
                            String.format(
                                context.getString(R.string.time_ago_days_ago_post),
                                TimeUnit.MILLISECONDS.toDays(diff).toInt()
                            )
                        }
                    }
                } else display("d MMMM")
            }
            // Here YEAR means more than a week old but in the current calendar year, since other
            // years returned earlier, so no year is shown.
            TimeDiffRangeWithIn.YEAR -> {
                if (shortenDate) display("d MMM") else display("d MMMM")
            }
            TimeDiffRangeWithIn.YEARS -> {
                if (shortenDate) display("d MMM yyyy") else display("d MMMM yyyy")
            }
            else -> null
        }
    }
}

/**
 * Gives whole days, truncated and without a modulo. The sibling functions take remainders to give
 * clock-style parts: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
 */
fun Long.calculateTimeMillisToDays() =
    (this / (MILLISECONDS_PER_SECOND * SECONDS_PER_MINUTE * MINUTES_PER_HOUR * HOURS_PER_DAY)).toInt()
fun Long.calculateTimeMillisToHours() =
    (this / (MILLISECONDS_PER_SECOND * SECONDS_PER_MINUTE * MINUTES_PER_HOUR)).toInt() % HOURS_PER_DAY
fun Long.calculateTimeMillisToMinutes() =
    (this / (MILLISECONDS_PER_SECOND * SECONDS_PER_MINUTE)).toInt() % MINUTES_PER_HOUR
fun Long.calculateTimeMillisToSeconds() = (this / MILLISECONDS_PER_SECOND).toInt() % SECONDS_PER_MINUTE

/**
 * Counts whole days from now until the parsed date, using a Joda pattern. toDays truncates, so a
 * date 36 hours ahead gives 1, and past dates are clamped to 0. Text that does not match the
 * pattern makes Joda throw instead of returning a value.
 */
fun String.diffOfToday(format: String = DELIVERY_COMMON_DATE_FORMAT): Int {
    val today = DateTime.now().toDateTime().toDate()
    val deliveredDate = DateTime.parse(this, DateTimeFormat.forPattern(format)).toDate()
    val day = TimeUnit.MILLISECONDS.toDays(deliveredDate.time - today.time).toInt()
    return if (day < 0) 0 else day
}

/**
 * Returns the day name in English, by default the full weekday name; any other SimpleDateFormat
 * pattern can be passed in.
 */
fun getCurrentDay(format: String? = null): String {
    val sdf = SimpleDateFormat(format ?: "EEEE", Locale.ENGLISH)
    val currentDay = sdf.format(Date())
    return currentDay
}

/**
 * When the locale language is not Thai, it formats with the pattern, the locale and the optional
 * time zone, and can upper-case the result. For Thai, it splits the pattern around the year
 * letters, formats each piece on its own and joins the pieces with the Buddhist Era year, so the
 * year 2024 becomes 2567. upperCase and timeZone apply only in the non-Thai branch.
 */
fun Date.display(
    pattern: String,
    upperCase: Boolean = false,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String {
    val dateFormat = SimpleDateFormat(pattern, locale)
    timeZone?.let {
        dateFormat.timeZone = it
    }
    // Thai locale shows the Buddhist Era year (Gregorian year + 543)
    val dateText = if (locale.language == "th") {
        // Word boundaries make this match only a standalone two-letter year, never the yy inside
        // yyyy.
        val yy = Pattern.compile("\\byy\\b")
        val yyy = Pattern.compile("\\byyy\\b")

        val patternSplit: List<String> = when {
            yy.matcher(pattern).find() -> pattern.split("yy")
            yyy.matcher(pattern).find() -> pattern.split("yyy")
            else -> pattern.split("yyyy")
        }

        val year: String = when {
            yy.matcher(pattern).find() -> {
                // The two-digit year plus 43 gives the last two Buddhist Era digits; 24 becomes
                // 67, as in 2567.
                val yearLocal = SimpleDateFormat("yy", Locale.getDefault()).format(this)
                (yearLocal.toInt() + 43).toString().take(2)
            }
            yyy.matcher(pattern).find() -> {
                // Adds 543 to the two-digit year; 24 gives 567.
                val yearLocal = SimpleDateFormat("yy", Locale.getDefault()).format(this)
                (yearLocal.toInt() + 543).toString().take(3)
            }
            else -> {
                val yearLocal = SimpleDateFormat("yyyy", Locale.getDefault()).format(this)
                (yearLocal.toInt() + 543).toString()
            }
        }

        // Each piece between the year letters is formatted as a pattern of its own, so literal
        // text in it must be quoted within that piece. The split of "d MMMM yyyy" gives "d MMMM "
        // and an empty piece.
        patternSplit.joinToString(
            separator = year,
            transform = { SimpleDateFormat(it, Locale.getDefault()).format(this) }
        )
    } else {
        var dateUnformat = dateFormat.format(this)
        if (upperCase) dateUnformat = dateUnformat.uppercase(Locale.ROOT)
        dateUnformat
    }
    return dateText
}

/**
 * Under an hour it shows plain minutes. From 1 to 23 hours it rounds up to a half or whole hour:
 * 2h10m shows 2.5 and 2h40m shows 3. At 24 hours or more it shows the raw hour count followed by
 * literal English text, not a resource.
 */
fun Long.millisToTimeDisplay(context: Context): String {
    val seconds: Long = this / MILLISECONDS_PER_SECOND
    val minutes = seconds / SECONDS_PER_MINUTE % MINUTES_PER_HOUR
    val hours: Long = seconds / SECONDS_PER_MINUTE / MINUTES_PER_HOUR

    return when {
        hours <= 0 -> {
            "$minutes ${context.getString(R.string.mins)}"
        }
        hours in 1..23 -> {
            val showHours: Number = if (minutes < 30) {
                hours + 0.5
            } else {
                hours + 1
            }
            "$showHours ${context.getString(R.string.hours)}"
        }
        else -> "$hours hours"
    }
}

/**
 * Returns the first successful parse across the templates, or null when none of them parse.
 */
fun String.toChatDate(): Date? {
    for (template in getTemplates()) {
        val parsedDate = this.toDate(template)
        if (parsedDate != null) {
            return parsedDate
        }
    }
    return null
}

/**
 * Patterns that end in a quoted 'Z' read the text as UTC, because the quoted Z is matched as a
 * letter and not as an offset; other patterns use the device zone unless they parse an offset.
 */
fun String.toDate(formatPattern: String): Date? {
    val format = SimpleDateFormat(formatPattern, Locale.getDefault())
    if (formatPattern.endsWith("'Z'")) format.timeZone = TimeZone.getTimeZone(UTC)
    return try {
        format.parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Formats in the default locale and the device time zone.
 */
fun Date.convertToString(formatPattern: String): String? {
    val format = SimpleDateFormat(formatPattern, Locale.getDefault())
    return try {
        format.format(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * The checks run in order, so negative diffs come out as NOW. The seven-whole-days test catches
 * diffs from 7 days up to just under 8 days as WEEK_EQUAL before the YEAR range can claim them.
 */
fun calculateTimeDiff(timeDiffInMillis: Long): TimeDiffRangeWithIn? {
    val oneMinute = TimeUnit.MINUTES.toMillis(1)
    val oneHour = TimeUnit.MINUTES.toMillis(60)
    val oneDay = TimeUnit.HOURS.toMillis(24)
    val twoDays = TimeUnit.DAYS.toMillis(2)
    val oneWeek = TimeUnit.DAYS.toMillis(7)
    // A fixed 365 days, with no allowance for leap years.
    val year = TimeUnit.DAYS.toMillis(365)

    return when {
        timeDiffInMillis < oneMinute -> {
            TimeDiffRangeWithIn.NOW
        }
        oneMinute <= timeDiffInMillis && timeDiffInMillis < oneHour -> {
            TimeDiffRangeWithIn.HOUR
        }
        timeDiffInMillis < oneDay -> {
            TimeDiffRangeWithIn.DAY
        }
        oneDay <= timeDiffInMillis && timeDiffInMillis < twoDays -> {
            TimeDiffRangeWithIn.DAYS
        }
        TimeUnit.MILLISECONDS.toDays(timeDiffInMillis)
            .toInt() == 7 -> {
            TimeDiffRangeWithIn.WEEK_EQUAL
        }
        twoDays <= timeDiffInMillis && timeDiffInMillis < oneWeek -> {
            TimeDiffRangeWithIn.WEEK
        }
        oneWeek <= timeDiffInMillis && timeDiffInMillis < year -> {
            TimeDiffRangeWithIn.YEAR
        }
        timeDiffInMillis > year -> {
            TimeDiffRangeWithIn.YEARS
        }
        else -> {
            null
        }
    }
}

fun getTemplates(): List<String> {
    return templates
}

/**
 * Parses ISO 8601 with Joda. Changing the zone to Bangkok keeps the same instant, so the Date
 * returned is unaffected; malformed text throws instead of returning null.
 */
fun String.toDate(): Date? {
    return DateTime
        .parse(this)
        .toDateTime(
            DateTimeZone.forID(
                ASIA_BANGKOK
            )
        )
        .toDate()
}

/**
 * A null receiver gives an empty string. Otherwise it formats in English in the given zone, which
 * defaults to UTC with COMMON_DATE_FORMAT.
 */
fun Date?.toTimeZoneFormatString(
    pattern: String = COMMON_DATE_FORMAT,
    setTimeZone: String = UTC
): String {
    val simpleDateFormat = this?.let {
        SimpleDateFormat(pattern, Locale.ENGLISH)
    }
    simpleDateFormat?.timeZone = TimeZone.getTimeZone(setTimeZone)
    return this?.let { simpleDateFormat?.format(it) }.orEmpty()
}

/**
 * LocalTime needs API 26, which the lint suppression does not check. The comparison is strict, so
 * exactly the start time returns false, and an hour or minute out of range makes LocalTime.of
 * throw.
 */
@SuppressLint("NewApi")
fun isTimeAfter(
    hourStart: Int = 0,
    minuteStart: Int = 0
): Boolean {
    val startTime: LocalTime = LocalTime.of(hourStart, minuteStart)
    val current: LocalTime = LocalTime.now(ZoneId.systemDefault())
    if (current.isAfter(startTime)) {
        return true
    }
    return false
}

/**
 * Formats in English in the device time zone as day/month/year, then hour.minute on a 24-hour
 * clock.
 */
fun millisToDateFormat(dateInMillis: Long): String {
    val sdf =
        SimpleDateFormat(LAST_LOGIN_DATE_FORMAT, Locale.ENGLISH)
    val netDate = Date(dateInMillis)
    return sdf.format(netDate)
}
