/*
 * Stores a TimeStep, a counter plus an expiration time, in a Preferences DataStore, and serves it
 * through TimeStepOwner. setTimeStep writes the counter and the expiration as two separate saves,
 * and getTimeStep reads both back. The expiration is kept as epoch seconds, so its offset and any
 * fraction of a second are gone after a reload.
 */
package de.tortanix.wallet.data

import android.content.Context
import android.content.ContextWrapper
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.io.preferences.load
import de.tortanix.io.preferences.save
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject

class PaymentPreferences @Inject constructor(
    @ApplicationContext context: Context
) : ContextWrapper(context), TimeStepOwner {

    companion object {

        /**
         * This is public so the DataStore delegate in PaymentPreferencesKt can use it as the file
         * name.
         */
        const val PREFERENCES = "payment_code"

        private const val KEY_COUNTER = "counter"
        private const val KEY_EXPIRATION_DATE = "expiration_date"
    }

    private val preferences = context.paymentPreferences
    private val counterKey = intPreferencesKey(KEY_COUNTER)
    private val expirationDateKey = longPreferencesKey(KEY_EXPIRATION_DATE)

    override suspend fun getTimeStep() = TimeStep(
        counter = getCounter(),
        expirationDate = loadExpirationDate()
    )

    override suspend fun setTimeStep(timeStep: TimeStep) {
        // The counter is saved first and the expiration second, each as its own DataStore write.
        setCounter(counter = timeStep.counter)
        // apply only hands the date to saveExpirationDate; its return value is ignored.
        timeStep.expirationDate
            .apply { saveExpirationDate(dateTime = this) }
    }

    private suspend fun setCounter(counter: Int) =
        preferences.save(
            key = counterKey,
            value = counter
        )

    /**
     * A counter that was never saved reads as 0.
     */
    private suspend fun getCounter() = preferences.load(
        key = counterKey
    ) ?: 0

    // Stored as epoch seconds in UTC; falls back to now when nothing was saved yet.
    private suspend fun loadExpirationDate(): OffsetDateTime =
        preferences.load<Long>(expirationDateKey)
            ?.let { epochSecond ->
                OffsetDateTime.ofInstant(
                    Instant.ofEpochSecond(epochSecond),
                    ZoneOffset.UTC
                )
            }
                ?: OffsetDateTime.now()

    /**
     * Only the instant survives, so a time at +02:00 comes back from loadExpirationDate as the
     * same moment at UTC, truncated to whole seconds.
     */
    private suspend fun saveExpirationDate(dateTime: OffsetDateTime) =
        saveExpirationDate(epochSecond = dateTime.toEpochSecond())

    private suspend fun saveExpirationDate(epochSecond: Long) =
        preferences.save(
            key = expirationDateKey,
            value = epochSecond
        )
}
