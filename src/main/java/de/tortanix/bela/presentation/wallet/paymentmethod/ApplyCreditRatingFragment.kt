/*
 * Builds a fragment whose arguments hold one WebContent that pairs the help string as title with
 * the payment-method FAQ URL string. The entry is stored under
 * getBundleKey(WebContent::class.java), so whatever reads it must look it up with that same key.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod

import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.analytics.TrackingScreen
import de.tortanix.app.components.getBundleKey
import de.tortanix.bela.whitelabel.R
import de.tortanix.ui.text.toUiText
import de.tortanix.web.domain.model.WebContent

@AndroidEntryPoint
@TrackingScreen(screenName = "About Us")
class ApplyCreditRatingFragment : Hilt_ApplyCreditRatingFragment() {

  companion object {
    /**
     * Use this factory rather than the constructor, because only this path attaches the WebContent
     * argument.
     */
    fun newInstance(): ApplyCreditRatingFragment = ApplyCreditRatingFragment().apply {
      arguments = bundleOf(
        getBundleKey(WebContent::class.java) to WebContent(title = R.string.help.toUiText(), url = R.string.url_faq_payment_method.toUiText())
      )
    }
  }
}
