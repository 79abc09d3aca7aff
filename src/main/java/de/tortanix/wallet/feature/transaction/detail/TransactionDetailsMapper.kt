/*
 * Builds the list of rows for a transaction's detail screen and refreshes that screen's state.
 * getDetails passes one DetailsBuilder through three stages in a fixed order: the transaction
 * summary rows, then a block for each payment segment chosen by its subtype, then, only when a
 * receipt is attached, the receipt rows. Only the receipt rows get click handlers, and these send
 * actions through the onEvent callback. update copies the state and takes its subtitle from the
 * transaction time.
 */
package de.tortanix.wallet.feature.transaction.detail

import de.tortanix.ui.Details
import de.tortanix.ui.DetailsBuilder
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.CardTransaction
import de.tortanix.wallet.domain.model.CreditCardTransaction
import de.tortanix.wallet.domain.model.ExternalTransaction
import de.tortanix.wallet.domain.model.PaymentMethodTransaction
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.domain.model.SepaTransaction
import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.wallet.feature.format
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.validation.IBAN
import de.tortanix.wallet.feature.transaction.model.drawableRes
import de.tortanix.wallet.feature.transaction.model.iconDrawableRes
import de.tortanix.wallet.feature.transaction.model.stringRes
import de.tortanix.wallet.feature.transaction.model.TransactionWithReceipt

import java.time.format.FormatStyle

/**
 * A null transaction sets the subtitle to null, but a null details list keeps the current details,
 * so a loading update can change isLoading without dropping the rows already shown.
 */
fun TransactionDetailsContract.State.update(
    transaction: TransactionWithReceipt?,
    details: List<Details>?,
    isLoading: Boolean
) = copy(
    subtitle = transaction?.getSubtitle(),
    details = details ?: this.details,
    isLoading = isLoading
)

private fun TransactionWithReceipt.getSubtitle() = transaction.getSubtitle()

/**
 * Uses a medium date style with a short time style, the same format that return receipt dates use
 * further down.
 */
private fun Transaction.getSubtitle(): UiText {
    return transactionTime.toUiText(FormatStyle.MEDIUM, FormatStyle.SHORT)
}

/**
 * Every segment builder receives onEvent, but only addReceipt sets onClick handlers with it.
 */
fun TransactionWithReceipt.getDetails(
    onEvent: (TransactionDetailsContract.Action) -> Unit
): List<Details> {
    val details = DetailsBuilder()
    // Rows are built in this order: summary first, then segments in list order, then the receipt
    // block. The receipt block is skipped entirely when receipt is null.
    transaction.addTransactionInfo(details)
    addPartialTransactions(details, transaction.segments, onEvent)
    receipt?.let { addReceipt(details, it, onEvent) }
    return details.build()
}

/**
 * Builds the total, store, transaction date, optional cancellation date and status rows, and each
 * one ends with a divider.
 */
private fun Transaction.addTransactionInfo(details: DetailsBuilder) {
    details.row {
        iconStart = R.drawable.ic_euro.toUiImage()
        caption = R.string.transaction_total_amount.toUiText()
        text1 = currency.format(totalAmount).toUiText()
        divider = true
    }

    details.row {
        iconStart = R.drawable.ic_store.toUiImage()
        caption = R.string.store.toUiText()
        text1 = store.name.toUiText()
        divider = true
    }

    details.row {
        iconStart = R.drawable.ic_date.toUiImage()
        caption = R.string.transaction_date.toUiText()
        text1 = transactionTime.toUiText()
        divider = true
    }

    // Only a transaction with a cancellation time gets this row, and inside the row the value is
    // read again with a safe call.
    if (cancellationTime != null) {
        details.row {
            iconStart = R.drawable.ic_cancelled.toUiImage()
            caption = R.string.transaction_cancellation_date.toUiText()
            text1 = cancellationTime?.toUiText()
            divider = true
        }
    }

    details.row {
        // The status supplies both the icon and the label through the drawable and string mappings
        // in the model package.
        iconStart = status.iconDrawableRes.toUiImage()
        caption = R.string.transaction_status.toUiText()
        text1 = status.stringRes.toUiText()
        divider = true
    }
}

private fun addPartialTransactions(
    details: DetailsBuilder,
    paymentMethods: List<PaymentMethodTransaction>,
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    paymentMethods.forEach { addPartialTransaction(details, it, onEvent) }
}

