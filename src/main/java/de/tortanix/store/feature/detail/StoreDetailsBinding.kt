/*
 * Binds the store detail content to the screen's contract. Setup turns floating button clicks into
 * a subscription toggle action. One setState renders the toolbar, loading indicator, button and
 * map marker from the state, and the other rebuilds the detail rows from a list.
 */
package de.tortanix.store.feature.detail

import de.tortanix.store.feature.Map
import de.tortanix.store.feature.databinding.ContentStoreDetailBinding
import de.tortanix.ui.Details
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.addDetails
import de.tortanix.ui.view.clear
import de.tortanix.ui.view.setImage
import de.tortanix.ui.view.setLoading

fun ContentStoreDetailBinding.setup(
    onEvent: (StoreDetailsContract.Action) -> Unit
) {
    storeDetails.viewBinding.fab.setOnClickListener {
        onEvent(
            StoreDetailsContract.Action.ClickToggleSubscription
        )
    }
}

fun ContentStoreDetailBinding.setState(state: StoreDetailsContract.State) {

    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    val fab = storeDetails.viewBinding.fab
    // A null icon hides the button; otherwise the icon is set before the button is shown.
    state.favoriteIcon?.let {
        fab.setImage(it)
        fab.show()
    } ?: fab.hide()

    storeDetails.map.populate { container ->
        container.clear()
        state.mapMarker?.let { marker ->
            with(Map) { container.addMarker(marker) }
        }
    }

}


fun ContentStoreDetailBinding.setState(details: List<Details>) {
    storeDetails.viewBinding.groupView.apply {
        // Old rows are removed before adding, so an empty list leaves the group empty.
        clear()
        details.forEach { addDetails(it) }
    }
}
