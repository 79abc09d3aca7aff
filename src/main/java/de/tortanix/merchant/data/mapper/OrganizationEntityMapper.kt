/*
 * Combines four separately loaded results into a single Organization result, which succeeds only
 * when all four inputs are Success.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.Category
import de.tortanix.merchant.domain.model.Merchant
import de.tortanix.merchant.domain.model.Organization
import de.tortanix.merchant.domain.model.Region
import de.tortanix.merchant.domain.model.Store

object OrganizationEntityMapper {

    fun mapToOrganizationResult(
        merchants: Result<List<Merchant>, Error>,
        regions: Result<List<Region>, Error>,
        stores: Result<List<Store>, Error>,
        categories: Result<List<Category>, Error>,
    ): Result<Organization, Error> {
        // Otherwise the first failure is returned, checked in the order merchants, regions,
        // stores, categories. For example, if both regions and stores failed, the regions error is
        // returned. If not all inputs are Success and yet none is a Failure, the result is
        // Error.Data.NotFound.
        return if (
            merchants is Result.Success &&
            regions is Result.Success &&
            stores is Result.Success &&
            categories is Result.Success
        ) {
            Result.Success(
                Organization(
                    merchants = merchants.value,
                    regions = regions.value,
                    stores = stores.value,
                    categories = categories.value,
                )
            )
        } else if (merchants is Result.Failure) {
            Result.Failure(merchants.error)
        } else if (regions is Result.Failure) {
            Result.Failure(regions.error)
        } else if (stores is Result.Failure) {
            Result.Failure(stores.error)
        } else if (categories is Result.Failure) {
            Result.Failure(categories.error)
        } else Result.Failure(Error.Data.NotFound)
    }
}
