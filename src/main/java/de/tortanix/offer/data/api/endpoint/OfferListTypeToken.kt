/*
 * A TypeToken subclass that captures ListResponseDto<OfferDto> so Gson can rebuild that generic
 * type.
 */
package de.tortanix.offer.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.offer.data.api.dto.OfferDto

internal class OfferListTypeToken : TypeToken<ListResponseDto<OfferDto>>()
