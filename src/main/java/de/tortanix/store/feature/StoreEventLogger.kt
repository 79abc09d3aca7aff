/*
 * Sends store-related analytics events. Each public method maps one user action to one EventType
 * and dispatches it through the inherited EventLogger. Store events carry the store's id and name,
 * built by toParams, and put any action-specific detail (email, phone number, website or service
 * name) in the value slot. The list-view and subscription-change events are sent without
 * parameters.
 */
package de.tortanix.store.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.merchant.domain.model.Store
import de.tortanix.merchant.domain.model.StoreService
import javax.inject.Inject

/**
 * The class is open and toParams is protected, so a subclass can add events that build their
 * parameters the same way.
 */
open class StoreEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickViewStore(store: Store) {
        dispatch(
            EventType.STORE_VIEW.asEvent(store.toParams())
        )
    }

    fun onClickStore(store: Store) {
        dispatch(
            EventType.STORE_CLICK.asEvent(store.toParams())
        )
    }

    fun onClickEmail(store: Store, email: String) {
        dispatch(
            EventType.STORE_EMAIL_CLICK.asEvent(store.toParams(email))
        )
    }

    fun onClickDialPhoneNumber(store: Store, phoneNumber: String) {
        dispatch(
            EventType.STORE_PHONE_NUMBER_DIAL.asEvent(store.toParams(phoneNumber))
        )
    }

    fun onClickWebsite(store: Store, website: String) {
        dispatch(
            EventType.STORE_WEBSITE_VIEW.asEvent(store.toParams(website))
        )
    }

    fun onClickStoreService(store: Store, service: StoreService) {
        dispatch(
            EventType.STORE_SERVICE_VIEW.asEvent(store.toParams(service.name))
        )
    }

    fun onClickViewStoreList() {
        dispatch(
            EventType.STORE_VIEW_LIST.asEvent()
        )
    }

    fun onViewSubscription(store: Store) {
        dispatch(
            EventType.STORE_SUBSCRIPTION_VIEW.asEvent(store.toParams())
        )
    }

    fun onSubscribeStore(store: Store) {
        dispatch(
            EventType.STORE_SUBSCRIBE.asEvent(store.toParams())
        )
    }

    fun onUnsubscribeStore(store: Store) {
        dispatch(
            EventType.STORE_UNSUBSCRIBE.asEvent(store.toParams())
        )
    }

    fun onChangeSubscription() {
        dispatch(
            EventType.STORE_SUBSCRIPTION_CHANGE.asEvent()
        )
    }


    /**
     * The value defaults to null for events that have no extra detail beyond the store's id and
     * name.
     */
    protected fun Store.toParams(value: Any? = null): EventParams {
        return EventParams(
            value = value,
            id = id,
            name = name
        )
    }
}
