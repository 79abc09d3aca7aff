/*
 * Maps an optional Store and a loading flag into the widget's State, then renders that State onto
 * the StoreWidgetView and its nested header and store views. State.update builds the display texts
 * and marker, falling back to subscription prompt strings when there is no store. setState pushes
 * the State into the views, and setup wires card and header clicks to Action callbacks. The marker
 * is applied in a block handed to the store view's lifecycle populate call, which clears the map
 * before adding a marker or hiding it.
 */
package de.tortanix.store.feature.widget

import de.tortanix.merchant.domain.model.Store
import de.tortanix.store.feature.Map
import de.tortanix.store.feature.Map.Marker
import de.tortanix.store.feature.OpeningHoursFormat
import de.tortanix.store.feature.R
import de.tortanix.store.feature.mapMarker
import de.tortanix.store.feature.widget.StoreWidgetContract.Action
import de.tortanix.store.feature.widget.StoreWidgetContract.State
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.hide
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.ui.view.show
import de.tortanix.whitelabel.feature.util.AddressUtils
import de.tortanix.whitelabel.feature.widget.HeaderContract
import de.tortanix.whitelabel.feature.widget.HeaderView
import de.tortanix.whitelabel.feature.widget.setAction
import de.tortanix.whitelabel.feature.widget.setState

fun State.update(store: Store?, isLoading: Boolean) = copy(
    title = getTitle(store),
    text1 = getText1(store),
    text2 = getText2(store),
    mapMarker = store?.mapMarker,
    isLoading = isLoading
)

private fun getTitle(store: Store?) =
    store?.name?.toUiText() ?: R.string.store_subscription.toUiText()

/**
 * The address is formatted with AddressUtils' simple-address extension; a missing store or address
 * yields the subscription hint text instead.
 */
private fun getText1(store: Store?) =
    store?.address?.let { with(AddressUtils) { it.asSimpleAddressText() } }?.toUiText()
        ?: R.string.hint_store_subscription.toUiText()

/**
 * Unlike title and text1 there is no fallback here, so text2 stays null when the store or its
 * opening hours are missing.
 */
private fun getText2(store: Store?) = store?.openingHours?.let(::OpeningHoursFormat)?.toUiText()

fun StoreWidgetView.setup(onEvent: (Action) -> Unit) = viewBinding.run {
    cardView.setOnClickListener { onEvent(StoreWidgetContract.Action.Click) }
    headerView.setAction { onEvent(StoreWidgetContract.Action.ClickAction) }
}

fun StoreWidgetView.setState(state: State) {
    // The widget is disabled while loading and made visible on every state update, even when no
    // store is set.
    isEnabled = !state.isLoading
    setVisible(true)

    viewBinding.run {
        progressBar.setLoading(state.isLoading)
        // update never sets actionText, so the header shows whatever action text the State already
        // carried.
        headerView.setState(state)
        storeView.setState(state)
    }
}

private fun HeaderView.setState(state: State) =
    setState(HeaderContract.State(title = state.title, action = state.actionText))

private fun StoreView.setState(state: State) {
    populateMarker(state.mapMarker)

    viewBinding.run {
        tvText1.showWithText(state.text1)
        tvText2.showWithText(state.text2)
    }
}

private fun StoreView.populateMarker(marker: Marker?) = lifecycle.populate { map ->
    map.clear()

    if (marker != null) {
        with(Map) { map.addMarker(marker) }
        viewBinding.mapView.show()
    } else {
        viewBinding.mapView.hide()
    }
}
