/*
 * Rebuilds a User from its database row, the reverse of UserDomainMapper, turning the stored
 * salutation Int and address columns back into domain values.
 */
package de.tortanix.user.data.mapper.user

import de.tortanix.user.data.db.entity.UserEntity
import de.tortanix.user.data.mapper.user.SalutationMapper.EntityMapper
import de.tortanix.user.domain.model.User
import de.tortanix.whitelabel.data.mapper.AddressEntityMapper

internal object UserEntityMapper {

    /**
     * A null salutation column, or an Int with no matching enum, yields a null salutation. The
     * address is null when no address columns were stored. Unlike the DTO path, the receipt and
     * terms flags come straight from the row.
     */
    fun UserEntity.mapToUser() = User(
        id = id,
        customerNumber = customerNumber,
        deviceCounter = deviceCounter,
        username = username,
        salutation = salutation?.let { EntityMapper.run { it.mapToSalutation() } },
        titleId = titleId,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        address = addressColumns?.let { AddressEntityMapper.run { it.mapToAddress() } },
        email = email,
        phoneNumber = phoneNumber,
        mobileNumber = mobileNumber,
        pendingMobileNumber = pendingMobileNumber,
        isMobileNumberConfirmed = isMobileNumberConfirmed,
        isReceiptEnabled = isReceiptEnabled,
        newTermsAvailable = isNewTermsAvailable,
    )
}
