package de.tortanix.bonial.feature.web

import de.tortanix.bonial.domain.model.BonialConfig
import de.tortanix.merchant.domain.model.Store

// Stays loading while the page progress has started but not yet completed
internal fun BonialContract.State.update(
    url: String?,
    isLoading: Boolean,
) = copy(
    url = url,
    isLoading = when {
        isLoading -> true
        // Example: isLoading false with progress 50 stays true, while progress 0 or 100 gives
        // false.
        !isLoading && progress in (1..99) -> true
        else -> false
    },
)

/**
 * Null when no region has an external id, leaving no page to load.
 */
fun Store.getBonialUrl(): String? = getBonialConfig()?.url

private fun Store.getBonialConfig(): BonialConfig? = getExternalId()?.let { externalId ->
    BonialConfig(externalId)
}

// External id of the first region that has one
private fun Store.getExternalId(): String? = regions
    ?.firstOrNull { region -> region.externalId != null }
    ?.externalId
