/*
 * Turns clicks on the info screen into analytics events. Each method builds one event from a fixed
 * EventType with asEvent and sends it through the dispatch method inherited from EventLogger. The
 * injected AnalyticsRepository is handed to that base class.
 */
package de.tortanix.info.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.license.domain.model.License
import javax.inject.Inject

/**
 * The repository is a plain constructor parameter, not a property, so this class holds no
 * reference of its own and reaches analytics only through the base class.
 */
class InfoEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickContact() {
        dispatch(EventType.CONTACT_FORM.asEvent())
    }

    fun onClickFaq() {
        dispatch(EventType.FAQ.asEvent())
    }

    fun onClickAboutUs() {
        dispatch(EventType.ABOUT_US_VIEW.asEvent())
    }

    fun onClickWebsite() {
        dispatch(EventType.WEBSITE_VIEW.asEvent())
    }

    fun onClickImprint() {
        dispatch(EventType.IMPRINT_VIEW.asEvent())
    }

    fun onClickTermsAndConditions() {
        dispatch(EventType.TERMS_VIEW.asEvent())
    }

    fun onClickPrivacyPolicy() {
        dispatch(EventType.PRIVACY_POLICY_VIEW.asEvent())
    }

    fun onClickApp() {
        dispatch(EventType.PLAY_STORE_VIEW.asEvent())
    }

    /**
     * Every license sends the same LICENSE_VIEW event, because the event is built from the type
     * alone and holds no data from the license argument.
     */
    fun onClickLicense(license: License) {
        dispatch(EventType.LICENSE_VIEW.asEvent())
    }

    fun onClickLicenses() {
        dispatch(EventType.LICENSE_LIST_VIEW.asEvent())
    }
}
