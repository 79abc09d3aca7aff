/*
 * Sealed marker interface for the message data sources, implemented by both the local and remote
 * sources.
 */
package de.tortanix.message.data.datasource

sealed interface MessageDataSource {
}
