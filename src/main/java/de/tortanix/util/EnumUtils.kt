/*
 * Looks up an annotation on an enum constant through its declared Java field.
 */
package de.tortanix.util

@Suppress("DEPRECATION")
fun <T : Annotation> Enum<*>.getAnnotation(annotationClass: Class<T>): T? {
    val field = this.declaringJavaClass.getDeclaredField(this.name)
    return field.getAnnotation(annotationClass)
}
