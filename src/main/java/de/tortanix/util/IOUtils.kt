/*
 * Reads a whole input stream, or writes a byte array to an output stream, on the IO dispatcher and
 * closes the stream afterwards. The public extension wrappers catch IOException, log it at info
 * level and return null or false. The private workers let the exception propagate to them.
 */
package de.tortanix.util

import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IOUtils {
    private val log: LoggerDelegate by logger()

    /**
     * Null means the read failed, while an empty stream gives an empty array rather than null.
     */
    suspend fun InputStream.readBytes(): ByteArray? {
        return try {
            readBytesUnsafe(this)
        } catch (exc: IOException) {
            log.info(exc)
            null
        }
    }

    private suspend fun readBytesUnsafe(stream: InputStream): ByteArray {
        return withContext(Dispatchers.IO) {
            // The stream is copied into a growing buffer until it reaches its end.
            val buffer = ByteArrayOutputStream()
            val read = stream.copyTo(buffer)
            val bytes = buffer.toByteArray()
            log.debug { "Read $read bytes." }
            // Close is reached only after a complete copy, so a stream whose copy throws is left
            // open here.
            stream.close()
            bytes
        }
    }

    suspend fun OutputStream.writeBytes(bytes: ByteArray): Boolean {
        return try {
            writeBytesUnsafe(this, bytes)
            true
        } catch (exc: IOException) {
            log.info(exc)
            false
        }
    }

    private suspend fun writeBytesUnsafe(stream: OutputStream, bytes: ByteArray) {
        withContext(Dispatchers.IO) {
            stream.write(bytes)
            stream.close()
        }
    }

}
