/*
 * Converts a domain receipt into its database row and stores the receipt lines as one serialized
 * JSON value built from API DTO types. Every line variant is mapped to the same TextLineDto shape.
 * Only the field matching the variant (text, code or image) is filled, and the other fields stay
 * null. Format, alignment, code type and metadata are translated to their DTO counterparts.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.data.serialization.Json
import de.tortanix.wallet.data.api.dto.ReceiptDto
import de.tortanix.wallet.data.db.entity.ReceiptEntity
import de.tortanix.wallet.domain.model.Receipt

internal object ReceiptDomainMapper {

    /**
     * The arguments are positional, so their order must follow the ReceiptEntity constructor.
     */
    internal fun Receipt.mapToEntity() =
        ReceiptEntity(
            id,
            transactionId,
            date,
            parentId,
            lines.mapToEntityList(),
        )

    /**
     * with(Json) brings serialize into scope, and the whole list becomes a single serialized value
     * in receipt order.
     */
    private fun List<Receipt.Line>.mapToEntityList() =
        with(Json) { map { it.mapToDto() }.serialize() }

    /**
     * Smart casts route each branch to the variant-specific overload. Because the when is used as
     * a value, a new Line subtype fails to compile until a branch is added here.
     */
    private fun Receipt.Line.mapToDto() =
        when (this) {
            is Receipt.TextLine -> mapToDto()
            is Receipt.Code -> mapToDto()
            is Receipt.ImageData -> mapToDto()
            is Receipt.ImageUrl -> mapToDto()
        }

    /**
     * Only text lines carry metadata; the other variants always write null for it.
     */
    private fun Receipt.TextLine.mapToDto() =
        ReceiptDto.TextLineDto(
            text,
            image = null,
            code = null,
            format = format?.mapToDto(),
            metaData = metaData?.mapToDto()
        )

    private fun Receipt.Code.mapToDto() =
        ReceiptDto.TextLineDto(
            text = null,
            image = null,
            code = ReceiptDto.CodeDto(data, type.mapToDto(), height),
            format = format?.mapToDto(),
            metaData = null,
        )

    /**
     * Inline image bytes go to data with url null, while ImageUrl below fills url and leaves data
     * null.
     */
    private fun Receipt.ImageData.mapToDto() =
        ReceiptDto.TextLineDto(
            text = null,
            image = ReceiptDto.ImageDto(data = data, url = null, height = height, width = width),
            code = null,
            format = format?.mapToDto(),
            metaData = null,
        )

    private fun Receipt.ImageUrl.mapToDto() =
        ReceiptDto.TextLineDto(
            text = null,
            image = ReceiptDto.ImageDto(data = null, url = url, height = height, width = width),
            code = null,
            format = format?.mapToDto(),
            metaData = null,
        )

    private fun Receipt.MetaData.mapToDto() =
        ReceiptDto.MetaDataDto(name, currency, price, itemCount, returnCount)

    private fun Receipt.Format.mapToDto() =
        ReceiptDto.FormatDto(isBold, alignment.mapToDto())

    /**
     * This is a one-to-one enum translation, so a new alignment constant needs a matching case
     * here.
     */
    private fun Receipt.Format.Alignment.mapToDto() =
        when (this) {
            Receipt.Format.Alignment.CENTER -> ReceiptDto.FormatDto.AlignmentDto.CENTER
            Receipt.Format.Alignment.LEFT -> ReceiptDto.FormatDto.AlignmentDto.LEFT
            Receipt.Format.Alignment.RIGHT -> ReceiptDto.FormatDto.AlignmentDto.RIGHT
        }

    /**
     * Each barcode type maps to the DTO constant of the same name.
     */
    private fun Receipt.Code.Type.mapToDto() =
        when (this) {
            Receipt.Code.Type.CODE_128 -> ReceiptDto.CodeDto.TypeDto.CODE_128
            Receipt.Code.Type.GTIN_8 -> ReceiptDto.CodeDto.TypeDto.GTIN_8
            Receipt.Code.Type.GTIN_13 -> ReceiptDto.CodeDto.TypeDto.GTIN_13
            Receipt.Code.Type.UPC_A -> ReceiptDto.CodeDto.TypeDto.UPC_A
            Receipt.Code.Type.UPC_E -> ReceiptDto.CodeDto.TypeDto.UPC_E
            Receipt.Code.Type.CODE_39 -> ReceiptDto.CodeDto.TypeDto.CODE_39
            Receipt.Code.Type.CODE_93 -> ReceiptDto.CodeDto.TypeDto.CODE_93
            Receipt.Code.Type.ITF -> ReceiptDto.CodeDto.TypeDto.ITF
            Receipt.Code.Type.CODABAR -> ReceiptDto.CodeDto.TypeDto.CODABAR
            Receipt.Code.Type.PDF417 -> ReceiptDto.CodeDto.TypeDto.PDF417
            Receipt.Code.Type.QR_CODE -> ReceiptDto.CodeDto.TypeDto.QR_CODE
            Receipt.Code.Type.AZTEC_CODE -> ReceiptDto.CodeDto.TypeDto.AZTEC_CODE
            Receipt.Code.Type.DATA_MATRIX -> ReceiptDto.CodeDto.TypeDto.DATA_MATRIX
        }

}
