/*
 * Rebuilds a domain card holder from its stored database columns, passing fields by position and
 * converting a non-null salutation through the entity salutation mapper; it is visible only within
 * the module.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.user.data.mapper.user.SalutationMapper
import de.tortanix.wallet.data.db.entity.CardHolderColumns
import de.tortanix.wallet.domain.model.CardHolder

object CardHolderEntityMapper {
    internal fun CardHolderColumns.mapToCardHolder() =
        CardHolder(
            salutation?.let { with(SalutationMapper.EntityMapper) { it.mapToSalutation() } },
            firstName,
            lastName,
            dateOfBirth,
            nationalityCode,
            email,
            mobileNumber,
            phoneNumber,
        )
}
