/*
 * Provides card programs by combining a local and a remote program data source through generic
 * data use cases. The full list goes through ListInterface, which reads local data, checks whether
 * it is outdated, fetches remote data and saves it. Lookups by id or by code each pair that list
 * interface with a local query for the key and a filter for the same key. Issuing a card by code
 * first looks up the program, then issues by the found program's id.
 */
package de.tortanix.wallet.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.flow.execute.ExecutionUseCase
import de.tortanix.data.interfaces.DataInterface
import de.tortanix.data.interfaces.LocalDataInterface
import de.tortanix.data.usecase.GetDataTransformUseCase
import de.tortanix.data.usecase.GetDataUseCase
import de.tortanix.wallet.data.datasource.program.ProgramLocalDataSource
import de.tortanix.wallet.data.datasource.program.ProgramRemoteDataSource
import de.tortanix.wallet.data.filter.ProgramByCodeFilter
import de.tortanix.wallet.data.filter.ProgramByIdFilter
import de.tortanix.wallet.domain.model.CardProgram
import de.tortanix.wallet.domain.model.contract.UserCardContracts
import de.tortanix.wallet.domain.repository.ProgramsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ProgramsRepositoryImpl @Inject constructor(
    private val localDataSource: ProgramLocalDataSource,
    private val remoteDataSource: ProgramRemoteDataSource
) : ProgramsRepository {

    override suspend fun getList(request: Request) = GetDataUseCase(ListInterface()).getFlow(request)
    override suspend fun getById(request: RequestById) = GetProgramByIdUseCase(request.id).getFlow(request)
    override suspend fun getByCode(request: RequestById) = GetProgramByCodeUseCase(request.id).getFlow(request)

    /**
     * transformLatest means a newer lookup outcome cancels any issue flow still running for an
     * earlier one. A failure passes its error through, and progress is re-emitted without data.
     * Only a success starts the remote issue call, using the program's id rather than the code.
     */
    override suspend fun issueCardByCode(code: String): Flow<Outcome<UserCardContracts.IssueCard.Success, Error>> = getByCode(RequestById.load(code))
        .transformLatest { outcome ->
            when (outcome) {
                is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
                is Outcome.Success -> emitAll(IssueByIdUseCase(UserCardContracts.IssueCard.Request(outcome.data.id)).getFlow())
                is Outcome.Progress -> emit(Outcome.Progress(null))
            }
        }

    /**
     * Sync does nothing beyond clearing the local store.
     */
    override suspend fun sync() {
        clear()
    }

    override suspend fun clear() {
        localDataSource.clear()
    }

    /**
     * The code is used twice: once for the local query and once for the filter, so both select the
     * same program.
     */
    private inner class GetProgramByCodeUseCase(code: String)
        : GetDataTransformUseCase<List<CardProgram>, CardProgram>(
        ListInterface(), LocalFilterByCodeInterface(code), ProgramByCodeFilter(code)
    )

    private inner class GetProgramByIdUseCase(id: String)
        : GetDataTransformUseCase<List<CardProgram>, CardProgram>(
        ListInterface(), LocalFilterByIdInterface(id), ProgramByIdFilter(id)
    )


    /**
     * Inner and not private, so it can reach remoteDataSource. Each instance carries one fixed
     * request.
     */
    @Deprecated("TODO: API should support code issuing")
    inner class IssueByIdUseCase(val request: UserCardContracts.IssueCard.Request) : ExecutionUseCase<UserCardContracts.IssueCard.Success>() {
        override suspend fun execute() = remoteDataSource.issueCard(request)
    }

    /**
     * Holds no state of its own. Each method delegates to a data source, so a new instance per use
     * case behaves the same as a shared one.
     */
    private inner class ListInterface : DataInterface<List<CardProgram>> {
        override suspend fun isOutdated(data: List<CardProgram>) = localDataSource.isOutdated(data)
        override suspend fun getLocalData() = localDataSource.getList()
        override suspend fun getRemoteData() = remoteDataSource.getList()
        override suspend fun save(data: List<CardProgram>) {
            localDataSource.save(data)
        }
    }

    /**
     * Works only against local data and has no remote fetch. Staleness is checked per single
     * program rather than per list.
     */
    private inner class LocalFilterByCodeInterface(private val code: String) : LocalDataInterface<CardProgram> {
        override suspend fun isOutdated(data: CardProgram) = localDataSource.isOutdated(data)
        override suspend fun getLocalData() = localDataSource.getByCode(code)
    }

    private inner class LocalFilterByIdInterface(private val id: String) : LocalDataInterface<CardProgram> {
        override suspend fun isOutdated(data: CardProgram) = localDataSource.isOutdated(data)
        override suspend fun getLocalData() = localDataSource.getById(id)
    }
}
