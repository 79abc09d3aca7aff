/*
 * Turns the repository's stream of receipt outcomes into a stream of receipts rendered as bitmaps.
 * On each success, the receipt lines become drawer items under one text configuration,
 * ReceiptDrawer draws them, and the result is wrapped with toBitmapReceipt. A failure passes its
 * error through unchanged, and progress is re-emitted with null data. transformLatest cancels any
 * render still running when a newer outcome arrives, so only the latest receipt state is emitted.
 */
package de.tortanix.wallet.feature.receipt.usecase

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.RequestById
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.domain.repository.ReceiptsRepository
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.receipt.drawer.ReceiptBitmapConfig
import de.tortanix.wallet.feature.receipt.drawer.ReceiptBitmapConfigImpl
import de.tortanix.wallet.feature.receipt.drawer.ReceiptDrawer
import de.tortanix.wallet.feature.receipt.drawer.TextFormat
import de.tortanix.wallet.feature.receipt.drawer.toDrawerItem
import de.tortanix.wallet.feature.receipt.model.BitmapReceipt
import de.tortanix.wallet.feature.receipt.model.toBitmapReceipt
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class GetReceiptDetailByIdUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val receiptsRepository: ReceiptsRepository,
) : ObservableOutcomeFlowUseCase<RequestById, BitmapReceipt>() {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun doWork(params: RequestById): Flow<Outcome<BitmapReceipt, Error>> =
        receiptsRepository.getById(params).transformLatest {
            when (it) {
                is Outcome.Success -> {
                    val receipt: Receipt = it.data
                    // The config is rebuilt on every success, so it reflects the context's current
                    // display density and font.
                    val receiptBitmapConfig = getReceiptBitmapConfig(context)
                    // mapNotNull leaves out every line whose toDrawerItem returns null, so such
                    // lines take no space in the bitmap.
                    val drawnReceiptItems = receipt.lines.mapNotNull { line ->
                        line.toDrawerItem(
                            context,
                            receiptBitmapConfig
                        )
                    }

                    // The drawer gets the same config the items were built with, so item
                    // measurements and drawing settings agree.
                    ReceiptDrawer(
                        items = drawnReceiptItems,
                        config = receiptBitmapConfig
                    ).draw().let {
                        emit(Outcome.Success(receipt.toBitmapReceipt(it)))

                    }
                }

                is Outcome.Failure -> emit(Outcome.Failure(it.error))
                is Outcome.Progress -> emit(Outcome.Progress(null))
            }

        }


    private fun getReceiptBitmapConfig(context: Context): ReceiptBitmapConfig =
        ReceiptBitmapConfigImpl(
            format = getTextFormat(context),
        )

    private fun getTextFormat(context: Context): TextFormat {
        // Text size is 14 scaled by display density; at density 2.0 this gives 28 pixels. If
        // getFont returns null, the typeface falls back to MONOSPACE.
        val textFormat = TextFormat(
            textSize = 14f * context.resources.displayMetrics.density,
            align = Paint.Align.CENTER,
            lineHeight = 1.5f,
            textColor = Color.BLACK,
            backgroundColor = Color.WHITE,
            foregroundColor = null,
            isUnderlined = false,
            isBold = false,
            isStroked = false,
            typeface = ResourcesCompat.getFont(context, R.font.bit_matrix_a1) ?: Typeface.MONOSPACE,
        )
        return textFormat
    }
}
