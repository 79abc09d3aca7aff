/*
 * Runs the toggle action for one item, sends each failed outcome to emitError, and logs anything
 * thrown instead of letting it reach the caller.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.shoppinglist.domain.model.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun ItemListViewModel.checkItem(
    caller: Any?,
    scope: CoroutineScope,
    item: Item
) {
    try {
        // collect() suspends until the flow completes, and onEach only sees outcomes because
        // something collects them.
        toggle.invoke(item)
            .onEach { outcome ->
                if (outcome is Outcome.Failure) emitError(outcome.error)
            }
            .collect()
    } catch (e: Throwable) {
        // A null caller falls back to the scope as the log target.
        e.log(caller ?: scope)
    }
}
