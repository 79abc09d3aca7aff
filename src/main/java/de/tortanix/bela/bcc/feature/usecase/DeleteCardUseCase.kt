/*
 * Deletes the card by passing a request straight to the repository and returning its outcome flow.
 * A no-argument invoke lets callers skip building the request.
 */
package de.tortanix.bela.bcc.feature.usecase

import de.tortanix.bela.bcc.domain.model.contract.CardContracts
import de.tortanix.bela.bcc.domain.repository.CardRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteCardUseCase @Inject constructor(
    private val repository: CardRepository
) : ObservableOutcomeFlowUseCase<CardContracts.DeleteCard.Request, CardContracts.DeleteCard.Success>() {

    /**
     * The request is referenced without parentheses, so it is one shared instance with no data of
     * its own.
     */
    suspend operator fun invoke(): Flow<Outcome<CardContracts.DeleteCard.Success, Error>> {
        return invoke(CardContracts.DeleteCard.Request)
    }

    override suspend fun doWork(params: CardContracts.DeleteCard.Request): Flow<Outcome<CardContracts.DeleteCard.Success, Error>> {
        // Returns the repository's flow as is, with no check that a card exists.
        return repository.delete(params)
    }
}
