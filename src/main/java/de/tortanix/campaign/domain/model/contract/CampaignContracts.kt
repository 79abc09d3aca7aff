/*
 * Groups the request, success and error types for two campaign operations: loading a campaign with
 * an optional payment card, and joining a campaign by code with a terms flag.
 */
package de.tortanix.campaign.domain.model.contract

import de.tortanix.campaign.domain.model.Campaign
import de.tortanix.wallet.domain.model.UserCard

object CampaignContracts {
    object GetCampaignWithBalance {
        data class Success(
            val campaign: Campaign,
            val paymentMethod: UserCard?
        )
        interface Error: de.tortanix.data.Error
    }

    object Participate {
        data class Request(val code: String, val termsAccepted: Boolean)
        data class Success(val campaign: Campaign)

        interface Error: de.tortanix.data.Error {
            /**
             * The only error case shown for Participate; it carries a terms string.
             */
            data class TermsRequired(val terms: String): Error
        }
    }
}
