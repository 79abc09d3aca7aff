/*
 * Turns stored payment method rows, with their optional card program, into domain payment methods,
 * returning null whenever a row can't be fully mapped. A detail result maps its program first and
 * hands it to the entity mapper, which picks SEPA, credit card or card by the mapped type. Each
 * private builder checks its required parts up front and returns null on the first missing one, so
 * a caller gets either a complete model or nothing.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.PaymentMethodDetailResult
import de.tortanix.wallet.data.db.entity.UserPaymentMethodEntity
import de.tortanix.wallet.data.mapper.CardHolderEntityMapper.mapToCardHolder
import de.tortanix.wallet.data.mapper.PaymentMethodStatusMapper.mapToPaymentMethodStatus
import de.tortanix.wallet.data.mapper.PaymentMethodTypeMapper.mapToPaymentMethodType
import de.tortanix.wallet.data.mapper.ProgramEntityMapper.mapToProgram
import de.tortanix.wallet.domain.model.CardProgram
import de.tortanix.wallet.domain.model.ExpiryDate
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.whitelabel.data.mapper.AddressEntityMapper.mapToAddress

internal object UserPaymentMethodEntityMapper {

    @Suppress("unused")
    fun List<PaymentMethodDetailResult>.mapToPaymentMethodList(): List<UserPaymentMethod> =
        mapNotNull { detailResult -> detailResult.mapToPaymentMethod() }

    /**
     * The program is mapped only when present; a null program passes through as null, which makes
     * every card type map to null below.
     */
    fun PaymentMethodDetailResult.mapToPaymentMethod(): UserPaymentMethod? =
        paymentMethod.mapToPaymentMethod(cardProgram = program?.mapToProgram())

    fun UserPaymentMethodEntity.mapToPaymentMethod(cardProgram: CardProgram?): UserPaymentMethod? {
        // The local type shadows the entity column; a type value that doesn't map ends mapping
        // with null before any builder runs.
        val type = type.mapToPaymentMethodType() ?: return null

        return when (type) {
            PaymentMethodType.SEPA -> mapToSepa()
            PaymentMethodType.CREDIT_CARD -> mapToCreditCard()
            // every other type is a card and needs its program
            else -> cardProgram?.let { mapToCard(it) }
        }
    }

    /**
     * A SEPA method needs a mapped status, type, card holder and address, and missing any one
     * yields null. nameOfBank falls back to the method's name when the SEPA columns or their bank
     * name are null, while mandateReference stays nullable.
     */
    private fun UserPaymentMethodEntity.mapToSepa(): UserSepa? {
        val paymentMethodStatus = status.mapToPaymentMethodStatus() ?: return null
        val type = type.mapToPaymentMethodType() ?: return null
        val cardHolder = cardHolderColumns?.mapToCardHolder() ?: return null
        val address = addressColumns?.mapToAddress() ?: return null

        return UserSepa(
            id = id,
            pan = pan,
            status = paymentMethodStatus,
            order = order,
            code = code,
            type = type,
            name = name,
            logoUrl = logoUrl,
            nameOfBank = sepaColumns?.nameOfBank ?: name,
            mandateReference = sepaColumns?.mandateReference,
            accountHolder = cardHolder,
            billingAddress = address,
            dailyLimit = dailyLimit
        )
    }

    /**
     * Unlike SEPA, a credit card also needs its credit card columns, whose month and year form the
     * ExpiryDate; holder and address are still required.
     */
    private fun UserPaymentMethodEntity.mapToCreditCard(): UserCreditCard? {
        val columns = creditCardColumns ?: return null
        val type = type.mapToPaymentMethodType() ?: return null
        val paymentMethodStatus = status.mapToPaymentMethodStatus() ?: return null
        val cardHolder = cardHolderColumns?.mapToCardHolder() ?: return null
        val address = addressColumns?.mapToAddress() ?: return null

        return UserCreditCard(
            id = id,
            pan = pan,
            status = paymentMethodStatus,
            order = order,
            code = code,
            type = type,
            name = name,
            logoUrl = logoUrl,
            brand = columns.brand,
            expiryDate = ExpiryDate(columns.expiryMonth, columns.expiryYear),
            cardHolder = cardHolder,
            billingAddress = address,
            dailyLimit = dailyLimit
        )
    }

    /**
     * Only card columns, status and type are required here, and holder and address may be null.
     * Everything describing the product, such as images, currency, balance limits and periods, is
     * copied from the program rather than the row.
     */
    private fun UserPaymentMethodEntity.mapToCard(cardProgram: CardProgram): UserCard? {
        val columns = cardColumns ?: return null
        val paymentMethodStatus = status.mapToPaymentMethodStatus() ?: return null
        val type = type.mapToPaymentMethodType() ?: return null

        return UserCard(
            id = id,
            pan = pan,
            status = paymentMethodStatus,
            order = order,
            code = code,
            type = type,
            name = name,
            logoUrl = logoUrl,
            number = columns.number,
            balance = columns.balance,
            cardHolder = cardHolderColumns?.mapToCardHolder(),
            billingAddress = addressColumns?.mapToAddress(),
            description = cardProgram.description,
            printLogoUrl = cardProgram.printLogoUrl,
            frontImageUrl = cardProgram.frontImageUrl,
            backImageUrl = cardProgram.backImageUrl,
            balanceType = cardProgram.balanceType,
            currency = cardProgram.currency,
            maxBalance = cardProgram.maxBalance,
            isCardIssuingAllowed = cardProgram.isCardIssuingAllowed,
            validityPeriod = cardProgram.validityPeriod,
            payInPeriod = cardProgram.payInPeriod,
            payOutPeriod = cardProgram.payOutPeriod
        )
    }
}
