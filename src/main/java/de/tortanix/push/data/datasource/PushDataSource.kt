/*
 * Declares an empty marker interface that push data sources implement.
 */
package de.tortanix.push.data.datasource

internal interface PushDataSource
