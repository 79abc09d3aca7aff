/*
 * Turns stored ContactColumns back into a domain Contact, the reverse of the domain mapper.
 */
package de.tortanix.whitelabel.data.mapper

import de.tortanix.whitelabel.data.db.entity.ContactColumns
import de.tortanix.whitelabel.domain.model.Contact
import de.tortanix.whitelabel.domain.model.ContactImpl

object ContactEntityMapper {

    /**
     * Returns a ContactImpl data class, so two results with equal fields compare equal.
     */
    fun ContactColumns.mapToContact(): Contact = ContactImpl(
        phoneNumber = phoneNumber,
        mobileNumber = mobileNumber,
        email = email
    )

}
