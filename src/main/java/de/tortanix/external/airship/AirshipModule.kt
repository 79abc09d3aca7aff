/*
 * Hilt singleton bindings: MessageCenter comes from the Airship instance, and AirshipPushProvider
 * serves as PushRepository.
 */
package de.tortanix.external.airship

import com.urbanairship.messagecenter.MessageCenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tortanix.push.domain.repository.PushRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AirshipModule {

    @Provides
    @Singleton
    fun provideMessageCenter(airship: Airship): MessageCenter = airship.messageCenter

    /**
     * Anything that injects PushRepository gets this provider, so FCM tokens and messages pass
     * through it.
     */
    @Provides
    @Singleton
    fun providerPushProvider(pushProvider: AirshipPushProvider): PushRepository = pushProvider
}
