/*
 * Turns domain payment methods and settings into list screen state. getListModifier picks either a
 * search filter or a sort order as a list transform. toItems maps each domain record to a display
 * item with a masked number and a status avatar. update folds new items, settings and the loading
 * flag into a copy of the current state, and decides the empty view kind and whether another
 * method may be added.
 */
package de.tortanix.wallet.feature.paymentmethod.list

import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText
import de.tortanix.util.isNotNullOrEmpty
import de.tortanix.wallet.domain.model.Settings
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.wallet.feature.paymentmethod.toDrawableAvatarRes
import de.tortanix.wallet.feature.paymentmethod.validation.IBAN

fun PaymentMethodListContract.State.getListModifier(): (List<UserPaymentMethod>) -> List<UserPaymentMethod> {
    // An active search replaces sorting: with any non-null query, even an empty one, the list is
    // filtered and sortingOrder is ignored.
    return if (searchQuery != null) {
        PaymentMethodQueryFilter.getModifier(searchQuery)
    } else {
        Sorting.getModifier(sortingOrder)
    }
}

fun PaymentMethodListContract.State.update(items: List<PaymentMethodListContract.Item>?, settings: Settings?, isLoading: Boolean): PaymentMethodListContract.State {
    // Null items keep the current list, so an update that only changes loading does not clear the
    // rows.
    val paymentMethodItems = items ?: this.items
    // The limit check has to count the new items, so it gets a state copy that holds them instead
    // of this.
    val canAddPaymentMethod = canAddPaymentMethod(copy(items = paymentMethodItems), settings)
    return copy(
        items = paymentMethodItems,
        emptyViewState = when {
            // Loading takes priority over search, so a loading state with a query still shows the
            // loading empty view.
            isLoading -> PaymentMethodListContract.EmptyViewState.Loading
            searchQuery.isNotNullOrEmpty() -> PaymentMethodListContract.EmptyViewState.Search
            else -> PaymentMethodListContract.EmptyViewState.Default
        },
        isLoading = isLoading,
        canAddPaymentMethod = canAddPaymentMethod
    )
}

/**
 * Adding is refused when settings are null, when neither payment nor loyalty is supported, or when
 * the item count has reached the limit. For example, a limit of 3 with 3 items gives false, while
 * 2 items moves on to the final check. A null limit means there is no cap.
 */
private fun canAddPaymentMethod(state: PaymentMethodListContract.State, settings: Settings?): Boolean {
    if (settings == null) return false
    if (!settings.isPaymentSupported && !settings.isLoyaltySupported) return false
    val paymentMethodLimit = settings.paymentMethodLimit
    if (paymentMethodLimit != null && paymentMethodLimit <= state.items.size) return false
    return settings.paymentMethods.isNotEmpty()
}

fun List<UserPaymentMethod>.toItems(): List<PaymentMethodListContract.Item> = map { it.toItem() }

/**
 * The when has no else branch, so it compiles only because these three cases cover every subtype
 * of UserPaymentMethod.
 */
private fun UserPaymentMethod.toItem(): PaymentMethodListContract.Item {
    return when (this) {
        is UserSepa -> this.toItem()
        is UserCreditCard -> this.toItem()
        is UserCard -> this.toItem()
    }
}

private fun UserSepa.toItem(): PaymentMethodListContract.Item {
    return PaymentMethodListContract.Item(
        id = this.id,
        name = this.nameOfBank.toUiText(),
        pan = IBAN.mask(this.pan).toUiText(),
        image = this.status.toDrawableAvatarRes().toUiImage()
    )
}

private fun UserCreditCard.toItem(): PaymentMethodListContract.Item {
    return PaymentMethodListContract.Item(
        id = this.id,
        name = this.name.toUiText(),
        pan = IBAN.mask(this.pan).toUiText(),
        image = this.status.toDrawableAvatarRes().toUiImage()
    )
}

/**
 * Plain cards get a null pan, so their row has no masked number.
 */
private fun UserCard.toItem(): PaymentMethodListContract.Item {
    return PaymentMethodListContract.Item(
        id = this.id,
        name = this.name.toUiText(),
        pan = null,
        image = this.status.toDrawableAvatarRes().toUiImage()
    )
}
