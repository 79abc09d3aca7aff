/*
 * Translates balance types between the API enum, the domain enum and the integer code stored for
 * the domain enum's value.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.BalanceTypeDto
import de.tortanix.wallet.domain.model.BalanceType

object BalanceTypeMapper {

    fun BalanceTypeDto.mapToBalanceType(): BalanceType {
        return when (this) {
            BalanceTypeDto.CURRENCY -> BalanceType.CURRENCY
            BalanceTypeDto.VIRTUAL -> BalanceType.VIRTUAL
        }
    }

    fun BalanceType.mapToEntity(): Int {
        return value
    }

    fun Int.mapToBalanceType(): BalanceType? {
        // A code that matches no entry gives null instead of throwing.
        return BalanceType.entries.find { it.value == this }
    }
}
