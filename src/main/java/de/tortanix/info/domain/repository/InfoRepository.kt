/*
 * Read-only app metadata: icon, name, version texts, general info entries with optional links, and
 * build flags such as isProduction, which decides whether profiling runs.
 */
package de.tortanix.info.domain.repository

import de.tortanix.info.domain.model.Info
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText

interface InfoRepository {

    val icon: UiImage
    val name: UiText

    // versions
    val versionName: UiText
    val versionCode: UiText

    // general
    val website: Info
    val contactForm: Info
    val termsAndConditions: Info
    val privacyPolicy: Info
    val faq: Info
    val aboutUs: Info
    val imprint: Info
    val licenses: Info
    val playStore: Info

    // flags
    val isDebug: Boolean
    val isDevMode: Boolean

    val packageName: String
    val isProduction: Boolean
}
