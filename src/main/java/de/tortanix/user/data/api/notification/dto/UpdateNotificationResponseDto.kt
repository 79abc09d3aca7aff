package de.tortanix.user.data.api.notification.dto

import de.tortanix.api.dto.response.ApiResponseDto

/**
 * This class doesn't define own properties and is equal to [ApiResponseDto].
 */
class UpdateNotificationResponseDto : ApiResponseDto()
