package de.tortanix.api.dto.response

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.lang.reflect.Type

/**
 * Provides a list of API data model objects
 *
 * @param code a code matching the request
 * @param internalItems a list of [T] elements
 * @param paging optional paging information
 * @param T any type that extends [DataTransferObject] and is used by the API
 */
open class ListResponseDto<T : DataTransferObject>(
    code: CodeDto? = null,
    @SerializedName("data")
    @Required(validate = false)
    private val internalItems: MutableList<T> = mutableListOf(),
    @SerializedName("paging")
    @Optional
    val paging: PagingDto? = null
) : AbstractListResponseDto<T>(code) {

    /**
     * Returns internalItems itself, not a copy, so the filtering in onDeserialized shows here.
     */
    override val items: List<T>
        get() = internalItems

    /** Drops all items that are missing or invalid */
    override fun onDeserialized() {
        super.onDeserialized()
        // Gson can put null elements into the list despite the non-null T. The survivors are
        // copied before clearing, because items is the same list as internalItems.
        val validItems = items.filter { it != null && it.isValid() }
        internalItems.clear()
        internalItems.addAll(validItems)
    }

    /**
     * Every parameter has a default, so fields missing from the JSON read as 0.
     */
    data class PagingDto(
        @SerializedName("total_count")
        @Required
        val totalCount: Int = 0,
        @SerializedName("current_page")
        @Required
        val currentPage: Int = 0,
        @SerializedName("per_page")
        @Required
        val perPage: Int = 0,
        @SerializedName("total_pages")
        @Required
        val totalPages: Int = 0,
    ) : DataTransferObject()

    /**
     * Reified T keeps the element type at runtime, so Gson builds T items instead of generic maps.
     */
    companion object {
        /** Returns the [Type] of [ListResponseDto]<[T]> */
        inline fun <reified T : DataTransferObject> getTypeToken(): Type = object : TypeToken<ListResponseDto<T>>() {}.type
    }
}
