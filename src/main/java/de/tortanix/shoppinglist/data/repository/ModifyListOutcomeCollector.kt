package de.tortanix.shoppinglist.data.repository

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.shoppinglist.domain.model.contract.ItemContracts
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream outcome to an update-items outcome: success becomes the
 * response object, failures keep their error and progress keeps its data.
 */
@Suppress("UNCHECKED_CAST")
internal class ModifyListOutcomeCollector<T : Outcome<Any, Any>>(
    private val downstream: FlowCollector<Outcome<ItemContracts.UpdateItems.Response, Error>>
) : FlowCollector<T> {
    /**
     * The Failure error must be an Error and Progress data an UpdateItems.Response, or the cast
     * throws.
     */
    override suspend fun emit(value: T) {
        // Any upstream success data is dropped; every success becomes the same Response object.
        val result = when (value) {
            is Outcome.Success<*> -> Outcome.Success(ItemContracts.UpdateItems.Response)
            is Outcome.Failure<*> -> Outcome.Failure(value.error as Error)
            is Outcome.Progress<*> -> Outcome.Progress(value.data as ItemContracts.UpdateItems.Response)
        }
        downstream.emit(result)
    }
}
