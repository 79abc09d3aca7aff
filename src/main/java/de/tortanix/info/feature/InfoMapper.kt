/*
 * Turns the info repository's entries into a fixed list of nine clickable detail rows for the info
 * screen. Each row copies two texts and an icon from one repository entry. Each row also gets a
 * click handler that only forwards the matching InfoContract action to onEvent. What a click does
 * is left to the caller, which here is InfoViewModel.
 */
package de.tortanix.info.feature

import de.tortanix.info.domain.repository.InfoRepository
import de.tortanix.ui.Details
import de.tortanix.ui.DetailsBuilder

/**
 * The row calls run in this order, which sets the order on screen: contact form, FAQ, about us,
 * website, imprint, terms, privacy policy, Play Store, licenses. No entry is skipped or checked,
 * so each repository entry below is read once per call of getDetails.
 */
internal fun getDetails(infoRepository: InfoRepository, onEvent: (InfoContract.Action) -> Unit): List<Details> {
    val builder = DetailsBuilder()
    builder.row {
        val contactForm = infoRepository.contactForm
        text1 = contactForm.text1
        text2 = contactForm.text2
        iconStart = contactForm.icon
        iconInset = true
        // The handler is only stored here. It calls onEvent when the row is clicked, not while the
        // list is built, so building the list sends no actions.
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickContactForm)
        }
    }
    builder.row {
        val faq = infoRepository.faq
        text1 = faq.text1
        text2 = faq.text2
        iconStart = faq.icon
        iconInset = true
        // divider is set only on the FAQ, website, privacy policy and Play Store rows; the other
        // rows keep the builder's default value.
        divider = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickFaq)
        }
    }
    builder.row {
        val aboutUs = infoRepository.aboutUs
        text1 = aboutUs.text1
        text2 = aboutUs.text2
        iconStart = aboutUs.icon
        iconInset = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickAboutUs)
        }
    }
    builder.row {
        val website = infoRepository.website
        text1 = website.text1
        text2 = website.text2
        iconStart = website.icon
        iconInset = true
        divider = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickWebsite)
        }
    }
    builder.row {
        val imprint = infoRepository.imprint
        text1 = imprint.text1
        text2 = imprint.text2
        iconStart = imprint.icon
        iconInset = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickImprint)
        }
    }
    builder.row {
        val termsAndConditions = infoRepository.termsAndConditions
        text1 = termsAndConditions.text1
        text2 = termsAndConditions.text2
        iconStart = termsAndConditions.icon
        iconInset = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickTermsAndConditions)
        }
    }
    builder.row {
        val privacyPolicy = infoRepository.privacyPolicy
        text1 = privacyPolicy.text1
        text2 = privacyPolicy.text2
        iconStart = privacyPolicy.icon
        iconInset = true
        divider = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickPrivacyPolicy)
        }
    }
    builder.row {
        val playStore = infoRepository.playStore
        text1 = playStore.text1
        text2 = playStore.text2
        // Unlike every other row, this one puts its icon into avatar instead of iconStart. Its
        // click sends ClickApp.
        avatar = playStore.icon
        iconInset = true
        divider = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickApp)
        }
    }
    builder.row {
        val licenses = infoRepository.licenses
        text1 = licenses.text1
        text2 = licenses.text2
        iconStart = licenses.icon
        iconInset = true
        onClick = {
            onEvent.invoke(InfoContract.Action.ClickLicenses)
        }
    }
    // The returned list is what the builder collected from the row calls above, in the same order.
    return builder.build()
}
