/*
 * Wires the home screen binding so that one pull-to-refresh gesture sends a Refresh action to the
 * home screen and to all seven widgets, and gives each widget view its own event callback. The
 * binding keeps no state of its own; all behaviour flows through the callbacks passed in.
 */
package de.tortanix.bela.presentation.main

import de.tortanix.bela.main.feature.MainContract
import de.tortanix.bela.whitelabel.databinding.ContentMainHomeBinding
import de.tortanix.campaign.feature.widget.CampaignWidgetContract
import de.tortanix.campaign.feature.widget.setup
import de.tortanix.coupon.feature.widget.CouponWidgetContract
import de.tortanix.coupon.feature.widget.setup
import de.tortanix.news.feature.widget.NewsWidgetContract
import de.tortanix.news.feature.widget.setup
import de.tortanix.offer.feature.widget.OfferWidgetContract
import de.tortanix.offer.feature.widget.setup
import de.tortanix.recipe.feature.widget.RecipeWidgetContract
import de.tortanix.recipe.feature.widget.setup
import de.tortanix.slider.feature.widget.SliderWidgetContract
import de.tortanix.slider.feature.widget.setup
import de.tortanix.store.feature.widget.StoreWidgetContract
import de.tortanix.store.feature.widget.setup

internal fun ContentMainHomeBinding.setup(
    homeEvent: (MainContract.Action) -> Unit,
    sliderWidgetEvent: (SliderWidgetContract.Action) -> Unit,
    campaignWidgetEvent: (CampaignWidgetContract.Action) -> Unit,
    couponsWidgetEvent: (CouponWidgetContract.Action) -> Unit,
    offersWidgetEvent: (OfferWidgetContract.Action) -> Unit,
    recipeWidgetEvent: (RecipeWidgetContract.Action) -> Unit,
    newsWidgetEvent: (NewsWidgetContract.Action) -> Unit,
    storeWidgetEvent: (StoreWidgetContract.Action) -> Unit
) {
    // Refresh goes to the home callback first, then to each widget in the listed order, so every
    // part reloads from one gesture.
    swipeRefreshLayout.setOnRefreshListener {
        homeEvent(MainContract.Action.Refresh)
        sliderWidgetEvent(SliderWidgetContract.Action.Refresh)
        campaignWidgetEvent(CampaignWidgetContract.Action.Refresh)
        couponsWidgetEvent(CouponWidgetContract.Action.Refresh)
        offersWidgetEvent(OfferWidgetContract.Action.Refresh)
        recipeWidgetEvent(RecipeWidgetContract.Action.Refresh)
        newsWidgetEvent(NewsWidgetContract.Action.Refresh)
        storeWidgetEvent(StoreWidgetContract.Action.Refresh)
        // stop is called once all eight callbacks have returned, so the spinner does not wait on
        // any work they start.
        swipeRefreshLayout.stop()
    }

    // Each widget's setup is a different extension function, picked by receiver type from the
    // imports. The callback given here is the same one the refresh listener uses, so a widget's
    // own actions and refresh arrive on one channel.
    sliderWidget.setup(sliderWidgetEvent)
    campaignWidget.setup(campaignWidgetEvent)
    couponWidget.setup(couponsWidgetEvent)
    offerWidget.setup(offersWidgetEvent)
    recipeWidget.setup(recipeWidgetEvent)
    newsWidget.setup(newsWidgetEvent)
    storeWidget.setup(storeWidgetEvent)
}
