/*
 * Looks up one store of an organization by id, ignoring case. The companion invoke turns
 * StoreByIdFilter(id) into a function from Organization to Store?.
 */
package de.tortanix.merchant.data.filter

import de.tortanix.data.filter.Filter
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.model.Store

class StoreByIdFilter private constructor(val id: String) : Filter<Organization, Store?>() {
    override fun filter(source: Organization): Store? {
        // Returns the first match, or null if none matches.
        return source.stores.firstOrNull { it.id.equals(id, ignoreCase = true) }
    }

    companion object {
        operator fun invoke(id: String): (Organization) -> (Store?) {
            return StoreByIdFilter(id)()
        }
    }
}
