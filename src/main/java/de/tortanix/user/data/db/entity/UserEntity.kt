/*
 * Holds one user's stored profile as an immutable data class that extends DbEntity, with optional
 * address columns and contact numbers.
 */
package de.tortanix.user.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import java.time.LocalDate

/**
 * All properties are constructor vals, so equals, hashCode, toString and copy cover id and every
 * field; nullable ones such as salutation and dateOfBirth may be null.
 */
data class UserEntity(
    val id: String,
    val customerNumber: String,
    val deviceCounter: Int,
    val username: String,
    val salutation: Int?,
    val titleId: String?,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: LocalDate?,
    val addressColumns: AddressColumns?,
    val email: String,
    val phoneNumber: String?,
    val mobileNumber: String?,
    val pendingMobileNumber: String?,
    val isMobileNumberConfirmed: Boolean,
    val isReceiptEnabled: Boolean,
    val isNewTermsAvailable: Boolean,
) : DbEntity()
