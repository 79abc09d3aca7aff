/*
 * Turns receipt lines into drawer items for rendering a receipt bitmap. Text lines get a merged
 * text format, and codes are drawn as sized barcode bitmaps that fall back to plain text if
 * drawing fails. Images from a URL or Base64 data are decoded and scaled to the receipt's inner
 * width. Sizes, ratios and the base text format all come from the passed ReceiptBitmapConfig.
 */
package de.tortanix.wallet.feature.receipt.drawer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64

import com.google.zxing.BarcodeFormat

import de.tortanix.data.Result
import de.tortanix.ui.image.getImageProvider
import de.tortanix.ui.view.Size
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.feature.checkout.BitmapCode

import kotlin.math.roundToInt

/**
 * Returns null for any line kind other than these four, and when an image cannot be loaded or
 * decoded.
 */
suspend fun Receipt.Line.toDrawerItem(
    context: Context,
    config: ReceiptBitmapConfig,
): DrawerItem? = when (this) {
    is Receipt.TextLine -> toDrawerItem(config)
    is Receipt.Code -> toDrawerItem(config)
    is Receipt.ImageUrl -> toDrawerItem(context, config)
    is Receipt.ImageData -> toDrawerItem(config)
    else -> null
}

private fun Receipt.TextLine.toDrawerItem(
    config: ReceiptBitmapConfig,
): DrawerItem {
    // The config's base format is kept, and only alignment and bold come from the line's own
    // format.
    val format = config.format.apply(format)
    return DrawerTextLine(text).apply {
        align = format.align
        typeface = format.typeface
        bold = format.isBold
        underlined = format.isUnderlined
        stroked = format.isStroked
        textSize = format.textSize
        lineHeight = format.lineHeight
        textColor = format.textColor
        // Background is cleared explicitly, so only a returned item's tint colours the line.
        foregroundColor = metaData?.toForegroundColor()
        backgroundColor = null
    }
}

// Lines with returned items are tinted in translucent red.
private fun Receipt.MetaData.toForegroundColor(): Int? = when {
    (returnCount ?: 0) > 0 -> Color.argb(80, 255, 0, 0)
    else -> null
}

private suspend fun Receipt.Code.toDrawerItem(
    config: ReceiptBitmapConfig,
): DrawerItem? {
    val innerWidth = config.innerWidth

    // QR, Data Matrix and Aztec codes are square, for example innerWidth 400 × qrCodeRatio 0.5 =
    // 200×200. Other codes span barcodeWidthRatio of the width and are textSize ×
    // barcodeHeightLines tall. An explicit height overrides the computed side or height.
    val (wantedWidth, wantedHeight) = if (is2Dimensional) {
        val wantedSize = height?.toFloat() ?: (innerWidth * config.qrCodeRatio)
        wantedSize to wantedSize
    } else {
        val wantedWidth = innerWidth * config.barcodeWidthRatio
        val wantedHeight = height?.toFloat() ?: (config.format.textSize * config.barcodeHeightLines)
        wantedWidth to wantedHeight
    }

    return when (val result = createBitmap(Size(wantedWidth.roundToInt(), wantedHeight.roundToInt()))) {
        is Result.Success -> DrawerImage(result.value).apply {
            // Codes default to centred when the line has no alignment.
            align = format?.alignment?.let { toAlign(it) } ?: Paint.Align.CENTER
        }
        // Fall back to printing the code's data as text
        is Result.Failure -> toTextLine().toDrawerItem(config)
    }
}

/**
 * The code's data becomes the text and its format is kept, so the fallback uses the same alignment
 * and bold.
 */
private fun Receipt.Code.toTextLine() = Receipt.TextLine(
    data,
    null,
    format,
)

/**
 * A URL that fails to load yields null, so the line is skipped.
 */
private suspend fun Receipt.ImageUrl.toDrawerItem(
    context: Context,
    config: ReceiptBitmapConfig,
): DrawerItem? = context.getImageProvider()
    .loadBitmap(url)
    ?.toDrawerItem(config)

/**
 * Invalid Base64 throws from decode. Empty bytes, or bytes BitmapFactory cannot decode, yield
 * null.
 */
private fun Receipt.ImageData.toDrawerItem(
    config: ReceiptBitmapConfig,
): DrawerItem? = Base64.decode(data, Base64.NO_WRAP)
    ?.takeUnless { it.isEmpty() }
    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    ?.toDrawerItem(config)

/**
 * Scales to innerWidth and keeps the aspect ratio, truncating the height. For example, 200×100 at
 * innerWidth 400 becomes 400×200.
 */
private fun Bitmap.toDrawerItem(
    config: ReceiptBitmapConfig,
): DrawerItem = DrawerImage(
    Bitmap.createScaledBitmap(
        this,
        config.innerWidth,
        ((height.toFloat() / width) * config.innerWidth)
            .toInt(),
        true,
    ),
).apply {
    align = Paint.Align.CENTER
}

private fun TextFormat.apply(
    format: Receipt.Format?,
) = format?.let {
    // Bold always follows the line's format, even when false. A null alignment keeps the base
    // alignment.
    copy(
        align = it.alignment?.let { alignment -> toAlign(alignment) } ?: align,
        isBold = it.isBold,
    )
} ?: this

private fun toAlign(alignment: Receipt.Format.Alignment) = when (alignment) {
    Receipt.Format.Alignment.LEFT -> Paint.Align.LEFT
    Receipt.Format.Alignment.CENTER -> Paint.Align.CENTER
    Receipt.Format.Alignment.RIGHT -> Paint.Align.RIGHT
}

/**
 * PDF417 counts as one-dimensional here, so it gets barcode rather than square sizing.
 */
val Receipt.Code.is2Dimensional: Boolean
    get() = when (type) {
        Receipt.Code.Type.QR_CODE,
        Receipt.Code.Type.DATA_MATRIX,
        Receipt.Code.Type.AZTEC_CODE,
        -> true
        else -> false
    }

suspend fun Receipt.Code.createBitmap(size: Size) = BitmapCode.create(
    BitmapCode.Config(
        data,
        type.toBarcodeFormat(),
        size,
    ),
)

/**
 * Has no else branch, so every new code type needs a ZXing mapping here. GTIN types map to EAN
 * formats.
 */
private fun Receipt.Code.Type.toBarcodeFormat(): BarcodeFormat = when (this) {
    Receipt.Code.Type.QR_CODE -> BarcodeFormat.QR_CODE
    Receipt.Code.Type.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
    Receipt.Code.Type.AZTEC_CODE -> BarcodeFormat.AZTEC
    Receipt.Code.Type.CODE_128 -> BarcodeFormat.CODE_128
    Receipt.Code.Type.GTIN_8 -> BarcodeFormat.EAN_8
    Receipt.Code.Type.GTIN_13 -> BarcodeFormat.EAN_13
    Receipt.Code.Type.UPC_A -> BarcodeFormat.UPC_A
    Receipt.Code.Type.UPC_E -> BarcodeFormat.UPC_E
    Receipt.Code.Type.CODE_39 -> BarcodeFormat.CODE_39
    Receipt.Code.Type.CODE_93 -> BarcodeFormat.CODE_93
    Receipt.Code.Type.ITF -> BarcodeFormat.ITF
    Receipt.Code.Type.CODABAR -> BarcodeFormat.CODABAR
    Receipt.Code.Type.PDF417 -> BarcodeFormat.PDF_417
}
