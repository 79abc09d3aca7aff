package de.tortanix.data.serialization

/**
 * wird dort verwendet wo `gesetzt` sein müssen damit das Element als Valide erkannt wird
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Required(val validate: Boolean = true)
