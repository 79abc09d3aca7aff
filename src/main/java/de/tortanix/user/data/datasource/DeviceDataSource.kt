/*
 * Declares an empty marker type implemented by both the local and remote device data sources.
 */
package de.tortanix.user.data.datasource

interface DeviceDataSource {

}
