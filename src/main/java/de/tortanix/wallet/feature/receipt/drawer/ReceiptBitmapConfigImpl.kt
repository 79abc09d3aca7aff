package de.tortanix.wallet.feature.receipt.drawer

data class ReceiptBitmapConfigImpl(
    override val format: TextFormat,
    override val charsPerLine: Int = CHARS_PER_LINE,
    override val marginChars: Int = MARGIN_CHARS,
    override val barcodeHeightLines: Int = BARCODE_HEIGHT_LINES,
    override val barcodeWidthRatio: Float = BARCODE_WIDTH_RATIO,
    override val qrCodeRatio: Float = QR_CODE_RATIO,
) : ReceiptBitmapConfig {

    /**
     * Includes the margin on both sides; the defaults give 48 + 2 * 2 = 52 chars.
     */
    private val totalCharsPerLine: Int = charsPerLine + marginChars * 2

    /**
     * Margin and width are measured and rounded separately, so innerWidth can differ by a pixel
     * from measuring charsPerLine directly.
     */
    override val margin: Int = DrawerUtils.measureTextWidth(
        format.textSize,
        format.typeface,
        marginChars
    )
    override val width: Int = DrawerUtils.measureTextWidth(
        format.textSize,
        format.typeface,
        totalCharsPerLine
    )
    override val innerWidth: Int = width - margin * 2

    companion object {

        /**
         * How many chars per Line (excluding marginChars)
         */
        const val CHARS_PER_LINE = 48

        /**
         * How much marginChars should be left and right (0 for no margin)
         */
        const val MARGIN_CHARS = 2

        /**
         * How many lines should be used for the Barcode element
         */
        const val BARCODE_HEIGHT_LINES = 5

        /**
         * How much percentage of the total (inner) width the barcode should fill.
         * 0.8f is 80%
         */
        const val BARCODE_WIDTH_RATIO = 1f

        /**
         * How much percentage of the available barcode space.
         */
        const val QR_CODE_RATIO = 0.5f

        const val FONT_SIZE = 14f

        const val LINE_HEIGHT = 1.5f
    }
}
