/*
 * Adds a card only when the repository reports that none exists yet, by watching the current card
 * and reacting to each emitted outcome. An existing card becomes an AlreadyExists failure. A
 * not-found failure starts the repository's add flow. Other failures and progress are forwarded to
 * the caller.
 */
package de.tortanix.bela.bcc.feature.usecase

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

class AddCardUseCase @Inject constructor(
    private val repository: CardRepository
) : ObservableOutcomeFlowUseCase<CardContracts.AddCard.Request, CardContracts.AddCard.Success>() {

    override suspend fun doWork(params: CardContracts.AddCard.Request): Flow<Outcome<CardContracts.AddCard.Success, Error>> {
        // With transformLatest, a new emission from getCard cancels the work for the previous one,
        // including an add flow that is still being collected.
        return repository.getCard().transformLatest { currentCard ->
            when (currentCard) {
                is Outcome.Success -> {
                    // There is already a card, can not add another
                    emit(Outcome.failure(CardContracts.AddCard.Error.AlreadyExists))
                }
                is Outcome.Failure -> {
                    // Only a not-found failure means "no card yet". Any other error stops here and
                    // never reaches add.
                    if (currentCard.error.isDataNotFound) {
                        emitAll(repository.add(params))
                    } else {
                        // Propagate error
                        emit(Outcome.failure(currentCard.error))
                    }
                }
                is Outcome.Progress -> {
                    // Forward progress without data
                    emit(Outcome.progress())
                }
            }
        }
    }
}
