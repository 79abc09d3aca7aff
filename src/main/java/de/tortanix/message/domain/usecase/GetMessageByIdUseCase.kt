package de.tortanix.message.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.message.domain.model.Message
import de.tortanix.message.domain.repository.MessagesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMessageByIdUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : ObservableOutcomeFlowUseCase<RequestById, Message>() {

    override suspend fun doWork(params: RequestById):
            Flow<Outcome<Message, de.tortanix.data.Error>> = messagesRepository.getMessage(params)
}
