package de.tortanix.bela.data.migration

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required
import `j$`.time.LocalDateTime

@XamarinMigration
data class MigrationShoppingList(

        @SerializedName("items")
        @Required
        val items: List<MigrationListItem>,

        @SerializedName("id")
        @Required
        val id: String,

        @SerializedName("name")
        val name: String?,

        @SerializedName("create")
        val created: LocalDateTime?
) : DataTransferObject() {

    override fun isValid() =
            super.isValid() && items.all(MigrationListItem::isValid)
}
