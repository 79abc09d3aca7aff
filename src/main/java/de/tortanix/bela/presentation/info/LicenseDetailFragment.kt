/*
 * Creates a license detail screen through newInstance, which turns a License into WebContent and
 * stores it in the fragment arguments under the bundle key taken from the WebContent class.
 */
package de.tortanix.bela.presentation.info

import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.license.domain.model.License
import de.tortanix.license.feature.LicenseMapper
import de.tortanix.web.domain.model.WebContent

@AndroidEntryPoint
@TrackingScreen(screenName = "License")
class LicenseDetailFragment : Hilt_LicenseDetailFragment() {

    companion object {

        fun newInstance(license: License): LicenseDetailFragment {
            val fragment = LicenseDetailFragment()
            // If the mapping returns null, the arguments stay null rather than becoming an empty
            // bundle.
            fragment.arguments = with(LicenseMapper) { license.mapToWebContent() }?.let {
                bundleOf(WebContent::class.java.getBundleKey() to it)
            }
            return fragment
        }
    }
}
