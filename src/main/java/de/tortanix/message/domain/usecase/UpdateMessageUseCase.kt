package de.tortanix.message.domain.usecase

import de.tortanix.data.Outcome
import de.tortanix.message.domain.model.contract.MessageContracts
import de.tortanix.message.domain.repository.MessagesRepository
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateMessageUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : ObservableOutcomeFlowUseCase<MessageContracts.UpdateMessage.Request, MessageContracts.UpdateMessage.Success>() {

    override suspend fun doWork(params: MessageContracts.UpdateMessage.Request):
            Flow<Outcome<MessageContracts.UpdateMessage.Success, de.tortanix.data.Error>> =
        messagesRepository.updateMessage(params)
}
