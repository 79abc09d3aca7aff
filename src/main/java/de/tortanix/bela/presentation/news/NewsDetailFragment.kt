/*
 * Shows one news item inside a web-style screen. UI events from the binding go to
 * NewsDetailsViewModel, and its state is rendered. The state's title and url are also copied into
 * the inherited web view model as TitleChanged and UrlChanged actions. One-shot effects from the
 * news model become messages or a back navigation.
 */
package de.tortanix.bela.presentation.news

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.app.components.getBundleKey
import de.tortanix.news.feature.detail.NewsDetailsContract
import de.tortanix.news.feature.detail.NewsDetailsViewModel
import de.tortanix.news.feature.detail.setState
import de.tortanix.news.feature.detail.setup
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.text.toUiText
import de.tortanix.web.feature.WebContract

@AndroidEntryPoint
@TrackingScreen(screenName = "News")
class NewsDetailFragment : Hilt_NewsDetailFragment() {

    /**
     * Scoped to this fragment and separate from the inherited viewModel, which only receives the
     * web actions below.
     */
    private val newsViewModel: NewsDetailsViewModel by viewModels()

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.setup(newsViewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        collectLatestLifecycleFlow(newsViewModel.state) { state ->
            viewBinding.setState(state)
            // A null title or url sends nothing, so the web model keeps whatever value it last
            // received.
            state.title?.let { title ->
                viewModel.onEvent(WebContract.Action.TitleChanged(title))
            }
            state.url?.let { url ->
                viewModel.onEvent(WebContract.Action.UrlChanged(url.toUiText()))
            }
        }
    }

    override fun registerEvents() {
        super.registerEvents()
        collectLifecycleFlow(newsViewModel.effects) { effect ->
            when (effect) {
                is NewsDetailsContract.Effect.DisplayMessage -> this@NewsDetailFragment.sendMessage(effect.message)
                is NewsDetailsContract.Effect.Finish -> navigateBack()
            }
        }
    }

    companion object {
        fun newInstance(newsId: String): NewsDetailFragment {
            return NewsDetailFragment().apply {
                // The key comes from the Arguments class itself, so the id is stored under a
                // class-derived key rather than a string literal.
                arguments = bundleOf(
                    NewsDetailsContract.Arguments::class.java.getBundleKey()
                            to NewsDetailsContract.Arguments(newsId)
                )
            }
        }
    }
}
