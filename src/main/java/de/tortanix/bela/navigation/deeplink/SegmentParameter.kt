/*
 * Wraps one path value with its placeholder and pattern. matches is true only when the given
 * template segment equals the placeholder, ignoring case, and the whole value fits the pattern.
 * For example, "42" with "{id}" matches through the digits-only alternative.
 */
package de.tortanix.bela.navigation.deeplink

sealed class SegmentParameter(
    val value: String,
    val regex: String,
    private val placeholder: String
) {
    fun matches(target: String): Boolean {
        if (!target.equals(placeholder, ignoreCase = true)) return false
        return regex.toRegex().matches(value)
    }

    class CampaignCode(code: String) : SegmentParameter(code, Regex.PAYMENT_METHOD_CODE, "{campaignCode}")
    class Id(id: String) : SegmentParameter(id, Regex.ID, "{id}")
    class PaymentMethodCode(code: String) : SegmentParameter(code, Regex.PAYMENT_METHOD_CODE, "{paymentMethodCode}")

    object Regex {
        const val ID = "^([{]?[0-9a-fA-F]{8}(-)?([0-9a-fA-F]{4}(-)?){3}[0-9a-fA-F]{12}[}]?)|([0-9]+)$"
        const val PAYMENT_METHOD_CODE = "^[\\w]{6,12}$"
    }
}
