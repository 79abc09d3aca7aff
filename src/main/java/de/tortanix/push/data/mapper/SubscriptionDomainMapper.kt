/*
 * Builds request DTOs for push subscription calls: a Firebase token registration that carries the
 * device locale, and a bare push id tagged as Airship.
 */
package de.tortanix.push.data.mapper

import de.tortanix.push.data.api.dto.PushPlatformDto
import de.tortanix.push.data.api.dto.PushRequestDto
import de.tortanix.push.data.api.dto.SubscribePushRequestDto
import de.tortanix.push.domain.model.SubscriptionContracts
import java.util.Locale

internal object SubscriptionDomainMapper {

    /**
     * The locale is read on each call and sent in its toString form, for example de_DE.
     */
    fun SubscriptionContracts.Request.mapToDto(): SubscribePushRequestDto {
        return SubscribePushRequestDto(
            id = id,
            locale = Locale.getDefault().toString(),
            handle = token,
            platform = PushPlatformDto.FIREBASE_CLOUD_MESSAGING,
        )
    }

    fun String.mapPushIdToDto(): PushRequestDto {
        return PushRequestDto(id = this, platform = PushPlatformDto.AIRSHIP)
    }
}
