/*
 * Builds the request DTOs for mobile verification from domain requests. A Channel request sends
 * the number and the delivery channel to request a code. A Verify request sends the number and the
 * code the user entered.
 */
package de.tortanix.bela.bcc.data.mapper

import de.tortanix.bela.bcc.data.api.dto.ChannelDto
import de.tortanix.bela.bcc.data.api.dto.VerificationCheckRequestDto
import de.tortanix.bela.bcc.data.api.dto.VerificationRequestDto
import de.tortanix.bela.bcc.domain.model.MobileChannel
import de.tortanix.bela.bcc.domain.model.contract.MobileContracts.MobileCode

object MobileCodeDomainMapper {
    fun MobileCode.Request.Channel.mapToDto(): VerificationRequestDto {
        return VerificationRequestDto(mobileNumber, channel.mapToDto())
    }

    fun MobileCode.Request.Verify.mapToDto(): VerificationCheckRequestDto {
        return VerificationCheckRequestDto(mobileNumber, code)
    }

    /**
     * The when expression is exhaustive without an else branch, so adding a MobileChannel case
     * stops compilation until it is mapped here.
     */
    private fun MobileChannel.mapToDto(): ChannelDto = when (this) {
        MobileChannel.SMS -> ChannelDto.SMS
        MobileChannel.CALL -> ChannelDto.CALL
        MobileChannel.WHATSAPP -> ChannelDto.WHATSAPP
    }
}
