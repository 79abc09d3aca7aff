package de.tortanix.message.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.message.domain.model.Message
import de.tortanix.message.domain.repository.MessagesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class GetMessagesUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : ObservableOutcomeFlowUseCase<Request, List<Message>>() {

    private val messageListState: Flow<Outcome.Success<List<Message>>>

    override val flow: Flow<Outcome<List<Message>, de.tortanix.data.Error>>

    init {
        messageListState = messagesRepository.messageListFlow.mapLatest { messages -> Outcome.Success(messages) }

        /**
         * This combines the locally held message list with the results of the worker flow,
         * so a List<Message> is emitted from either source.
         */
        flow = merge(messageListState, workerFlow)
    }

    override suspend fun doWork(params: Request): Flow<Outcome<List<Message>, de.tortanix.data.Error>> =
        messagesRepository.getMessages(params)
}
