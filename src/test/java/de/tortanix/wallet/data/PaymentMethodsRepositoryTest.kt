/*
 * Checks that a payment method renamed through the repository is renamed on the backend too. The
 * test logs into the account backend, then builds the repository over a local data source (two
 * DAOs of the app database) and a remote data source around a PaymentMethodApi. It adds a SEPA
 * method through the repository and renames it by the returned id. It then reads the method back
 * through the same API, not through the repository. The database and the account are made anew for
 * each test and closed after it.
 */
package de.tortanix.wallet.data

import android.app.Application
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.user.feature.account.AccountBackend
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.datasource.pm.PaymentMethodLocalDataSource
import de.tortanix.wallet.data.datasource.pm.PaymentMethodRemoteDataSource
import de.tortanix.wallet.data.repository.PaymentMethodsRepositoryImpl
import de.tortanix.wallet.domain.model.CardHolder
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts.UpdatePaymentMethod
import de.tortanix.wallet.domain.model.contract.UserSepaContracts.AddSepa
import de.tortanix.whitelabel.domain.model.AddressImpl
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig
import java.time.LocalDate

/**
 * The app's payment-method chain (repository, local and remote data sources, [PaymentMethodApi]) against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class PaymentMethodsRepositoryTest {

    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * backend account and database.
     */
    private val account = AccountBackend()
    private val db = AppDbModule.provideAppDb(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // Both are closed after every test so that no state carries over into the next one.
        db.close()
        account.close()
    }

    @Test
    fun addedSepaIsRenamedOnTheBackend() = runBlocking {
        account.logIn()
        val api = PaymentMethodApi(account.client)
        // The same api instance backs the remote data source and the final read-back, so the
        // assertion looks at the backend the repository wrote to.
        val repository = PaymentMethodsRepositoryImpl(
            account.scope, account.client,
            PaymentMethodLocalDataSource(db.userPaymentMethodDao(), db.cardProgramDao()), PaymentMethodRemoteDataSource(api),
        )
        val holder = CardHolder(null, "Erika", "Muster", LocalDate.of(1980, 5, 17), null, account.email, null, null)
        val address = AddressImpl("Hauptstraße", "1", null, "Berlin", "10115", null, "DE")

        // Only the last value the flow emits is checked; any earlier emissions are ignored.
        val added = repository.add(AddSepa.Request("DE89370400440532013000", null, "Commerzbank", holder, address, false)).last()
        // Passing the outcome as the message prints it if the assertion fails.
        assertTrue("$added", added is Outcome.Success)
        val id = ((added as Outcome.Success).data as AddSepa.Success).sepa.id
        val renamed = repository.update(UpdatePaymentMethod.Request(id, "Haushalt")).last()

        assertTrue("$renamed", renamed is Outcome.Success)
        // Reading through the API rather than the repository means a rename stored only locally
        // would fail this check.
        assertEquals("Haushalt", (api.getPaymentMethodById(id) as Result.Success).value.paymentMethod.name)
    }
}
