/*
 * Tags code that belongs to the old-app data migration and keeps the tag available to reflection
 * at runtime.
 */
package de.tortanix.bela.data.migration

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Any use of the annotation raises a deprecation warning.
 */
@Deprecated(
  message = "Xamarin Migration"
)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
annotation class XamarinMigration
