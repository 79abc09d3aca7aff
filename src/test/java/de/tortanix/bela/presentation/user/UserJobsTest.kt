package de.tortanix.bela.presentation.user

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.BuildConfig
import de.tortanix.bela.R
import de.tortanix.bela.navigation.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The account jobs, each from the app's start through its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class UserJobsTest {

    private val app = AppHost()
    private val email = "erika.muster@example.de"
    private val password = "Secret123"

    @After
    fun tearDown() = app.close()

    /** Whether the backend answered [method] on a path ending in [path] with success, waiting a while for it. */
    private fun answered(method: String, path: String): Boolean {
        // Matches method, path suffix and status 200, so a failed request on the same path does
        // not count. until waits for the match, and the last call to done gives the result the
        // caller asserts on.
        val done = { app.backend.requests().any { it.method() == method && it.path().endsWith(path) && it.status() == 200 } }
        app.until(done)
        return done()
    }

    /** Taps the row of the account details that shows [text] and returns the screen it opens. */
    private fun Fragment.tapRow(text: String, screen: String): Fragment {
        // The rows are the direct children of groupView. A row matches when its texts, joined,
        // contain text, so part of a line is enough.
        val rows = view<ViewGroup>(R.id.groupView)
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { text in app.texts(it).joinToString() } }
        // The details load after the screen opens, so this waits for a row that shows text before
        // tapping it.
        app.until { row() != null }
        row()!!.tap()
        return app.shown(screen)
    }

    /**
     * Lets this class's methods call view on a fragment without wrapping each call in with(app).
     */
    private fun <T : View> Fragment.view(id: Int): T = with(app) { view(id) }

    /**
     * Starts the app, logs in through AppHost and opens the account details. The tests that use it
     * then expect the class's email and name there.
     */
    private fun details(): Fragment {
        app.start()
        app.logIn()
        return app.open(Route.AccountDetails, "AccountDetailsFragment")
    }

    /** Logs in on the login screen with an account the test set up; returns once the screen closed. */
    private fun logInAs(login: String = email, secret: String = password) = with(app) {
        val screen = open(Route.Login, "LoginFragment")
        screen.type(R.id.et_email, login)
        screen.type(R.id.et_password, secret)
        screen.click(R.id.button_submit)
    }

    /** Taps the first entry of the list in the dialog shown last (an options dialog). */
    private fun pickFirstOption() = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_list).tapFirst()

    private fun RecyclerView.tapFirst() {
        val list = this
        // An AT_MOST height lets the list take only what its rows need, up to 2000 px. The layout
        // binds the first row so its view holder exists, and !! fails the test when the list is
        // empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
    }

    /** The texts of the dialogs showing (messages and prompts). */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { app.texts(it.window!!.decorView) }

    /** Taps [this] or, where a list row takes its taps on a view inside it, that view. */
    private fun View.tap() {
        // Searches depth first, this included, for the first view with a click listener. If none
        // has one, this itself is clicked. performClick then returns false, and the assertion
        // turns that into a failure.
        fun target(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { target(group.getChildAt(it)) } }
        assertTrue((target(this) ?: this).performClick())
        app.settle()
    }

    @Test
    fun logIn() {
        app.start()
        app.logIn()

        val menu = app.activity.findViewById<NavigationView>(R.id.navigationView).menu
        // The account item appears once the drawer's menu has been rebuilt for a logged-in
        // customer.
        app.until { menu.findItem(R.id.nav_account) != null }
        assertNotNull(menu.findItem(R.id.nav_account))
    }

    /** Signs up from the login screen; [more] fills what the backend's settings add to the form. */
    private fun signUpWith(more: Fragment.() -> Unit) = with(app) {
        start()
        open(Route.Login, "LoginFragment").click(R.id.button_signUp)
        val form = shown("SignUpFragment")
        // The form shows only after the backend's settings have loaded. Typing earlier would go
        // into a hidden form.
        until { form.view<View>(R.id.form).isShown }
        form.click(R.id.et_salutation)
        // The salutation comes from an options dialog, and the first option is taken.
        pickFirstOption()
        form.type(R.id.et_firstName, "Erika")
        form.type(R.id.et_lastName, "Muster")
        form.type(R.id.et_email, email)
        form.type(R.id.et_confirmEmail, email)
        form.type(R.id.et_password, password)
        form.type(R.id.et_confirmPassword, password)
        form.more()
        form.view<CheckBox>(R.id.checkbox).isChecked = true
        form.click(R.id.button_submit)
    }

    @Test
    fun signUp() = with(app) {
        signUpWith {}

        assertTrue(answered("POST", "customers/register"))
        // A successful registration leaves the backend with an activation code for the email.
        assertNotNull(backend.lastCode(email))
    }

    @Test
    fun signUpWithASecurityQuestionThatTheResetAsks() = with(app) {
        // Makes the sign-up form ask for a security question, which more fills in.
        backend.requireSecurityQuestion()
        signUpWith {
            click(R.id.et_securityQuestion)
            pickFirstOption()
            type(R.id.et_securityAnswer, "Bello")
            type(R.id.et_confirmSecurityAnswer, "Bello")
        }
        assertTrue(answered("POST", "customers/register"))
        // The link in the activation mail, tapped while the app runs.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/account/activate?code=${backend.lastCode(email)}")))
        assertTrue(answered("POST", "customers/activate"))

        // A password reset for the new account asks the chosen question in a dialog. This shows
        // the question was stored when the account was created.
        val reset = open(Route.ResetPassword, "ResetPasswordFragment")
        reset.type(R.id.et_email, email)
        reset.click(R.id.button_submit)
        shown("SecurityQuestionFragment")
        assertTrue("shown: ${dialogTexts()}", "What was the name of your first pet?" in dialogTexts())
    }

    @Test
    fun activateAccountWithTheMailedCode() {
        // Creates a customer that still has to activate. Starting the app with the link as its
        // launch intent is a link opened while the app is closed.
        app.backend.createPendingCustomer(email, password)
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/account/activate?code=${app.backend.lastCode(email)}")))

        assertTrue(answered("POST", "customers/activate"))
        logInAs()
        // A successful login after activation shows the code made the account usable.
        assertTrue(answered("POST", "customers/login"))
    }

    @Test
    fun seeAndEditAccountDetails() = with(app) {
        val details = details()
        // Joins the details screen's texts again on each call, so until sees the screen update.
        val shows = { text: String -> text in texts(shown("AccountDetailsFragment").requireView()).joinToString() }
        until { shows("Erika Muster") }
        assertTrue(shows(email))

        val form = details.tapRow("Erika Muster", "UpdateUserFragment")
        until { form.view<View>(R.id.form).isShown }
        // Picks the first salutation and the first title. With that title the name then reads "Dr.
        // Erika Muster" once the save is done.
        form.click(R.id.et_salutation)
        pickFirstOption()
        form.click(R.id.et_title)
        pickFirstOption()
        form.click(R.id.button_submit)

        assertTrue(answered("PATCH", "customers"))
        until { shows("Dr. Erika Muster") }
        assertTrue(shows("Dr. Erika Muster"))
    }

    @Test
    fun editAddress() = with(app) {
        val form = details().tapRow(context.getString(R.string.address), "UpdateAddressFragment")
        form.type(R.id.et_street, "Hauptstrasse")
        form.type(R.id.et_houseNumber, "12")
        form.type(R.id.et_postalCode, "10115")
        form.type(R.id.et_city, "Berlin")
        form.click(R.id.button_submit)

        assertTrue(answered("PATCH", "customers"))
        until { "Hauptstrasse" in texts(shown("AccountDetailsFragment").requireView()).joinToString() }
        assertTrue("Hauptstrasse" in texts(shown("AccountDetailsFragment").requireView()).joinToString())
    }

    @Test
    fun changeEmailAndConfirmIt() = with(app) {
        val newEmail = "eva.muster@example.de"
        val form = details().tapRow(email, "UpdateEmailFragment")
        form.type(R.id.et_newEmail, newEmail)
        form.type(R.id.et_confirmNewEmail, newEmail)
        form.click(R.id.button_submit)
        // The change stays pending until the backend holds a code for the new address. That code
        // then goes into the confirmation route.
        until { backend.lastCode(newEmail) != null }

        open(Route.ConfirmEmail(backend.lastCode(newEmail)), "ConfirmEmailFragment")

        // The test expects two successful PUT requests on customers/email across the form and the
        // confirmation. It counts them all, not only the last.
        val confirmed = { backend.requests().count { it.method() == "PUT" && it.path().endsWith("customers/email") && it.status() == 200 } }
        until { confirmed() == 2 }
        assertEquals(2, confirmed())
    }

    @Test
    fun changeMobileWithTheSmsCode() = with(app) {
        val number = "+491701234567"
        val form = details().tapRow(context.getString(R.string.mobile_number), "UpdateMobileFragment")
        form.type(R.id.et_mobile, number)
        form.click(R.id.button_submit)
        val confirm = shown("ConfirmMobileFragment")
        // The code the backend holds for the number is typed into the confirmation screen that
        // opens right after the submit.
        confirm.type(R.id.et_mobileCode, backend.lastCode(number))
        confirm.click(R.id.button_submit)

        until { texts(shown("AccountDetailsFragment").requireView()).joinToString().contains(number) }
        assertTrue(number in texts(shown("AccountDetailsFragment").requireView()).joinToString())
    }

    @Test
    fun changePassword() = with(app) {
        val form = details().tapRow(context.getString(R.string.update_password), "UpdatePasswordFragment")
        form.type(R.id.et_password, password)
        form.type(R.id.et_newPassword, "Secret456")
        form.type(R.id.et_confirmNewPassword, "Secret456")
        form.click(R.id.button_submit)

        assertTrue(answered("PUT", "customers/password"))
    }

    @Test
    fun resetAndSetPassword() = with(app) {
        backend.createCustomer(email, password)
        start()
        open(Route.Login, "LoginFragment").click(R.id.button_resetPassword)
        val reset = shown("ResetPasswordFragment")
        reset.type(R.id.et_email, email)
        reset.click(R.id.button_submit)
        // Waits for the code, then for the reset screen to close. The set-password route therefore
        // opens on a stack the closing cannot take along.
        until { backend.lastCode(email) != null }
        // The reset screen closes itself (and with it any screen opened above it) before the mail is read.
        until { !isShown("ResetPasswordFragment") }

        val set = open(Route.SetPassword(backend.lastCode(email)), "SetPasswordFragment")
        set.type(R.id.et_newPassword, "Secret456")
        set.type(R.id.et_confirmNewPassword, "Secret456")
        set.click(R.id.button_submit)

        assertTrue(answered("PUT", "customers/password"))
        // Logging in with the new password shows the reset took effect.
        logInAs(secret = "Secret456")
        assertTrue(answered("POST", "customers/login"))
    }

    @Test
    fun answerTheSecurityQuestion() = with(app) {
        backend.createCustomer(email, password)
        backend.setSecurityQuestion(email, "Bello")
        start()
        val reset = open(Route.ResetPassword, "ResetPasswordFragment")
        reset.type(R.id.et_email, email)
        reset.click(R.id.button_submit)
        val question = shown("SecurityQuestionFragment")
        question.type(R.id.editText, "Bello")
        // The right answer makes the backend issue a reset code for the email. The test with the
        // wrong answer checks that no code is issued.
        question.click(R.id.positiveButton)

        until { backend.lastCode(email) != null }
        assertNotNull(backend.lastCode(email))
    }

    @Test
    fun removeADeviceWhenTooManyBlockTheLogin() = with(app) {
        backend.createCustomer(email, password)
        // Fills the account's device slots, so the login opens the device list instead of
        // finishing.
        backend.fillDevices(email)
        start()
        logInAs()
        // The device rows sit in dialog_list. Tapping the first one removes that device, after
        // which the login goes through and both screens close.
        val list = shown("DeviceListFragment").view<RecyclerView>(R.id.dialog_list)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        list.tapFirst()

        until { !isShown("LoginFragment") }
        assertTrue(backend.requests().any { it.method() == "DELETE" && it.path().contains("customers/devices/") && it.status() == 200 })
        assertTrue(answered("POST", "customers/login") && !isShown("LoginFragment") && !isShown("DeviceListFragment"))
    }

    @Test
    fun acceptNewTerms() = with(app) {
        backend.createCustomer(email, password)
        // New terms make the app ask for acceptance when it loads the account.
        backend.publishTerms("terms-2026-01")
        start()
        logInAs()
        until { !isShown("LoginFragment") }
        // The app asks each time it loads an account with new terms; it is opened again here, as the
        // login screen closing can take along the terms screen opened on the same login.
        controller.pause().stop().destroy()
        // Starting again after the activity was destroyed loads the account anew, so the terms
        // screen opens by itself.
        start()
        shown("AcceptTermsFragment").click(R.id.button_submit)

        assertTrue(answered("PUT", "customers/terms"))
    }

    @Test
    fun logOut() = with(app) {
        details().tapRow(context.getString(R.string.logout), "LogoutFragment").click(R.id.positiveButton)

        assertTrue(answered("POST", "customers/logout"))
        val menu = activity.findViewById<NavigationView>(R.id.navigationView).menu
        until { menu.findItem(R.id.nav_login) != null }
        assertNotNull(menu.findItem(R.id.nav_login))
    }

    @Test
    fun deleteAccount() = with(app) {
        details().tapRow(context.getString(R.string.delete_account), "DeleteAccountFragment").click(R.id.positiveButton)

        // Deleting the account is judged only by a successful DELETE on the customers path.
        assertTrue(answered("DELETE", "api/v2.0/customers"))
    }

    @Test
    fun updatePromptWhenTheBackendRequiresAnUpdate() {
        // Releases a mandatory update one version code above this build, so the start shows the
        // update prompt.
        app.backend.releaseMandatoryUpdate(BuildConfig.VERSION_CODE + 1)
        app.start()
        val prompt = app.context.getString(R.string.update_available)
        app.until { prompt in dialogTexts() }

        assertTrue("shown: ${dialogTexts()}", prompt in dialogTexts())
    }

    @Test
    fun updatePromptOffersAnOptionalUpdateThatBackCloses() {
        // the stand-in releases a newer version than this app, not a mandatory one
        (Backend::class.java.getDeclaredField("data").apply { isAccessible = true }.get(app.backend) as JsonObject)
            .getAsJsonObject("version").addProperty("version_code", BuildConfig.VERSION_CODE + 1)
        // Before this start, version_code was raised by reflection on the backend's data, without
        // a mandatory release. The prompt can therefore be dismissed with back, which the last
        // assertion checks.
        app.start()
        val prompt = app.context.getString(R.string.update_available)
        app.until { prompt in dialogTexts() }

        assertTrue("shown: ${dialogTexts()}", prompt in dialogTexts())
        ShadowDialog.getShownDialogs().first { prompt in app.texts(it.window!!.decorView) }.onBackPressed()
        app.settle()
        assertFalse(prompt in dialogTexts())
    }

    @Test
    fun theVersionCheckFindsThisVersionCurrent() {
        app.start()
        // Takes the last request to access/version, whatever its status.
        val check = { app.backend.requests().lastOrNull { it.path().endsWith("access/version") } }
        app.until { check() != null }

        // The stand-in offers an update to an app whose App header names a version below its release (60).
        assertEquals("000000", check()!!.code())
    }

    @Test
    fun emptyNewEmailStopsTheEmailForm() = with(app) {
        val form = details().tapRow(email, "UpdateEmailFragment")
        // Submits with the new email empty. The field shows an error, no request reaches
        // customers/email and the form stays open.
        form.click(R.id.button_submit)

        assertNotNull(form.view<TextInputLayout>(R.id.til_newEmail).error)
        assertTrue(backend.requests().none { it.path().endsWith("customers/email") })
        assertTrue(isShown("UpdateEmailFragment"))
    }

    @Test
    fun wrongSecurityAnswerShowsTheErrorAndMailsNoCode() = with(app) {
        backend.createCustomer(email, password)
        backend.setSecurityQuestion(email, "Bello")
        start()
        val reset = open(Route.ResetPassword, "ResetPasswordFragment")
        reset.type(R.id.et_email, email)
        reset.click(R.id.button_submit)
        val question = shown("SecurityQuestionFragment")
        question.type(R.id.editText, "Rex")
        question.click(R.id.positiveButton)

        // A wrong answer makes the backend reject password/reset with 400. The app then shows its
        // generic error dialog and no code is issued.
        until { backend.requests().any { it.path().endsWith("password/reset") && it.status() == 400 } }
        until { context.getString(R.string.error_occurred) in dialogTexts() }
        assertTrue(context.getString(R.string.error_occurred) in dialogTexts())
        assertEquals(null, backend.lastCode(email))
    }

    @Test
    fun expiredActivationCodeShowsItsError() {
        app.backend.createPendingCustomer(email, password)
        // Expiring the codes before the start makes the launch link's activation fail with the
        // expired-code message.
        app.backend.expireCodes()
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/account/activate?code=${app.backend.lastCode(email)}")))

        val expired = app.context.getString(R.string.error_account_activation_code_expired)
        app.until { expired in dialogTexts() }
        assertTrue("shown: ${dialogTexts()}", expired in dialogTexts())
    }
}
