package de.tortanix.data.serialization

object SerializableUtils {

    val Serializable.isModelValid: Boolean
        get() = isValid


    val Serializable.isModelNotValid: Boolean
        get() = !isValid

    /**
     * Returns the model itself when isValid holds, otherwise null.
     */
    fun <T : Serializable> T.takeIfValidOrNull(): T? {
        return takeIf { isModelValid }
    }
}
