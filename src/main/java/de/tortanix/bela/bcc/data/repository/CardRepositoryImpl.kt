/*
 * Keeps one observable current card in step with a local store and a remote service. Each read,
 * add, delete or clear goes to a data source and then writes the result into the private state
 * flow that cardState exposes read-only, so observers see the latest card or null. Construction
 * starts a load of the stored card in the application scope. Adding a card registers it remotely
 * first and saves the request locally only once that call succeeds.
 */
package de.tortanix.bela.bcc.data.repository

import de.tortanix.bela.bcc.data.datasource.CardLocalDataSource
import de.tortanix.bela.bcc.data.datasource.CardRemoteDataSource
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.contract.CardContracts
import de.tortanix.bela.bcc.domain.repository.CardRepository
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.data.flow.execute.executeAsFlow
import de.tortanix.log.log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class CardRepositoryImpl @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    private val localDataSource: CardLocalDataSource,
    private val remoteDataSource: CardRemoteDataSource,
) : CardRepository {
    private val _cardState = MutableStateFlow<Card?>(null)
    override val cardState = _cardState.asStateFlow()

    init {
        // Load the stored card once so that cardState is populated
        externalScope.launch {
            try {
                // Calling collect() without an action runs the flow and discards its values, so it
                // is used only for the state update inside getCard.
                getCard().collect()
            } catch (t: Throwable) {
                // Any error is logged and swallowed, so a failed startup load leaves cardState at
                // null.
                t.log(this@CardRepositoryImpl)
            }
        }
    }

    override suspend fun getCard() = executeAsFlow {
        val result = localDataSource.getCard()
        // A failed read sets the state to null, so a stale card is not kept.
        when (result) {
            is Result.Success -> updateCardState(result.value)
            is Result.Failure -> updateCardState(null)
        }
        result
    }

    override suspend fun getCardByCode(code: String) =
        executeAsFlow {
            val result = remoteDataSource.getCard(CardContracts.GetCard.Request(code))
            when (result) {
                is Result.Success -> updateCardState(result.value)
                is Result.Failure -> updateCardState(null)
            }
            result
        }

    override suspend fun add(request: CardContracts.AddCard.Request) =
        AddCardUseCase(request).getFlow().onEach { outcome ->
            if (outcome is Outcome.Success) {
                // The state changes only when the flow is collected and only on success, so a
                // failed add keeps the previous card.
                updateCardState(outcome.data.card)
            }
        }

    override suspend fun delete(request: CardContracts.DeleteCard.Request) =
        executeAsFlow {
            val result = localDataSource.delete(request)
            // If the delete fails, the current card stays in the state.
            if (result is Result.Success) {
                updateCardState(null)
            }
            result
        }

    private fun updateCardState(card: Card?) {
        // The lambda ignores the previous value, so the new card simply replaces it.
        _cardState.update { card }
    }

    override suspend fun sync() {
    }

    override suspend fun clear() {
        // The local store is cleared before the state is set to null.
        localDataSource.clear()
        updateCardState(null)
    }

    private inner class AddCardUseCase(val request: CardContracts.AddCard.Request) :
        ExecutionUseCase<CardContracts.AddCard.Success>() {

        override suspend fun execute() =
            remoteDataSource.registerCard(request)

        override suspend fun onSuccess(result: CardContracts.AddCard.Success) {
            localDataSource.add(request)
        }
    }
}
