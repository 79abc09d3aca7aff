/*
 * Converts domain card programs into database rows. A program becomes one program row via
 * mapToEntity, and its merchants become separate program–merchant link rows via
 * mapToProgramHasMerchantEntity. Each of the two has a list form. Nested type, balance type and
 * currency values go through the imported mapToEntity extensions.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.db.entity.CardProgramHasMerchantEntity
import de.tortanix.wallet.data.mapper.BalanceTypeMapper.mapToEntity
import de.tortanix.wallet.data.mapper.CurrencyDomainMapper.mapToEntity
import de.tortanix.wallet.data.mapper.PaymentMethodTypeMapper.mapToEntity
import de.tortanix.wallet.domain.model.CardProgram

internal object ProgramDomainMapper {

    fun List<CardProgram>.mapToEntityList() = map { it.mapToEntity() }

    /**
     * Each optional period is split into two nullable columns, so a missing period writes null to
     * both its from and to columns.
     */
    fun CardProgram.mapToEntity() = CardProgramEntity(
        id = id,
        code = code,
        type = type.mapToEntity(),
        isCardIssuingAllowed = isCardIssuingAllowed,
        balanceType = balanceType.mapToEntity(),
        currencyColumns = currency.mapToEntity(),
        maxBalance = maxBalance,
        name = name,
        description = description,
        logoUrl = logoUrl,
        printLogoUrl = printLogoUrl,
        frontImageUrl = frontImageUrl,
        backImageUrl = backImageUrl,
        validFrom = validityPeriod?.from,
        validTo = validityPeriod?.to,
        payInFrom = payInPeriod?.from,
        payInTo = payInPeriod?.to,
        payOutFrom = payOutPeriod?.from,
        payOutTo = payOutPeriod?.to,
    )

    /**
     * Creates one link row per merchant, keyed by this program's id, so a program with no
     * merchants yields no rows.
     */
    fun CardProgram.mapToProgramHasMerchantEntity() =
        merchants.map { CardProgramHasMerchantEntity(id, it.id, it.name) }

    fun List<CardProgram>.mapToProgramHasMerchantEntityList() =
        flatMap { it.mapToProgramHasMerchantEntity() }

}
