/*
 * String extensions parse a phone number against a region and reformat it with libphonenumber's
 * PhoneNumberUtil. When a Locale is passed, its country is used as the region. Every call goes
 * through PhoneNumberUtils.format, which parses the number with parsePhoneNumber. It then maps
 * this module's PhoneNumberFormat onto the library's enum before formatting.
 */
@file:JvmName("PhoneNumberKt")

package de.tortanix.model

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import de.tortanix.model.PhoneNumberFormat.E164
import de.tortanix.model.PhoneNumberFormat.International
import de.tortanix.model.PhoneNumberFormat.National

import java.util.Locale

fun String.asE164PhoneNumber(locale: Locale) = asPhoneNumber(locale, E164)

fun String.asInternationalPhoneNumber(locale: Locale) = asPhoneNumber(locale, International)

fun String.asNationalPhoneNumber(locale: Locale) = asPhoneNumber(locale, National)

fun String.asPhoneNumber(locale: Locale, format: PhoneNumberFormat): String {
    val region = locale.region
    return asPhoneNumber(region, format)
}

fun String.asPhoneNumber(region: String, format: PhoneNumberFormat) = PhoneNumberUtils.format(this, format, region)

private fun Phonenumber.PhoneNumber.format(format: PhoneNumberUtil.PhoneNumberFormat): String {
    return PhoneNumberUtil.getInstance().format(this, format)
}

/**
 * PhoneNumberUtil.parse throws NumberParseException when the input cannot be read as a number, and
 * the exception reaches the caller.
 */
internal fun parsePhoneNumber(phoneNumber: String, defaultRegion: String): Phonenumber.PhoneNumber {
    return PhoneNumberUtil.getInstance().parse(phoneNumber, defaultRegion)
}

internal fun Phonenumber.PhoneNumber.format(format: PhoneNumberFormat): String {
    val phoneNumberUtilsFormat = format.asPhoneNumberUtilsFormat()
    return format(phoneNumberUtilsFormat)
}

/**
 * The when covers every object of the sealed interface, so a new format must be added here or this
 * will not compile.
 */
private fun PhoneNumberFormat.asPhoneNumberUtilsFormat(): PhoneNumberUtil.PhoneNumberFormat
    = when (this) {
        E164 -> PhoneNumberUtil.PhoneNumberFormat.E164
        International -> PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        National -> PhoneNumberUtil.PhoneNumberFormat.NATIONAL
    }

/**
 * The locale's country code, for example "DE" for Locale("de", "DE"). A language-only locale gives
 * an empty region.
 */
val Locale.region get() = country
