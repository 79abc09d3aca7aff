/*
 * Builds request DTOs from domain requests to add a payment method. The general mapToDto checks
 * which kind of request it has (credit card, SEPA or card) and hands it to that kind's own
 * overload. Each overload copies its fields and maps the holder with CardHolderDomainMapper and
 * the address with AddressDomainMapper. Holder and address are required for credit cards and SEPA
 * but optional for cards.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.paymentmethod.dto.AddCardRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddCreditCardRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddPaymentMethodRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.AddSepaRequestDto
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import de.tortanix.wallet.domain.model.contract.UserCreditCardContracts
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import de.tortanix.whitelabel.data.mapper.AddressDomainMapper

object AddPaymentMethodDomainMapper {

    /**
     * There is no else branch, so adding a new Request subtype fails to compile until it gets a
     * branch here. The smart cast makes each this.mapToDto() call the specific overload, not this
     * function again.
     */
    fun UserPaymentMethodContracts.AddPaymentMethod.Request.mapToDto(): AddPaymentMethodRequestDto = when (this) {
        is UserCreditCardContracts.AddCreditCard.Request -> this.mapToDto()
        is UserSepaContracts.AddSepa.Request -> this.mapToDto()
        is UserCardContracts.AddCard.Request -> this.mapToDto()
    }

    /**
     * holder and address use plain let with no null check, so both must be present for a credit
     * card request.
     */
    fun UserCreditCardContracts.AddCreditCard.Request.mapToDto(): AddCreditCardRequestDto = AddCreditCardRequestDto(
        code = code,
        token = token,
        binRange = binRange,
        endDigits = endDigits,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        name = name,
        holder = cardHolder.let { with(CardHolderDomainMapper) { it.mapToDto() } },
        address = address.let { with(AddressDomainMapper) { it.mapToDto() } }
    )

    /**
     * The account holder goes through the same mapper as card holders, and billingAddress fills
     * the DTO's address field.
     */
    fun UserSepaContracts.AddSepa.Request.mapToDto(): AddSepaRequestDto = AddSepaRequestDto(
        nameOfBank = nameOfBank,
        iban = iban,
        bic = bic,
        holder = accountHolder.let { with(CardHolderDomainMapper) { it.mapToDto() } },
        address = billingAddress.let { with(AddressDomainMapper) { it.mapToDto() } }
    )

    /**
     * cardHolder and address are optional here, so a null value reaches the DTO as null instead of
     * being mapped.
     */
    fun UserCardContracts.AddCard.Request.mapToDto(): AddCardRequestDto = AddCardRequestDto(
        cardNumber = cardNumber,
        pin = pin,
        scratchCode = scratchCode,
        holder = cardHolder?.let { with(CardHolderDomainMapper) { it.mapToDto() } },
        address = address?.let { with(AddressDomainMapper) { it.mapToDto() } }
    )
}
