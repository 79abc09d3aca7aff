/*
 * Holds an immutable snapshot of one display's properties. DisplayManagerCollector fills it and
 * DisplayTask reads it through Java-style getters over private fields.
 */
package com.sytalor.library.internal.tasks.early

/**
 * width and height are the physical pixel size of the display's current mode. state is the raw
 * Display state integer, passed through without any mapping.
 */
data class DisplayInfo(
    // General Display data.
    private val id: Int,
    private val name: String,
    private val valid: Boolean,
    private val default: Boolean,
    private val state: Int,
    private val width: Int,
    private val height: Int,

    // Display flag extractions.
    private val flagPresentation: Boolean,
    private val flagPrivate: Boolean,
    private val flagSecure: Boolean,
    private val flagSupportsProtectedBuffers: Boolean
) {
    fun isDefault(): Boolean {
        return default
    }

    fun isFlagPresentation(): Boolean {
        return flagPresentation
    }

    fun isFlagPrivate(): Boolean {
        return flagPrivate
    }

    fun isFlagSecure(): Boolean {
        return flagSecure
    }

    fun isFlagSupportsProtectedBuffers(): Boolean {
        return flagSupportsProtectedBuffers
    }

    fun getHeight(): Int {
        return height
    }

    fun getId(): Int {
        return id
    }

    fun getName(): String {
        return name
    }

    fun getState(): Int {
        return state
    }

    fun isValid(): Boolean {
        return valid
    }

    fun getWidth(): Int {
        return width
    }
}
