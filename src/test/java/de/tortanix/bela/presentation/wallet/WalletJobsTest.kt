/*
 * Drives each wallet job through the running app's screens and checks what they show and what the
 * backend received. Each test starts the app with `app.start()`, usually logs in, and then calls
 * the private helpers in order. `addSepa`, `openActivation` and `addActiveSepa` build on one
 * another, and `choose` and `codeText` work on the checkout screens. `tap`, `tapItem`, `clickItem`
 * and `find` walk view trees to reach rows and buttons, and `decode` reads a drawn QR image back
 * into text. Every step waits through `app.until` or `app.settle` before it reads a view, because
 * screens and requests finish asynchronously.
 */
package de.tortanix.bela.presentation.wallet

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import de.tortanix.app.AppHost
import de.tortanix.app.AppTestRunner
import de.tortanix.bela.R
import de.tortanix.bela.navigation.Route
import de.tortanix.ui.toolbar.ToolbarOwner
import de.tortanix.ui.toolbar.menu
import de.tortanix.ui.view.ListItemView
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The wallet jobs, each from the app's start through its screens, against the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class WalletJobsTest {

    /**
     * One app host per test, closed in `tearDown`, so no screen or backend request carries over to
     * the next test.
     */
    private val app = AppHost()
    private val email = "erika.muster@example.de"

    @After
    fun tearDown() = app.close()

    @Test
    fun addSepaAndActivateIt() {
        app.start()
        app.logIn(email)
        val details = addActiveSepa()

        // The details mask the IBAN, keeping the first group and the last four characters:
        // DE89370400440532013000 shows as "DE89 **** **** **** **30 00".
        assertTrue(app.texts(details.requireView()).contains("DE89 **** **** **** **30 00"))
    }

    @Test
    fun refusedActivationCodeShowsTheError() {
        app.start()
        app.logIn(email)
        addSepa()
        val activate = openActivation()
        // Raises every digit of the last sent code by one, wrapping 9 to 0, so each digit differs
        // from the right code. For example, 999919 becomes 000020.
        val wrong = app.backend.lastCode(email).map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        with(app) {
            activate.type(R.id.editText, wrong)
            activate.click(R.id.positiveButton)
        }

        val error = app.context.getString(R.string.error_activate_sepa_invalid_code)
        app.until { app.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(error) }
        assertTrue(app.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(error))
        // Exactly one activate request went out, and it carried the altered code.
        assertEquals("000020", app.backend.requests().single { it.path().endsWith("/activate") }.code())
        // After the refusal the activation dialog stays open, so the customer can try again.
        assertTrue(app.isShown("ActivateSepaFragment"))
    }

    @Test
    fun checkoutWithTheActivePaymentMethodShowsItsPaymentCode() {
        app.start()
        app.logIn(email)
        addActiveSepa()
        checkout()
        val code = app.shown("PaymentCodeFragment")

        assertCodeShown(code)
    }

    @Test
    fun chooseAmongSeveralPaymentMethodsAtCheckout() {
        app.start()
        app.logIn(email)
        val commerzbank = addActiveSepa()
        // Back from the first account's details to the list, to add the second.
        (commerzbank as DialogFragment).requireDialog().onBackPressed()
        // Waits until the details dialog is gone, so the list is on top again before the second
        // account is added.
        app.until { !app.isShown("PaymentMethodDetailFragment") }
        addActiveSepa("Sparkasse", "DE02120300000000202051")
        // Reads the fifth '/'-separated segment of the last activate request's path. The code
        // screen's arguments are then checked to contain that value.
        val sparkasse = app.backend.requests().last { it.path().endsWith("/activate") }.path().split("/")[4]
        checkout()
        val code = choose("Sparkasse")

        // Calling keySet() unparcels the Bundle, so its toString lists the entries instead of only
        // the parcel size.
        assertTrue(code.requireArguments().apply { keySet() }.toString().contains(sparkasse))
        assertCodeShown(code)
        // Each choice gives its own code: it ends with the method's order (Commerzbank 1, Sparkasse 2).
        assertEquals("02", codeText(code).takeLast(2))
        // Back from the code to the list, to choose the other account.
        (code as DialogFragment).requireDialog().onBackPressed()
        app.until { !app.isShown("PaymentCodeFragment") }
        assertEquals("01", codeText(choose("Commerzbank")).takeLast(2))
    }

    /** Chooses [bank] in the checkout's list of payment methods and returns the code screen it opens. */
    private fun choose(bank: String): Fragment {
        // The checkout's payment method list lives in a dialog, so the search starts at the dialog
        // window's decor view rather than the fragment's view.
        tapItem((app.shown("CheckoutPaymentMethodFragment") as DialogFragment).requireDialog().window!!.decorView, bank)
        return app.shown("PaymentCodeFragment")
    }

    private fun codeText(code: Fragment): String = with(app) {
        // The label fills in only after the code loads, so reading it at once could give an empty
        // string.
        until { code.view<TextView>(R.id.tv_label).text.isNotEmpty() }
        code.view<TextView>(R.id.tv_label).text.toString()
    }

    @Test
    fun renameAndDeletePaymentMethod() {
        app.start()
        app.logIn(email)
        addSepa()
        val details = openFirst()
        // Finds the row whose texts include the bank name; its action button opens the rename
        // dialog.
        val bankRow = find(details.requireView()) { it is ListItemView && app.texts(it).contains("Commerzbank") } as ListItemView
        bankRow.action.performClick()
        app.settle()
        val rename = app.shown("RenamePaymentMethodFragment")
        with(app) {
            // Waits until the dialog has filled in the current name, so typing replaces it instead
            // of racing the prefill.
            until { rename.view<TextView>(R.id.editText).text.toString() == "Commerzbank" }
            rename.type(R.id.editText, "Household")
            rename.click(R.id.positiveButton)
        }
        app.until { app.texts(details.requireView()).contains("Household") }
        assertTrue(app.texts(details.requireView()).contains("Household"))

        // Deletion is reached only through the toolbar menu of the details screen, so the menu
        // item is triggered directly.
        details.requireView().findViewById<View>(R.id.appbar).let { it as ToolbarOwner }.menu.performIdentifierAction(R.id.action_delete, 0)
        val delete = app.shown("DeletePaymentMethodFragment")
        with(app) { delete.click(R.id.positiveButton) }
        // The deletion counts as done once any DELETE request reached the backend.
        app.until { app.backend.requests().any { it.method() == "DELETE" } }
        assertTrue(app.backend.requests().any { it.method() == "DELETE" })
    }

    @Test
    fun couponCodeAtCheckout() {
        // There is no login here: coupon checkout works for a guest.
        app.start()
        checkout()
        val code = app.shown("CouponCodeFragment")

        assertCodeShown(code)
    }

    @Test
    fun couponCodeAtCheckoutStaysAfterRotation() {
        app.start()
        checkout()
        app.shown("CouponCodeFragment")
        // Recreating the activity is what a rotation does. The coupon code screen must come back
        // and draw its code again.
        app.controller.recreate()
        app.settle()

        assertCodeShown(app.shown("CouponCodeFragment"))
    }

    @Test
    fun listTransactionsAndOpenOneAndItsReceipt() {
        app.start()
        app.logIn(email)
        val details = openFirstTransaction()
        tap(details.requireView(), app.context.getString(R.string.receipt))
        val receipt = app.shown("ReceiptDetailsFragment")

        val image = receipt.requireView().findViewById<ImageView>(R.id.zoomageView)
        app.until { image.drawable != null }
        assertNotNull(image.drawable)
    }

    @Test
    fun returnCodeOfATransaction() {
        app.start()
        app.logIn(email)
        val details = openFirstTransaction()
        tap(details.requireView(), app.context.getString(R.string.return_code))

        assertCodeShown(app.shown("ReturnCodeFragment"))
    }

    @Test
    fun addBusinessClientCardWithHolderAndVerifiedMobile() {
        app.start()
        // Checks the login screen's buttons first, then closes it with back, before logging in
        // normally.
        assertButtonsWorded(app.open(Route.Login, "LoginFragment"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until { !app.isShown("LoginFragment") }
        app.logIn(email)
        addBusinessClientCard()

        assertTrue(app.backend.requests().any { it.method() == "POST" && it.path().startsWith("bcc/v1/cards/") && it.status() == 200 })
    }

    @Test
    fun showTheCardsCode() = with(app) {
        start()
        logIn(email)
        addBusinessClientCard()
        // The code's countdown animates on every frame: frames run as the clock moves, as on a phone.
        ShadowChoreographer.setPaused(true)
        try {
            val code = open(Route.CheckoutBelaBusinessClientCard, "CodeFragment")
            until { code.view<TextView>(R.id.tv_code).text.isNotEmpty() }
            assertTrue(code.view<TextView>(R.id.tv_code).text.matches(Regex("\\d{6}")))
            // Frames and the countdown run as the clock moves: the screen is laid out and draws its code, white on
            // transparent, whose modules show against what lies behind them.
            until { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); (code.view<ImageView>(R.id.iv_code).drawable as? BitmapDrawable)?.bitmap != null }
            val image = assertCodeShown(code)
            val bitmap = (image.drawable as BitmapDrawable).bitmap
            val behind = (image.background as ColorDrawable).color
            // Reads the middle row of the bitmap. Transparent pixels count as the background
            // colour, so the row's colours are what a viewer actually sees.
            val row = (0 until bitmap.width).map { bitmap.getPixel(it, bitmap.height / 2).takeIf { pixel -> Color.alpha(pixel) > 0 } ?: behind }
            // More than one distinct colour means the modules stand out from the background rather
            // than blending into it.
            assertTrue(row.toSet().toString(), row.toSet().size > 1)
            // The till reads the card's number and the code shown from the QR, before and after the 30-second step:
            // the code's step is the wall clock's (OffsetDateTime.now()), its countdown the looper's clock.
            val first = code.view<TextView>(R.id.tv_code).text.toString()
            // The QR text is the card number followed directly by the six-digit code on screen.
            assertEquals("9276100000000017$first", decode(image))
            // Waits for the wall clock to enter the next 30-second step. For example, epoch second
            // 59 is step 1 and second 60 is step 2.
            val step = OffsetDateTime.now().toEpochSecond() / 30
            while (OffsetDateTime.now().toEpochSecond() / 30 == step) Thread.sleep(100)
            // Then moves the looper on 30 seconds, so the countdown runs out and the screen asks
            // for a new code.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
            until { code.view<TextView>(R.id.tv_code).text.toString() != first }
            // The QR can redraw after the label changes, so the test waits until both agree.
            until { decode(image) == "9276100000000017${code.view<TextView>(R.id.tv_code).text}" }
            assertEquals("9276100000000017${code.view<TextView>(R.id.tv_code).text}", decode(image))
        } finally {
            // Unpauses the choreographer, so later tests get frames as usual.
            ShadowChoreographer.setPaused(false)
        }
    }

    /** The text of the QR code [image] shows (white modules on transparent), read with ZXing. */
    private fun decode(image: ImageView): String = with((image.drawable as BitmapDrawable).bitmap) {
        // Turns every non-transparent pixel black and every transparent one white, giving black
        // modules on white for the reader.
        val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
            .map { if (Color.alpha(it) > 0) Color.BLACK else Color.WHITE }.toIntArray()
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
    }

    private fun addBusinessClientCard() = with(app) {
        // Opens the card's deep link. Under Robolectric, startActivity only records the intent.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("bela://app/bela-firmenkundenkarte?code=BCC-7F3K-2025")))
        // Hands the recorded intent to the running activity as a new intent, which opens the
        // add-card flow.
        controller.newIntent(shadowOf().nextStartedActivity)
        val card = shown("AddCardFragment")
        card.click(R.id.positiveButton)
        val holder = shown("CardHolderFragment")
        holder.type(R.id.editText, "Erika Muster")
        holder.click(R.id.positiveButton)
        val mobile = shown("AddMobileFragment")
        // Both mobile screens are checked for button texts, because their buttons get their words
        // from state.
        assertButtonsWorded(mobile)
        // Typed key by key so the field's input handling sees each edit, as it would with a real
        // keyboard.
        mobile.typeKeys(R.id.et_mobile, "0176 23456781")
        mobile.click(R.id.button_submit)
        val verify = shown("VerifyMobileCodeFragment")
        assertButtonsWorded(verify)
        // The SMS goes to the number in E.164.
        verify.type(R.id.et_mobileCode, backend.lastCode("+4917623456781"))
        verify.click(R.id.button_submit)
        // The flow ends when the add-card screen has closed.
        until { !isShown("AddCardFragment") }
    }

    /** Types [keys] into the field [id] one key per edit, at the cursor, as a keyboard delivers them. */
    private fun Fragment.typeKeys(id: Int, keys: String) = with(app) {
        // Waits until the field can take input; typing into a hidden or disabled field would be
        // lost.
        until { view<View>(id).let { it.isShown && it.isEnabled } }
        keys.forEach { key ->
            view<EditText>(id).run { text.replace(selectionStart, selectionEnd, key.toString()) }
            // Settles after each key, so anything the edit triggers runs before the next key
            // arrives.
            settle()
        }
    }

    /** Every button [screen] shows carries a word (waiting for the texts its state sets). */
    private fun assertButtonsWorded(screen: Fragment) = with(app) {
        // Collects every MaterialButton under `view` recursively, depth first.
        fun buttons(view: View): List<MaterialButton> = if (view is MaterialButton) listOf(view) else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { buttons(group.getChildAt(it)) } }.orEmpty()
        // A lambda rather than a list, so each call sees the buttons shown at that moment.
        val shown = { buttons(screen.requireView()).filter { it.isShown } }
        until { shown().isNotEmpty() && shown().none { it.text.isBlank() } }
        // Names the blank buttons by resource id, so a failure says which ones lack text.
        val blank = shown().filter { it.text.isBlank() }.map { it.resources.getResourceEntryName(it.id) }
        assertTrue("${screen.javaClass.simpleName}: buttons without a word $blank", shown().isNotEmpty() && blank.isEmpty())
    }

    private fun AppHost.shadowOf() = org.robolectric.Shadows.shadowOf(activity)

    private fun openFirstTransaction(): Fragment {
        val menu = app.activity.findViewById<NavigationView>(R.id.navigationView).menu
        // The navigation menu may be inflated late, so the test waits for the item before
        // triggering it.
        app.until { menu.findItem(R.id.nav_transactions) != null }
        menu.performIdentifierAction(R.id.nav_transactions, 0)
        clickItem(app.shown("TransactionListFragment").requireView(), 0)
        return app.shown("TransactionDetailsFragment")
    }

    private fun checkout() {
        val view = app.activity.findViewById<View>(R.id.checkoutView)
        // `performClick` returns true only if a listener handled the click, so this also proves
        // the card view is clickable.
        assertTrue(view.findViewById<View>(R.id.cardView).performClick())
        app.settle()
    }

    /** The code's image once drawn, at least half the phone's screen wide. */
    private fun assertCodeShown(code: Fragment): ImageView {
        val image = code.requireView().findViewById<ImageView>(R.id.iv_code)
        app.until { (image.drawable as? BitmapDrawable)?.bitmap != null }
        assertNotNull((image.drawable as? BitmapDrawable)?.bitmap)
        val shown = Rect().also { image.getGlobalVisibleRect(it) }
        // The code image's visible width must exceed half the window's width. With the 400dp-wide
        // configuration, that means more than 200dp.
        assertTrue("code shown at $shown", shown.width() > app.activity.window.decorView.width / 2)
        return image
    }

    /** Adds a SEPA account, opens it from the list and activates it with the code the backend sent. */
    private fun addActiveSepa(bank: String = "Commerzbank", iban: String = "DE89370400440532013000"): Fragment {
        addSepa(bank, iban)
        val activate = openActivation(bank)
        with(app) {
            // Enters the code the backend last sent for this customer's email.
            activate.type(R.id.editText, backend.lastCode(email))
            activate.click(R.id.positiveButton)
        }
        val details = app.shown("PaymentMethodDetailFragment")
        val active = app.context.getString(R.string.pm_status_active)
        app.until { app.texts(details.requireView()).contains(active) }
        assertTrue(app.texts(details.requireView()).contains(active))
        return details
    }

    private fun openActivation(bank: String = "Commerzbank"): Fragment {
        tapItem(app.shown("PaymentMethodListFragment").requireView(), bank)
        // Waits until the details screen shows this bank, so the activate link belongs to the
        // right account.
        app.until { bank in app.texts(app.shown("PaymentMethodDetailFragment").requireView()) }
        tap(app.shown("PaymentMethodDetailFragment").requireView(), app.context.getString(R.string.activate_sepa))
        return app.shown("ActivateSepaFragment")
    }

    private fun openFirst(): Fragment {
        clickItem(app.shown("PaymentMethodListFragment").requireView(), 0)
        return app.shown("PaymentMethodDetailFragment")
    }

    /** Adds a SEPA account through the list's add button and the SEPA form, with its dialogs. */
    private fun addSepa(bank: String = "Commerzbank", iban: String = "DE89370400440532013000") = with(app) {
        // The login's payment method sync runs in the background; a person filling the form leaves it time.
        repeat(20) { settle() }
        // Opens the list by route rather than through the menu.
        val list = open(Route.PaymentMethodList, "PaymentMethodListFragment")
        list.click(R.id.floatingActionButton)
        val sepa = shown("AddSepaFragment")
        sepa.type(R.id.et_nameOfBank, bank)
        sepa.type(R.id.et_iban, iban)
        sepa.click(R.id.et_salutation)
        // Picks the first salutation in the dialog list the salutation field opened.
        clickItem(ShadowDialog.getLatestDialog().window!!.decorView, 0)
        sepa.click(R.id.et_dateOfBirth)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months count from 0, so 4 is May.
            updateDate(1980, 4, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        sepa.type(R.id.et_street, "Hauptstrasse")
        sepa.type(R.id.et_houseNumber, "5")
        sepa.type(R.id.et_postalCode, "10115")
        sepa.type(R.id.et_city, "Berlin")
        sepa.click(R.id.et_countryCode)
        // Picks the first entry of the country list.
        clickItem(ShadowDialog.getLatestDialog().window!!.decorView, 0)
        // The mandate checkbox is set directly, without a click.
        sepa.view<CheckBox>(R.id.checkbox_sepaMandate).isChecked = true
        sepa.click(R.id.button_submit)
        // Done once the create request was sent and the form has closed.
        until { backend.requests().any { it.method() == "POST" && it.path().endsWith("payment-methods") } && !isShown("AddSepaFragment") }
    }

    /** Taps the clickable view that holds the text [text]. */
    private fun tap(root: View, text: String) {
        // Waits until a TextView with exactly this text exists.
        app.until { find(root) { it is TextView && it.text.toString() == text } != null }
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        // Walks up from the text to the nearest ancestor with a click listener, since rows often
        // handle the tap on a parent.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue("$text not tappable in ${app.texts(root)}", view?.performClick() == true)
        app.settle()
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null if nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** Taps the row of the list under [root] that shows [text]. */
    private fun tapItem(root: View, text: String) {
        val list = find(root) { it is RecyclerView } as RecyclerView
        // Waits until a row with the text is bound, since the list may still be loading.
        app.until { find(list) { it is TextView && it.text.toString() == text } != null }
        tap(list, text)
    }

    private fun clickItem(root: View, position: Int) {
        val list = find(root) { it is RecyclerView } as RecyclerView
        // Waits until the adapter has an item at `position`.
        app.until { (list.adapter?.itemCount ?: 0) > position }
        // Scrolls so the row gets a view holder; rows that are off screen have none.
        list.scrollToPosition(position)
        app.settle()
        assertNotNull("no item $position in ${app.texts(root)}", list.findViewHolderForAdapterPosition(position))
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Clicks the first view in the row that has a click listener, which may be the row itself.
        assertTrue(find(item) { it.hasOnClickListeners() }!!.performClick())
        app.settle()
    }
}
