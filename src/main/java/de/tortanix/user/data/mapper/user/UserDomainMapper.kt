/*
 * Builds the database row for a User, converting the salutation to its Int value and the address
 * to stored columns, each only when present.
 */
package de.tortanix.user.data.mapper.user

import de.tortanix.user.data.db.entity.UserEntity
import de.tortanix.user.data.mapper.user.SalutationMapper.DomainMapper
import de.tortanix.user.domain.model.User
import de.tortanix.whitelabel.data.mapper.AddressDomainMapper

internal object UserDomainMapper {

    /**
     * isReceiptEnabled is always written as true, and newTermsAvailable is stored under
     * isNewTermsAvailable. A null salutation or address stays null in the entity.
     */
    internal fun User.mapToEntity() = UserEntity(
        id = id,
        customerNumber = customerNumber,
        deviceCounter = deviceCounter,
        username = username,
        salutation = salutation?.let { DomainMapper.run { it.mapToEntity() } },
        titleId = titleId,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        addressColumns = address?.let { AddressDomainMapper.run { it.mapToEntity() } },
        email = email,
        phoneNumber = phoneNumber,
        mobileNumber = mobileNumber,
        pendingMobileNumber = pendingMobileNumber,
        isMobileNumberConfirmed = isMobileNumberConfirmed,
        isReceiptEnabled = true,
        isNewTermsAvailable = newTermsAvailable,
    )
}
