/*
 * Resolves a card by code only when no card is held yet. It watches the repository's current card
 * and reports AlreadyExists if one is present. Progress passes through unchanged. Only a not-found
 * failure switches to the repository's lookup by code.
 */
package de.tortanix.bela.bcc.feature.usecase

import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.contract.CardContracts
import de.tortanix.bela.bcc.domain.repository.CardRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.isDataNotFound
import de.tortanix.usecase.ObservableOutcomeFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GetCardByCodeUseCase @Inject constructor(
    private val repository: CardRepository,
) : ObservableOutcomeFlowUseCase<String,Card>() {

    override suspend fun doWork(params: String): Flow<Outcome<Card, Error>> =
        repository.getCard()
            .transformLatest {
                when (it) {
                    is Outcome.Success -> emit(Outcome.Failure(CardContracts.GetCard.Error.AlreadyExists))
                    is Outcome.Progress -> emit(Outcome.Progress(null))
                    is Outcome.Failure -> {
                        val error = it.error
                        if (error.isDataNotFound) {
                            // Because of transformLatest, a new emission from getCard cancels this
                            // by-code collection before the new value is handled.
                            emitAll(repository.getCardByCode(params))
                        } else {
                            // Any failure other than not-found is passed on as is, and no by-code
                            // lookup is attempted.
                            emit(Outcome.Failure(error))
                        }
                    }
                }
            }
}
