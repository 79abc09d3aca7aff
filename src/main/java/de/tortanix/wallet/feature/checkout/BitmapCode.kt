/*
 * Renders a barcode described by Config into a Bitmap. create runs the encoding on
 * Dispatchers.Default: the config becomes a BitMatrix, and the BitMatrix becomes a bitmap in the
 * chosen colours. The outcome comes back as a Result and is not thrown.
 */
package de.tortanix.wallet.feature.checkout

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.log.Log
import de.tortanix.ui.view.Size
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapCode {

    suspend fun create(config: Config): Result<Bitmap, Error> {
        // Every exception except cancellation, such as an unsupported format or oversized data, is
        // logged and returned as Error.Failure.
        return try {
            Result.Success(encodeAsBitmap(config))
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation continue; otherwise the broad catch below
            // would swallow it.
            throw e
        } catch (e: Exception) {
            Log.warning(this, e)
            Result.Failure(Error.Failure)
        }
    }

    /**
     * Encoding and the pixel loop are CPU-bound, so they run on the Default dispatcher and not on
     * the caller's thread.
     */
    private suspend fun encodeAsBitmap(config: Config): Bitmap = withContext(Dispatchers.Default) {
        config.toBitMatrix()
            .toBitmap(
                config.foregroundColor,
                config.backgroundColor
            )
    }

    /**
     * size gives the pixel width and height requested from the encoder, and options are passed to
     * it as encoding hints.
     */
    data class Config(
        val data: String,
        val type: BarcodeFormat,
        val size: Size,
        val foregroundColor: Int = android.graphics.Color.BLACK,
        val backgroundColor: Int = android.graphics.Color.WHITE,
        val options: Map<EncodeHintType, Any> = emptyMap()
    )
}
