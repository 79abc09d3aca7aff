package de.tortanix.data.serialization

/**
 * Interface welches die deserialisierte Model Objecte markiert
 */
interface Serializable {

    /**
     * `true` when that Model has mandatory filled fields
     */
    fun isValid(): Boolean = with(ValidationUtils) { validateAnnotations() }

    /**
     * ausgeführt direkt nach dem deserialisieren
     *
     * zB: um Werte vom Server auszulesen \
     * oder eine gruppierung von Daten vorzunehmen\
     * hier sind alle Felder bereits geladen und sollten übergeben werden an die Datenstruktur
     */
    fun onDeserialized()
}
