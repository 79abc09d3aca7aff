/*
 * Adds a batch of items through the view model and turns each outcome its returned flow emits into
 * an error or items-added event on that same model. Collection runs inside this suspend call, so
 * the caller waits until the flow ends or throws.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.Outcome
import de.tortanix.log.log
import de.tortanix.shoppinglist.domain.model.Item
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun addItemsToList(sender: Any? = null, scope: CoroutineScope, model: ItemListViewModel, items: List<Item>) {
    try {
        model.addItems(items)
            .onEach {
                when (it) {
                    is Outcome.Failure -> {
                        model.emitError(it.error)
                    }
                    is Outcome.Success -> {
                        // Each success outcome reports the whole input list, so two successes
                        // would announce the same items twice.
                        model.emitItemsAdded(items)
                    }
                    else -> Unit
                }
            }
            .collect()
    } catch (throwable: Throwable) {
        // Cancellation is passed on; other thrown errors are logged here and not rethrown; scope replaces a null sender.
        if (throwable is CancellationException) throw throwable
        throwable.log(sender ?: scope)
    }
}
