package de.tortanix.message.domain.model

data class Message(
    internal val message: UAMessage,
    val messageId: String,
    val title: String,
    val isRead: Boolean,
)
