package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.getSerializedName

enum class ChannelDto {

    @SerializedName(Constants.SMS)
    SMS,

    @SerializedName(Constants.CALL)
    CALL,

    @SerializedName(Constants.WHATSAPP)
    WHATSAPP;

    val formData: String = getSerializedName() ?: Constants.SMS

    @Suppress("ConstPropertyName", "MemberVisibilityCanBePrivate")
    private object Constants {
        const val SMS = "sms"
        const val CALL = "call"
        const val WHATSAPP = "whatsapp"
    }
}
