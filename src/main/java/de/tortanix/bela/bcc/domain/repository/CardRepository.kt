/*
 * Declares the card data contract: a nullable StateFlow of the current card, plus suspend
 * operations that each return a Flow of Outcome values whose error side is the shared
 * de.tortanix.data.Error type. It also takes on the Repository, LocalDataRepository and
 * RemoteDataRepository contracts.
 */
package de.tortanix.bela.bcc.domain.repository

import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.contract.CardContracts.AddCard
import de.tortanix.bela.bcc.domain.model.contract.CardContracts.DeleteCard
import de.tortanix.data.Outcome
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository
import de.tortanix.repository.Repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CardRepository : Repository, LocalDataRepository, RemoteDataRepository {

    val cardState: StateFlow<Card?>

    suspend fun getCard():
            Flow<Outcome<Card, de.tortanix.data.Error>>

    suspend fun getCardByCode(code: String):
            Flow<Outcome<Card, de.tortanix.data.Error>>

    suspend fun add(request: AddCard.Request):
            Flow<Outcome<AddCard.Success, de.tortanix.data.Error>>

    /**
     * DeleteCard.Request carries no data, so a delete names no card code.
     */
    suspend fun delete(request: DeleteCard.Request):
            Flow<Outcome<DeleteCard.Success, de.tortanix.data.Error>>
}
