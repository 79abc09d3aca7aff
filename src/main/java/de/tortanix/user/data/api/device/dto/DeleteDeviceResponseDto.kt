/*
 * Response body of a device deletion, adding no fields to ApiResponseDto.
 */
package de.tortanix.user.data.api.device.dto

import de.tortanix.api.dto.response.ApiResponseDto

public class DeleteDeviceResponseDto : ApiResponseDto()
