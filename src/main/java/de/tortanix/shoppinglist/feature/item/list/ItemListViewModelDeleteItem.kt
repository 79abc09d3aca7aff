/*
 * Deletes one item, sends each failed outcome from the delete flow to emitError, and logs any
 * exception instead of rethrowing it.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.shoppinglist.domain.model.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun ItemListViewModel.deleteItem(
    caller: Any?,
    scope: CoroutineScope,
    item: Item
) {
    try {
        // Without collect() the onEach block never runs, so no failure would reach emitError.
        delete.invoke(item)
            .onEach { outcome ->
                if (outcome is Outcome.Failure) emitError(outcome.error)
            }
            .collect()
    } catch (e: Throwable) {
        // The caller is used as the log target when given, otherwise the scope.
        e.log(caller ?: scope)
    }
}
