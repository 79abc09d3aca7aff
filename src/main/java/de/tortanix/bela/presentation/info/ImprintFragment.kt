/*
 * Builds a fragment for the imprint, tracked as "Imprint". A factory turns an Info into web
 * content and attaches it as the fragment's arguments.
 */
package de.tortanix.bela.presentation.info

import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.info.data.mapper.InfoDomainMapper
import de.tortanix.info.domain.model.Info
import de.tortanix.web.domain.model.WebContent

/**
 * Fragment to display information of “imprint“.
 */
@AndroidEntryPoint
@TrackingScreen(screenName = "Imprint")
class ImprintFragment : Hilt_ImprintFragment() {

    companion object {

        fun newInstance(info: Info): ImprintFragment {
            return ImprintFragment().apply {
                // The arguments stay null when the Info cannot be mapped to web content. Otherwise
                // they hold that content under the key derived from WebContent's class.
                arguments = InfoDomainMapper.mapToWebContent(info)?.let { content ->
                    bundleOf(WebContent::class.java.getBundleKey() to content)
                }
            }
        }
    }
}
