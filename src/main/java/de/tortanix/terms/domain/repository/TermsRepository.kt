/*
 * Declares the source of terms and conditions, delivered per request as a flow of outcomes that
 * hold either the terms or an error.
 */
package de.tortanix.terms.domain.repository

import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.whitelabel.domain.model.TermsAndConditions
import kotlinx.coroutines.flow.Flow

interface TermsRepository {

    suspend fun getTermsAndConditions(
        request: Request
    ): Flow<Outcome<TermsAndConditions, de.tortanix.data.Error>>

}
