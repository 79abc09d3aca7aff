/*
 * Checks which stores StoreQueryFilter's modifier keeps for a query. The three stores come from
 * store(), which fills the fields the filter is not tested on with constants and gives a store an
 * address only when a city is passed.
 */
package de.tortanix.store

import de.tortanix.merchant.domain.model.Store
import de.tortanix.store.feature.list.StoreQueryFilter
import de.tortanix.whitelabel.domain.model.AddressImpl
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreQueryFilterTest {

    private fun store(id: String, name: String, city: String?, postalCode: String? = null) = Store(
        id = id,
        name = name,
        address = city?.let { AddressImpl("Hauptstr.", "1", null, it, postalCode, null, "DE") },
        location = null,
        distance = null,
        phoneNumber = "030 1234",
        mobileNumber = null,
        email = null,
        website = null,
        openingHours = null,
        serviceGroups = emptyList(),
        merchantId = "m1",
    )

    private val stores = listOf(
        store("1", "Bela Mitte", "Berlin", "10115"),
        store("2", "Bela Altona", "Hamburg"),
        store("3", "Berliner Platz", null),
    )

    // The query matches the name or the address (city, postal code, street), ignoring case; not the phone.
    @Test
    fun storesAreFilteredByNameOrAddress() {
        // "berlin" keeps store 1 by its city and store 3 by its name despite the case difference.
        // Store 2 is dropped.
        assertEquals(listOf("1", "3"), StoreQueryFilter.getModifier("berlin")(stores).map { it.id })
        assertEquals(listOf("1"), StoreQueryFilter.getModifier("10115")(stores).map { it.id })
        // Every store has a phone number starting with "030", so the empty result shows the phone
        // field is not searched.
        assertEquals(emptyList<String>(), StoreQueryFilter.getModifier("030")(stores).map { it.id })
    }
}
