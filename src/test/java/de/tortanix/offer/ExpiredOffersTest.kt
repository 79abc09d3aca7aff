package de.tortanix.offer

import android.app.Application
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.offer.data.db.entity.OfferEntity
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Expired offers leave the app's database; offers still valid stay.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiredOffersTest {

    private val db: AppDb = AppDbModule.provideAppDb(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = db.close()

    private fun offer(id: String, validTo: LocalDateTime) =
        OfferEntity(id, id, null, "https://127.0.0.1/$id.png", null, null, validTo.minusDays(10), validTo.minusDays(10), validTo)

    @Test
    fun expiredOffersAreDeleted() = runBlocking {
        val now = LocalDateTime.now()
        db.offerDao().updateAll(listOf(offer("valid", now.plusDays(7)), offer("expired", now.minusDays(1))), emptyList())

        db.offerDao().deleteExpired()

        assertEquals(listOf("valid"), db.offerDao().getAll().map { it.offer.id })
    }
}
