/*
 * Flattens domain Leaflets into database rows: one LeafletEntity per leaflet, one
 * LeafletPageEntity per image and one StoreHasLeafletEntity per store id. Each list function loops
 * over the leaflets, delegates to the single-leaflet version and appends results in input order,
 * so empty input gives empty output. The Workaround variants build a link from an explicitly given
 * store id, so their list form ties every leaflet to that one store whatever its own storeIds
 * hold.
 */
package de.tortanix.leaflet.data.mapper

import de.tortanix.leaflet.data.db.entity.LeafletEntity
import de.tortanix.leaflet.data.db.entity.LeafletPageEntity
import de.tortanix.leaflet.data.db.entity.StoreHasLeafletEntity
import de.tortanix.leaflet.domain.model.Leaflet

object LeafletDomainMapper {
    fun List<Leaflet>.mapToEntityList(): List<LeafletEntity> {
        val result = arrayListOf<LeafletEntity>()
        for (leaflet: Leaflet in this) {
            result.add(leaflet.mapToEntity())
        }
        return result
    }

    fun Leaflet.mapToEntity(): LeafletEntity {
        return LeafletEntity(
            id,
            title,
            releaseDate,
            validFrom,
            validTo
        )
    }

    fun List<Leaflet>.mapToPageEntityList(): List<LeafletPageEntity> {
        val result = arrayListOf<LeafletPageEntity>()
        for (leaflet: Leaflet in this) {
            result.addAll(leaflet.mapToLeafletPageEntityList())
        }
        return result
    }

    fun Leaflet.mapToLeafletPageEntityList(): List<LeafletPageEntity> {
        val result = arrayListOf<LeafletPageEntity>()
        // The index from forEachIndexed becomes the page position, so a leaflet with images [a, b]
        // yields pages 0 and 1, both carrying the leaflet's id.
        images.forEachIndexed { index: Int, image: String ->
            result.add(
                LeafletPageEntity(
                    id,
                    index,
                    image
                )
            )
        }
        return result
    }

    fun List<Leaflet>.mapToStoreHasLeafletEntityList(): List<StoreHasLeafletEntity> {
        val result = arrayListOf<StoreHasLeafletEntity>()
        for (leaflet: Leaflet in this) {
            result.addAll(leaflet.mapToStoreHasLeafletEntityList())
        }
        return result
    }

    fun Leaflet.mapToStoreHasLeafletEntityList(): List<StoreHasLeafletEntity> {
        val result = arrayListOf<StoreHasLeafletEntity>()
        // A leaflet with no store ids produces no link rows; duplicates in storeIds produce
        // duplicate rows.
        for (storeId: String in storeIds) {
            result.add(mapToStoreHasLeafletEntityListWorkaround(storeId))
        }
        return result
    }

    /**
     * Links every leaflet of the list to the given [storeId].
     */
    fun List<Leaflet>.mapToStoreHasLeafletEntityListWorkaround(
        storeId: String
    ): List<StoreHasLeafletEntity> {
        val result = arrayListOf<StoreHasLeafletEntity>()
        for (leaflet: Leaflet in this) {
            result.add(leaflet.mapToStoreHasLeafletEntityListWorkaround(storeId))
        }
        return result
    }

    fun Leaflet.mapToStoreHasLeafletEntityListWorkaround(
        storeId: String
    ): StoreHasLeafletEntity {
        // Argument order matters: store id first, then leaflet id, matching the entity's
        // constructor.
        return StoreHasLeafletEntity(
            storeId,
            id
        )
    }
}
