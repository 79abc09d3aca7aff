package de.tortanix.user.data.api.user.dto

import de.tortanix.api.dto.response.ApiResponseDto

/**
 * This class doesn't define own properties and is equal to [ApiResponseDto].
 */
class LogoutResponseDto : ApiResponseDto()
