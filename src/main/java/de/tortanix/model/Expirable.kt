/*
 * Common contract for values that can report whether they have expired.
 */
package de.tortanix.model

interface Expirable {

    fun isExpired() : Boolean
}
