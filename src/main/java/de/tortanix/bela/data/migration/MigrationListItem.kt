package de.tortanix.bela.data.migration

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required
import `j$`.time.LocalDateTime

@XamarinMigration
data class MigrationListItem(

        @SerializedName("id")
        @Required
        val id: String,

        @SerializedName("name")
        @Required
        val name: String,

        @SerializedName("prefix")
        val prefix: String?,

        @SerializedName("amount")
        val amount: Double?,

        @SerializedName("is_checked")
        @Required
        val isChecked: Boolean,

        @SerializedName("added")
        val added: LocalDateTime?) : DataTransferObject()
