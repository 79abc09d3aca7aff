package de.tortanix.data.serialization

import com.google.gson.annotations.SerializedName
import de.tortanix.util.getAnnotation
import java.lang.reflect.Field

/** lese den SerializationName von der annotation wenn gegeben sonst null */
val Enum<*>.serializedName: String?
    get() = getAnnotation(SerializedName::class.java)?.value

/** lese den SerializationName von der annotation wenn gegeben sonst null */
val Field.serializedName: String?
    get() = getAnnotation(SerializedName::class.java)?.value

/** lese den Validate status von [Required] anmerkungen, ohne Anmerkung `false` */
val Field.validate: Boolean
    get() = getAnnotation(Required::class.java)?.validate == true

/**
 * Gibt `true` zurück wenn die Anmerkung [Required] im Feld vorhanden ist
 */
fun Field.isMandatory(): Boolean = isAnnotationPresent(Required::class.java)

/**
 * Gibt `true` zurück wenn die Anmerkung [Optional] im Feld vorhanden ist
 */
fun Field.isOptional(): Boolean = isAnnotationPresent(Optional::class.java)
