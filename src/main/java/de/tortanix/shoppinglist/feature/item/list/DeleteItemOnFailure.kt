/*
 * Passes the error of a failed item-update outcome to emitError; any other outcome is ignored.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts

/**
 * The safe cast gives null for non-failure outcomes, so nothing is emitted.
 */
private fun ItemListViewModel.deleteItemOnFailure(outcome: Outcome<ItemContracts.UpdateItems.Response, Error>) =
    (outcome as? Outcome.Failure)?.error?.let(this::emitError)
