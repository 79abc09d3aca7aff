/*
 * Chooses between an update flow and a load flow over one data interface, based on the request's
 * forceSync flag. Each emitted outcome is passed to an overridable hook and then emitted
 * unchanged. Subclasses react to outcomes by overriding onSuccess, onFailure or onProgress, whose
 * defaults do nothing.
 */
package de.tortanix.data.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.flow.data.LoadDataUseCase
import de.tortanix.data.flow.data.UpdateDataUseCase
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.DataInterfaceDelegate
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.usecase.ResultWithParamFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * This use case should be used to load [T] from a local data source. If the caller forces to sync the data
 * reloading it forces a local refresh using the remote source.
 */
open class GetDataUseCase<T : Any>(
    private val dataInterface: DataInterface<T>,
) : ResultWithParamFlowUseCase<Request, Outcome<T, Error>>() {

    /**
     * Wraps a remote and a local source into one DataInterfaceDelegate.
     */
    constructor(
        remote: RemoteDataInterface<T>,
        local: LocalDataInterface<T>
    ) : this(DataInterfaceDelegate(remote, local))

    /**
     * forceSync true builds an UpdateDataUseCase and false builds a LoadDataUseCase, each new on
     * every call.
     */
    override suspend fun doWork(params: Request): Flow<Outcome<T, Error>> = if (params.forceSync) {
        UpdateDataUseCase(dataInterface)
    } else {
        LoadDataUseCase(dataInterface)
    }.getFlow().onEach { outcome ->
        when (outcome) {
            is Outcome.Success -> onSuccess(outcome.data)
            is Outcome.Failure -> onFailure(outcome.error)
            is Outcome.Progress -> onProgress(outcome.data)
        }
    }

    /**
     * The cause is ignored, so every throwable maps to the same Error.Failure.
     */
    override fun getError(cause: Throwable): Outcome.Failure<Error.Failure> = Outcome.Failure(Error.Failure)

    @SuppressWarnings("EmptyFunctionBlock")
    protected open fun onFailure(error: Error) {
    }

    /**
     * Progress data may be null, hence the nullable parameter.
     */
    @SuppressWarnings("EmptyFunctionBlock")
    protected open fun onProgress(result: T?) {
    }

    @SuppressWarnings("EmptyFunctionBlock")
    protected open fun onSuccess(result: T) {
    }
}
