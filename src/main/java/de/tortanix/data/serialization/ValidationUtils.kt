/*
 * Walks an object's fields by reflection, raising an error when a mandatory field holds null and
 * recursing into field values flagged for validation; validateAnnotations turns any such error
 * into false.
 */
package de.tortanix.data.serialization

import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger
import de.tortanix.util.ReflectionUtils.getAllFields
import de.tortanix.util.ReflectionUtils.getValue
import java.lang.reflect.Field

/**
 * Checks by reflection that mandatory fields are set and validates nested values marked for validation.
 */
object ValidationUtils {

    fun Any.validateAnnotations(): Boolean {
        return try {
            validate(this)
            true
        } catch (e: Throwable) {
            log.info(e)
            false
        }
    }

    private fun validate(target: Any) {
        // Iterables are checked element by element, with null elements skipped, instead of by
        // their own fields.
        if (target is Iterable<*>) {
            target.filterNotNull().forEach { it.validateAllFields() }
        } else {
            target.validateAllFields()
        }
    }

    private fun Any.validateAllFields() {
        getAllFields()
            .forEach { validateField(it) }
    }

    private fun Any.validateField(field: Field) {
        if (field.isMandatory()) {
            val value = getValue(field) ?: error("Field ${field.name} is required.")
            if (field.validate) validate(value)
        } else if (field.isOptional() && field.validate) {
            val value = getValue(field)
            if (value != null) validate(value)
        }
    }

    private val log: LoggerDelegate by logger()
}
