/*
 * Qualifier that marks an injected application-wide coroutine scope binding.
 */
package de.tortanix.coroutine

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
