/*
 * Sends analytics screens and events to the injected AnalyticsRepository. The convenience methods
 * build an Event from a fixed EventType and optional EventParams. They then call dispatch(Event),
 * so every event passes through that single overload, while screens go to the repository directly.
 */
package de.tortanix.analytics

import android.view.MenuItem
import de.tortanix.analytics.util.MenuItemUtils
import de.tortanix.analytics.util.SortingOrderUtils
import de.tortanix.whitelabel.domain.model.SortingOrder
import javax.inject.Inject

open class EventLogger @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    fun dispatch(screen: Screen) {
        analyticsRepository.dispatch(screen)
    }

    @Suppress("DEPRECATION")
    @Deprecated(message = "EventType leaks features to others modules")
    fun dispatch(event: EventType, params: EventParams = EventParams()) {
        // asEvent copies the constant's id and these params into an EventImpl; with the default
        // params, asMap later yields an empty map.
        val eventImpl = event.asEvent(params)
        dispatch(eventImpl)
    }

    fun dispatch(event: Event) {
        analyticsRepository.dispatch(event)
    }

    fun onClickCancel() {
        dispatch(EventType.CANCEL.asEvent())
    }

    fun onRefresh() {
        dispatch(EventType.REFRESH.asEvent())
    }

    /**
     * A null query leaves value null, and asMap then omits the value key.
     */
    fun onSearch(query: String?) {
        dispatch(EventType.SEARCH.asEvent(EventParams(value = query)))
    }

    fun onSubmitSearch(query: String?) {
        dispatch(EventType.SEARCH_SUBMIT.asEvent(EventParams(value = query)))
    }

    fun onCloseSearch() {
        dispatch(EventType.SEARCH_CLOSE.asEvent(EventParams()))
    }

    fun onClickToolbarBack() {
        dispatch(EventType.TOOLBAR_BACK.asEvent())
    }

    fun onClickToolbarMenuItem(menuItem: MenuItem) {
        // with(MenuItemUtils) brings its toParams extension into scope to turn the clicked
        // MenuItem into params.
        dispatch(EventType.TOOLBAR_MENU_ITEM_CLICK.asEvent(with(MenuItemUtils) { menuItem.toParams() }))
    }

    fun onClickContextMenu() {
        dispatch(EventType.CONTEXT_MENU.asEvent())
    }

    /**
     * Both overloads log SORT; this one sends empty params, while the other takes its params from
     * SortingOrderUtils.
     */
    fun onClickChangeSortingOrder() {
        dispatch(EventType.SORT.asEvent())
    }

    fun onClickChangeSortingOrder(sortingOrder: SortingOrder) {
        dispatch(EventType.SORT.asEvent(with(SortingOrderUtils) { sortingOrder.toParams() }))
    }

}
