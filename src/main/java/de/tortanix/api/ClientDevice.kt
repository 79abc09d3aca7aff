/*
 * Describes the device sending requests: its identity, platform, current time and locale.
 */
package de.tortanix.api

interface ClientDevice {

    val id: String

    val manufacturer: String

    val model: String

    val os: String

    val osVersion: String

    val timeUtc: String

    val language: String
}
