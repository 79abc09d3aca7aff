package de.tortanix.log

internal object TagUtils {
    /** Get sanitized tag for logging from given [Any]. */
    fun Any.asLogTag(): String =
        when(this) {
            is String -> this
            is Class<*> -> this.asLogTag()
            else -> javaClass.asLogTag()
        }

    /** Get sanitized tag for logging from given [Class]. */
    private fun Class<*>.asLogTag(): String =
        if (isAnonymousClass) {
            // An anonymous class has no usable simple name, so the nearest named superclass
            // supplies the tag.
            superclass.asLogTag()
        } else {
            simpleName
        }
}
