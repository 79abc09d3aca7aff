package de.tortanix.leaflet

import android.app.Application
import android.provider.Settings
import backend.Backend
import de.tortanix.app.standInClient
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.leaflet.data.api.LeafletApi
import de.tortanix.leaflet.data.datasource.LeafletLocalDataSource
import de.tortanix.leaflet.data.datasource.LeafletRemoteDataSource
import de.tortanix.leaflet.data.repository.LeafletsRepositoryImpl
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

// A plain Application: the repository needs only a context, the database and the API client;
// the device registers with the Android id that a phone has.
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class LeafletsRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = Backend.start(0)
    private val db: AppDb = AppDbModule.provideAppDb(context)
    private val apiClient = Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1").let {
        standInClient(context, backend)
    }

    private val repository = LeafletsRepositoryImpl(
        LeafletLocalDataSource(CoroutineScope(Dispatchers.Unconfined), db.leafletDao()),
        LeafletRemoteDataSource(LeafletApi(apiClient)),
    )

    // The leaflets link to their stores, which the store sync has put in the database before.
    @Before
    fun setUp() = runBlocking {
        db.merchantDao().updateAll(listOf(MerchantEntity("m1", "Bela", null, null, null, null, null)))
        db.storeDao().updateAll(listOf(StoreEntity("5e1f0000-0000-4000-8000-000000000001", "m1", "Bela Markt Altona", null, null, null)), emptyList(), emptyList(), emptyList(), emptyList())
    }

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    private fun leaflets(storeId: String) = runBlocking {
        (repository.getListByStore(RequestById.load(storeId)).last() as Outcome.Success).data.map { it.id }
    }

    // Loaded once, the store's leaflets are then read from the database (the leaflet screen opens from there).
    @Test
    fun storeLeafletsAreLoadedAndStored() {
        assertEquals(listOf("l1"), leaflets("5e1f0000-0000-4000-8000-000000000001"))
        assertEquals(listOf("l1"), leaflets("5e1f0000-0000-4000-8000-000000000001"))
        assertEquals(1, backend.requests().count { it.path().endsWith("/leaflets") })
    }
}