private fun addPartialTransaction(
    details: DetailsBuilder,
    paymentMethod: PaymentMethodTransaction,
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    // Each of the four payment subtypes is routed to its own row builder, and the segments are
    // added in the order the list gives them.
    when (paymentMethod) {
        is SepaTransaction -> details.addSepaTransaction(paymentMethod, onEvent)
        is CardTransaction -> details.addCardTransaction(paymentMethod, onEvent)
        is CreditCardTransaction -> details.addCreditCardTransaction(paymentMethod, onEvent)
        is ExternalTransaction -> details.addExternalTransaction(paymentMethod, onEvent)
    }
}

/**
 * A card segment shows a row with the masked card number, then a row whose icon and label come
 * from the card action and whose text is the amount in the segment's currency.
 */
private fun DetailsBuilder.addCardTransaction(
    transaction: CardTransaction,
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    row {
        iconStart = R.drawable.ic_card.toUiImage()
        caption = transaction.name.toUiText()
        text1 = IBAN.mask(transaction.pan).toUiText()
        divider = true
    }

    row {
        iconStart = transaction.action.drawableRes.toUiImage()
        caption = transaction.action.stringRes.toUiText()
        text1 = transaction.currency.format(transaction.amount).toUiText()
        divider = true
    }

    // The purchase amount row appears only when both the amount and its currency are present.
    // Because of that check, the safe call and the 0.0 fallback inside the row never change the
    // value that is shown.
    if (transaction.purchaseAmount != null && transaction.purchaseAmountCurrency != null) {
        row {
            iconStart = R.drawable.ic_euro.toUiImage()
            caption = R.string.purchase_amount.toUiText()
            text1 = transaction.purchaseAmountCurrency?.format(transaction.purchaseAmount ?: 0.0)?.toUiText()
            divider = true
        }
    }
}

private fun DetailsBuilder.addCreditCardTransaction(
    transaction: CreditCardTransaction,
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    row {
        iconStart = R.drawable.ic_card.toUiImage()
        caption = transaction.name.toUiText()
        text1 = IBAN.mask(transaction.pan).toUiText()
        divider = true
    }
}

private fun DetailsBuilder.addExternalTransaction(
    transaction: ExternalTransaction,
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    row {
        iconStart = R.drawable.ic_card.toUiImage()
        caption = transaction.name.toUiText()
        text1 = transaction.currency.format(transaction.amount).toUiText()
        divider = true
    }
}

/**
 * Only the last of the three SEPA rows has a divider, and the last two use iconInset, so the
 * account, mandate reference and charge date read as one group.
 */
private fun DetailsBuilder.addSepaTransaction(
    transaction: SepaTransaction,
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    row {
        iconStart = R.drawable.ic_card.toUiImage()
        caption = transaction.name.toUiText()
        text1 = IBAN.mask(transaction.pan).toUiText()
    }

    row {
        iconInset = true
        caption = R.string.sepa_mandate_reference.toUiText()
        text1 = transaction.mandateReference.toUiText()
    }

    row {
        iconInset = true
        caption = R.string.transaction_charge_date.toUiText()
        // The charge date is formatted with a long date style only, with no time part.
        text1 = transaction.chargeDate.toUiText(FormatStyle.LONG)
        divider = true
    }
}

/**
 * The first row opens the main receipt by its id. Each return receipt gets its own row that opens
 * it by its own id, and its date goes in text2.
 */
private fun addReceipt(
    details: DetailsBuilder,
    receipt: Receipt,
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    details.row {
        iconStart = R.drawable.ic_transactions.toUiImage()
        text1 = R.string.receipt.toUiText()
        divider = true
        iconEnd = R.drawable.ic_navigation_indicator.toUiImage()
        onClick = { onEvent(TransactionDetailsContract.Action.ClickReceipt(receipt.id)) }
    }

    // An empty returnReceipts list adds no rows here, and the rows before and after are still
    // added.
    receipt.returnReceipts.forEach { returnReceipt ->
        details.row {
            iconStart = R.drawable.ic_transactions.toUiImage()
            text1 = R.string.return_receipt.toUiText()
            text2 = returnReceipt.date.toUiText(FormatStyle.MEDIUM, FormatStyle.SHORT)
            iconEnd = R.drawable.ic_navigation_indicator.toUiImage()
            divider = true
            onClick = { onEvent(TransactionDetailsContract.Action.ClickReceipt(returnReceipt.id)) }
        }
    }

    // This return row is added whenever a receipt exists, whether or not it has any return
    // receipts. Clicking it sends ClickReturn with no id attached.
    details.row {
        iconStart = R.drawable.ic_refunded.toUiImage()
        headline = R.string.return_code.toUiText()
        divider = true
        iconEnd = R.drawable.ic_navigation_indicator.toUiImage()
        onClick = { onEvent(TransactionDetailsContract.Action.ClickReturn) }
    }
}
