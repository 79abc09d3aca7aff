/*
 * Checks that SlidersRepositoryImpl keeps serving a slider from its database after the backend
 * stops answering. The fields build the chain for each test instance: a started Backend, the app
 * database, an API client built after a device id is written to secure settings, and the
 * repository over a local and a remote data source. slider() blocks and returns the last outcome
 * of a load-by-id request.
 */
package de.tortanix.slider

import android.app.Application
import android.provider.Settings
import backend.Backend
import de.tortanix.app.standInClient
import de.tortanix.bela.data.AppDb
import de.tortanix.bela.di.module.AppDbModule
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.slider.data.api.SliderApi
import de.tortanix.slider.data.datasource.SliderLocalDataSource
import de.tortanix.slider.data.datasource.SliderRemoteDataSource
import de.tortanix.slider.data.repository.SlidersRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

// Sliders load from the backend stand-in into the database; the cached slider is served when the
// backend is gone.
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class SlidersRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = Backend.start(0)
    private val db: AppDb = AppDbModule.provideAppDb(context)
    /**
     * The let only orders the two calls, so the id is in secure settings before the client is
     * built; putString's result is discarded.
     */
    private val apiClient = Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1").let {
        standInClient(context, backend)
    }

    /**
     * The Unconfined scope runs the local data source's work right in the calling thread.
     */
    private val repository = SlidersRepositoryImpl(
        SliderLocalDataSource(CoroutineScope(Dispatchers.Unconfined), db.sliderDao()),
        SliderRemoteDataSource(SliderApi(apiClient)),
    )

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    private fun slider(id: String) = runBlocking { repository.getById(RequestById.load(id)).last() }

    @Test
    fun cachedSliderIsUsedWhenTheBackendFails() {
        // The first call reaches the backend and yields three items for home; after the backend is
        // closed, the second call must give the same three from what was stored.
        assertEquals(3, (slider("home") as Outcome.Success).data.items.size)
        backend.close()
        assertEquals(3, (slider("home") as Outcome.Success).data.items.size)
    }
}
