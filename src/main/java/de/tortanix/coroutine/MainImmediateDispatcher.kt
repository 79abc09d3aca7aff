/*
 * Qualifier that marks the injected immediate main-thread dispatcher binding.
 */
package de.tortanix.coroutine

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainImmediateDispatcher
