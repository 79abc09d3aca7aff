/*
 * Contract for a string id identifying the anonymous user.
 */
package de.tortanix.analytics

interface AnonymousUser {
    val id: String
}
