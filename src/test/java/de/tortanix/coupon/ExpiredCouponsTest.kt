/*
 * Checks that building the coupons' local data source removes coupons whose validity has ended.
 * The test writes two coupons through the DAO, one valid for another week and one that ended
 * yesterday. It then creates the data source inside coroutineScope, so the work started on that
 * scope finishes before the list is read back.
 */
package de.tortanix.coupon

import android.app.Application
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.coupon.data.datasource.CouponLocalDataSource
import de.tortanix.coupon.data.db.entity.CouponEntity
import de.tortanix.data.Result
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

// Expired coupons leave the app's database when the coupons' data source starts; coupons still valid stay.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiredCouponsTest {

    /**
     * Opened per test-class instance, and JUnit makes one instance for each test method; tearDown
     * closes it.
     */
    private val db: AppDb = AppDbModule.provideAppDb(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = db.close()

    /**
     * The two earlier dates both sit ten days before validTo. With now minus one day, the whole
     * span lies in the past; with now plus seven, it runs from three days ago to next week.
     */
    private fun coupon(id: String, validTo: LocalDateTime) = CouponEntity(
        id, id, "", "", "", "", "400000000001$id", "https://127.0.0.1/$id.png", "https://127.0.0.1/$id.png",
        validTo.minusDays(10), validTo.minusDays(10), validTo, false, 1, null, null, null,
    )

    @Test
    fun expiredCouponsAreDroppedWhenTheDataSourceStarts() = runBlocking {
        val now = LocalDateTime.now()
        db.couponDao().updateAll(listOf(coupon("1", now.plusDays(7)), coupon("2", now.minusDays(1))), emptyList(), emptyList())

        // The purge runs on the scope handed in; coroutineScope waits for it.
        val source = coroutineScope { CouponLocalDataSource(this, db.couponDao()) }

        // The cast fails the test with a ClassCastException if getList returns anything other than
        // Result.Success.
        assertEquals(listOf("1"), (source.getList() as Result.Success).value.map { it.id })
    }
}
