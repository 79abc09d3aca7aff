package de.tortanix.api.dto.response

/**
 * DTO to represent an erroneous api response
 *
 * @see ApiResponseDto
 */
class ApiErrorResponseDto : ApiResponseDto()
