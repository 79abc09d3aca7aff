/*
 * Lets code outside Hilt injection fetch the singleton Messenger from the application's singleton
 * component.
 */
package de.tortanix.app.ui.message

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface MessengerEntryPoint {
    val messenger: Messenger
}
