/*
 * Exposes the card backend calls as suspend functions. Each call builds a new endpoint object from
 * the shared apiClient and the caller's arguments, then returns that object's execute() result.
 * Return types are inferred from each endpoint, not declared here. The class declares no mutable
 * fields of its own, so the calls need no particular order.
 */
package de.tortanix.wallet.data.api.card

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.wallet.data.api.card.dto.CardResponseDto
import de.tortanix.wallet.data.api.card.dto.SetCardHolderRequestDto
import de.tortanix.wallet.data.api.card.dto.TransferBalanceRequestDto
import de.tortanix.wallet.data.api.card.endpoint.GetCard
import de.tortanix.wallet.data.api.card.endpoint.GetCardBalance
import de.tortanix.wallet.data.api.card.endpoint.GetCardPrograms
import de.tortanix.wallet.data.api.card.endpoint.GetTransactions
import de.tortanix.wallet.data.api.card.endpoint.IssueCard
import de.tortanix.wallet.data.api.card.endpoint.SetCardHolder
import de.tortanix.wallet.data.api.card.endpoint.TransferBalance
import de.tortanix.wallet.data.api.dto.CardProgramDto

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

/**
 * API client for the card endpoints.
 */
class CardApi
@Inject
constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {

    ///
    /// Cards
    ///

    /**
     * Returns information associated to a card
     * @return [CardResponseDto] on success, [ApiError] otherwise.
     */
    suspend fun getCard(cardNumber: String) = GetCard(apiClient, cardNumber).execute()

    // Follows the same pattern as getCard: the card number is the only input, and the result type
    // is whatever GetCardBalance.execute() yields.
    suspend fun getBalance(cardNumber: String) = GetCardBalance(apiClient, cardNumber).execute()

    // Only the card number is passed, with no paging or date range.
    suspend fun getTransactions(cardNumber: String) = GetTransactions(apiClient, cardNumber).execute()

    // The card number travels inside the request DTO, not as a separate argument.
    suspend fun setCardHolder(request: SetCardHolderRequestDto) = SetCardHolder(apiClient, request).execute()

    // The caller builds the whole request body, and this method passes it through unchanged.
    suspend fun transferBalance(request: TransferBalanceRequestDto) = TransferBalance(apiClient, request).execute()

    // Every call site gets a deprecation warning carrying this message.
    @Deprecated(message = "TODO: API should support code issuing")
    suspend fun issueCard(cardProgramId: String) = IssueCard(apiClient, cardProgramId).execute()

    /**
     * Fetches a list of supported card programs.
     *
     * @return [ListResponseDto] of [CardProgramDto] on success, [ApiError] otherwise.
     */
    suspend fun getPrograms() = GetCardPrograms(apiClient).execute()

    // The timeout is one minute, converted from kotlin.time to a java.time.Duration.
    companion object {

        /**
         * Timeout of one minute.
         */
        val timeout = 1.toDuration(DurationUnit.MINUTES).toJavaDuration()
    }
}
