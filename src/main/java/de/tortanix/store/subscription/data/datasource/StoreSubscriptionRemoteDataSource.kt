/*
 * Reads the customer's subscribed store IDs from the customer profile and sends add, remove and
 * update requests through the stores API, turning each reply into a Result with a domain Error.
 * getIdList handles two failure layers: a transport-level ApiError, and a reply that arrives but
 * carries a non-success code. Each mutation converts its domain request into DTO ids with a mapper
 * for that operation. It then converts the reply with mapToResult, taken from
 * UpdateSubscriptionDtoMapper. The class keeps no state besides the injected UserApi.
 */
package de.tortanix.store.subscription.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.store.subscription.data.mapper.AddSubscriptionMapper
import de.tortanix.store.subscription.data.mapper.RemoveSubscriptionMapper
import de.tortanix.store.subscription.data.mapper.UpdateSubscriptionDomainMapper
import de.tortanix.store.subscription.data.mapper.UpdateSubscriptionDtoMapper
import de.tortanix.user.data.api.user.UserApi
import javax.inject.Inject

class StoreSubscriptionRemoteDataSource @Inject constructor(
    private val api: UserApi
) : StoreSubscriptionDataSource {

    override suspend fun getIdList(): Result<List<String>, Error> =
        api.getCustomer().let { result ->
            val successCodes = CodeDto.successCodes
            when (result) {
                is Result.Success -> if (result.value.isSuccessful(successCodes)) {
                    Result.Success(result.value.customer.favoriteStores)
                } else {
                    Result.Failure(result.value.code.mapToError())
                }

                is Result.Failure -> Result.Failure(
                    when (val error = result.error) {
                        is ApiError.Exception -> Error.Failure
                        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                        is ApiError.Unauthorized -> Error.Unauthorized
                        is ApiError.ResetRequired -> Error.Unauthorized
                        is ApiError.BadRequest -> Error.Data.BadRequest
                        is ApiError.BadResponse -> Error.Network.ServerError
                        is ApiError.Code -> error.code.mapToError()
                    }
                )
            }
        }

    override suspend fun add(
        request: StoreSubscriptionContracts.AddSubscription.Request
    ) = with(UpdateSubscriptionDtoMapper) {
        api.stores.addStores(
            ids = with(AddSubscriptionMapper) { request.mapToDto() }
        ).mapToResult()
    }

    override suspend fun remove(
        request: StoreSubscriptionContracts.RemoveSubscription.Request
    ) = with(UpdateSubscriptionDtoMapper) {
        api.stores.deleteStores(
            ids = with(RemoveSubscriptionMapper) { request.mapToDto() }
        ).mapToResult()
    }

    override suspend fun update(
        request: StoreSubscriptionContracts.UpdateSubscription.Request
    ) = with(UpdateSubscriptionDtoMapper) {
        api.stores.updateStores(
            ids = with(UpdateSubscriptionDomainMapper) { request.mapToDto() }
        ).mapToResult()
    }
}
