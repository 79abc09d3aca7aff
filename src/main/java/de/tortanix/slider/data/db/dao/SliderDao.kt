/*
 * Caches sliders and their items in Room, with updateAll swapping in a fresh set inside one
 * transaction. getAll and getById return each slider joined with its items, and cachedAt supports
 * freshness checks. deleteExpired removes sliders whose endDate has passed.
 */
package de.tortanix.slider.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.slider.data.db.SliderResult
import de.tortanix.slider.data.db.entity.SliderEntity
import de.tortanix.slider.data.db.entity.SliderItemEntity
import java.time.LocalDate

@Dao
abstract class SliderDao {

    // Drops sliders that are no longer present, upserts the rest and replaces all items
    @Transaction
    open suspend fun updateAll(sliders: List<SliderEntity>, sliderItems: List<SliderItemEntity>) {
        // Runs before the insert so that only sliders missing from the new list are removed; an
        // empty list deletes every slider.
        deleteAllExceptWithIds(sliders.map { it.id })
        insertSliderList(sliders)

        // Items are cleared for all sliders, so sliderItems must hold the items of every slider
        // kept.
        deleteAllItems()
        insertSliderItemList(sliderItems)
    }

    /**
     * Loads the sliders and their related items within one transaction.
     */
    @Transaction
    @Query("SELECT * FROM SliderEntity")
    abstract suspend fun getAll(): List<SliderResult>

    @Transaction
    @Query("SELECT * FROM SliderEntity WHERE id = :id")
    abstract suspend fun getById(id: String): SliderResult?

    @Query("DELETE FROM SliderItemEntity")
    protected abstract suspend fun deleteAllItems()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertSliderList(entityList: List<SliderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertSliderItemList(entityList: List<SliderItemEntity>)

    /**
     * Returns null when no slider has this id.
     */
    @Query("SELECT cachedAt FROM SliderEntity WHERE id = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Query("SELECT min(cachedAt) FROM SliderEntity")
    abstract suspend fun lastModified(): Long?

    @Query("DELETE FROM SliderEntity WHERE id NOT IN (:sliderIds)")
    protected abstract suspend fun deleteAllExceptWithIds(sliderIds: List<String>)

    @Query("DELETE FROM SliderEntity")
    abstract suspend fun deleteAll()

    open suspend fun deleteExpired() {
        // Since the comparison is strict, a slider ending today is kept until tomorrow.
        val today = LocalDate.now();
        deleteByDate(today)
    }

    @Query("DELETE FROM SliderEntity WHERE endDate < :date")
    abstract suspend fun deleteByDate(date: LocalDate)

}
