/*
 * Converts receipt DTOs from the API into domain Receipt objects, recursing into their return
 * receipts and turning each text line DTO into one of four line kinds. mapToReceipt hands its
 * lines to mapToLineList, which drops any line that maps to null. mapToLine picks the kind by
 * checking fields in a fixed order, and the private helpers convert formatting, metadata,
 * alignment and code type. The enum mappings are exhaustive `when` expressions, so a new DTO
 * constant stops compilation until it is mapped.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.wallet.data.api.dto.ReceiptDto
import de.tortanix.wallet.domain.model.Receipt

internal object ReceiptDtoMapper {
    fun List<ReceiptDto>.mapToReceiptList(): List<Receipt> =
        map { it.mapToReceipt() }

    /**
     * A null returnReceipts list becomes an empty list. Nested return receipts are mapped
     * recursively, so a return receipt can carry its own returns.
     */
    fun ReceiptDto.mapToReceipt(): Receipt =
        Receipt(
            id = id,
            parentId = parentId,
            transactionId = transactionId,
            date = date,
            lines = textLines.mapToLineList(),
            returnReceipts = returnReceipts?.mapToReceiptList().orEmpty(),
        )

    fun List<ReceiptDto.TextLineDto>.mapToLineList(): List<Receipt.Line> =
        mapNotNull { it.mapToLine() }

    /**
     * Order matters. A DTO with both text and code becomes a TextLine and its code is ignored. An
     * image with both data and url becomes ImageData.
     */
    fun ReceiptDto.TextLineDto.mapToLine(): Receipt.Line? =
        when {
            text != null -> mapToTextLine()
            // Once code is non-null this branch is taken even if mapToCode then returns null for
            // missing data or type. Such a line is dropped and never falls through to the image
            // branches.
            code != null -> mapToCode()
            image?.data != null -> mapToImageData()
            image?.url != null -> mapToImageUrl()
            else -> null
        }

    /**
     * Returns null when text is absent, a case mapToLine has already ruled out before calling
     * this.
     */
    private fun ReceiptDto.TextLineDto.mapToTextLine(): Receipt.TextLine? {
        val text = this.text ?: return null
        return Receipt.TextLine(
            text = text,
            metaData = metaData?.mapToMeta(),
            format = format?.mapToFormat(),
        )
    }

    private fun ReceiptDto.TextLineDto.mapToImageData(): Receipt.ImageData? {
        val image = this.image ?: return null
        val data = image.data ?: return null
        return Receipt.ImageData(
            data = data,
            width = image.width,
            height = image.height,
            format = format?.mapToFormat(),
        )
    }

    private fun ReceiptDto.TextLineDto.mapToImageUrl(): Receipt.ImageUrl? {
        val image = this.image ?: return null
        val url = image.url ?: return null
        return Receipt.ImageUrl(
            url = url,
            width = image.width,
            height = image.height,
            format = format?.mapToFormat(),
        )
    }

    /**
     * Both data and type must be present or the line is dropped. Height is optional and passed
     * through as is.
     */
    private fun ReceiptDto.TextLineDto.mapToCode(): Receipt.Code? {
        val code = this.code ?: return null
        val data = code.data ?: return null
        val type = code.type ?: return null
        return Receipt.Code(
            data = data,
            type = type.mapToCodeType(),
            height = code.height,
            format = format?.mapToFormat(),
        )
    }

    private fun ReceiptDto.MetaDataDto.mapToMeta(): Receipt.MetaData =
        Receipt.MetaData(
            name = name,
            currency = currency,
            price = price,
            itemCount = itemCount,
            returnCount = returnCount,
        )

    /**
     * Alignment is converted directly, but a missing format block on the line yields a null format
     * on the domain line.
     */
    private fun ReceiptDto.FormatDto.mapToFormat(): Receipt.Format =
        Receipt.Format(
            isBold = isBold,
            alignment = alignment.mapToAlignment(),
        )

    private fun ReceiptDto.FormatDto.AlignmentDto.mapToAlignment(): Receipt.Format.Alignment =
        when (this) {
            ReceiptDto.FormatDto.AlignmentDto.LEFT -> Receipt.Format.Alignment.LEFT
            ReceiptDto.FormatDto.AlignmentDto.CENTER -> Receipt.Format.Alignment.CENTER
            ReceiptDto.FormatDto.AlignmentDto.RIGHT -> Receipt.Format.Alignment.RIGHT
        }

    private fun ReceiptDto.CodeDto.TypeDto.mapToCodeType(): Receipt.Code.Type =
        when (this) {
            ReceiptDto.CodeDto.TypeDto.CODE_128 -> Receipt.Code.Type.CODE_128
            ReceiptDto.CodeDto.TypeDto.GTIN_8 -> Receipt.Code.Type.GTIN_8
            ReceiptDto.CodeDto.TypeDto.GTIN_13 -> Receipt.Code.Type.GTIN_13
            ReceiptDto.CodeDto.TypeDto.UPC_A -> Receipt.Code.Type.UPC_A
            ReceiptDto.CodeDto.TypeDto.UPC_E -> Receipt.Code.Type.UPC_E
            ReceiptDto.CodeDto.TypeDto.CODE_39 -> Receipt.Code.Type.CODE_39
            ReceiptDto.CodeDto.TypeDto.CODE_93 -> Receipt.Code.Type.CODE_93
            ReceiptDto.CodeDto.TypeDto.ITF -> Receipt.Code.Type.ITF
            ReceiptDto.CodeDto.TypeDto.CODABAR -> Receipt.Code.Type.CODABAR
            ReceiptDto.CodeDto.TypeDto.PDF417 -> Receipt.Code.Type.PDF417
            ReceiptDto.CodeDto.TypeDto.DATA_MATRIX -> Receipt.Code.Type.DATA_MATRIX
            ReceiptDto.CodeDto.TypeDto.AZTEC_CODE -> Receipt.Code.Type.AZTEC_CODE
            ReceiptDto.CodeDto.TypeDto.QR_CODE -> Receipt.Code.Type.QR_CODE
        }
}
