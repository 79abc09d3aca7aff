/*
 * True only when the token passes isValid and its expiry still lies ahead.
 */
@file:JvmName("TokenKt")

package de.tortanix.api.internal.security

internal fun Token.isValidAndNotExpired(): Boolean = isValid() && !isExpired()
