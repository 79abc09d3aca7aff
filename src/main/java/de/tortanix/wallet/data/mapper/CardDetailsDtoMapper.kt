/*
 * Builds domain card details from a card response or its nested card DTO, flattening the card
 * program's fields and handing enum, currency and period conversion to the other mappers.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.card.dto.CardResponseDto
import de.tortanix.wallet.data.api.dto.CardDto
import de.tortanix.wallet.domain.model.CardDetails

object CardDetailsDtoMapper {
    fun CardResponseDto.mapToCardDetails(): CardDetails {
        // Only the wrapped card is read; nothing else on the response affects the result.
        return card.mapToCardDetails()
    }

    fun CardDto.mapToCardDetails(): CardDetails {
        // Arguments are matched by position, so their order must follow the CardDetails
        // constructor; the two nulls after balance fill slots this DTO has no data for, and a
        // missing validity period leaves the last three values null.
        return CardDetails(
            cardNumber,
            balance,
            null,
            null,
            cardProgram.code,
            cardProgram.name,
            cardProgram.description,
            cardProgram.logoUrl,
            cardProgram.printLogoUrl,
            cardProgram.frontImageUrl,
            cardProgram.backImageUrl,
            with(PaymentMethodTypeMapper) { cardProgram.type.mapToPaymentMethodType() },
            with(BalanceTypeMapper) { cardProgram.balanceType.mapToBalanceType() },
            with(CurrencyDtoMapper) { cardProgram.currency.mapToCurrency() },
            cardProgram.maxBalance,
            cardProgram.isCardIssuingAllowed,
            // all three periods are derived from the program's validity period
            cardProgram.validityPeriod?.let { with(PeriodMapper) { it.mapToPeriod() } },
            cardProgram.validityPeriod?.let { with(PeriodMapper) { it.mapToPeriod() } },
            cardProgram.validityPeriod?.let { with(PeriodMapper) { it.mapToPeriod() } },
        )
    }
}
