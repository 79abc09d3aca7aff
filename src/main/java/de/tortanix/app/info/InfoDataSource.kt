/*
 * Builds the Info entries for the app's info pages. Each entry pairs a label from this module's
 * strings with an optional second text, icon and link URL taken from the de.tortanix.bela
 * resources.
 */
package de.tortanix.app.info

import de.tortanix.app.R
import de.tortanix.info.domain.model.Info
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import javax.inject.Inject

class InfoDataSource @Inject constructor() {

    /**
     * Each getter builds a new Info on every access. Labels come from this module's strings, while
     * icons and URLs come from the de.tortanix.bela resources.
     */
    val contactForm: Info
        get() = Info(
            toUiText(R.string.contact_form),
            icon = toUiImage(de.tortanix.bela.R.drawable.ic_contact),
            url = toUiText(de.tortanix.bela.R.string.url_contact)
        )

    /**
     * Uses positional arguments: the abbreviated label, then the full name, the icon and the URL.
     */
    val faq: Info
        get() = Info(
            toUiText(R.string.faq_abbr),
            toUiText(R.string.faq),
            toUiImage(de.tortanix.bela.R.drawable.ic_faq),
            toUiText(de.tortanix.bela.R.string.url_faq)
        )

    val website: Info
        get() = Info(
            toUiText(R.string.website),
            url = toUiText(de.tortanix.bela.R.string.url_website)
        )

    val aboutUs: Info
        get() = Info(
            toUiText(R.string.about_us),
            url = toUiText(de.tortanix.bela.R.string.url_about_us)
        )

    val imprint: Info
        get() = Info(
            toUiText(R.string.imprint),
            url = toUiText(de.tortanix.bela.R.string.url_imprint)
        )

    /**
     * Terms and conditions carry only a label, with no icon and no URL.
     */
    val termsAndConditions: Info
        get() = Info(
            toUiText(R.string.terms_and_conditions),
        )

    val privacyPolicy: Info
        get() = Info(
            toUiText(R.string.privacy_policy),
            url = toUiText(de.tortanix.bela.R.string.url_privacy_policy)
        )

    /**
     * The caller supplies the version text, which is passed as the second text after the app name
     * from the shared resources.
     */
    fun getPlayStore(version: UiText): Info {
        return Info(
            toUiText(de.tortanix.bela.R.string.app_name),
            version,
            toUiImage(de.tortanix.bela.R.mipmap.ic_launcher)
        )
    }

    /**
     * Licenses have a label and an icon but no URL.
     */
    val licenses: Info
        get() = Info(
            toUiText(R.string.licenses),
            icon = toUiImage(de.tortanix.bela.R.drawable.ic_license)
        )

}
