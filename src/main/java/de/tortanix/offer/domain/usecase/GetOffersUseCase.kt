/*
 * Exposes offer loading as an observable use case that passes each request unchanged to the offers
 * repository's list call.
 */
package de.tortanix.offer.domain.usecase

import de.tortanix.data.Request
import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.domain.repository.OffersRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject

class GetOffersUseCase
@Inject
constructor(private val offersRepository: OffersRepository) : ObservableOutcomeFlowUseCase<Request, List<Offer>>() {

  // The repository's flow is returned as is, with no mapping or error handling added here.
  override suspend fun doWork(params: Request) = offersRepository.getList(params)
}
