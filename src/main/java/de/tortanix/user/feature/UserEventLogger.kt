/*
 * Records user-account analytics events. Each public method dispatches exactly one event, made by
 * asEvent from a fixed EventType, through dispatch inherited from EventLogger. The injected
 * AnalyticsRepository is handed only to that base class, and the class keeps no state of its own,
 * so these methods can be called in any order.
 */
package de.tortanix.user.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import javax.inject.Inject

class UserEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onLogin() {
        dispatch(EventType.LOGIN.asEvent())
    }

    fun onClickSignUp() {
        dispatch(EventType.SIGN_UP_CLICK.asEvent())
    }

    fun onClickSignUpTerms() {
        dispatch(EventType.SIGN_UP_TERMS_VIEW.asEvent())
    }

    fun onClickSignUpPrivacyPolicy() {
        dispatch(EventType.SIGN_UP_PRIVACY_POLICY_VIEW.asEvent())
    }

    fun onSignUp() {
        dispatch(EventType.SIGN_UP.asEvent())
    }

    fun onClickLogout() {
        dispatch(EventType.LOGOUT_CLICK.asEvent())
    }

    fun onClickLogoutConfirm() {
        dispatch(EventType.LOGOUT_CONFIRM.asEvent())
    }

    fun onClickLogoutDecline() {
        dispatch(EventType.LOGOUT_DECLINE.asEvent())
    }

    /**
     * This uses the same type as onUpdateUser, so the two events are indistinguishable by type.
     */
    fun onClickUpdateUser() {
        dispatch(EventType.CUSTOMER_UPDATE_PERSONAL_INFO.asEvent())
    }

    fun onClickUpdateDateOfBirth() {
        dispatch(EventType.CUSTOMER_UPDATE_DATE_OF_BIRTH.asEvent())
    }

    fun onClickUpdateAddress() {
        dispatch(EventType.CUSTOMER_UPDATE_ADDRESS.asEvent())
    }

    /**
     * The three delete-account methods each send a distinct type: ACCOUNT_DELETE,
     * ACCOUNT_DELETE_CONFIRM and ACCOUNT_DELETE_CLICK.
     */
    fun onDeleteAccount() {
        dispatch(EventType.ACCOUNT_DELETE.asEvent())
    }

    fun onConfirmDeleteAccount() {
        dispatch(EventType.ACCOUNT_DELETE_CONFIRM.asEvent())
    }

    fun onClickDeleteAccount() {
        dispatch(EventType.ACCOUNT_DELETE_CLICK.asEvent())
    }

    /**
     * Unlike set and update password, reset has no separate click and completion pair. This one
     * method sends PASSWORD_RESET.
     */
    fun onClickResetPassword() {
        dispatch(EventType.PASSWORD_RESET.asEvent())
    }

    fun onClickSetPassword() {
        dispatch(EventType.PASSWORD_SET_CLICK.asEvent())
    }

    fun onSetPassword() {
        dispatch(EventType.PASSWORD_SET.asEvent())
    }

    fun onClickUpdatePassword() {
        dispatch(EventType.PASSWORD_UPDATE_CLICK.asEvent())
    }

    fun onUpdatePassword() {
        dispatch(EventType.PASSWORD_UPDATE.asEvent())
    }

    fun onClickUpdateMobile() {
        dispatch(EventType.MOBILE_UPDATE_CLICK.asEvent())
    }

    fun onUpdateMobile() {
        dispatch(EventType.MOBILE_UPDATE.asEvent())
    }

    /**
     * MOBILE_UPDATE_CODE is separate from MOBILE_UPDATE and MOBILE_CONFIRM, so entering an
     * existing code is counted apart from them.
     */
    fun onAlreadyHasConfirmMobileCode() {
        dispatch(EventType.MOBILE_UPDATE_CODE.asEvent())
    }

    fun onConfirmMobile() {
        dispatch(EventType.MOBILE_CONFIRM.asEvent())
    }

    fun onClickUpdateEmail() {
        dispatch(EventType.EMAIL_UPDATE_CLICK.asEvent())
    }

    fun onUpdateEmail() {
        dispatch(EventType.EMAIL_UPDATE.asEvent())
    }

    fun onConfirmEmail() {
        dispatch(EventType.EMAIL_CONFIRM.asEvent())
    }

    /**
     * This dispatches CUSTOMER_UPDATE_PERSONAL_INFO, the same type as onClickUpdateUser.
     */
    fun onUpdateUser() {
        dispatch(EventType.CUSTOMER_UPDATE_PERSONAL_INFO.asEvent())
    }

    fun onActivateAccount() {
        dispatch(EventType.ACCOUNT_ACTIVATE.asEvent())
    }

    fun onSecurityAnswer() {
        dispatch(EventType.SECURITY_QUESTION_INPUT.asEvent())
    }

    /**
     * Despite the click-style name, this sends DEVICE_DELETE, and no other device event type is
     * dispatched here.
     */
    fun onClickDeleteDevice() {
        dispatch(EventType.DEVICE_DELETE.asEvent())
    }

    fun onAcceptTerms() {
        dispatch(EventType.TERMS_ACCEPT.asEvent())
    }
}
