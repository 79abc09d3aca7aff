/*
 * Turns offer screen interactions into analytics events and sends each through the base logger's
 * dispatch. Events about a single offer carry its id and title as parameters, while list view
 * events carry none.
 */
package de.tortanix.offer.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.offer.domain.model.Offer
import javax.inject.Inject

/**
 * Logger for offer related events.
 */
class OfferEventLogger
@Inject constructor(analyticsRepository: AnalyticsRepository) : EventLogger(analyticsRepository) {

  fun onClickOffer(offer: Offer) {
    dispatch(EventType.OFFER_VIEW, offer.toParams())
  }

  fun onCouponPageChanged(offer: Offer) {
    // A coupon page change is logged as the same event as an offer click, so both count as an
    // offer view.
    onClickOffer(offer)
  }

  fun onClickAddOfferToShoppingList(offer: Offer) {
    dispatch(EventType.OFFER_ADD_SHOPPING_LIST, offer.toParams())
  }

  fun onClickViewLeaflets() {
    dispatch(EventType.LEAFLET_VIEW_LIST)
  }

  fun onClickViewOffers() {
    dispatch(EventType.OFFER_VIEW_LIST)
  }

  // The offer title is sent as the event name.
  private fun Offer.toParams() = EventParams(id = id, name = title)
}
