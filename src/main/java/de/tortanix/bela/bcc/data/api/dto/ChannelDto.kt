/*
 * Lists the channels a verification code can be sent over, each mapped by Gson to a lowercase wire
 * value.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.serializedName

enum class ChannelDto {

    @SerializedName(Constants.SMS)
    SMS,

    @SerializedName(Constants.CALL)
    CALL,

    @SerializedName(Constants.WHATSAPP)
    WHATSAPP;

    /**
     * Takes serializedName for this constant, and falls back to the SMS wire value when that is
     * null.
     */
    val formData: String = serializedName ?: Constants.SMS

    @Suppress("ConstPropertyName", "MemberVisibilityCanBePrivate")
    private object Constants {
        const val SMS = "sms"
        const val CALL = "call"
        const val WHATSAPP = "whatsapp"
    }
}
