/*
 * Adds one item through the view model and turns each outcome its returned flow emits into an
 * error or item-added event on that same model. The flow is collected inside this suspend call, so
 * the caller resumes once the flow completes or throws.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.shoppinglist.domain.model.Item
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun addItemToList(sender: Any? = null, scope: CoroutineScope, model: ItemListViewModel, item: Item) {
    try {
        model.addItem(item)
            .onEach {
                when (it) {
                    is Outcome.Failure -> {
                        model.emitError(it.error)
                    }
                    is Outcome.Success -> {
                        model.emitItemAdded(item)
                    }
                    else -> Unit
                }
            }
            .collect()
    } catch (throwable: Throwable) {
        // Rethrowing cancellation keeps the caller's coroutine cancellable instead of letting this
        // catch swallow it.
        if (throwable is CancellationException) throw throwable
        // Thrown errors other than cancellation are logged here and not rethrown; scope replaces a null sender.
        throwable.log(sender ?: scope)
    }
}
