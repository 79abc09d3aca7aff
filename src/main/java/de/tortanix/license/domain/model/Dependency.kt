package de.tortanix.license.domain.model

/**
 * One entry in the license list: a module, its author and its license.
 */
data class Dependency(
    val module: String,
    val author: String,
    val license: License,
)
