/*
 * Exposes the slider lookup by id as an injectable use case with an observable outcome flow,
 * backed by SlidersRepository.
 */
package de.tortanix.slider.domain.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.slider.domain.model.Slider
import de.tortanix.slider.domain.repository.SlidersRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSliderUseCase @Inject constructor(
    private val sliderRepository: SlidersRepository,
) : ObservableOutcomeFlowUseCase<RequestById, Slider>() {

    /**
     * Forwards the RequestById unchanged to getById and returns that flow as is, adding no mapping
     * or error handling.
     */
    override suspend fun doWork(params: RequestById): Flow<Outcome<Slider, Error>> {
        return sliderRepository.getById(params)
    }
}
