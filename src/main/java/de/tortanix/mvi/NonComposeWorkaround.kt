/*
 * Declares a marker annotation with a default note, usable on classes, properties, fields and
 * functions.
 */
package de.tortanix.mvi

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
/**
 * SOURCE retention drops the annotation at compilation, so reflection cannot see it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class NonComposeWorkaround(
    val note: String = "Do not expose as soon as composable remember(state) is supported."
)
