/*
 * Contract for reading all offers as a Result holding either the list or an Error.
 */
package de.tortanix.offer.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.offer.domain.model.Offer

interface OfferDataSource {

    suspend fun getList(): Result<List<Offer>, Error>
}
