/*
 * A filter that returns the organization's own store list as it is, without filtering it.
 */
package de.tortanix.merchant.data.filter

import de.tortanix.data.filter.Filter
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.model.Store

class StoresByOrganizationFilter : Filter<Organization, List<Store>>() {
    override fun filter(source: Organization): List<Store> {
        return source.stores
    }
}
