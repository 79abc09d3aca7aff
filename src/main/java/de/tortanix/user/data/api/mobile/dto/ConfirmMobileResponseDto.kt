package de.tortanix.user.data.api.mobile.dto

import de.tortanix.api.dto.response.ApiResponseDto

/**
 * Response type with no fields of its own beyond those ApiResponseDto declares.
 */
internal class ConfirmMobileResponseDto : ApiResponseDto()
