/*
 * Builds AccountDetailsViewModel and UpdateAddressViewModel on an AccountBackend's repository,
 * settings repository and event logger. Each view model's state is collected in the backend's
 * scope. The tests poll that state through AccountBackend.until, which runs the main looper until
 * the expected value appears or 20 seconds pass. The address test types each field and submits,
 * waits for the Finish effect, then reads the customer back from the API.
 */
package de.tortanix.user.feature.account

import android.app.Application
import de.tortanix.data.Result
import de.tortanix.ui.Details
import de.tortanix.ui.text.UiText
import de.tortanix.user.domain.usecase.AuthenticationUseCase
import de.tortanix.user.domain.usecase.GetAccountUseCase
import de.tortanix.user.domain.usecase.UpdateUserUseCase
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.detail.AccountDetailsViewModel
import de.tortanix.user.feature.account.update.UpdateAddressContract
import de.tortanix.user.feature.account.update.UpdateAddressContract.Action
import de.tortanix.user.feature.account.update.UpdateAddressViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The account details and the address form through the app's view models against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class AccountDetailsViewModelTest {

    /**
     * Building it sets the main dispatcher to run at once and starts a backend, so tearDown must
     * close it after every test.
     */
    private val account = AccountBackend()

    @After
    fun tearDown() = account.close()

    private fun addressScreen() = UpdateAddressViewModel(
        AuthenticationUseCase(account.repository),
        GetAccountUseCase(account.repository, account.settingsRepository()),
        UpdateUserUseCase(account.repository),
        account.eventLogger,
    ).also { screen ->
        screen.state.launchIn(account.scope)
        // Returns only once the form has loaded, so typing starts on a real form.
        account.until { screen.state.value.form != null }
    }

    /** Sends [action] and waits until the form shows [text] in the field [field] reads. */
    private fun UpdateAddressViewModel.type(action: Action, text: String, field: (UpdateAddressContract.Form) -> String?) {
        onEvent(action)
        // Each change waits until the state shows it, so the next action never reaches a form that
        // has not caught up.
        account.until { state.value.form?.let(field) == text }
    }

    /** The text of the account details row captioned [caption], once it shows [expected]. */
    private fun detail(caption: Int, expected: String): String? {
        val screen = AccountDetailsViewModel(
            AuthenticationUseCase(account.repository),
            GetAccountUseCase(account.repository, account.settingsRepository()),
            account.eventLogger,
        )
        screen.state.launchIn(account.scope)
        // Picks the first row whose caption is the resource id caption; rows with a non-resource
        // caption never match.
        val row = { screen.state.value.details.filterIsInstance<Details.Row>().firstOrNull { (it.caption as? UiText.Resource)?.stringRes == caption } }
        val text = { row()?.text1?.toString(RuntimeEnvironment.getApplication().resources) }
        // If the text never shows up, until stops after 20 seconds, and the caller's assertion
        // fails on whatever text() returns then.
        account.until { text()?.contains(expected) == true }
        return text()
    }

    @Test
    fun accountDetailsShowTheName() {
        account.logIn()

        // The name row must show the first and last name given at sign-up.
        assertEquals(true, detail(R.string.name, "Erika Muster")?.contains("Erika Muster"))
    }

    @Test
    fun editedAddressIsSaved() {
        account.logIn()
        val screen = addressScreen()
        screen.type(Action.StreetChanged("Hauptstraße"), "Hauptstraße") { it.street.text }
        screen.type(Action.HouseNumberChanged("5"), "5") { it.houseNumber.text }
        screen.type(Action.PostalCodeChanged("50667"), "50667") { it.postalCode.text }
        screen.type(Action.CityChanged("Köln"), "Köln") { it.city.text }

        screen.onEvent(Action.Submit)

        // await collects effects while the main looper runs; single() fails unless exactly one
        // Finish effect arrives.
        assertEquals(UpdateAddressContract.Effect.Finish, account.await(screen.effects, 1).single())
        // Reading the customer from the API rather than the view model shows that the address
        // reached the backend.
        val customer = (runBlocking { account.api.getCustomer() } as Result.Success).value.customer
        assertEquals(listOf("Hauptstraße", "5", "50667", "Köln"), listOf(customer.street, customer.houseNumber, customer.postalCode, customer.city))
    }
}
