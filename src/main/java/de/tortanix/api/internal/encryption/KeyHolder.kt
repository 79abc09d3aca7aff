/*
 * Deprecated root holder that only exposes the key it was constructed with.
 */
package de.tortanix.api.internal.encryption

import java.security.Key

@Deprecated("")
abstract class KeyHolder<out T : Key>(val key: T)
