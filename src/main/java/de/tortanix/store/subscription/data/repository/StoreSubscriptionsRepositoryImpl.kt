/*
 * Keeps a list of subscribed store ids as a StateFlow and sends reads and changes either to the
 * server or only to local storage, depending on whether the user is authenticated. Reads go
 * through GetAllUseCase, which pairs RemoteListInterface with LocalListInterface, and each
 * successful read result is pushed into the state. Add, update and remove run their own use cases;
 * after a success the state is re-read from local storage, which the authenticated branch has just
 * overwritten with the server's ids. An authentication change triggers sync, which clears local
 * data and reloads.
 */
package de.tortanix.store.subscription.data.repository

import de.tortanix.api.ApiClient
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository
import de.tortanix.store.subscription.data.datasource.StoreSubscriptionLocalDataSource
import de.tortanix.store.subscription.data.datasource.StoreSubscriptionRemoteDataSource
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.whitelabel.domain.model.Authentication
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@Singleton
class StoreSubscriptionsRepositoryImpl @Inject constructor(
    @ApplicationScope private val externalScope: CoroutineScope,
    apiClient: ApiClient,
    private val localDataSource: StoreSubscriptionLocalDataSource,
    private val remoteDataSource: StoreSubscriptionRemoteDataSource
) : AuthorizedRepository(
    externalScope,
    apiClient
), StoreSubscriptionsRepository {

    /**
     * Backing store for state; starts empty and is written only through updateState.
     */
    private val _storesState = MutableStateFlow<List<String>>(listOf())
    /**
     * Because of SharingStarted.Eagerly, collection starts in externalScope as soon as the
     * repository is built, so the initial load runs even with no subscriber.
     */
    override val state: StateFlow<List<String>> = _storesState
        .onStart {
            // Suspends until the load flow completes; its onEach writes a successful result into
            // _storesState, so the first value passed on afterwards already holds the loaded ids.
            // On failure the empty list stays.
            getIdList(Request.load()).collect()
        }
        .stateIn(
            scope = externalScope,
            started = SharingStarted.Eagerly,
            initialValue = listOf()
        )

    private fun updateState(ids: List<String>) =
        _storesState.update { ids }

    /**
     * Nothing happens, not even the state update, until the returned flow is collected; sync and
     * the onStart block collect it with an empty collect.
     */
    override suspend fun getIdList(request: Request): Flow<Outcome<List<String>, Error>> {
        val gauc = GetAllUseCase()

        // the given request is only used when authenticated, otherwise a plain load is done
        val result = takeOrAnonymous(request)
        return gauc.getFlow(result)
            .onEach {
                if (it is Outcome.Success) {
                    updateState(it.data)
                }
            }
    }

    /**
     * For example, an anonymous caller passing Request.sync() gets Request.load() instead.
     */
    private suspend fun takeOrAnonymous(request: Request) =
        if (isAuthenticated()) request else Request.load()

    override suspend fun add(request: StoreSubscriptionContracts.AddSubscription.Request): Flow<Outcome<StoreSubscriptionContracts.UpdateSubscription.Success, Error>> {
        val auc = AddUseCase(request)

        return auc.getFlow().onEach {
            if (it is Outcome.Success) {
                onSubscriptionsChanged()
            }
        }
    }

    override suspend fun remove(request: StoreSubscriptionContracts.RemoveSubscription.Request): Flow<Outcome<StoreSubscriptionContracts.UpdateSubscription.Success, Error>> {
        val ruc = RemoveUseCase(request)

        return ruc.getFlow().onEach {
            if (it is Outcome.Success) {
                onSubscriptionsChanged()
            }
        }
    }

    override suspend fun update(request: StoreSubscriptionContracts.UpdateSubscription.Request): Flow<Outcome<StoreSubscriptionContracts.UpdateSubscription.Success, Error>> {
        val uuc = UpdateUseCase(request)

        return uuc.getFlow().onEach {
            if (it is Outcome.Success) {
                onSubscriptionsChanged()
            }
        }
    }

    /**
     * Reads the ids back from local storage rather than from the change result, so the anonymous
     * path (local only) and the authenticated path (server ids saved locally) end in the same
     * state. A failed read leaves the state as it was.
     */
    private suspend fun onSubscriptionsChanged() {
        val result = localDataSource.getIdList()
        if (result is Result.Success) {
            updateState(result.value)
        }
    }

    /**
     * Local data is cleared before the sync request, so the previous session's ids are gone before
     * the fresh list is fetched. _storesState keeps the old ids until the reload succeeds.
     */
    override suspend fun sync() {
        clear()
        getIdList(Request.sync()).collect()
    }

    /**
     * The base class runs first, so isAuthenticated already reflects the new authentication when
     * sync chooses between the given request and a plain load.
     */
    override suspend fun onAuthenticationChanged(authentication: Authentication) {
        super.onAuthenticationChanged(authentication)
        sync()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    private inner class GetAllUseCase : GetDataUseCase<List<String>>(
        remote = RemoteListInterface(),
        local = LocalListInterface()
    )

    private inner class RemoteListInterface : RemoteDataInterface<List<String>> {
        override suspend fun getRemoteData(): Result<List<String>, Error> =
            remoteDataSource.getIdList()

        override suspend fun save(data: List<String>) =
            localDataSource.save(data)
    }

    inner class LocalListInterface : LocalDataInterface<List<String>> {
        override suspend fun getLocalData(): Result<List<String>, Error> =
            localDataSource.getIdList()

        /**
         * Anonymous data is never reported as outdated, because anonymous changes are written only
         * to local storage by the use cases below.
         */
        override suspend fun isOutdated(data: List<String>): Boolean =
            if (!isAuthenticated()) false else localDataSource.isOutdated(data)
    }

    /**
     * When anonymous, the change goes to local storage only. When authenticated, the server result
     * is returned as is, and the local ids are overwritten only on success.
     */
    inner class AddUseCase(val request: StoreSubscriptionContracts.AddSubscription.Request) :
        ExecutionUseCase<StoreSubscriptionContracts.UpdateSubscription.Success>() {
        override suspend fun execute() =
            if (!isAuthenticated()) {
                localDataSource.add(request)
            } else {
                remoteDataSource.add(request).also { result ->
                    // keep the local ids in line with the server's answer
                    if (result is Result.Success) {
                        localDataSource.save(result.value.ids)
                    }
                }
            }
    }

    /**
     * Same local-or-remote split as AddUseCase, applied to updates.
     */
    inner class UpdateUseCase(val request: StoreSubscriptionContracts.UpdateSubscription.Request) :
        ExecutionUseCase<StoreSubscriptionContracts.UpdateSubscription.Success>() {
        override suspend fun execute() =
            if (!isAuthenticated()) {
                localDataSource.update(request)
            } else {
                remoteDataSource.update(request).also { result ->
                    // keep the local ids in line with the server's answer
                    if (result is Result.Success) {
                        localDataSource.save(result.value.ids)
                    }
                }
            }
    }

    /**
     * Same split for removals; a failed remote call leaves the local ids untouched.
     */
    inner class RemoveUseCase(val request: StoreSubscriptionContracts.RemoveSubscription.Request) :
        ExecutionUseCase<StoreSubscriptionContracts.UpdateSubscription.Success>() {
        override suspend fun execute() =
            if (!isAuthenticated()) {
                localDataSource.remove(request)
            } else {
                remoteDataSource.remove(request).also { result ->
                    // keep the local ids in line with the server's answer
                    if (result is Result.Success) {
                        localDataSource.save(result.value.ids)
                    }
                }
            }
    }
}
