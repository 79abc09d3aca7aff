/*
 * Builds the home screen out of seven widgets (slider, campaign, coupon, offer, recipe, news and
 * store), each driven by its own view model. Widget input flows one way: setupBinding hands every
 * view model's onEvent to the binding, so taps reach the view models. Output returns along two
 * paths: registerUiStates pushes each view model's state into its widget, and registerEvents turns
 * one-off effects into navigation routes or messages. The store widget also observes this
 * fragment's lifecycle between view creation and destruction, and isLoading combines all seven
 * loading flags into one answer.
 */
package de.tortanix.bela.presentation.main

import android.os.Bundle
import android.view.View
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.main.feature.MainAppBar
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.bela.whitelabel.databinding.ContentMainHomeBinding
import de.tortanix.campaign.feature.widget.CampaignWidgetContract
import de.tortanix.campaign.feature.widget.CampaignWidgetViewModel
import de.tortanix.campaign.feature.widget.setState
import de.tortanix.coupon.feature.widget.CouponWidgetContract
import de.tortanix.coupon.feature.widget.CouponWidgetViewModel
import de.tortanix.coupon.feature.widget.setState
import de.tortanix.news.feature.widget.NewsWidgetContract
import de.tortanix.news.feature.widget.NewsWidgetViewModel
import de.tortanix.news.feature.widget.setState
import de.tortanix.offer.feature.widget.OfferWidgetContract
import de.tortanix.offer.feature.widget.OffersWidgetViewModel
import de.tortanix.offer.feature.widget.setState
import de.tortanix.recipe.feature.widget.RecipeWidgetContract
import de.tortanix.recipe.feature.widget.RecipeWidgetViewModel
import de.tortanix.recipe.feature.widget.setState
import de.tortanix.slider.feature.widget.HomeSliderWidgetViewModel
import de.tortanix.slider.feature.widget.SliderWidgetContract
import de.tortanix.slider.feature.widget.setState
import de.tortanix.store.feature.widget.StoreWidgetContract
import de.tortanix.store.feature.widget.StoreWidgetViewModel
import de.tortanix.store.feature.widget.setState
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import kotlinx.coroutines.flow.StateFlow

@AndroidEntryPoint
@TrackingScreen("Home Screen")
internal class HomeFragment : Hilt_HomeFragment() {

   /**
    * The binding is created from the ContentMainHomeBinding class through the delegate, and every
    * widget below is reached through it.
    */
   override val viewBinding: ContentMainHomeBinding by DialogFragmentViewBindingDelegate(ContentMainHomeBinding::class.java)
   /**
    * The toolbar is resolved lazily from the binding on first access, so it needs a view binding
    * to exist at that point.
    */
   override val toolbar: MainAppBar by lazy { viewBinding.appbar }
   /**
    * Only the slider view model uses viewModels(), which scopes it to this fragment; it is rebuilt
    * with the fragment instead of being shared like the six below.
    */
   private val sliderWidgetViewModel: HomeSliderWidgetViewModel by viewModels()
   /**
    * The remaining widget view models come from sharedViewModels instead of viewModels(), so their
    * instances are not tied to this fragment alone.
    */
   private val campaignWidgetViewModel: CampaignWidgetViewModel by sharedViewModels()
   private val couponsWidgetViewModel: CouponWidgetViewModel by sharedViewModels()
   private val offersWidgetViewModel: OffersWidgetViewModel by sharedViewModels()
   private val recipeWidgetViewModel: RecipeWidgetViewModel by sharedViewModels()
   private val newsWidgetViewModel: NewsWidgetViewModel by sharedViewModels()
   private val storeWidgetViewModel: StoreWidgetViewModel by sharedViewModels()

   override fun onViewCreated(
      view: View, savedInstanceState: Bundle?
   ) {
      // Registration comes before super so the store widget is already observing this fragment's
      // lifecycle when the base class's view setup runs.
      viewBinding.storeWidget.lifecycle.register(this)
      super.onViewCreated(view, savedInstanceState)
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Unregistering after super mirrors the order in onViewCreated, so the widget sees the base
      // teardown before it stops observing.
      viewBinding.storeWidget.lifecycle.unregister(this)
   }

   /**
    * Reads a snapshot of the seven current loading flags; it does not observe them. any stops at
    * the first true value, so if only the news widget is loading the result is true, and it is
    * false only when all seven are false.
    */
   fun isLoading(): Boolean {
      return listOf(
         sliderWidgetViewModel.loadingState,
         campaignWidgetViewModel.loadingState,
         couponsWidgetViewModel.loadingState,
         offersWidgetViewModel.loadingState,
         recipeWidgetViewModel.loadingState,
         newsWidgetViewModel.loadingState,
         storeWidgetViewModel.loadingState
      ).any(StateFlow<Boolean>::value)
   }

   override fun setupBinding() {
      super.setupBinding()
      // The arguments are positional, so this order (main first, then the seven widgets) must
      // match the parameter order of setup. Swapping two entries would send one widget's events to
      // another view model.
      viewBinding.setup(
         mainViewModel::onEvent,
         sliderWidgetViewModel::onEvent,
         campaignWidgetViewModel::onEvent,
         couponsWidgetViewModel::onEvent,
         offersWidgetViewModel::onEvent,
         recipeWidgetViewModel::onEvent,
         newsWidgetViewModel::onEvent,
         storeWidgetViewModel::onEvent
      )
   }

