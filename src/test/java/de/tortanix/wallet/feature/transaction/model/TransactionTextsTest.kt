/*
 * Checks, under Robolectric, the texts shown for transactions and the mappers behind them. Card
 * actions, statuses and payment method types are resolved to their string resources through the
 * application context. The transaction type DTO is mapped to a payment method type. A card
 * transaction is round-tripped through its storage entity. A transaction JSON without a card
 * number is parsed with Gson and mapped to a SEPA segment.
 */
package de.tortanix.wallet.feature.transaction.model

import android.content.Context
import de.tortanix.data.serialization.Gson
import de.tortanix.wallet.data.api.dto.TransactionDto
import de.tortanix.wallet.data.api.dto.TransactionTypeDto
import de.tortanix.wallet.data.mapper.PaymentMethodTransactionDomainMapper.mapToEntity
import de.tortanix.wallet.data.mapper.PaymentMethodTransactionEntityMapper.mapToPartialTransaction
import de.tortanix.wallet.data.mapper.TransactionDtoMapper
import de.tortanix.wallet.data.mapper.TransactionTypeMapper
import de.tortanix.wallet.domain.model.CardAction
import de.tortanix.wallet.domain.model.CardTransaction
import de.tortanix.wallet.domain.model.Currency
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.SepaTransaction
import de.tortanix.wallet.domain.model.TransactionStatus
import de.tortanix.wallet.feature.paymentmethod.getStringRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionTextsTest {

    /**
     * A getter, so each access asks Robolectric for the application of the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun cardActionsAndStatusesShowTheirTexts() {
        // The expected texts are those of the default string resources.
        assertEquals("Top-up", context.getString(CardAction.PAY_IN.stringRes))
        assertEquals("Payment", context.getString(CardAction.PAY_OUT.stringRes))
        assertEquals("Refund", context.getString(CardAction.REFUND.stringRes))
        assertEquals("Refunded", context.getString(TransactionStatus.REFUNDED.stringRes))
        assertEquals("Pending", context.getString(TransactionStatus.PENDING.stringRes))
    }

    @Test
    fun paymentTypeOfATransactionNamesItsPaymentMethod() {
        // The result is nullable, so the forced non-null call below relies on SEPA mapping to a
        // type.
        val type = TransactionTypeMapper.mapToPaymentMethodType(TransactionTypeDto.SEPA)
        assertEquals(PaymentMethodType.SEPA, type)
        assertEquals("SEPA direct debit", context.getString(type!!.getStringRes()))
        // An external payment has no payment method of the app.
        assertNull(TransactionTypeMapper.mapToPaymentMethodType(TransactionTypeDto.EXTERNAL))
    }

    @Test
    fun storedCardTransactionNamesItsPaymentMethod() {
        val euro = Currency("Euro", "€", "EUR", 2)
        // A transaction of the LOYALTY type, so the test can see whether that type survives
        // storage.
        val card = CardTransaction(0, "Bela Bonus", 5.0, euro, null, PaymentMethodType.LOYALTY, "pm1", "6001000000000015", CardAction.PAY_OUT, null, null)
        // Maps to the entity under id "t1" and back; the cast fails the test if the read-back
        // comes back as another transaction kind.
        val read = card.mapToEntity("t1").mapToPartialTransaction() as CardTransaction

        assertEquals(PaymentMethodType.LOYALTY, read.type)
        assertEquals("Loyalty card", context.getString(read.type.getStringRes()))
    }

    @Test
    fun transactionWithoutCardNumberIsMapped() {
        // The JSON has no card-number field, and the payment method carries only a name.
        val json = """{"id": "t1", "store": {"id": "s1", "name": "Altona"}, "merchant": {"id": "m1", "name": "Bela"},
            "status": "Completed", "transaction_time": "2025-03-01T10:15:00+01:00", "charge_date": "2025-03-01",
            "payment_type": "SEPA", "payment_method": {"name": "Direct debit"}, "amount": 4.5, "currency": {"iso": "EUR"}}"""
        val dto = Gson.deserialize<TransactionDto>(json, TransactionDto::class.java)
        // single() also fails the test unless the mapped transaction has exactly one segment.
        val sepa = TransactionDtoMapper.mapToTransaction(dto).segments.single() as SepaTransaction

        assertEquals("Direct debit", sepa.name)
        // A missing card number is mapped to an empty string rather than to null.
        assertEquals("", sepa.pan)
    }
}
