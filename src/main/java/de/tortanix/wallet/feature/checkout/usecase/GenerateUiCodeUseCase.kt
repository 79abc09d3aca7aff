/*
 * Renders a barcode config to a bitmap as a flow of outcomes: first a progress outcome with no
 * value, then one success or failure mapped from the result of BitmapCode.create.
 */
package de.tortanix.wallet.feature.checkout.usecase

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat

import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Result
import de.tortanix.usecase.ObservableOutcomeFlowUseCase
import de.tortanix.wallet.feature.checkout.BarcodeUtils
import de.tortanix.wallet.feature.checkout.BitmapCode

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GenerateUiCodeUseCase @Inject constructor(): ObservableOutcomeFlowUseCase<BitmapCode.Config, Bitmap>() {
    override suspend fun doWork(params: BitmapCode.Config): Flow<Outcome<Bitmap, Error>> = flow {
        emit(Outcome.Progress(null))
        // The config passes through the workaround first: any format BarcodeUtils does not call 2D
        // becomes CODE_128 at double width, so width 300 turns into 600.
        when (val result = BitmapCode.create(params.apply1DimensionalCodeWorkaround())) {
            is Result.Success -> Outcome.Success(result.value)
            is Result.Failure -> Outcome.Failure(result.error)
        }.also { emit(it as Outcome<Bitmap, Error>) }
    }

    /**
     * This fixes width of 1D codes.
     */
    @Deprecated("This fixes width of 1D codes.")
    private fun BitmapCode.Config.apply1DimensionalCodeWorkaround(): BitmapCode.Config = if (with(BarcodeUtils) { type.is2D() }) this else copy(
            type = BarcodeFormat.CODE_128,
            size = size.copy(width = size.width * 2)
        )
}
