/*
 * Qualifier that marks the injected IO coroutine dispatcher binding.
 */
package de.tortanix.coroutine

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
