/*
 * Shared base type for the customer update request bodies, with or without address fields.
 */
package de.tortanix.user.data.api.user.dto

import de.tortanix.api.dto.request.ApiRequestDto

abstract class UpdateCustomerRequestDto : ApiRequestDto()
