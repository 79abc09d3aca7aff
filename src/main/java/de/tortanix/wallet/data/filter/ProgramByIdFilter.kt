/*
 * Selects a card program by id, comparing case-insensitively, so "ab12" matches "AB12".
 */
package de.tortanix.wallet.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.wallet.domain.model.CardProgram

class ProgramByIdFilter private constructor(val id: String) : ItemFilter<CardProgram>() {
	companion object {
		/**
		 * The constructor is private, so a filter is built only here and passed straight to
		 * invoke.
		 */
		operator fun invoke(id: String) = ProgramByIdFilter(id).invoke()
	}

	override fun filter(source: List<CardProgram>): CardProgram? = source.firstOrNull {
		it.id.equals(id, true)
	}
}
