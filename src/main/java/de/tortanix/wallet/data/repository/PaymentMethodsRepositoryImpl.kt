/*
 * Keeps the signed-in user's payment methods in an in-memory state flow that is backed by a local
 * store and a remote source. Reads go through data use cases, with inner adapter classes deciding
 * what to read locally, what to fetch remotely and what to save. Successful reads write their
 * results into the in-memory list. Writes call the remote source, persist the result locally in
 * the use case's onSuccess, and then reload the in-memory list from the local store. Each public
 * read and write runs inside authorize(Authentication.Authenticated), and login triggers a sync
 * that clears all cached data before reloading.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.api.ApiClient
import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.Result
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.data.onSuccess
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.user.data.repository.AuthorizedRepository
import de.tortanix.wallet.data.datasource.pm.PaymentMethodLocalDataSource
import de.tortanix.wallet.data.datasource.pm.PaymentMethodRemoteDataSource
import de.tortanix.wallet.data.filter.UserPaymentMethodByCodeFilter
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts.AddPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts.DeletePaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts.UpdatePaymentMethod
import de.tortanix.wallet.domain.model.contract.UserSepaContracts.ActivateSepa
import de.tortanix.wallet.domain.repository.PaymentMethodsRepository
import de.tortanix.whitelabel.domain.model.Authentication

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * As a javax.inject singleton, one list state is shared by every caller in its component, and its
 * flow lives in the application scope rather than in any caller's scope.
 */
