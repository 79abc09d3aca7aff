package de.tortanix.user.domain.model

/**
 * An academic title offered by the settings; a user refers to it by id (User.titleId).
 */
data class Title(
    val id: String,
    val text: String,
)
