/*
 * Shows the news list: it binds a card recycler view to NewsListViewModel, draws each state the
 * view model emits and turns its one-off effects into navigation, messages or leaving the screen.
 * A sorting-order result from another screen arrives through the fragment result API. It is read
 * from the bundle and sent to the view model as an UpdateSortingOrder action.
 */
package de.tortanix.bela.presentation.news

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.bela.navigation.Route
import de.tortanix.bela.navigation.navigation
import de.tortanix.news.feature.list.NewsListContract
import de.tortanix.news.feature.list.NewsListViewModel
import de.tortanix.news.feature.list.setState
import de.tortanix.news.feature.list.setup
import de.tortanix.preferences.feature.sorting.SortingOrderContract
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewCardsBinding

@AndroidEntryPoint
@TrackingScreen(screenName = "News List")
class NewsListFragment : Hilt_NewsListFragment() {
    override val viewBinding: ContentRecyclerViewCardsBinding by DialogFragmentViewBindingDelegate(
        ContentRecyclerViewCardsBinding::class.java
    )
    private val viewModel: NewsListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it is in place before any result can be
        // delivered. The key built from the Result class serves as both the request key and the
        // bundle key.
        setFragmentResultListener(
            requestKey = SortingOrderContract.Result::class.java.getBundleKey()
        ) { _, bundle ->
            // The typed getParcelable overload only exists from API 33 on
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    SortingOrderContract.Result::class.java.getBundleKey(),
                    SortingOrderContract.Result::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(SortingOrderContract.Result::class.java.getBundleKey())
            }

            (parcelable as SortingOrderContract.Result?)?.let {
                viewModel.onEvent(NewsListContract.Action.UpdateSortingOrder(it.sortingOrder))
            }
        }
    }

    override fun setupBinding() {
        super.setupBinding()

        with(viewBinding) {
            appbar.setNavigationOnClickListener {
                navigateBack()
            }

            // setup sends the list's user input to viewModel.onEvent, and the view model answers
            // through the state and effect flows collected below.
            setup(onEvent = viewModel::onEvent)
        }
    }

    override fun registerUiStates() {
        super.registerUiStates()

        // collectLatest cancels drawing of an older state that is still in progress when a newer
        // one arrives.
        collectLatestLifecycleFlow(viewModel.state) { state ->
            viewBinding.setState(state)
        }
    }

    override fun registerEvents() {
        super.registerEvents()

        // Effects use plain collection, so each one is handled in turn and a newer one never
        // cancels an older one, unlike the state collector.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is NewsListContract.Effect.NavigateToNews -> navigation.navigate(
                    Route.NewsDetails(effect.news.id)
                )
                is NewsListContract.Effect.NavigateToSortingOrders -> navigation.navigate(
                    Route.SelectSortingOrder(effect.sortingOrders)
                )
                is NewsListContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is NewsListContract.Effect.Finish -> navigateBack()
            }
        }
    }
}
