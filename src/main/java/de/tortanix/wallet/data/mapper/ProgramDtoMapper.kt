/*
 * Turns card programs received from the API into domain CardProgram objects, either singly or from
 * every item of a list response. Nested type, balance type, currency and period values are
 * converted with the imported mappers.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.wallet.data.api.dto.CardProgramDto
import de.tortanix.wallet.data.mapper.BalanceTypeMapper.mapToBalanceType
import de.tortanix.wallet.data.mapper.CurrencyDtoMapper.mapToCurrency
import de.tortanix.wallet.data.mapper.PaymentMethodTypeMapper.mapToPaymentMethodType
import de.tortanix.wallet.data.mapper.PeriodMapper.mapToPeriod
import de.tortanix.wallet.domain.model.CardProgram

internal object ProgramDtoMapper {

    /**
     * Keeps the order of the response items.
     */
    fun ListResponseDto<CardProgramDto>.mapToProgramList() =
        items.map {
            it.mapToProgram()
        }

    /**
     * Merchants are always set to an empty list here, and each period stays null when the matching
     * DTO period is null.
     */
    fun CardProgramDto.mapToProgram() =
        CardProgram(
            id = id,
            code = code,
            type = type.mapToPaymentMethodType(),
            isCardIssuingAllowed = isCardIssuingAllowed,
            balanceType = balanceType.mapToBalanceType(),
            currency = currency.mapToCurrency(),
            maxBalance = maxBalance,
            name = name,
            description = description,
            logoUrl = logoUrl,
            printLogoUrl = printLogoUrl,
            frontImageUrl = frontImageUrl,
            backImageUrl = backImageUrl,
            merchants = listOf(),
            validityPeriod = validityPeriod?.mapToPeriod(),
            payInPeriod = payInPeriod?.mapToPeriod(),
            payOutPeriod = payOutPeriod?.mapToPeriod(),
        )

}
