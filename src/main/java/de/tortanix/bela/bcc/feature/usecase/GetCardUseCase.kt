/*
 * Exposes the repository's card as one outcome stream. It merges the observed card state with the
 * results of load requests run through the use case's worker.
 */
package de.tortanix.bela.bcc.feature.usecase

import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.repository.CardRepository
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.usecase.ObservableOutcomeFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetCardUseCase @Inject constructor(
    private val repository: CardRepository,
) : ObservableOutcomeFlowUseCase<Request, Card>() {

    private val cardState: Flow<Outcome<Card, Error.Data.NotFound>> = repository.cardState.mapLatest {
        // A null card becomes a NotFound failure, so observers still get an emission when no card
        // exists.
        it?.let {
            Outcome.Success(it)
        } ?: Outcome.Failure(Error.Data.NotFound)
    }

    /**
     * Both sources feed one stream, so state changes and load results can arrive interleaved in
     * any order.
     */
    override val flow: Flow<Outcome<Card, Error>> = merge(
        cardState,
        workerFlow
    )

    suspend fun invoke(): Flow<Outcome<Card, Error>> =
        invoke(Request.load())

    override suspend fun doWork(params: Request): Flow<Outcome<Card, Error>> =
        repository.getCard()
}
