/*
 * Rebuilds domain card programs from stored rows, optionally joined with their merchants,
 * reversing the domain-to-entity mapping. Conversion can fail for a single program, so the list
 * form filters out failures instead of throwing.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.model.Period
import de.tortanix.wallet.data.db.CardProgramResult
import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.mapper.BalanceTypeMapper.mapToBalanceType
import de.tortanix.wallet.data.mapper.CurrencyEntityMapper.mapToCurrency
import de.tortanix.wallet.data.mapper.MerchantInfoMapper.mapToMerchantList
import de.tortanix.wallet.data.mapper.PaymentMethodTypeMapper.mapToPaymentMethodType
import de.tortanix.wallet.domain.model.CardProgram
import de.tortanix.wallet.domain.model.MerchantInfo

internal object ProgramEntityMapper {

    /**
     * Programs with an unknown type or balance type are dropped, so the result can be shorter than
     * the input.
     */
    fun List<CardProgramResult>.mapToProgramList() = mapNotNull { it.mapToProgram() }

    /**
     * Converts the merchant rows loaded with the program and attaches them to it.
     */
    fun CardProgramResult.mapToProgram() =
        program.mapToProgram(merchants.mapToMerchantList())

    // Yields null when the stored payment method or balance type is unknown
    fun CardProgramEntity.mapToProgram(merchants: List<MerchantInfo> = listOf()): CardProgram? {
        // A period is rebuilt only when its from column is set. For example, validFrom = X with
        // validTo = null gives Period(X, null), while validFrom = null discards any stored
        // validTo.
        return CardProgram(
            id = id,
            code = code,
            type = type.mapToPaymentMethodType() ?: return null,
            isCardIssuingAllowed = isCardIssuingAllowed,
            balanceType = balanceType.mapToBalanceType() ?: return null,
            currency = currencyColumns.mapToCurrency(),
            maxBalance = maxBalance,
            name = name,
            description = description,
            logoUrl = logoUrl,
            printLogoUrl = printLogoUrl,
            frontImageUrl = frontImageUrl,
            backImageUrl = backImageUrl,
            merchants = merchants,
            validityPeriod = validFrom?.let { from -> Period(from, validTo) },
            payInPeriod = payInFrom?.let { from -> Period(from, payInTo) },
            payOutPeriod = payOutFrom?.let { from -> Period(from, payOutTo) },
        )
    }

}
