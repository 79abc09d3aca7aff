/*
 * Rebuilds domain receipts from database rows. Text lines are stored as a JSON string, which is
 * parsed back into the API line DTOs and converted with ReceiptDtoMapper's line mapping. Return
 * receipts are not read from the entity: callers pass them in, and the list mapping gives every
 * receipt an empty list.
 */
package de.tortanix.wallet.data.mapper

import com.google.gson.reflect.TypeToken
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import de.tortanix.wallet.data.api.dto.ReceiptDto
import de.tortanix.wallet.data.db.ReceiptResult
import de.tortanix.wallet.data.db.entity.ReceiptEntity
import de.tortanix.wallet.domain.model.Receipt

internal object ReceiptEntityMapper {
    fun List<ReceiptResult>.mapToReceiptList(): List<Receipt> = map { it.mapToReceipt(emptyList()) }

    fun ReceiptResult.mapToReceipt(returnReceipts: List<Receipt>): Receipt = receipt.mapToReceipt(returnReceipts)

    fun ReceiptEntity.mapToReceipt(returnReceipts: List<Receipt>): Receipt =
        Receipt(
            id = id,
            parentId = parentReceiptId,
            transactionId = transactionId,
            date = date,
            lines = textLines.mapToLineList(),
            returnReceipts = returnReceipts,
        )

    fun String.mapToLineList(): List<Receipt.Line> {
        // Text lines are stored as a JSON array; Gson needs the full generic list type
        val type = object : TypeToken<List<ReceiptDto.TextLineDto>>() {}.type
        // If deserialization yields null, the receipt gets an empty line list rather than an
        // error. Lines that map to null are dropped as in the API path.
        return with(Json) { Gson.deserialize<List<ReceiptDto.TextLineDto>>(this@mapToLineList, type).onDeserialized() }
            ?.let { lines -> with(ReceiptDtoMapper) { lines.mapToLineList() } }
            .orEmpty()
    }
}
