package de.tortanix.data.serialization

/**
 * wird für daten verwendet die `optional` sind, im normalfall aber nicht gefüllt werden
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional
