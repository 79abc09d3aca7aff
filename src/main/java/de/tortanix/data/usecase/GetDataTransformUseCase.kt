package de.tortanix.data.usecase

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.flow.data.LoadDataTransformUseCase
import de.tortanix.data.flow.data.UpdateDataTransformUseCase
import de.tortanix.data.interfaces.DataTransformInterface
import de.tortanix.data.interfaces.DataTransformInterfaceDelegate
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.interfaces.RemoteDataInterface
import de.tortanix.usecase.ResultWithParamFlowUseCase
import kotlinx.coroutines.flow.Flow

/**
 * This use case should be used to load [T] from a remote data source and transform it in [R] using the transform
 * function and then save the [R] to the local data source.
 */
open class GetDataTransformUseCase<T : Any, R : Any>(
    private val dataInterface: DataTransformInterface<T, R>,
) : ResultWithParamFlowUseCase<Request, Outcome<R, Error>>() {

    /**
     * Combines remote, local and transform into one DataTransformInterfaceDelegate.
     */
    constructor(
        remote: RemoteDataInterface<T>,
        local: LocalDataInterface<R>,
        transform: (T) -> R?
    ) : this(DataTransformInterfaceDelegate(remote, local, transform))

    /**
     * A new inner use case is built on each call over the same dataInterface; forceSync picks the
     * update path, otherwise the load path.
     */
    override suspend fun doWork(params: Request): Flow<Outcome<R, Error>> =
        if (params.forceSync) {
            UpdateDataTransformUseCase(dataInterface)
        } else {
            LoadDataTransformUseCase(dataInterface)
        }.getFlow()

    /**
     * Every thrown cause maps to the same Error.Failure, so the cause itself does not reach the
     * caller.
     */
    override fun getError(cause: Throwable): Outcome.Failure<Error.Failure> = Outcome.Failure(Error.Failure)
}
