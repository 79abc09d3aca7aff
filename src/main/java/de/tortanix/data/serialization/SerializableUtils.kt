/*
 * Validity helpers for Serializable models; each property calls isValid again on every access. The
 * @JvmName functions offer the same checks to callers outside a with block.
 */
package de.tortanix.data.serialization

object SerializableUtils {

    val Serializable.isModelValid: Boolean
        get() = isValid()


    val Serializable.isModelNotValid: Boolean
        get() = !isValid()

    /** For callers outside `with(SerializableUtils)`. */
    @JvmName("isModelValidValue")
    fun isModelValid(model: Serializable): Boolean = model.isModelValid

    @JvmName("isModelNotValidValue")
    fun isModelNotValid(model: Serializable): Boolean = model.isModelNotValid

    @JvmName("takeIfValidOrNullValue")
    fun <T : Serializable> takeIfValidOrNull(model: T): T? = model.takeIfValidOrNull()

    /**
     * Returns the model itself when it is valid, otherwise null.
     */
    fun <T : Serializable> T.takeIfValidOrNull(): T? {
        return takeIf { isModelValid }
    }
}
