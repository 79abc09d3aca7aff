package de.tortanix.wallet.feature.receipt.drawer

/**
 * All pixel values come from measuring text in format; innerWidth must equal width minus margin on
 * both sides.
 */
interface ReceiptBitmapConfig {

    /**
     * Supplies the text size and typeface used to measure margin and width.
     */
    val format: TextFormat

    /**
     * How many chars per Line (excluding marginChars)
     */
    val charsPerLine: Int

    /**
     * How much marginChars should be left and right (0 for no margin)
     */
    val marginChars: Int

    /**
     * How many lines should be used for the Barcode element
     */
    val barcodeHeightLines: Int

    /**
     * How much percentage of the total (inner) width the barcode should fill.
     * 0.8f is 80%
     */
    val barcodeWidthRatio: Float

    /**
     * How much percentage of the available barcode space.
     */
    val qrCodeRatio: Float

    /**
     * marginChars in pixels (not chars).
     */
    val margin : Int

    /**
     * full-width of the receipt
     */
    val width: Int

    /**
     * The inner content width. (receipt width - 2 * margin)
     */
    val innerWidth : Int
}
