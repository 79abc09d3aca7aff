/*
 * Enumerates three mobile channels: SMS, voice call and WhatsApp.
 */
package de.tortanix.bela.bcc.domain.model

enum class MobileChannel {
    SMS, CALL, WHATSAPP
}
