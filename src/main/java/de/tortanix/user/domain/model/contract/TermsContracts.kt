/*
 * Request, error and success types for accepting terms by id; Error declares no cases.
 */
package de.tortanix.user.domain.model.contract

object TermsContracts {

    object AcceptTerms {

        data class Request(
            val termsId: String,
        )

        sealed interface Error : de.tortanix.data.Error

        data object Success
    }
}
