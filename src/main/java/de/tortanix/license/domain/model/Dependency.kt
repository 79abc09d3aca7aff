package de.tortanix.license.domain.model

/**
 * One entry in the license list: a library, its company and its license.
 */
data class Dependency(
    val name: String,
    val company: String,
    val license: License,
)
