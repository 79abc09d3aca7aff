/*
 * Writes two offers through the offer DAO, one valid for another week and one that ended
 * yesterday. It builds the offers' local data source inside coroutineScope, so the work the source
 * starts on that scope has finished. Only the valid id is expected when the list is read back. The
 * database comes from the app's module and is closed after each test.
 */
package de.tortanix.offer

import android.app.Application
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.data.Result
import de.tortanix.offer.data.datasource.OfferLocalDataSource
import de.tortanix.offer.data.db.entity.OfferEntity
import java.time.LocalDateTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Expired offers leave the app's database when the offers' data source starts; offers still valid stay.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiredOffersTest {

    private val db: AppDb = AppDbModule.provideAppDb(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = db.close()

    /**
     * Both earlier dates sit ten days before validTo, so for now minus one day the whole span lies
     * in the past.
     */
    private fun offer(id: String, validTo: LocalDateTime) =
        OfferEntity(id, id, null, "https://127.0.0.1/$id.png", null, null, validTo.minusDays(10), validTo.minusDays(10), validTo)

    @Test
    fun expiredOffersAreDroppedWhenTheDataSourceStarts() = runBlocking {
        val now = LocalDateTime.now()
        db.offerDao().updateAll(listOf(offer("valid", now.plusDays(7)), offer("expired", now.minusDays(1))), emptyList())

        // The purge runs on the scope handed in; coroutineScope waits for it.
        val source = coroutineScope { OfferLocalDataSource(this, db.offerDao()) }

        assertEquals(listOf("valid"), (source.getList() as Result.Success).value.map { it.id })
    }
}
