/*
 * String extension helpers that check and reshape user input: card expiry dates and card numbers,
 * phone numbers with a leading 0 or +66, emails, 13-digit tax ids, URLs, usernames and text for
 * display. Each function works on its receiver alone, and only the expiry checks read the clock.
 * Some build on others: isValidPhoneFormat calls isValidPhone and then phoneFormat, and
 * validateUserName combines the three isContain checks. Most validators return false or null for
 * bad input, but isValidExpireCreditCard declares ParseException and the substring-based
 * formatters need a minimum length.
 */
package com.zalvator.extension

import android.graphics.Color
import androidx.core.util.PatternsCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

//region Some Algorithm
@Throws(ParseException::class)
fun String.isValidExpireCreditCard(): Boolean {
    // Builds a timestamp on the first day of the given MM/yy month, so "07/26" becomes "01/07/26
    // 23:59:59".
    val dateFormat = "01/$this 23:59:59"
    val regex = Regex("(?:0[1-9]|1[0-2])/[0-9]{2}")
    // Only a month from 01 to 12, a slash and a two-digit year pass, so "7/26" or "13/26" return
    // false without parsing.
    if (regex.matches(this)) {
        val sdf = SimpleDateFormat("dd/MM/yy hh:mm:ss", Locale.ENGLISH)
        val date = sdf.parse(dateFormat)
        val currentDate = Calendar.getInstance()
        // Only the day is reset, so the current time of day is kept; an expiry in the current
        // month compares day 1 at 23:59:59 with day 1 at the present clock time.
        currentDate.set(Calendar.DATE, 1);
        if (regex.matches(this) && date != null && date.after(
                currentDate.time
            )
        ) {
            return true
        }
    }
    return false
}

fun String.isValidCreditCardExpFormat(): Boolean {
    try {
        val dateInfoNow = DateTime.now()
        val monthNow = dateInfoNow.monthOfYear().get()
        val yearNow = dateInfoNow.year().get() % 100
        // Accepts exactly four digits in MMYY form with the month from 01 to 12, for example
        // "0726".
        val regex = "^(0[1-9][0-9]{2}|1[0-2][0-9]{2})$".toRegex()
        val isCreditCardFormat = regex.matches(this)
        // For "0726" the halves give month 7 and year 26; a substring or toInt failure lands in
        // the catch and yields false.
        val half = this.length / 2
        val (month, year) = Pair(this.substring(0, half).toInt(), this.substring(half).toInt())

        // A later year passes, and in the same year the current month still counts because of >=.
        if ((isCreditCardFormat && year > yearNow) || (year == yearNow && month >= monthNow)) {
            return true
        }
    } catch (_: Exception) {
        // String is not in valid format
    }
    return false
}

/**
 * Same MMYY check, but the halves are returned as text so leading zeros remain: "0726" gives
 * ("07", "26").
 */
fun String.extractCreditCardExpFormat(): Pair<String, String>? {
    val regex = "^(0[1-9][0-9]{2}|1[0-2][0-9]{2})$".toRegex()
    val isCreditCardFormat = regex.matches(this)
    return if (isCreditCardFormat) {
        val half = this.length / 2
        Pair(this.substring(0, half), this.substring(half))
    } else {
        null
    }
}

fun String.getOtpFromSms(): String {
    // Returns the first run of six digits, which is the first six of a longer run, or "" when
    // there is none.
    val regex = Regex("(\\d{6})")
    val codeResult = regex.find(this)

    return codeResult?.groupValues?.get(0) ?: ""
}

/**
 * Groups as 3-3-rest, so "0812345678" gives "081 234 5678"; input shorter than six characters
 * throws.
 */
fun String.phoneFormat(): String = (this.substring(0, 3) + " " + this.substring(
    3,
    6
) + " " + this.substring(6))

