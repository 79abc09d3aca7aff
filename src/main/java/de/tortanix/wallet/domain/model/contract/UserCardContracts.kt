/*
 * Defines the requests, results and errors for adding an existing card and for issuing a new one.
 * The AddCard types plug into the general payment method contracts; the IssueCard types stand
 * alone.
 */
package de.tortanix.wallet.domain.model.contract

import de.tortanix.wallet.domain.model.CardDetails
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.whitelabel.domain.model.Address

object UserCardContracts {
    object AddCard {
        interface Error : UserPaymentMethodContracts.AddPaymentMethod.Error {
            data object PinRequired : Error
            data object InvalidPin : Error
            data object CardHolderRequired : Error
            data object CardReplaced : Error
            data object CardNotFound : Error
        }

        /**
         * Only cardNumber is required; each other field defaults to null.
         */
        data class Request(
            val cardNumber: String,
            val pin: String? = null,
            val scratchCode: String? = null,
            val cardHolder: CardHolder? = null,
            val address: Address? = null,
        ) : UserPaymentMethodContracts.AddPaymentMethod.Request

        data class Success(
            val card: UserCard,
        ) : UserPaymentMethodContracts.AddPaymentMethod.Success {
            /**
             * Set once from card, so paymentMethod and card are always the same object.
             */
            override val paymentMethod: UserCard = card
        }
    }

    object IssueCard {
        data class Request(
            val cardProgramId: String,
        )

        data class Success(val card: CardDetails)

        interface Error : de.tortanix.data.Error
    }
}
