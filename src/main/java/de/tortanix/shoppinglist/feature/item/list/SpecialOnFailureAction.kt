/*
 * Hands the error of a failed outcome to the view model through emitError; any other outcome does
 * nothing.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.Item

internal class SpecialOnFailureAction(private val model: ItemListViewModel) {
    operator fun invoke(outcome: Outcome<List<Item>, Error>) {
        (outcome as? Outcome.Failure)?.let {
            model.emitError(it.error)
        }
    }
}
