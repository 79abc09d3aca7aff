/*
 * Wires the store screens to their data: one half turns a Store into detail-screen state and a
 * list of tappable rows, the other sorts stores for the list screen. The update function merges
 * fresh data into the existing State, and getDetails builds the rows it holds. Each clickable row
 * does not act by itself; it reports a StoreDetailsContract.Action through the supplied onEvent
 * callback.
 */
package de.tortanix.store.feature.detail

import de.tortanix.merchant.domain.model.Store
import de.tortanix.store.feature.R
import de.tortanix.store.feature.mapMarker
import de.tortanix.store.feature.toUiText as toOpeningHoursUiText
import de.tortanix.ui.Details
import de.tortanix.ui.DetailsBuilder
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.feature.util.AddressUtils

/**
 * A null store or details keeps the current title, marker or rows, but a null subscription clears
 * favoriteIcon, and isLoading is always replaced.
 */
fun StoreDetailsContract.State.update(store: Store?, details: List<Details>?, subscription: Boolean?, isLoading: Boolean): StoreDetailsContract.State {
    return copy(
            title = store?.name?.toUiText() ?: title,
            mapMarker = store?.mapMarker ?: this.mapMarker,
            details = details ?: this.details,
            favoriteIcon = subscription?.getFavoriteIcon(),
            isLoading = isLoading
    )
}

/**
 * True gives the filled favourite icon; false gives the outlined border icon.
 */
private fun Boolean.getFavoriteIcon(): UiImage {
    return when (this) {
        true -> R.drawable.ic_favorite.toUiImage()
        else -> R.drawable.ic_favorite_border.toUiImage()
    }
}

/**
 * Rows come out in a fixed order: address, opening hours, email, website, phone, mobile, then
 * service groups. Each contact row is added only when its field is non-null.
 */
fun Store.getDetails(onEvent: (StoreDetailsContract.Action) -> Unit): List<Details> {
    val store = this
    return DetailsBuilder().apply {

        if (store.address != null) {
            row {
                iconStart = R.drawable.ic_address.toUiImage()
                // AddressUtils is brought into scope with with() so its asSimpleAddressText
                // extension can be called on the address.
                text1 = store.address?.let { with(AddressUtils) { it.asSimpleAddressText() } }?.toUiText()
                divider = true
                onClick = null
            }
        }

        if (store.openingHours != null) {
            row {
                iconStart = R.drawable.ic_opening_hours.toUiImage()
                text1 = store.openingHours?.toOpeningHoursUiText()
                divider = true
                onClick = null
            }
        }

        if (store.email != null) {
            row {

                iconStart = R.drawable.ic_email.toUiImage()
                text1 = store.email?.toUiText()
                divider = true
                // The email was checked non-null above, and the click lambda reads it again at tap
                // time.
                onClick = {
                    onEvent(StoreDetailsContract.Action.ClickEmail(store.email!!))
                }
            }
        }

        if (store.website != null) {
            row {
                iconStart = R.drawable.ic_website.toUiImage()
                // The row shows a fixed label rather than the URL; the URL is only passed on in
                // the click action.
                text1 = (R.string.website).toUiText()
                divider = true
                onClick = {
                    onEvent(StoreDetailsContract.Action.ClickWebsite(store.website!!))
                }
            }
        }

        if (store.phoneNumber != null) {
            row {
                iconStart = R.drawable.ic_phone.toUiImage()
                text1 = store.phoneNumber?.toUiText()
                divider = true
                onClick = {
                    onEvent(StoreDetailsContract.Action.ClickPhoneNumber(store.phoneNumber!!))
                }
            }
        }

        if (store.mobileNumber != null) {
            row {
                iconStart = R.drawable.ic_mobile.toUiImage()
                text1 = store.mobileNumber?.toUiText()
                divider = true
                // The mobile number sends the same ClickPhoneNumber action as the landline, so
                // both are handled the same way.
                onClick = {
                    onEvent(StoreDetailsContract.Action.ClickPhoneNumber(store.mobileNumber!!))
                }
            }
        }

        // Each group first gets a title-only row, followed by one row per service. A group with no
        // services still shows its title.
        for (group in store.serviceGroups) {
            row {
                title = group.name.toUiText()
            }

            for (service in group.services) {
                row {
                    avatar = service.imageUrl?.toUiImage()
                    iconInset = true
                    text1 = service.name.toUiText()
                    text2 = service.description?.toUiText()
                    divider = true
                    // let returns a lambda only when url is non-null, so services without a URL
                    // get a null onClick and are not clickable.
                    onClick = service.url?.let {
                        {
                            onEvent(StoreDetailsContract.Action.ClickWebsite(it))
                        }
                    }
                }
            }
        }
    }.build()
}
