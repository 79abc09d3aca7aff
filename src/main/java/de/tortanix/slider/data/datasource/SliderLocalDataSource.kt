/*
 * Keeps sliders in the database through the DAO and maps between entities and domain sliders.
 * Creating the source launches a purge of expired rows in the injected scope, without waiting for
 * it to finish. getList and getById turn a missing result into a NotFound failure. The isOutdated
 * overloads combine per-slider checks with the inherited source-wide check.
 */
package de.tortanix.slider.data.datasource

import de.tortanix.coroutine.ApplicationScope
import de.tortanix.data.Error
import de.tortanix.data.LocalDataSource
import de.tortanix.data.Result
import de.tortanix.slider.data.db.dao.SliderDao
import de.tortanix.slider.data.mapper.SliderDomainMapper
import de.tortanix.slider.data.mapper.SliderEntityMapper
import de.tortanix.slider.domain.model.Slider
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderLocalDataSource @Inject constructor(
    @ApplicationScope val externalScope: CoroutineScope,
    private val sliderDao: SliderDao
) : LocalDataSource, SliderDataSource {

    /**
     * Expiry interval of seven days for the whole local store.
     */
    override val expirationInterval: Duration = 7.toDuration(DurationUnit.DAYS)

    init {
        // Purge expired sliders in the background as soon as the source is created
        externalScope.launch {
            sliderDao.deleteExpired()
        }
    }

    override suspend fun isOutdated(): Boolean = super.isOutdated()

    override suspend fun getList(): Result<List<Slider>, Error> {
        // A null from the mapper is what yields NotFound; an empty mapped list still returns
        // Success with no sliders.
        val sliders = with(SliderEntityMapper) { sliderDao.getAll().mapToSliderList() }
        return if (sliders != null) {
            Result.Success(sliders)
        } else {
            Result.Failure(Error.Data.NotFound)
        }
    }

    suspend fun getById(id: String): Result<Slider, Error> {
        // A missing row short-circuits before mapping, so the caller gets Failure(NotFound) rather
        // than an exception.
        val slider = sliderDao.getById(id)?.let { with(SliderEntityMapper) { it.mapToSlider() } }
        return if (slider != null) {
            Result.Success(slider)
        } else {
            Result.Failure(Error.Data.NotFound)
        }
    }

    /**
     * Sliders and their items are mapped separately from the same list and passed to a single
     * updateAll call.
     */
    suspend fun save(sliders: List<Slider>) {
        sliderDao.updateAll(
            sliders = with(SliderDomainMapper) { sliders.mapToEntityList() },
            sliderItems = with(SliderDomainMapper) { sliders.mapToSliderItemEntityList() }
        )
    }

    /**
     * The per-list check runs first and short-circuits. For example, an empty list counts as
     * outdated even when the store itself is fresh.
     */
    suspend fun isOutdated(sliders: List<Slider>): Boolean {
        return sliders.isOutdated() || isOutdated()
    }

    suspend fun isOutdated(slider: Slider): Boolean {
        return slider.isOutdated() || isOutdated()
    }

    override suspend fun clear() {
        sliderDao.deleteAll()
    }

    override suspend fun lastModified(): Long? = sliderDao.lastModified()
}

/** A missing or empty list counts as outdated, as does any outdated slider in it. */
fun List<Slider>?.isOutdated(): Boolean =
    this == null || this.isEmpty() || this.any { it.isOutdated() }

/** A missing slider or one without items counts as outdated, as does any expired item. */
fun Slider?.isOutdated(): Boolean =
    this == null || this.items.isEmpty() || this.items.any { it.isExpired() }
