/*
 * Bundles a User with its Settings into one immutable value.
 */
package de.tortanix.user.domain.model

data class Account(val user: User, val settings: Settings)
