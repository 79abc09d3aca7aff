/*
 * Maps merchants from API name-id pairs to the domain model, and between the domain model and rows
 * that link a card program to a merchant.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.dto.NameIdDto
import de.tortanix.wallet.data.db.entity.CardProgramHasMerchantEntity
import de.tortanix.wallet.domain.model.MerchantInfo

object MerchantInfoMapper {
    fun NameIdDto.mapToMerchant() =
        MerchantInfo(
            id = id,
            name = name,
        )

    /**
     * MerchantInfo holds no program id, so the caller supplies it to form the link row.
     */
    fun MerchantInfo.mapToProgramHasMerchantEntity(
        programId: String
    ) = CardProgramHasMerchantEntity(
        cardProgramId = programId,
        merchantId = id,
        merchantName = name
    )

    fun List<CardProgramHasMerchantEntity>.mapToMerchantList(): List<MerchantInfo> = map { it.mapToMerchant() }

    fun CardProgramHasMerchantEntity.mapToMerchant() =
        MerchantInfo(
            id = merchantId,
            name = merchantName
        )
}
