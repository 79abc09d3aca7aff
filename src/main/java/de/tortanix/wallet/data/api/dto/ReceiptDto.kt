/*
 * Describes the JSON shape of a receipt for Gson. A receipt has ids, a creation timestamp, an
 * ordered list of text lines and optional return receipts of the same type. Each text line may
 * combine text, an image, a code, formatting and metadata, and each of these is a nested class.
 * Every class extends DataTransferObject and marks each field with Required or Optional.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

import java.time.OffsetDateTime

/**
 * Because returnReceipts holds more ReceiptDto values, receipts can nest to any depth. textLines
 * is the only field whose Required marker sets validate = false.
 */
data class ReceiptDto(
    @SerializedName("id")
    @field:Required
    val id: String,
    @SerializedName("transaction_id")
    @field:Required
    val transactionId: String,
    @SerializedName("parent_id")
    @field:Optional
    val parentId: String?,
    @SerializedName("creation_date")
    @field:Required
    val date: OffsetDateTime,
    @SerializedName("text_lines")
    @field:Required(validate = false)
    val textLines: List<TextLineDto>,
    @SerializedName("return_receipts")
    @field:Optional
    val returnReceipts: List<ReceiptDto>?
) : DataTransferObject() {
    /**
     * Every field is nullable with no default, so a key missing from the JSON leaves that field
     * null.
     */
    data class MetaDataDto(
        @SerializedName("name")
        @field:Optional
        val name: String?,
        @SerializedName("currency")
        @field:Optional
        val currency: String?,
        @SerializedName("price")
        @field:Optional
        val price: Double?,
        @SerializedName("item_count")
        @field:Optional
        val itemCount: Int?,
        @SerializedName("return_count")
        @field:Optional
        val returnCount: Int?
    ) : DataTransferObject()

    data class ImageDto(
        @SerializedName("data")
        @field:Optional
        val data: String?,
        @SerializedName("url")
        @field:Optional
        val url: String?,
        @SerializedName("width")
        @field:Optional
        val width: Int?,
        @SerializedName("height")
        @field:Optional
        val height: Int?
    ) : DataTransferObject()

    /**
     * Only `data`, `type` and `height` are carried here; there is no width field, unlike ImageDto.
     */
    data class CodeDto(
        @SerializedName("data")
        @field:Optional
        val data: String?,
        @SerializedName("type")
        @field:Optional
        val type: TypeDto?,
        @SerializedName("height")
        @field:Optional
        val height: Int?
    ) : DataTransferObject() {
        @Suppress("unused")
        enum class TypeDto {
            /**
             * Each serialized name matches its constant's spelling exactly, so a JSON value with
             * any other spelling maps to no constant.
             */
            @SerializedName("CODE_128")CODE_128,
            @SerializedName("GTIN_8")GTIN_8,
            @SerializedName("GTIN_13")GTIN_13,
            @SerializedName("UPC_A")UPC_A,
            @SerializedName("UPC_E")UPC_E,
            @SerializedName("CODE_39")CODE_39,
            @SerializedName("CODE_93")CODE_93,
            @SerializedName("ITF")ITF,
            @SerializedName("CODABAR")CODABAR,
            @SerializedName("PDF417")PDF417,
            @SerializedName("DATA_MATRIX")DATA_MATRIX,
            @SerializedName("AZTEC_CODE")AZTEC_CODE,
            @SerializedName("QR_CODE")QR_CODE
        }
    }

    /**
     * These are the only defaulted fields in the file: bold is off and alignment is CENTER when
     * the object is built from Kotlin without arguments.
     */
    data class FormatDto(
        @SerializedName("bold")
        @field:Optional
        val isBold: Boolean = false,
        @SerializedName("alignment")
        @field:Optional
        val alignment: AlignmentDto = AlignmentDto.CENTER
    ) : DataTransferObject() {
        @Suppress("unused")
        enum class AlignmentDto {
            @SerializedName("CENTER")CENTER,
            @SerializedName("LEFT")LEFT,
            @SerializedName("RIGHT")RIGHT }
    }

    /**
     * metaData reads the JSON key "data", the same key name that ImageDto and CodeDto use for
     * their own data strings.
     */
    data class TextLineDto(
        @SerializedName("text")
        @field:Optional
        val text: String?,
        @SerializedName("image")
        @field:Optional
        val image: ImageDto?,
        @SerializedName("code")
        @field:Optional
        val code: CodeDto?,
        @SerializedName("format")
        @field:Optional
        val format: FormatDto?,
        @SerializedName("data")
        @field:Optional
        val metaData: MetaDataDto?,
    ) : DataTransferObject()
}
