package de.tortanix.loyalty.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.loyalty.data.api.dto.CampaignDto

/**
 * A [TypeToken] representing a [List] of [CampaignDto].
 */
class CampaignListTypeToken : TypeToken<List<CampaignDto>>()
