/*
 * Builds one protobuf report of Magisk and KernelSU indicators from three sources. Java-side
 * probes and native probes run in the calling process, and a checks set comes from
 * MagiskCheckService through a separate service. Setup must run before RunImpl for that service
 * result to be included, because otherwise service is null and only the same-process checks are
 * reported. RunImpl and Interrupt both end by cancelling the service job and closing its channel.
 */
package com.sytalor.library.internal.tasks.late

import com.sytalor.library.internal.InterruptibleTask
import com.sytalor.library.internal.MagiskPathSearcher
import com.sytalor.library.internal.ProtoSafeExecutor
import com.sytalor.library.internal.magisk.MagiskNativeChecks
import com.sytalor.library.internal.magisk.RootDetector
import com.sytalor.library.internal.magisk.nativeTracerPid
import com.google.protobuf.MessageLiteOrBuilder
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.runBlocking
import nth.protobuf.android.`MagiskTaskOuterClass$MagiskChecks`
import nth.protobuf.android.`MagiskTaskOuterClass$MagiskChecksSet`
import nth.protobuf.android.`MagiskTaskOuterClass$MagiskTask`

internal class MagiskTask : InterruptibleTask() {
    /**
     * Null until Setup is called.
     */
    private var service: MagiskCheckService? = null

    private fun performJavaChecks(): `MagiskTaskOuterClass$MagiskChecks`.MagiskChecksBuilder =
        `MagiskTaskOuterClass$MagiskChecks`.newBuilder()
            .setMagiskCommandFound(ProtoSafeExecutor.ExecuteSafeBoolean {
                RootDetector.magiskMarkers
                MagiskPathSearcher().hasMagiskBinary()
            })
            .setMagiskCommandFoundUsingWhich(ProtoSafeExecutor.ExecuteSafeBoolean {
                RootDetector.magiskMarkers
                RootDetector.rootProbe.isMagiskInstalled()
            })
            .setMagiskInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean {
                RootDetector.magiskMarkers
                RootDetector.rootProbe.hasMagiskMount()
            })
            .setTracerPid(ProtoSafeExecutor.ExecuteSafeInteger {
                RootDetector.magiskMarkers
                RootDetector.rootProbe.getTracerPid()
            })
            .setKsuInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean {
                RootDetector.magiskMarkers
                RootDetector.rootProbe.hasKsuMount()
            })

    private fun performNativeChecks(): `MagiskTaskOuterClass$MagiskChecks`.MagiskChecksBuilder =
        `MagiskTaskOuterClass$MagiskChecks`.newBuilder()
            .setMagiskCommandFound(ProtoSafeExecutor.ExecuteSafeBoolean {
                MagiskNativeChecks.nativeMagiskCommandFound()
            })
            .setMagiskCommandFoundUsingWhich(ProtoSafeExecutor.ExecuteSafeBoolean {
                MagiskNativeChecks.nativeMagiskCommandFoundUsingWhich()
            })
            .setMagiskInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean {
                MagiskNativeChecks.nativeMagiskInMounts()
            })
            .setTracerPid(ProtoSafeExecutor.ExecuteSafeInteger {
                try {
                    nativeTracerPid()
                } catch (_: Exception) {
                    0
                }
            })
            .setKsuInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean {
                MagiskNativeChecks.nativeKsuInMounts()
            })

    override fun Interrupt() {
        // Blocks the interrupting thread until the service job is cancelled and joined. Closing
        // the channel also wakes a RunImpl that is waiting in receiveChecks, which then leaves the
        // isolated result unset.
        runBlocking {
            service?.cancelAndClose()
        }
    }

    @Throws(InterruptedException::class)
    override fun RunImpl(): MessageLiteOrBuilder {
        // The same-process checks run while the service job started in Setup binds in the
        // background, so the wait below overlaps with them.
        return runBlocking {
            val task = `MagiskTaskOuterClass$MagiskTask`.newBuilder()
            val check = `MagiskTaskOuterClass$MagiskChecksSet`.newBuilder()
                .setJavaChecks(performJavaChecks())
                .setNativeChecks(performNativeChecks())
            task.setSameProcess(check)


            // Results from the separate checker service, if it delivered any
            try {
                // Waits until the service sends its set or closes the channel, which happens on
                // bind failure, timeout, error or Interrupt. The closed case is caught and leaves
                // isolatedProcess unset.
                service?.receiveChecks()?.let { task.setIsolatedProcess(it) }
            } catch (_: ClosedReceiveChannelException) {
            }


            // If the service job is still running, this waits for it to end, so its unbind and
            // stopService have run before the report is returned.
            service?.cancelAndClose()

            task.build()
        }
    }

    override fun SerializeToProtoBinaryStream(task: MessageLiteOrBuilder?): ByteArray {
        // Expects the object built by RunImpl, and any other type fails the cast with
        // ClassCastException.
        return (task as `MagiskTaskOuterClass$MagiskTask`).toByteArray()
    }

    fun Setup() {
        // Starts the service job at once, so binding goes on while the caller proceeds to RunImpl.
        service = MagiskCheckService().also { it.start() }
    }
}
