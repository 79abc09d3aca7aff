/*
 * Kotlin wrapper around a native session. Each public call runs a native function through
 * handleResult, which turns the returned code into a ProfilerException. Construction itself calls
 * doInit, so a failed init throws from the constructor. destroy clears self afterwards.
 */
package com.sytalor.library.internal

import android.content.Context
import android.util.Log
import com.sytalor.library.Listener
import com.sytalor.library.ProfilerException
import com.sytalor.library.ProfilerUnsatisfiedLinkException

internal class Session(
    merchantNumber: Int,
    applicationContext: Context,
    private val internalOptions: ProfilerOptionsInternal
) {

    // Handle of the native session; cleared on destroy.
    var self: ULong = 0UL

    /**
     * 0 means success. Codes 1, 2 and 3 become a ProfilerException with no cause, with an
     * IllegalArgumentException cause, or with an IllegalStateException cause. Any other code
     * becomes one with no cause, so 7 logs "Unknown error code: 7".
     */
    private fun handleResult(action: () -> Int) {
        try {
            when (val errorCode = action()) {
                0 -> return // Success
                1 -> {
                    Log.e("Session", "Internal error occurred, test")
                    throw ProfilerException(null as Throwable?)
                }
                2 -> {
                    Log.e("Session", "Invalid argument provided")
                    throw ProfilerException(IllegalArgumentException())
                }
                3 -> {
                    Log.e("Session", "Invalid call in current state")
                    throw ProfilerException(IllegalStateException())
                }

                else -> {
                    Log.e("Session", "Unknown error code: $errorCode")
                    throw ProfilerException()
                }
            }
        } catch (e: UnsatisfiedLinkError) {
            // A native method that cannot be linked shows up here and is wrapped in its own
            // exception type.
            throw ProfilerUnsatisfiedLinkException(e)
        } catch (e: ProfilerException) {
            // The exceptions thrown above are rethrown unchanged instead of reaching the generic
            // branch, which would wrap them again.
            throw e
        } catch (e: Exception) {
            Log.e("Session", "Unexpected error: ${e.message}")
            throw ProfilerException(e)
        }
    }

    /**
     * The constructor throws unless the native init returns 0.
     */
    init {
        handleResult {
            doInit(
                merchantNumber,
                applicationContext
            )
        }
    }

    private external fun doInit(merchantNumber: Int, context: Context): Int

    private external fun doSetListener(listener: Listener): Int

    private external fun doUnsetListener(): Int

    private external fun doBegin(internalProfilerOptions: ProfilerOptionsInternal): Int

    private external fun doCancel(): Int

    private external fun doFinish(): Int

    private external fun doDestroy(): Int

    @Throws(ProfilerException::class)
    fun setListener(listener: Listener) {
        handleResult { doSetListener(listener) }
    }

    @Throws(ProfilerException::class)
    fun unsetListener() {
        handleResult { doUnsetListener() }
    }

    @Throws(ProfilerException::class)
    fun begin() {
        handleResult { doBegin(internalOptions) }
    }

    @Throws(ProfilerException::class)
    fun cancel() {
        handleResult { doCancel() }
    }

    @Throws(ProfilerException::class)
    fun finish() {
        handleResult { doFinish() }
    }

    @Throws(ProfilerException::class)
    fun destroy() {
        handleResult { doDestroy() }
        // Reached only if doDestroy returns 0; on an error self keeps its handle.
        self = 0UL
    }

}
