/*
 * Turns the card and loading status into the add-card State's message and buttons, and chooses the
 * error text after a failed add.
 */
package de.tortanix.bela.bcc.feature.card

import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.contract.CardContracts
import de.tortanix.bela.bcc.feature.R
import de.tortanix.bela.bcc.feature.card.AddCardContract.State
import de.tortanix.data.Error
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.ui.text.appendLine
import de.tortanix.ui.text.toUiText

/**
 * The Elvis keeps the first stored card, so later calls cannot replace it. With isLoading true,
 * the message is the loading text, the dialog is not cancelable and both buttons are null. With
 * false and a card, the message describes the card and the add and cancel buttons appear.
 */
internal fun State.update(card: Card?, isLoading: Boolean) = copy(
    card = this.card ?: card,
    message = when {
        isLoading -> R.string.msg_loading.toUiText()
        card != null -> card.getMessage()
        else -> null
    },
    cancelable = !isLoading,
    positiveButton = if (isLoading) null else R.string.action_add.toUiText(),
    negativeButton = if (isLoading.not()) R.string.action_cancel.toUiText() else null,
    isLoading = isLoading
)

/**
 * Text order: intro, blank line, holder line only if a holder is set, number line, blank line,
 * then the confirmation line with no trailing newline.
 */
private fun Card.getMessage(): UiText = UiTextBuilder().apply {
    appendLine(R.string.hint_register_bbc.toUiText())
    appendLine()
    if (cardHolder != null) {
        appendLine(R.string.hint_register_bbc_card_holder.toUiText(cardHolder))
    }
    appendLine(R.string.hint_register_bbc_card_number.toUiText(cardNumber))
    appendLine()
    append(R.string.hint_register_bbc_confirmation.toUiText())
}

/**
 * Only AlreadyExists gets its own text; every other Error maps to the generic one.
 */
internal fun Error.getMessageText() = when (this) {
    is CardContracts.AddCard.Error.AlreadyExists -> R.string.error_register_bbc_card_already_exists
    else -> R.string.error_register_bbc_card
}.toUiText()
