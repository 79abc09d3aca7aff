/*
 * Converts domain payment methods into database entities: one UserPaymentMethodEntity row shape
 * for every kind of method, plus a separate CardProgramEntity holding the card-program details of
 * UserCard values. The public mapToEntity dispatches on the concrete subtype to a private builder.
 * Each builder fills the shared columns the same way and sets exactly one of the sepa, credit-card
 * or card column groups, leaving the other two null. Nested values such as type, status, holder,
 * address and currency go to their own mappers through with(...) blocks, and the object holds no
 * state.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.db.entity.CardColumns
import de.tortanix.wallet.data.db.entity.CardProgramEntity
import de.tortanix.wallet.data.db.entity.CreditCardColumns
import de.tortanix.wallet.data.db.entity.SepaColumns
import de.tortanix.wallet.data.db.entity.UserPaymentMethodEntity
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.whitelabel.data.mapper.AddressDomainMapper

object UserPaymentMethodDomainMapper {

    /**
     * Maps each element in list order; an empty list yields an empty list.
     */
    fun List<UserPaymentMethod>.mapToEntityList(): List<UserPaymentMethodEntity> {
        return map { it.mapToEntity() }
    }

    fun UserPaymentMethod.mapToEntity(): UserPaymentMethodEntity {
        // The when has no else branch, so it only compiles while these three types cover every
        // UserPaymentMethod. Each branch smart-casts this, so the call resolves to the more
        // specific private overload instead of recursing into this function.
        return when (this) {
            is UserSepa -> this.mapToEntity()
            is UserCreditCard -> this.mapToEntity()
            is UserCard -> this.mapToEntity()
        }
    }

    /**
     * Only UserCard values have a program, so other methods are dropped: a list of one SEPA
     * method, one card and one credit card gives one entry.
     */
    fun List<UserPaymentMethod>.mapToProgramEntityList(): List<CardProgramEntity> {
        return filterIsInstance<UserCard>().map { it.mapToProgramEntity() }
    }

    /**
     * A missing period gives null for both its from and to columns.
     */
    fun UserCard.mapToProgramEntity(): CardProgramEntity {
        return CardProgramEntity(
            id = id,
            code = code,
            name = name,
            description = description,
            type = with(PaymentMethodTypeMapper) { type.mapToEntity() },
            balanceType = with(BalanceTypeMapper) { balanceType.mapToEntity() },
            maxBalance = maxBalance,
            logoUrl = logoUrl,
            printLogoUrl = printLogoUrl,
            frontImageUrl = frontImageUrl,
            backImageUrl = backImageUrl,
            isCardIssuingAllowed = isCardIssuingAllowed,
            validFrom = validityPeriod?.from,
            validTo = validityPeriod?.to,
            payInFrom = payInPeriod?.from,
            payInTo = payInPeriod?.to,
            payOutFrom = payOutPeriod?.from,
            payOutTo = payOutPeriod?.to,
            currencyColumns = with(CurrencyDomainMapper) { currency.mapToEntity() },
        )
    }

    /**
     * Leaves the credit-card and card columns null; a null mandate reference is stored as an empty
     * string in the SEPA columns.
     */
    private fun UserSepa.mapToEntity(): UserPaymentMethodEntity {
        return UserPaymentMethodEntity(
            id = id,
            type = with(PaymentMethodTypeMapper) { type.mapToEntity() },
            code = code,
            logoUrl = logoUrl,
            name = name,
            pan = pan,
            status = with(PaymentMethodStatusMapper) { status.mapToEntity() },
            order = order,
            dailyLimit = dailyLimit,
            cardHolderColumns = with(CardHolderDomainMapper) { accountHolder.mapToEntity() },
            addressColumns = with(AddressDomainMapper) { billingAddress.mapToEntity() },
            creditCardColumns = null,
            sepaColumns = SepaColumns(
                mandateReference = mandateReference ?: "",
                nameOfBank = nameOfBank,
            ),
            cardColumns = null,
        )
    }

    /**
     * Splits the expiry date into separate month and year columns and leaves the SEPA and card
     * columns null.
     */
    private fun UserCreditCard.mapToEntity(): UserPaymentMethodEntity {
        return UserPaymentMethodEntity(
            id = id,
            type = with(PaymentMethodTypeMapper) { type.mapToEntity() },
            code = code,
            logoUrl = logoUrl,
            name = name,
            pan = pan,
            status = with(PaymentMethodStatusMapper) { status.mapToEntity() },
            order = order,
            cardHolderColumns = with(CardHolderDomainMapper) { cardHolder.mapToEntity() },
            addressColumns = with(AddressDomainMapper) { billingAddress.mapToEntity() },
            creditCardColumns = CreditCardColumns(
                brand = brand,
                expiryMonth = expiryDate.month,
                expiryYear = expiryDate.year,
            ),
            dailyLimit = dailyLimit,
            sepaColumns = null,
            cardColumns = null,
        )
    }

    /**
     * Cards carry no daily limit, and their holder and billing address are optional, so those
     * columns may be null while the card columns hold number and balance.
     */
    private fun UserCard.mapToEntity(): UserPaymentMethodEntity {
        return UserPaymentMethodEntity(
            id = id,
            type = with(PaymentMethodTypeMapper) { type.mapToEntity() },
            code = code,
            logoUrl = logoUrl,
            name = name,
            pan = pan,
            status = with(PaymentMethodStatusMapper) { status.mapToEntity() },
            order = order,
            dailyLimit = null,
            cardHolderColumns = cardHolder?.let { with(CardHolderDomainMapper) { it.mapToEntity() } },
            addressColumns = billingAddress?.let { with(AddressDomainMapper) { it.mapToEntity() } },
            creditCardColumns = null,
            sepaColumns = null,
            cardColumns = CardColumns(
                number = number,
                balance = balance,
            ),
        )
    }
}