fun String.isEmailValid(): Boolean {
    return this.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPhone(): Boolean {
    // The length check of 10 lets only 08, 09 or 06 plus eight digits through, because +66 plus
    // eight digits is 11 characters.
    val pattern = "(\\+66|08|09|06)(\\d{8,9})"
    return pattern.toRegex().matches(this) && this.length == 10
}

fun String.isValidPhoneFormat(): String {
    // Valid numbers are grouped with spaces; anything else only has its spaces removed.
    if (this.isValidPhone() && this.isNotEmpty()) {
        return this.phoneFormat()
    } else {
        return this.replace(" ", "")
    }
}

fun String.isValidSpacialPhone(): Boolean {
    // Both groups are optional: a 0 followed by 8 or 9 digits, or +66 followed by 9 digits.
    val pattern = """((0)(\d{8,9}))?((\+66)(\d{9}))?"""
    var range = 9..10
    // A +66 number must be 11 or 12 characters long; other numbers must be 9 or 10.
    if (this.startsWith("+66",true)){
        range = 11..12
    }
   if(pattern.toRegex().matches(this) && this.length in range){
        return true
    }
    return false
}

fun String.addPhoneNumberCountryCode(): String {
    var nPhoneNumber = this
    // "0812345678" becomes "+66812345678"; other input is returned unchanged.
    if (this.startsWith('0')) {
        nPhoneNumber = "+66" + this.substring(1)
    }
    return nPhoneNumber
}

fun String.removePhoneNumberCountryCode(): String {
    var nPhoneNumber = this
    // "+66812345678" becomes "0812345678", which reverses addPhoneNumberCountryCode.
    if (this.startsWith("+66")) {
        nPhoneNumber = "0" + this.substring(3)
    }
    return nPhoneNumber
}

/**
 * check string need to display
 */
fun String?.isShow(): Boolean = !this.isNullOrEmpty() && this != "null"

fun String.isValidTaxId(): Boolean {
    return try {
        if (this.length != 13) false
        else {
            val digitList = this.map { Character.getNumericValue(it) }
            var checkSum: Int = 0
            digitList.forEachIndexed { index, digit ->
                if (index < 12) {
                    // The first twelve digits are weighted 13 down to 2 and summed.
                    checkSum += (13 - index) * digit
                }
            }
            // The 13th digit must equal (11 - sum % 11) % 10; sum % 11 of 0 gives 1, and sum % 11
            // of 1 gives 0.
            return (11 - (checkSum % 11)) % 10 == digitList[12]
        }
    } catch (e: Exception) {
        return false
    }
}

fun String.getNumberOfWebUrlInTextContent(): Int {
    val matcher = PatternsCompat.WEB_URL.toRegex()
    return matcher.findAll(this).count()
}

fun String.isLinkPagePattern(): Boolean {
    return if (this.contains("www.") && !this.replace("www.", "").contains(".")) {
        false
    } else {
        // Accepts an optional scheme, an optional www, a host with at least one dotted label, an
        // optional port of up to five digits and a path, or else any valid email.
        Regex("^(https?://)?(?:www\\.)?[a-zA-Z0-9_\\-]+(\\.[a-zA-Z0-9\\-]+)+(:[0-9]{1,5})?(\\/[^\\s]*)?$")
            .matches(this) || this.isEmailValid()
    }
}

fun String.getWebUrlInTextContent(): List<String> {
    val matcher = PatternsCompat.WEB_URL.toRegex()
    return matcher.findAll(this).map { it.value }.toList()
}

fun String.haxToColorCompose(): Int? {
    return try {
        // Returns null for strings that parseColor rejects instead of letting the exception
        // escape.
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun String.isValidCreditCardFormat(): Boolean {
    val cleanedNumber = this

    // โครงสร้างสำหรับแต่ละประเภทของบัตร
    val patterns = listOf(
        "^4[0-9]{6,}([0-9]{3})?$".toRegex(), // Visa
        "^(5[1-5][0-9]{14}|2(22[1-9][0-9]{12}|2[3-9][0-9]{13}|[3-6][0-9]{14}|7[0-1][0-9]{13}|720[0-9]{12}))$".toRegex(), // Mastercard
        "^(?:2131|1800|35[0-9]{3})[0-9]{3,}$".toRegex(), // JCB
        "^(62|88)[0-9]{5,}$".toRegex() // UnionPay
    )

    // The input is matched as given, with no spaces or dashes removed, and any single matching
    // pattern gives true.
    return patterns.any { it.matches(cleanedNumber) }
}

fun String.getTextByMarked(mark: String): String? {
    // "a*b*c".getTextByMarked("*") gives "b"; with only one mark, everything after it is returned.
    return if(this.contains(mark)) this.substringAfter(mark).substringBefore(mark) else null
}

fun String.replaceHyperLinkOnHtml(): String {
    val noteCopy = this
    val link2Pattern: Pattern =
        Pattern.compile(" ((([A-Za-z]{3,9}:(?:\\/\\/)?)(?:[-;:&=\\+\\$,\\w]+@)?[A-Za-z0-9.-]+|(?:www.|[-;:&=\\+\\\$,\\w]+@)[A-Za-z0-9.-]+)((?:\\/[\\+~%\\/.\\w-_]*)?\\??(?:[-\\+=&;%@.\\w_]*)#?(?:\\w*))?)")
    val link2Matcher: Matcher = link2Pattern.matcher(noteCopy)
    val listOfReplacement = mutableListOf<Triple<String, Int, Int>>()

    while (link2Matcher.find()) {
        val replacement =
            noteCopy.subSequence(link2Matcher.start() + 1, link2Matcher.end())
        listOfReplacement.add(
            Triple(
                "<a href='$replacement'>$replacement</a>",
                link2Matcher.start() + 1,
                link2Matcher.end()
            )
        )
    }

    var nFormattedText = noteCopy
    // Replacing from the last match to the first keeps the stored offsets of earlier matches valid
    // while the text grows.
    listOfReplacement.reversed().forEach { triple ->
        nFormattedText = nFormattedText.replaceRange(
            triple.second,
            triple.third,
            triple.first
        )
    }

    return nFormattedText
}

fun List<String>.listContainsSomeOf(keyword: String): Boolean {
    // Returns true at the first element that contains the keyword; an empty list gives false.
    var isHidden = false
    for (i in this) {
        if (i.contains(keyword)) {
            isHidden = true
            break
        }
    }
    return isHidden
}

fun String.containsSomeOf(
    keywords: Array<String>,
    ignoreCase: Boolean = false
): Boolean {
    var isHidden = false
    // Stops at the first keyword found in the receiver; an empty array gives false.
    for (i in keywords) {
        if (this.contains(i, ignoreCase = ignoreCase)) {
            isHidden = true
            break
        }
    }
    return isHidden
}

fun String.trimAllBlankSpaces(): String =
    replace(
        Regex("[\\p{Z}\\p{Cf}\u2800]"),
        transform = {
            ""
        }
    ).trim()

fun String.isContainEmoji(): Boolean {
    // Removes allowed classes; any character left over changes the length and counts as emoji or
    // symbol content.
    val regex = Regex("[^\\p{L}\\p{javaUnicodeIdentifierPart}\\p{N}\\p{P}\\p{Z}]")
    return this.replace(regex, "").length != this.length
}

fun String.isContainThai(): Boolean {
    // Without the identifier-part class, combining marks and symbols are left over, so either one
    // makes this return true.
    val regex = Regex("[^\\p{L}\\p{N}\\p{P}\\p{Z}]")
    return this.replace(regex, "").length != this.length
}

fun String.toMaskedCreditCard(): String {
    // The first twelve characters become twelve asterisks; shorter input throws.
    return this.replaceRange(0..11, "*".repeat(12))
}

fun String.toLastFourDigitsCreditCard(): String {
    // The first twelve characters collapse to "* ", so a 16-digit number shows as "* " plus its
    // last four digits.
    return this.replaceRange(0..11, "* ")
}

fun String.toMaskedEmail(): String {
    val parts = this.split("@")
    if (parts.size > 1) {
        return this.replaceRange(1..parts[0].length -2, "*".repeat(parts[0].length -2))
    } else{
        return  this
    }
}

fun String.isContainNonAlphabet(): Boolean {
    val pattern = "[-._!\"`'#%&,:;<>=@{}~\$()*+/\\\\?\\[\\]^|]"
    val p =
        Pattern.compile(pattern)
    val m = p.matcher(this)
    return m.find()
}

fun String.isContainNumber(): Boolean {
    val pattern = "[0-9]"
    val p =
        Pattern.compile(pattern)
    val m = p.matcher(this)
    return m.find()
}

fun String.validateUserName(): Boolean {
    // The name must be non-empty and contain none of the listed punctuation, no emoji-class
    // characters and no digits.
    if(this.isNotEmpty() && !isContainNonAlphabet() && !isContainEmoji() && !isContainNumber()){
        return true
    }
    return false
}

fun String?.displayText(): String = when (this) {
    "null" -> ""
    else -> toDefaultValue()
}

fun String.convertYYtoYYYY(): String {
    // Parse the input date string
    val dateTime = DateTimeFormat.forPattern("yy").parseDateTime(this)

    // Format the date as YYYY
    val formattedDate = DateTimeFormat.forPattern("yyyy").print(dateTime)

    return formattedDate
}

fun String.toCreditCardWithSpace(): String {
    val sb: StringBuilder = StringBuilder()
    for (i in 0 until this.length) {
        // Adds a space before every fourth index, so "4111111111111111" gives "4111 1111 1111
        // 1111".
        if (i % 4 == 0 && i > 0) {
            sb.append(" ")
        }
        sb.append(this[i])
    }
    return sb.toString()
}

fun String.toDeviceIdPattern(): String {
    val regex = Regex("(\\w{4})(\\w{4})(\\w{4})(\\w{4})")
    // "ABCD1234EFGH5678" becomes "ABCD-1234-EFGH-5678".
    return this.replace(regex,"$1-$2-$3-$4")
}

fun String.toTakeLastDigit(digit: Int): String {
    // A string no longer than digit is returned whole.
    return if(this.length > digit) this.takeLast(digit) else this
}

fun String.replaceHashtagWithEmpty(): String {
    return this.replace("#","")
}

fun String.substringFromStart(numberOfSubString: Int): String {
    // Clamping the end to the length avoids going out of bounds; a negative count still throws.
    val end = minOf(this.length, numberOfSubString)
    return this.substring(0, end)
}

fun String.replaceNullString(defaultValue: String = "-"): String {
    if(this == "null"){
        return defaultValue
    } else{
        return this
    }
}

fun String?.applyFormat(format: String): String? {
    this?.let {
        // The receiver is the single argument to format, as in "%s kg"; a null receiver returns
        // null.
        return String.format(format, it)
    }
    return null
}

fun String.correctLineBreaker(): String =
    this.replace("\u2028", "\n").replace("\u2029", "\n")

fun buildString(text: Array<String>, separator: String = " "): String {
    val builder = StringBuilder()
    // The separator follows every element, including the last, so ["a", "b"] gives "a b " and an
    // empty array gives "".
    for (i in text){
        builder.append(i).append(separator)
    }

    return builder.toString()
}

//endregion
