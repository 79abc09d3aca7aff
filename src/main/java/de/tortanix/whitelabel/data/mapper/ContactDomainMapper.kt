/*
 * Copies the three fields of a domain Contact into ContactColumns for storage, unchanged and
 * including nulls.
 */
package de.tortanix.whitelabel.data.mapper

import de.tortanix.whitelabel.data.db.entity.ContactColumns
import de.tortanix.whitelabel.domain.model.Contact

object ContactDomainMapper {

    fun Contact.mapToEntity() = ContactColumns(
        phoneNumber = phoneNumber,
        mobileNumber = mobileNumber,
        email = email
    )


}
