/*
 * Builds a privacy policy screen through newInstance, which maps the Info into WebContent with
 * InfoDomainMapper and puts it in the arguments under the WebContent class's bundle key.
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
@TrackingScreen(screenName = "Privacy Policy")
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    companion object {

        fun newInstance(info: Info): PrivacyPolicyFragment {
            val fragment = PrivacyPolicyFragment()
            // When the mapper returns null, the fragment is created with no arguments bundle.
            fragment.arguments = info.let(InfoDomainMapper::mapToWebContent)
                ?.let { bundleOf(WebContent::class.java.getBundleKey() to it) }
            return fragment
        }
    }
}
