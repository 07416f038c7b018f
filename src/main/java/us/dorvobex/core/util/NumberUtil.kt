/*
 * Normalizes, checks and formats North American style phone number strings for display. Input
 * usually first passes through unformatNumber or removeFormatting to strip punctuation. It can
 * then be validated by length with isFullValidNumber, or laid out as (AAA) BBB-CCCC as plain text
 * or with a highlighted span. Vanity numbers go through removeFormatting, then convertVanityNumber
 * maps letters to keypad digits, then the result is validated.
 */
package us.dorvobex.core.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object NumberUtil {
    /**
     * Matches exactly three characters, one digit followed by the literal "11", such as "411".
     */
    private val n11Pattern: Pattern = Pattern.compile("^\\d11$")

    /**
     * Anything toLong accepts counts, so "-5" is true, while "", "12a" or a value beyond the Long
     * range is false.
     */
    fun isNumber(number: String): Boolean {
        return try {
            number.toLong()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Removes the following from the string... " ", "-", "+", "*", "+1", "(", ")", "–", "." and alphabetic characters
     */
    fun unformatNumber(number: String?) = number?.lowercase()?.replace("+1", "")
        ?.replace("[a-zA-Z*.\\s)(–\\-+]+".toRegex(), "") ?: ""

    /**
     * Example: "1-800-FLOWERS" becomes "1800flowers", then "18003569377", which is 11 digits
     * starting with 1 and so valid.
     */
    fun vanityNumber(number: String?): Boolean {
        if (number.isNullOrEmpty()) return false
        val converted = removeFormatting(number)
        return isFullValidNumber(convertVanityNumber(converted))
    }

    /**
     * Removes the following from the string... " ", "-", "+", "*", "+1", "(", ")", "–", "."
     * Differs from unformat in that it does not remove alphabetic characters
     */
    fun removeFormatting(number: String?) = number?.lowercase()?.replace("+1", "")
        ?.replace("[*.\\s)(–\\-+]+".toRegex(), "") ?: ""

    fun convertVanityNumber(number: String?) = number?.lowercase()?.replace("a", "2")?.replace("b", "2")
        ?.replace("c", "2")?.replace("d", "3")?.replace("e", "3")
        ?.replace("f", "3")?.replace("g", "4")?.replace("h", "4")
        ?.replace("i", "4")?.replace("j", "5")?.replace("k", "5")
        ?.replace("l", "5")?.replace("m", "6")?.replace("n", "6")
        ?.replace("o", "6")?.replace("p", "7")?.replace("q", "7")
        ?.replace("r", "7")?.replace("s", "7")?.replace("t", "8")
        ?.replace("u", "8")?.replace("v", "8")?.replace("w", "9")
        ?.replace("x", "9")?.replace("y", "9")?.replace("z", "9") ?: ""

    /**
     * A null or empty input unformats to "", which fails because \d+ needs at least one digit.
     */
    fun isPhoneNumber(input: String?): Boolean {
        return Pattern.compile("""\d+""").matcher(unformatNumber(input)).matches()
    }

    /**
     * Returns the first run of exactly ten digits not touching other digits, or "" if none is
     * found. Digits split by dashes or spaces do not match.
     */
    fun getPhoneNumberFromText(textFromClipboard: String?): String {
        if (textFromClipboard == null) return ""
        val m = Pattern.compile("(?<!\\d)\\d{10}(?!\\d)").matcher(textFromClipboard as CharSequence)
        var s = ""
        if (m.find()) {
            s = m.group()
        }
        return s
    }

    fun getFormattedPhoneNumber(number: String?): String {
        if (number == null) return ""
        val builder = StringBuilder(number)
        // Inserts shift later positions: after "(" is added at 0, index 4 falls right after three
        // digits. "8885401234" becomes "(888) 540-1234", and "8885" becomes "(888) 5".
        val formattedNumber = when (builder.length) {
            0, 1, 2, 3 -> builder.toString()
            in 4..6 -> {
                builder
                    .insert(0, "(")
                    .insert(4, ") ")
                    .toString()
            }
            in 7..10 -> {
                builder
                    .insert(0, "(")
                    .insert(4, ") ")
                    .insert(9, "-")
                    .toString()
            }
            else -> {
                /* more than 10 digits, only 11 digits starting with 1 are formatted */
                if ((builder[0] == '1') && (builder.length == 11)) {
                    // "18885401234" becomes "1(888) 540-1234". Other lengths over 10 are returned
                    // unchanged.
                    builder
                        .insert(1, "(")
                        .insert(5, ") ")
                        .insert(10, "-")
                        .toString()
                } else builder.toString()
            }
        }
        return formattedNumber
    }

    /**
     * Keeps the first six characters and replaces the rest with X, e.g. "8885401234" becomes
     * "888540XXXX".
     */
    fun getFormattedNumberAsHidden(number: String): String {
        return if (number.length > 6) {
            val lengthOfHiddenNumber = (number.length - 6)
            StringBuilder(lengthOfHiddenNumber).apply {
                append(number.substring(0, 6))
                repeat(lengthOfHiddenNumber) {
                    append('X')
                }
            }.toString()
        } else {
            number
        }
    }

    fun getFormattedSpannablePhoneNumber(number: String, whatToSpan: String): SpannableString {
        if (isNumber(number) && (number.contains(whatToSpan))) {
            var builder =  SpannableStringBuilder(number)
            val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

            // Only the first occurrence of whatToSpan is colored. The inserts below move the span
            // along with its text.
            builder.setSpan(
                ForegroundColorSpan(Color.RED), number.indexOf(whatToSpan),
                number.indexOf(whatToSpan) + whatToSpan.length, flags)
            var start = ""
            if (builder[0] == '1') {
                // subSequence of a SpannableStringBuilder keeps its spans, so the red span
                // survives removing the leading 1.
                builder = SpannableStringBuilder(builder.subSequence(1, builder.length))
                start = "1-"
            }

            // Example: "18885401234" with "540" gives "1-(888) 540-1234" with 540 in red, and
            // "5401234" gives "540-1234".
            when (builder.length) {
                in 0..5 -> {}
                in 6..7 -> builder.insert(3, "-")
                else -> { /* 8 or more */
                    builder
                        .insert(0, "(")
                        .insert(4, ") ")
                        .insert(9, "-")
                }
            }

            // Combine two SpannableStrings, add 1- if its parts
            return SpannableString(TextUtils.concat(start, builder))
        }
        return SpannableString(number)
    }

    fun isFullValidNumber(number: String): Boolean {
        return isNumberMatchN11Pattern(number) || isValidLength(number)
    }

    /**
     * A leading 1 needs one more digit, so ten digits are valid without it and eleven with it, up
     * to 18 either way.
     */
    fun isValidLength(number: String): Boolean {
        return ((number.length in 10..18) && !number.startsWith("1")) ||
                ((number.length in 11..18) && number.startsWith("1"))
    }

    fun isNumberMatchN11Pattern(number: String): Boolean {
        return n11Pattern.matcher(number).matches()
    }

    /**
     * Everything before the first "*" is returned, e.g. "8885401234*" gives "8885401234". An empty
     * input gives null.
     */
    fun get10DNumber(blockedNumber: String): String? {
        // Blocked number looks like this in the DB: 8885401234*
        // depending on type of block
        return if (!TextUtils.isEmpty(blockedNumber)) {
            blockedNumber.split("*").toTypedArray()[0]
        } else {
            null
        }
    }
}