   override fun registerUiStates() {
      super.registerUiStates()
      // collectLatest cancels an unfinished render when a newer state arrives, so a widget always
      // ends on the latest state and never on a stale one.
      collectLatestLifecycleFlow(sliderWidgetViewModel.state) {
         viewBinding.sliderWidget.setState(it)
      }

      collectLatestLifecycleFlow(campaignWidgetViewModel.state) {
         viewBinding.campaignWidget.setState(it)
      }

      collectLatestLifecycleFlow(couponsWidgetViewModel.state) {
         viewBinding.couponWidget.setState(it)
      }

      collectLatestLifecycleFlow(offersWidgetViewModel.state) {
         viewBinding.offerWidget.setState(it)
      }

      collectLatestLifecycleFlow(recipeWidgetViewModel.state) {
         viewBinding.recipeWidget.setState(it)
      }

      collectLatestLifecycleFlow(newsWidgetViewModel.state) {
         viewBinding.newsWidget.setState(it)
      }

      // The store state is collected only from RESUMED, while the other widgets use the helper's
      // default state, so the store widget updates only while the screen is in the foreground.
      collectLatestLifecycleFlow(
         flow = storeWidgetViewModel.state, state = Lifecycle.State.RESUMED
      ) {
         viewBinding.storeWidget.setState(it)
      }
   }

   override fun registerEvents() {
      super.registerEvents()
      // Effects use collectLifecycleFlow rather than the latest variant, so each effect is handled
      // to completion and a later effect cannot cancel an earlier navigation or message.
      collectLifecycleFlow(sliderWidgetViewModel.effects) { effect ->
         when (effect) {
            is SliderWidgetContract.Effect.DisplayMessage -> sendMessage(effect.message)

            is SliderWidgetContract.Effect.NavigateToItem -> navigation.navigate(
               Route.SliderItemDetails(
                  item = effect.item
               )
            )
         }
      }

      collectLifecycleFlow(campaignWidgetViewModel.effects) { effect ->
         when (effect) {
            // This effect has no payload, so it is matched by value instead of by an is type
            // check.
            CampaignWidgetContract.Effect.NavigateToLogin -> navigation.navigate(Route.Login)
            is CampaignWidgetContract.Effect.NavigateToCampaign -> navigation.navigate(
               Route.CampaignDetails(
                  code = effect.campaign.code
               )
            )

            is CampaignWidgetContract.Effect.NavigateToTransactions -> navigation.navigate(
               Route.CampaignTransactionList(
                  id = effect.paymentMethod.id
               )
            )

            is CampaignWidgetContract.Effect.DisplayMessage -> sendMessage(effect.message)
         }
      }

      collectLifecycleFlow(couponsWidgetViewModel.effects) { effect ->
         when (effect) {
            is CouponWidgetContract.Effect.NavigateToCoupon -> navigation.navigate(
               Route.CouponPager(
                  index = effect.index
               )
            )

            // Redeeming coupons from the widget leads to the checkout route, not to a coupon
            // screen.
            CouponWidgetContract.Effect.NavigateToRedeemCoupons -> navigation.navigate(
               Route.Checkout
            )

            is CouponWidgetContract.Effect.DisplayMessage -> sendMessage(effect.message)
         }
      }

      collectLifecycleFlow(offersWidgetViewModel.effects) { effect ->
         when (effect) {
            is OfferWidgetContract.Effect.NavigateToOffer -> navigation.navigate(
               Route.OfferPager(index = effect.index)
            )

            // The leaflets effect takes no index and always opens the home leaflets route.
            OfferWidgetContract.Effect.NavigateToLeaflets -> navigation.navigate(Route.HomeLeaflets)

            is OfferWidgetContract.Effect.DisplayMessage -> sendMessage(effect.message)
         }
      }

      collectLifecycleFlow(recipeWidgetViewModel.effects) { effect ->
         when (effect) {
            is RecipeWidgetContract.Effect.NavigateToRecipe -> navigation.navigate(
               Route.RecipeDetails(
                  id = effect.recipe.id
               )
            )

            is RecipeWidgetContract.Effect.DisplayMessage -> sendMessage(effect.message)
         }
      }

      collectLifecycleFlow(newsWidgetViewModel.effects) { effect ->
         when (effect) {
            is NewsWidgetContract.Effect.NavigateToNewsDetails -> navigation.navigate(
               Route.NewsDetails(id = effect.news.id)
            )

            // The news-list effect carries no data and opens the list route, unlike the details
            // effect above, which passes the news id.
            NewsWidgetContract.Effect.NavigateToNewsList -> navigation.navigate(Route.NewsList)
            is NewsWidgetContract.Effect.DisplayMessage -> sendMessage(effect.message)
         }
      }

      collectLifecycleFlow(storeWidgetViewModel.effects) { effect ->
         when (effect) {
            is StoreWidgetContract.Effect.NavigateToStore -> navigation.navigate(
               Route.StoreDetails(
                  id = effect.store.id
               )
            )

            // The store-list effect opens the subscribe-store route instead of a plain list route.
            StoreWidgetContract.Effect.NavigateToStoreList -> navigation.navigate(Route.SubscribeStore)
            is StoreWidgetContract.Effect.DisplayMessage -> sendMessage(effect.message)
         }
      }
   }
}
