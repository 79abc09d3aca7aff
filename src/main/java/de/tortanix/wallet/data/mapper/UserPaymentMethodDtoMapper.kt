/*
 * Turns API payment-method DTOs into domain models, or into a Result for a single-method response.
 * Every entry point funnels into PaymentMethodDto.mapToPaymentMethod, which picks a builder by the
 * DTO type and then discards the built method when isOutdated() reports it as outdated. A builder
 * returns null when a block its type needs is absent, so a malformed or outdated item becomes null
 * instead of an exception. The list mapper then drops such items, and the Result mapper reports
 * them as NotFound.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.dto.PaymentMethodDto
import de.tortanix.wallet.data.api.dto.PaymentMethodTypeDto
import de.tortanix.wallet.data.api.paymentmethod.dto.PaymentMethodListResponseDto
import de.tortanix.wallet.data.api.paymentmethod.dto.PaymentMethodResponseDto
import de.tortanix.wallet.data.datasource.pm.isOutdated
import de.tortanix.wallet.domain.model.ExpiryDate
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.whitelabel.data.mapper.AddressDtoMapper

object UserPaymentMethodDtoMapper {

    /**
     * A successful response whose method cannot be used becomes Error.Data.NotFound. An
     * unsuccessful one maps its response code to an error without looking at the payment method.
     */
    fun PaymentMethodResponseDto.mapToResult(): Result<UserPaymentMethod, Error> {
        return if (isSuccessful()) {
            val method = paymentMethod.mapToPaymentMethod()
            method?.let { Result.success(method) } ?: Result.failure(Error.Data.NotFound)
        } else {
            Result.failure(code.mapToError())
        }
    }

    /**
     * Unlike mapToResult, this does not check whether the response succeeded and just returns null
     * when the method cannot be mapped.
     */
    fun PaymentMethodResponseDto.mapToPaymentMethod(): UserPaymentMethod? {
        return paymentMethod.mapToPaymentMethod()
    }

    /**
     * Unmappable and outdated items are left out, so the list can be shorter than items. For
     * example, three items with one missing its info block give two methods.
     */
    fun PaymentMethodListResponseDto.mapToPaymentMethodList(): List<UserPaymentMethod> {
        return items.mapNotNull { it.mapToPaymentMethod() }
    }

    fun PaymentMethodDto.mapToPaymentMethod(): UserPaymentMethod? {
        // Prepaid, loyalty and employee methods all become UserCard and are told apart only by the
        // mapped type. The when has no else branch, so it must list every PaymentMethodTypeDto
        // value.
        return when (type) {
            PaymentMethodTypeDto.SEPA -> mapToUserSepa()
            PaymentMethodTypeDto.CREDIT_CARD -> mapToUserCreditCard()
            PaymentMethodTypeDto.PREPAID -> mapUserToCard()
            PaymentMethodTypeDto.LOYALTY -> mapUserToCard()
            PaymentMethodTypeDto.EMPLOYEE -> mapUserToCard()
        }?.validateOrNull()
    }

    /**
     * Reached only for non-null builder results through the safe call; returns null for outdated
     * methods, so callers treat them like malformed ones.
     */
    private fun UserPaymentMethod.validateOrNull(): UserPaymentMethod? {
        if (this.isOutdated()) {
            return null
        }
        return this
    }

    /**
     * Needs SEPA info, a holder and an address, and drops the whole method if any is missing. A
     * missing bank name falls back to the method's name.
     */
    fun PaymentMethodDto.mapToUserSepa(): UserSepa? {
        val info = sepaInfo ?: return null
        val holder = cardHolder ?: return null
        val billingAddress = address ?: return null
        return UserSepa(
            id = id,
            pan = pan,
            status = with(PaymentMethodStatusMapper) { status.mapToPaymentMethodStatus() },
            order = order,
            code = code,
            type = with(PaymentMethodTypeMapper) { type.mapToPaymentMethodType() },
            name = name,
            logoUrl = logoUrl,
            nameOfBank = info.nameOfBank ?: name,
            mandateReference = info.mandateReference,
            accountHolder = with(CardHolderDtoMapper) { holder.mapToCardHolder() },
            billingAddress = with(AddressDtoMapper) { billingAddress.mapToAddress() },
            dailyLimit = dailyLimit,
        )
    }

    /**
     * Needs credit-card info, a holder and an address; the info block's expiry month and year are
     * combined into one ExpiryDate.
     */
    fun PaymentMethodDto.mapToUserCreditCard(): UserCreditCard? {
        val info = creditCardInfo ?: return null
        val holder = cardHolder ?: return null
        val billingAddress = address ?: return null
        return UserCreditCard(
            id = id,
            pan = pan,
            status = with(PaymentMethodStatusMapper) { status.mapToPaymentMethodStatus() },
            order = order,
            code = code,
            type = with(PaymentMethodTypeMapper) { type.mapToPaymentMethodType() },
            name = name,
            logoUrl = logoUrl,
            dailyLimit = dailyLimit,
            cardHolder = with(CardHolderDtoMapper) { holder.mapToCardHolder() },
            billingAddress = with(AddressDtoMapper) { billingAddress.mapToAddress() },
            brand = info.brand,
            expiryDate = ExpiryDate(
                month = info.expiryMonth,
                year = info.expiryYear,
            ),
        )
    }

    /**
     * Only the card info block is required. Holder, address and the three periods are mapped when
     * present and left null otherwise, while the program details are copied from info.cardProgram.
     */
    fun PaymentMethodDto.mapUserToCard(): UserCard? {
        val info = cardInfo ?: return null
        return UserCard(
            id = id,
            pan = pan,
            status = with(PaymentMethodStatusMapper) { status.mapToPaymentMethodStatus() },
            order = order,
            code = code,
            type = with(PaymentMethodTypeMapper) { type.mapToPaymentMethodType() },
            name = name,
            logoUrl = logoUrl,
            cardHolder = cardHolder?.let { cardHolderDto ->
                with(CardHolderDtoMapper) { cardHolderDto.mapToCardHolder() }
            },
            billingAddress = address?.let { addressDto -> with(AddressDtoMapper) { addressDto.mapToAddress() } },
            balance = info.balance,
            number = info.cardNumber,
            description = info.cardProgram.description,
            printLogoUrl = info.cardProgram.printLogoUrl,
            frontImageUrl = info.cardProgram.frontImageUrl,
            backImageUrl = info.cardProgram.backImageUrl,
            balanceType = with(BalanceTypeMapper) { info.cardProgram.balanceType.mapToBalanceType() },
            currency = with(CurrencyDtoMapper) { info.cardProgram.currency.mapToCurrency() },
            maxBalance = info.cardProgram.maxBalance,
            validityPeriod = info.cardProgram.validityPeriod?.let { with(PeriodMapper) { it.mapToPeriod() } },
            payInPeriod = info.cardProgram.payInPeriod?.let { with(PeriodMapper) { it.mapToPeriod() } },
            payOutPeriod = info.cardProgram.payOutPeriod?.let { with(PeriodMapper) { it.mapToPeriod() } },
            isCardIssuingAllowed = info.cardProgram.isCardIssuingAllowed,
        )
    }
}
