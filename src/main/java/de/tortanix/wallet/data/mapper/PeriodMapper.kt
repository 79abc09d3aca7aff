/*
 * Copies the from and to bounds of a period DTO into a domain Period.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.model.Period
import de.tortanix.wallet.data.api.dto.PeriodDto

object PeriodMapper {
    fun PeriodDto.mapToPeriod(): Period = Period(from = from, to = to)
}
