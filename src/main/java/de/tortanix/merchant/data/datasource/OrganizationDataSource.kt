/*
 * Declares a suspending read of one organization, returning it or an Error on failure.
 */
package de.tortanix.merchant.data.datasource

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.Organization

/** Provides access to [Organization] data. */
interface OrganizationDataSource {

  suspend fun getOrganization(): Result<Organization, Error>
}
