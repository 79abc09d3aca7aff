/*
 * Creates a website fragment that takes its web content from an Info, passed in its argument
 * bundle.
 */
package de.tortanix.bela.presentation.info

import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.info.data.mapper.InfoDomainMapper
import de.tortanix.info.domain.model.Info
import de.tortanix.web.domain.model.WebContent

@AndroidEntryPoint
@TrackingScreen(screenName = "Website")
class WebsiteFragment : Hilt_WebsiteFragment() {
    companion object {
        fun newInstance(info: Info): WebsiteFragment {
            return WebsiteFragment().apply {
                // If the mapper returns null, arguments stays null and the fragment gets no
                // bundle. The key comes from the WebContent class, so the reading side must derive
                // it the same way.
                arguments = InfoDomainMapper.mapToWebContent(info)?.let {
                    bundleOf(
                        WebContent::class.java.getBundleKey() to it
                    )
                }
            }
        }
    }
}
