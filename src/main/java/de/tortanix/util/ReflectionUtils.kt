/*
 * Provides reflection helpers for enum constants and arbitrary objects. They find an enum
 * constant's field, collect declared fields across a class hierarchy, and read or write field
 * values with access checks switched off. Failures are logged as warnings and returned as null or
 * false.
 */
package de.tortanix.util

import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger
import java.lang.reflect.Field

object ReflectionUtils {
    private val log: LoggerDelegate by logger()

    fun Enum<*>.getField() = try {
        // getField finds public fields only, and a missing name yields null.
        this::class.java.getField(this.name)
    } catch (exc: NoSuchFieldException) {
        log.warning(exc)
        null
    }

    fun Any.getAllFields(): List<Field> {
        return getFieldsRecursive(this::class.java)
    }

    private fun getFieldsRecursive(clazz: Class<*>): List<Field> {
        val fields = mutableListOf<Field>()
        fields.addAll(clazz.declaredFields)
        // The list holds the subclass's fields first, then each superclass's fields in turn up to
        // Object.
        clazz.superclass?.let { fields.addAll(getFieldsRecursive(it)) }
        return fields
    }

    /**
     * Sets the property of an object to a new value.
     */
    fun setValue(target: Any, targetField: Field, value: Any?): Boolean {
        try {
            targetField.isAccessible = true
            targetField.set(target, value)

            return true
        } catch (e: IllegalAccessException) {
            log.warning(e)
        } catch (e: IllegalArgumentException) {
            log.warning(e)
        }

        return false
    }

    fun Any.getValue(field: Field): Any? {
        try {
            field.isAccessible = true
            return field.get(this)
        } catch (e: IllegalAccessException) {
            log.warning(e)
        }

        return null
    }
}
