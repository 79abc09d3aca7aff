/*
 * Builds a fragment for the contact form screen, tracked as "Contact Form". It adds no behavior of
 * its own, only a factory that packs mapped web content into its arguments.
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
 * Fragment to display information of “bela contact form“.
 */
@AndroidEntryPoint
@TrackingScreen(screenName = "Contact Form")
class ContactFormFragment : Hilt_ContactFormFragment() {

    companion object {

        fun newInstance(info: Info): ContactFormFragment {
            return ContactFormFragment().apply {
                // If mapToWebContent gives null, no bundle is made and the fragment starts without
                // arguments. Otherwise the content is stored under the key that getBundleKey
                // derives from WebContent's class.
                arguments = InfoDomainMapper.mapToWebContent(info)?.let { content ->
                    bundleOf(WebContent::class.java.getBundleKey() to content)
                }
            }
        }
    }
}
