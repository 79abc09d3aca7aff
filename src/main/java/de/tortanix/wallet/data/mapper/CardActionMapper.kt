/*
 * Translates card actions between the API enum, the domain enum and the integer value stored for
 * each action; all three functions are visible only inside the module.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.CardActionDto
import de.tortanix.wallet.domain.model.CardAction

object CardActionMapper {
    internal fun CardActionDto.mapToAction(): CardAction {
        return when (this) {
            CardActionDto.PAY_IN -> CardAction.PAY_IN
            CardActionDto.PAY_OUT -> CardAction.PAY_OUT
            CardActionDto.REFUND -> CardAction.REFUND
        }
    }

    internal fun CardAction.mapToEntity(): Int {
        return value
    }

    /**
     * A code that matches no action yields null.
     */
    internal fun Int.mapToTransactionAction(): CardAction? {
        return CardAction.entries.find { it.value == this }
    }
}
