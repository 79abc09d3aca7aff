/*
 * Converts transaction DTOs from the API into domain Transaction objects. mapToTransactionList
 * sends each list item through mapToTransaction. That method copies the header fields, makes the
 * total negative for pay-outs and builds one payment segment by branching on the DTO's type. The
 * segment builders share one name fallback chain. When the data a specific segment kind needs is
 * missing, they fall back to a plain ExternalTransaction. Fields this mapper has no source for
 * (paymentId, terminalId, merchantReference, traceNumber, basketNumber) are set to null.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.wallet.data.api.dto.CardActionDto
import de.tortanix.wallet.data.api.dto.TransactionDto
import de.tortanix.wallet.data.api.dto.TransactionTypeDto
import de.tortanix.wallet.data.mapper.CurrencyDtoMapper.mapToCurrency
import de.tortanix.wallet.data.mapper.TransactionStatusMapper.mapToTransactionStatus
import de.tortanix.wallet.domain.model.CardTransaction
import de.tortanix.wallet.domain.model.CreditCardTransaction
import de.tortanix.wallet.domain.model.ExternalTransaction
import de.tortanix.wallet.domain.model.MerchantInfo
import de.tortanix.wallet.domain.model.PaymentMethodTransaction
import de.tortanix.wallet.domain.model.SepaTransaction
import de.tortanix.wallet.domain.model.StoreInfo
import de.tortanix.wallet.domain.model.Transaction

object TransactionDtoMapper {

    /**
     * Keeps the order of the response items, and an empty items list gives an empty result.
     */
    fun mapToTransactionList(response: ListResponseDto<TransactionDto>): List<Transaction> {
        return response.items.map { mapToTransaction(it) }
    }

    fun mapToTransaction(dto: TransactionDto): Transaction {
        // The total is negated only when action is PAY_OUT, so an amount of 10 becomes -10. Any
        // other action, including null, keeps the sign, and segment amounts are never negated.
        // mapToPartialTransaction never returns null, so listOfNotNull always yields exactly one
        // segment. device stays null when the DTO carries none.
        return Transaction(
            id = dto.id,
            paymentId = null,
            receiptId = dto.receiptId,
            totalAmount = if (dto.action == CardActionDto.PAY_OUT) dto.amount.unaryMinus() else dto.amount,
            currency = dto.currency.mapToCurrency(),
            status = mapToTransactionStatus(dto.status),
            transactionTime = dto.transactionTime,
            cancellationTime = dto.cancellationTime,
            terminalId = null,
            merchantReference = null,
            traceNumber = null,
            basketNumber = null,
            store = StoreInfo(dto.store.id, dto.store.name),
            merchant = MerchantInfo(dto.merchant.id, dto.merchant.name),
            segments = listOfNotNull(mapToPartialTransaction(dto)),
            device = dto.device?.let { deviceDto -> with(DeviceMapper) { deviceDto.mapToDevice() } }
        )
    }

    /**
     * The when has no else branch, so a new TransactionTypeDto value will not compile until it
     * gets a branch here. PREPAID, LOYALTY and EMPLOYEE all go through the card builder.
     */
    private fun mapToPartialTransaction(dto: TransactionDto): PaymentMethodTransaction = when (dto.type) {
        TransactionTypeDto.SEPA -> mapToSepaTransaction(dto)
        TransactionTypeDto.CREDIT_CARD -> mapToCreditCardTransaction(dto)
        TransactionTypeDto.PREPAID,
        TransactionTypeDto.LOYALTY,
        TransactionTypeDto.EMPLOYEE -> mapToCardTransaction(dto)
        TransactionTypeDto.EXTERNAL -> mapToExternalTransaction(dto)
    }

    /**
     * The name falls back from the payment method name to the currency name, then to the pan, then
     * to an empty string. The same chain is used in every builder below.
     */
    private fun mapToSepaTransaction(dto: TransactionDto): PaymentMethodTransaction =
        when (dto.chargeDate) {
            // Without a chargeDate the SEPA data is reduced to an ExternalTransaction, which drops
            // pan, paymentMethodId and mandate reference. With a chargeDate, mandateReference
            // becomes empty when sepaInfo is absent.
            null -> mapToExternalTransaction(dto)
            else -> SepaTransaction(
                processingOrder = 0,
                name = dto.paymentMethod.name ?: dto.currency.name ?: dto.pan.orEmpty(),
                amount = dto.amount,
                currency = dto.currency.mapToCurrency(),
                code = null,
                paymentMethodId = dto.paymentMethod.id,
                pan = dto.pan.orEmpty(),
                mandateReference = dto.paymentMethod.sepaInfo?.mandateReference.orEmpty(),
                chargeDate = dto.chargeDate
            )
        }

    /**
     * Credit card segments have no fallback path. A missing pan becomes an empty string.
     */
    private fun mapToCreditCardTransaction(dto: TransactionDto): PaymentMethodTransaction =
        CreditCardTransaction(
            processingOrder = 0,
            name = dto.paymentMethod.name ?: dto.currency.name ?: dto.pan.orEmpty(),
            amount = dto.amount,
            currency = dto.currency.mapToCurrency(),
            code = null,
            paymentMethodId = dto.paymentMethod.id,
            pan = dto.pan.orEmpty(),
        )


    /**
     * A card segment needs a non-null action, because it is converted through CardActionMapper. A
     * null action gives an ExternalTransaction instead.
     */
    private fun mapToCardTransaction(dto: TransactionDto): PaymentMethodTransaction =
        if (dto.action == null) mapToExternalTransaction(dto) else {
            // mapToPaymentMethodType returns null only for EXTERNAL, which the dispatch above
            // never routes here. The null branch is still required because the result type is
            // nullable. purchaseAmount and its currency both stay null when the DTO has no
            // purchaseAmount.
            when (val paymentMethodType = TransactionTypeMapper.mapToPaymentMethodType(dto.type)) {
                null -> mapToExternalTransaction(dto)
                else -> CardTransaction(
                    processingOrder = 0,
                    name = dto.paymentMethod.name ?: dto.currency.name ?: dto.pan.orEmpty(),
                    amount = dto.amount,
                    currency = dto.currency.mapToCurrency(),
                    code = null,
                    type = paymentMethodType,
                    paymentMethodId = dto.paymentMethod.id,
                    pan = dto.pan.orEmpty(),
                    action = with(CardActionMapper) { dto.action.mapToAction() },
                    purchaseAmount = dto.purchaseAmount?.amount,
                    purchaseAmountCurrency = dto.purchaseAmount?.currency?.mapToCurrency()
                )
            }
        }

    /**
     * Builds the smallest segment: name, amount and currency only. processingOrder is 0 here as in
     * every other builder.
     */
    private fun mapToExternalTransaction(dto: TransactionDto): ExternalTransaction =
        ExternalTransaction(
            processingOrder = 0,
            name = dto.paymentMethod.name ?: dto.currency.name ?: dto.pan.orEmpty(),
            amount = dto.amount,
            currency = dto.currency.mapToCurrency(),
        )
}
