/*
 * Stores the card in the local database through the DAO, mapping entities to domain cards on read
 * and back on write, with outcomes wrapped in Result. Construction launches a purge of expired
 * rows on the application scope without awaiting it, so early reads may still see those rows.
 */
package de.tortanix.bela.bcc.data.datasource

import de.tortanix.bela.bcc.data.db.dao.CardDao
import de.tortanix.bela.bcc.data.mapper.CardDomainMapper
import de.tortanix.bela.bcc.data.mapper.CardEntityMapper
import de.tortanix.bela.bcc.domain.model.Card
import de.tortanix.bela.bcc.domain.model.contract.CardContracts
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.log.log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardLocalDataSource @Inject constructor(@ApplicationScope val externalScope: CoroutineScope, private val cardDao: CardDao) {

    init {
        externalScope.launch {
            init()
        }
    }

    /**
     * A null row from the DAO becomes Failure(NotFound) rather than an exception.
     */
    suspend fun getCard(): Result<Card, Error> =
        cardDao.get()?.let { with(CardEntityMapper) { it.mapToCard() } }
            ?.let { Result.Success(it) }
            ?: Result.Failure(Error.Data.NotFound)

    suspend fun delete(request: CardContracts.DeleteCard.Request): Result<CardContracts.DeleteCard.Success, Error> {
        clear()

        return Result.Success(CardContracts.DeleteCard.Success)
    }

    suspend fun clear() {
        cardDao.deleteAll()
    }

    suspend fun add(request: CardContracts.AddCard.Request): Result<CardContracts.AddCard.Success, Error> {
        val entity = with(CardDomainMapper) { request.card.mapToEntity() }
        cardDao.update(entity)

        // Returns the card from the request, not one read back from the database.
        return Result.Success(CardContracts.AddCard.Success(request.card))
    }

    private suspend fun init() {
        runCatching {
            cardDao.deleteExpired()
        }.onFailure {
            it.log(this)
        }
    }
}
