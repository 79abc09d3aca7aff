package de.tortanix.api.internal

/**
 * Annotation to mark future API changes.
 *
 * @param add Whether the entity should be added in future.
 * @param name Name of the entity, which will be introduced in the future.
 * @param note Additional notes for future implementation.
 * @param optional Defines whether the entity will be optional in the future.
 * @param remove Whether the entity should be removed in future.
 * @param replace Whether the entity should be replaced by a new one in future.
 * @param required Defines whether the entity will be required in the future.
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
 * SOURCE retention drops the marker at compile time, so it exists only in source and is never
 * visible through reflection. Because of the Deprecated mark, every use also raises a warning.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class FutureApi(
    val add: Boolean = true,
    val name: String = "",
    val note: String = "",
    val optional: Boolean = false,
    val remove: Boolean = false,
    val replace: Boolean = false,
    val required: Boolean = false
)
