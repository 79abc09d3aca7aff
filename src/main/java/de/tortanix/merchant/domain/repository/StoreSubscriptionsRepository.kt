/*
 * Declares access to subscribed store ids: state holds the current id list, while getIdList, add,
 * remove and update each return a Flow whose Outcome carries ids or an error.
 */
package de.tortanix.merchant.domain.repository

import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.AddSubscription
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.RemoveSubscription
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts.UpdateSubscription
import de.tortanix.repository.LocalDataRepository
import de.tortanix.repository.RemoteDataRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StoreSubscriptionsRepository:
    LocalDataRepository, RemoteDataRepository {

    /**
     * Being a StateFlow, it always holds a value, so a new collector receives the current list at
     * once.
     */
    val state: StateFlow<List<String>>

    suspend fun getIdList(request: Request): Flow<Outcome<List<String>, de.tortanix.data.Error>>
    suspend fun add(request: AddSubscription.Request): Flow<Outcome<UpdateSubscription.Success, de.tortanix.data.Error>>
    suspend fun remove(request: RemoveSubscription.Request): Flow<Outcome<UpdateSubscription.Success, de.tortanix.data.Error>>
    suspend fun update(request: UpdateSubscription.Request): Flow<Outcome<UpdateSubscription.Success, de.tortanix.data.Error>>
}
