/*
 * Declares a deprecated marker annotation with an optional note for marking migration data.
 */
package de.tortanix.api.internal

/**
 * Marks migration data.
 */
@Deprecated(message = "")
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Runtime retention lets reflection read this marker.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Migration(val note: String = "")
