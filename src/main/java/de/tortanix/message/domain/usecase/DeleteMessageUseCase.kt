package de.tortanix.message.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.message.domain.model.contract.MessageContracts
import de.tortanix.message.domain.repository.MessagesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteMessageUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : ObservableOutcomeFlowUseCase<MessageContracts.DeleteMessage.Request, MessageContracts.DeleteMessage.Success>() {

    override suspend fun doWork(params: MessageContracts.DeleteMessage.Request):
        Flow<Outcome<MessageContracts.DeleteMessage.Success, de.tortanix.data.Error>> =
        messagesRepository.deleteMessage(params)
}