@Singleton
class PaymentMethodsRepositoryImpl @Inject constructor(
    @ApplicationScope private val externalScope: CoroutineScope,
    apiClient: ApiClient,
    private val localDataSource: PaymentMethodLocalDataSource,
    private val remoteDataSource: PaymentMethodRemoteDataSource,
) : AuthorizedRepository(externalScope, apiClient), PaymentMethodsRepository {

    /**
     * Starts empty. ListInterface also treats an empty list as "nothing cached in memory".
     */
    private val _paymentMethodsState: MutableStateFlow<List<UserPaymentMethod>> =
        MutableStateFlow(listOf())
    /**
     * With SharingStarted.Eagerly, the upstream starts once when the repository is built, so
     * onStart runs a full getList load with no subscriber needed. That load pushes its result into
     * _paymentMethodsState through getList's onEach, and the shared flow then re-emits it.
     */
    override val paymentMethodsState: StateFlow<List<UserPaymentMethod>> =
        _paymentMethodsState
            .filterNotNull()
            .onStart { getList(Request.load()).collect() }
            .stateIn(externalScope, SharingStarted.Eagerly, _paymentMethodsState.value)

    /**
     * Replaces the whole list instead of merging it; reads, onPaymentMethodsChanged and clear all
     * rely on this.
     */
    internal fun updateState(state: List<UserPaymentMethod>) = _paymentMethodsState.update {
        state
    }

    /**
     * The block gets a single snapshot of the list, so later updates to the state do not reach it.
     */
    private suspend fun <R> withState(block: suspend (List<UserPaymentMethod>) -> R): R =
        block(_paymentMethodsState.value)

    override suspend fun getList(request: Request): Flow<Outcome<List<UserPaymentMethod>, Error>> =
        authorize(Authentication.Authenticated) {
            // One ListInterface instance serves as both the local and the remote side of
            // GetDataUseCase. Every successful emission replaces the whole in-memory list.
            val dataInterface = ListInterface()
                GetDataUseCase(dataInterface, dataInterface).invoke(request).onEach { result ->
                    result.onSuccess { updateState(it) }
                }
        }

    override suspend fun getById(request: RequestById): Flow<Outcome<UserPaymentMethod, Error>> =
        authorize(Authentication.Authenticated) {
                // On success, the fetched method replaces the entry with the same id. For example,
                // [A(id 1), B(id 2)] with a fetched B' (id 2) becomes [A, B']. A fetched C (id 3)
                // leaves [A, B] unchanged, because map only swaps entries and never appends.
                GetPaymentMethodByIdUseCase(request.id).invoke(request).onEach { result ->
                    result.onSuccess { paymentMethod ->
                        _paymentMethodsState.update { methods ->
                            methods.map {
                                if (it.id == paymentMethod.id) {
                                    paymentMethod
                                } else {
                                    it
                                }
                            }
                        }
                    }
                }
        }

    override suspend fun getByCode(request: RequestById): Flow<Outcome<UserPaymentMethod, Error>> =
        authorize(Authentication.Authenticated) {
                // request.id is passed as the code. On success, the result is merged into the list
                // by id, exactly as in getById, so a method missing from the list is not added.
                GetPaymentMethodByCodeUseCase(request.id).invoke(request).onEach { result ->
                    result.onSuccess { paymentMethod ->
                        _paymentMethodsState.update { methods ->
                            methods.map {
                                if (it.id == paymentMethod.id) {
                                    paymentMethod
                                } else {
                                    it
                                }
                            }
                        }
                    }
                }
        }

    override suspend fun add(request: AddPaymentMethod.Request): Flow<Outcome<AddPaymentMethod.Success, Error>> =
        authorize(Authentication.Authenticated) {
                // After a successful add, onPaymentMethodsChanged reloads the in-memory list from
                // the local store, which AddPaymentMethodUseCase.onSuccess writes to. The same
                // pattern follows for activate, update and delete.
                AddPaymentMethodUseCase(request).invoke()
                    .onEach { result -> result.onSuccess { onPaymentMethodsChanged() } }
        }

    override suspend fun activate(request: ActivateSepa.Request): Flow<Outcome<ActivateSepa.Success, Error>> =
        authorize(Authentication.Authenticated) {
                ActivatePaymentMethodUseCase(request).invoke()
                    .onEach { result -> result.onSuccess { onPaymentMethodsChanged() } }
        }

    override suspend fun update(request: UpdatePaymentMethod.Request): Flow<Outcome<UpdatePaymentMethod.Success, Error>> =
        authorize(Authentication.Authenticated) {
                UpdatePaymentMethodUseCase(request).invoke()
                    .onEach { result -> result.onSuccess { onPaymentMethodsChanged() } }
        }

    override suspend fun delete(request: DeletePaymentMethod.Request): Flow<Outcome<DeletePaymentMethod.Success, Error>> =
        authorize(Authentication.Authenticated) {
                DeletePaymentMethodUseCase(request).invoke()
                    .onEach { result -> result.onSuccess { onPaymentMethodsChanged() } }
        }

    /**
     * If the local read fails, the in-memory list is left as it was and no error is raised.
     */
    internal suspend fun onPaymentMethodsChanged() {
        val result = localDataSource.getList()
        if (result is Result.Success) {
            updateState(result.value)
        }
    }

    override suspend fun onLogin() {
        // The parent's login handling runs first, and only then the sync.
        super.onLogin()
        sync()
    }

    override suspend fun sync() {
        // Clearing first empties both the in-memory list and the local store, so the following
        // load cannot serve data from a previous session from either of them.
        clear()
        getList(Request.sync()).collect()
    }

    override suspend fun clear() {
        // The in-memory list is emptied before the local store, so subscribers see an empty list
        // right away.
        updateState(listOf())
        localDataSource.clear()
    }

    /**
     * Adapts the repository to DataInterface for the full list: it reads memory or the local
     * store, asks the local source about staleness, fetches from the remote source and saves to
     * the local store.
     */
    internal inner class ListInterface : DataInterface<List<UserPaymentMethod>> {
        // The in-memory state is served first; the local store is only read while it is empty.
        override suspend fun getLocalData(): Result<List<UserPaymentMethod>, Error> =
            _paymentMethodsState.value.let {
                // An empty list cannot be told apart from one that was never loaded, so a user
                // with no payment methods always reaches the local store here.
                if (it.isEmpty()) {
                    localDataSource.getList()
                } else {
                    Result.success(it)
                }
            }

        override suspend fun isOutdated(data: List<UserPaymentMethod>): Boolean =
            localDataSource.isOutdated(data)

        override suspend fun isOutdated(): Boolean =
            localDataSource.isOutdated()

        override suspend fun getRemoteData() = remoteDataSource.getList()

        /**
         * Only the local store is written here; the in-memory list is updated by getList's onEach.
         */
        override suspend fun save(data: List<UserPaymentMethod>) = localDataSource.save(data)
    }

    /**
     * Fetches a single method remotely by id and saves it locally, using a local lookup by the
     * same id as the local side.
     */
    internal inner class GetPaymentMethodByIdUseCase(id: String) :
        GetDataUseCase<UserPaymentMethod>(
            RemoteFilterByIdInterface(id),
            LocalFilterByIdInterface(id),
        )

    /**
     * Works on the full list from ListInterface and narrows it to one method with
     * UserPaymentMethodByCodeFilter. The local side looks the method up directly by code.
     */
    internal inner class GetPaymentMethodByCodeUseCase(code: String) :
        GetDataTransformUseCase<List<UserPaymentMethod>, UserPaymentMethod>(
            ListInterface(),
            LocalFilterByCodeInterface(code),
            UserPaymentMethodByCodeFilter(code),
        )

    /**
     * Local side of a by-id read: it looks up one method by id and delegates staleness to the
     * local source.
     */
    internal inner class LocalFilterByIdInterface(private val id: String) :
        LocalDataInterface<UserPaymentMethod> {
        override suspend fun getLocalData(): Result<UserPaymentMethod, Error> =
            localDataSource.getById(id)

        override suspend fun isOutdated(data: UserPaymentMethod): Boolean =
            localDataSource.isOutdated(data)
    }

    /**
     * Local side of a by-code read. It also overrides the parameterless staleness check,
     * delegating it to the local source.
     */
    internal inner class LocalFilterByCodeInterface(private val code: String) :
        LocalDataInterface<UserPaymentMethod> {
        override suspend fun getLocalData(): Result<UserPaymentMethod, Error> =
            localDataSource.getByCode(code)

        override suspend fun isOutdated(data: UserPaymentMethod): Boolean =
            localDataSource.isOutdated(data)

        override suspend fun isOutdated(): Boolean =
            localDataSource.isOutdated()
    }

    internal inner class RemoteFilterByIdInterface(private val id: String) :
        RemoteDataInterface<UserPaymentMethod> {

        override suspend fun getRemoteData(): Result<UserPaymentMethod, Error> =
            remoteDataSource.getById(id)

        /**
         * Saves the single fetched method to the local store, not into the in-memory list.
         */
        override suspend fun save(data: UserPaymentMethod) = localDataSource.save(data)
    }

    internal inner class AddPaymentMethodUseCase(private val request: AddPaymentMethod.Request) :
        ExecutionUseCase<AddPaymentMethod.Success>() {
        override suspend fun execute(): Result<AddPaymentMethod.Success, Error> = remoteDataSource.add(request)

        override suspend fun onSuccess(result: AddPaymentMethod.Success) {
            // Persists the returned payment method so that onPaymentMethodsChanged can pick it up
            // from the local store.
            localDataSource.save(result.paymentMethod)
        }
    }

    internal inner class ActivatePaymentMethodUseCase(private val request: ActivateSepa.Request) :
        ExecutionUseCase<ActivateSepa.Success>() {
        override suspend fun execute(): Result<ActivateSepa.Success, Error> = remoteDataSource.activate(request)

        override suspend fun onSuccess(result: ActivateSepa.Success) {
            // Saves the returned SEPA method as the locally stored result of activation.
            localDataSource.save(result.sepa)
        }
    }

    internal inner class UpdatePaymentMethodUseCase(private val request: UpdatePaymentMethod.Request) :
        ExecutionUseCase<UpdatePaymentMethod.Success>() {
        override suspend fun execute(): Result<UpdatePaymentMethod.Success, Error> = remoteDataSource.update(request)

        override suspend fun onSuccess(result: UpdatePaymentMethod.Success) {
            // Overwrites the local copy with the method returned by the remote update.
            localDataSource.save(result.paymentMethod)
        }
    }

    internal inner class DeletePaymentMethodUseCase(private val request: DeletePaymentMethod.Request) :
        ExecutionUseCase<DeletePaymentMethod.Success>() {
        override suspend fun execute(): Result<DeletePaymentMethod.Success, Error> = remoteDataSource.delete(request)

        override suspend fun onSuccess(result: DeletePaymentMethod.Success) {
            // Removes the entry by the id from the request, not from the returned result, so the
            // local store drops whichever method the caller asked to delete.
            localDataSource.delete(request.id)
        }
    }
}
