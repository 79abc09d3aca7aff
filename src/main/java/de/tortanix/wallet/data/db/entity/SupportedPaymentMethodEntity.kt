/*
 * Describes a payment method by code, type and name, with flags for which customer details it
 * requires.
 */
package de.tortanix.wallet.data.db.entity

import de.tortanix.data.db.entity.DbEntity

data class SupportedPaymentMethodEntity(
    val code: String,
    val type: Int,
    val name: String,
    val logoUrl: String?,
    val limit: Int?,
    val isCardHolderRequired: Boolean,
    val isAddressRequired: Boolean,
    val isDateOfBirthRequired: Boolean,
    val minAge: Int?,
    val isMobileNumberRequired: Boolean,
    val isPhoneNumberRequired: Boolean,
    val isEmailRequired: Boolean,
    val sepaCreditorId: String?
) : DbEntity()
