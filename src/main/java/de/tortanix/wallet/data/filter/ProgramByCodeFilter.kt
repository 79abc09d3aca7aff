/*
 * Selects a card program by code, comparing case-insensitively.
 */
package de.tortanix.wallet.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.wallet.domain.model.CardProgram

class ProgramByCodeFilter private constructor(val code: String) : ItemFilter<CardProgram>() {
	companion object {
		operator fun invoke(code: String) = ProgramByCodeFilter(code).invoke()
	}

	/**
	 * Returns the first match in list order, or null for an empty list or no match.
	 */
	override fun filter(source: List<CardProgram>): CardProgram? = source.firstOrNull {
		it.code.equals(code, true)
	}
}
