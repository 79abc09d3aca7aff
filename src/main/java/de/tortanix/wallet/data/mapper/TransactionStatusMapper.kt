/*
 * Translates transaction status between the API enum, the domain enum and the integer kept in the
 * database.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.TransactionStatusDto
import de.tortanix.wallet.domain.model.TransactionStatus

object TransactionStatusMapper {

    /**
     * Covers every API status, so it never returns null.
     */
    fun mapToTransactionStatus(dto: TransactionStatusDto) = when (dto) {
        TransactionStatusDto.AUTHORIZED -> TransactionStatus.AUTHORIZED
        TransactionStatusDto.CANCELLED -> TransactionStatus.CANCELLED
        TransactionStatusDto.COMPLETED -> TransactionStatus.COMPLETED
    }

    fun mapToEntity(status: TransactionStatus): Int = status.value

    /**
     * Inverse of mapToEntity. An unknown integer gives null, and if two entries shared a value the
     * first declared one would win.
     */
    fun mapToTransactionStatus(value: Int): TransactionStatus? = TransactionStatus.entries
        .firstOrNull { it.value == value }
}
