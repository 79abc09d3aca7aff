/*
 * Shows web content in a WebView, wiring the binding's events into WebViewModel and rendering its
 * state and URL flows back onto the binding. Each lifecycle step first checks that WebView is
 * installed and leaves the screen if not. One-shot effects from the view model become a message,
 * back navigation or a reload.
 */
package de.tortanix.bela.presentation.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.dialogfragment.DialogFragmentViewBindingDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.app.components.fragment.sendMessage
import de.tortanix.ui.state.collectLatestLifecycleFlow
import de.tortanix.ui.state.collectLifecycleFlow
import de.tortanix.ui.toolbar.setNavigationOnClickListener
import de.tortanix.web.domain.model.WebContent
import de.tortanix.web.feature.WebContract
import de.tortanix.web.feature.WebViewModel
import de.tortanix.web.feature.databinding.WebBinding
import de.tortanix.web.feature.setState
import de.tortanix.web.feature.setUrl
import de.tortanix.web.feature.setup
import de.tortanix.web.view.WebView

/** A [Fragment] that co-ordinates WebView events with UI updates. */
@AndroidEntryPoint
@TrackingScreen(screenName = "External URL")
open class WebViewFragment : Hilt_WebViewFragment() {

    override val viewBinding: WebBinding by DialogFragmentViewBindingDelegate(WebBinding::class.java)

    internal val viewModel by viewModels<WebViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        // Returning null when WebView is missing means no view is created, and the screen closes
        // instead of inflating a layout it cannot use.
        return if (WebView.isInstalled(context)) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            onWebViewNotSupported("onCreateView")
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        if (WebView.isInstalled(context)) {
            // The base setup runs only when WebView is present, so nothing is wired up without it.
            super.onViewCreated(view, savedInstanceState)
        } else {
            onWebViewNotSupported("onViewCreated")
        }
    }

    override fun setupBinding() {
        super.setupBinding()
        viewBinding.appbar.setNavigationOnClickListener { navigateBack() }
        // Every event the bound views raise is passed to viewModel.onEvent, so the view model
        // decides all reactions.
        viewBinding.setup(viewModel::onEvent)
    }

    override fun registerUiStates() {
        super.registerUiStates()
        // With collectLatest, a newer state cancels an unfinished render of the older one.
        collectLatestLifecycleFlow(viewModel.state) { viewBinding.setState(it) }
        collectLatestLifecycleFlow(viewModel.urlState) { viewBinding.setUrl(it) }
    }

    override fun registerEvents() {
        super.registerEvents()
        // Plain collection handles each effect in turn, so a quick second effect does not cancel
        // the first.
        collectLifecycleFlow(viewModel.effects) { effect ->
            when (effect) {
                is WebContract.Effect.DisplayMessage -> sendMessage(effect.message)
                is WebContract.Effect.Finish -> navigateBack()
                is WebContract.Effect.Refresh -> viewBinding.webView.reload()
            }
        }
    }

    override fun onDestroyView() {
        // The view check avoids reading the binding when no view was created, such as on the
        // unsupported path.
        if (view != null) viewBinding.webView.stopLoading()
        super.onDestroyView()
    }

    // UTILITIES

    private fun onWebViewNotSupported(method: String) {
        // The method name shows which lifecycle step found WebView missing.
        log.warning("$method: WebView not supported.")
        navigateBack()
    }

    companion object {

        fun newInstance(args: WebContent) = WebViewFragment().apply {
            // The content is stored under a key derived from the WebContent class, so readers can
            // rebuild the same key.
            arguments = bundleOf(WebContent::class.java.getBundleKey() to args)
        }
    }
}
