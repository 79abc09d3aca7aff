/*
 * Turns leaflet user interactions into analytics events and hands each one to the inherited
 * dispatch. The two leaflet-specific events send the leaflet's id and title as parameters. Only
 * page views also fill the value field, with the page number; the list event has no parameters.
 */
package de.tortanix.leaflet.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.leaflet.domain.model.Leaflet
import javax.inject.Inject

class LeafletEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickViewLeaflet(leaflet: Leaflet) {
        dispatch(EventType.LEAFLET_VIEW.asEvent(leaflet.toParams()))
    }

    fun onViewLeafletPage(leaflet: Leaflet, page: Int) {
        dispatch(EventType.LEAFLET_VIEW_PAGE.asEvent(leaflet.toParams(page = page)))
    }

    fun onClickViewLeaflets() {
        dispatch(EventType.LEAFLET_VIEW_LIST.asEvent())
    }

    /**
     * Page defaults to null, so a plain view sends value = null, while page 3 gives
     * EventParams(value = 3, id = id, name = title).
     */
    private fun Leaflet.toParams(page: Int? = null): EventParams =
        EventParams(value = page, id = id, name = title)

}
