/*
 * ServiceConnection that collects the checks from the bound service into a proto set. When the
 * service connects, it wraps the binder, then fills a Java group and a native group in runChecks.
 * It then swaps in the new builder and releases the latch. awaitChecksSet blocks until that point
 * and then returns the builder. Each service call sits in its own try block, so one failure leaves
 * only its own field unset.
 */
package com.sytalor.library.internal

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.sytalor.library.IConfigurationCheckerService
import com.sytalor.library.internal.loggers.Logger
import nth.protobuf.android.`MagiskTaskOuterClass$MagiskChecks` as MagiskChecks
import nth.protobuf.android.`MagiskTaskOuterClass$MagiskChecksSet` as MagiskChecksSet
import java.util.concurrent.CountDownLatch

internal class ConfigurationCheckerConnection : ServiceConnection {
    @Volatile
    private var checksSet: MagiskChecksSet.MagiskChecksSetBuilder = MagiskChecksSet.newBuilder()
    /**
     * Stays null until onServiceConnected, and each query helper returns null without calling the
     * service while it is null.
     */
    private var checker: IConfigurationCheckerService? = null
    /**
     * Count of 1, so it is released once, and every later await returns at once.
     */
    private var connectedLatch: CountDownLatch = CountDownLatch(1)

    companion object {

        // These helpers link service methods to proto fields. The first four feed the Java group;
        // the native-prefixed four feed the native group, for example queryNativeTracerPid reads
        // getConfigVersion.
        fun queryMagiskCmd(connection: ConfigurationCheckerConnection): Boolean? {
            return connection.checker?.isHookDetected()
        }

        fun queryMagiskCmdWhich(connection: ConfigurationCheckerConnection): Boolean? {
            return connection.checker?.isMagiskPresent()
        }

        fun queryMagiskMounts(connection: ConfigurationCheckerConnection): Boolean? {
            return connection.checker?.isMagiskHidden()
        }

        fun queryTracerPid(connection: ConfigurationCheckerConnection): Int? {
            return connection.checker?.getSecurityLevel()
        }

        fun queryNativeMagiskCmd(connection: ConfigurationCheckerConnection): Boolean? {
            return connection.checker?.isRootDetected()
        }

        fun queryNativeMagiskCmdWhich(connection: ConfigurationCheckerConnection): Boolean? {
            return connection.checker?.isSystemModified()
        }

        fun queryNativeMagiskMounts(connection: ConfigurationCheckerConnection): Boolean? {
            return connection.checker?.isDeviceTampered()
        }

        fun queryNativeTracerPid(connection: ConfigurationCheckerConnection): Int? {
            return connection.checker?.getConfigVersion()
        }
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        // asInterface turns the raw binder into the typed proxy that the query helpers call.
        this.checker = IConfigurationCheckerService.Stub.asInterface(service)
        try {
            this.runChecks()
            // Released only after runChecks returns, so a woken awaitChecksSet sees the filled
            // builder.
            connectedLatch.countDown()
        } catch (e: Exception) {
            Logger.log("ConfigurationChecker", "onServiceConnected", e)
        }
    }

    /**
     * Only logs; checker and the collected checks stay as they were.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Logger.log("ConfigurationCheckerConnection", "onServiceDisconnected", "Service disconnected unexpectedly")
    }

    override fun onBindingDied(name: ComponentName?) {
        Logger.log("ConfigurationCheckerConnection", "onBindingDied", "Service binding died unexpectedly")
    }

    /**
     * Blocks until the connection callback has run the checks. Calling it on the thread that
     * delivers onServiceConnected would stop that callback from running, so it would never return.
     */
    fun awaitChecksSet(): MagiskChecksSet.MagiskChecksSetBuilder {
        connectedLatch.await()
        return checksSet
    }

    private fun runChecks() {
        val checksSet = MagiskChecksSet.newBuilder()

        try {
            val javaChecks = MagiskChecks.newBuilder()

            // A failure here is logged and leaves only magiskCommandFound unset; the other fields
            // are still tried.
            try {
                javaChecks.setMagiskCommandFound(
                    ProtoSafeExecutor.ExecuteSafeBoolean { queryMagiskCmd(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "javaChecks-magiskCmd", e)
            }

            try {
                javaChecks.setMagiskCommandFoundUsingWhich(
                    ProtoSafeExecutor.ExecuteSafeBoolean { queryMagiskCmdWhich(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "javaChecks-magiskCmdWhich", e)
            }

            try {
                javaChecks.setMagiskInMountsFound(
                    ProtoSafeExecutor.ExecuteSafeBoolean { queryMagiskMounts(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "javaChecks-magiskMounts", e)
            }

            try {
                javaChecks.setTracerPid(
                    ProtoSafeExecutor.ExecuteSafeInteger { queryTracerPid(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "javaChecks-tracerPid", e)
            }

            // Attached after all four attempts, so a group with some fields missing is still
            // included.
            checksSet.setJavaChecks(javaChecks)
        } catch (e: Exception) {
            Logger.log("ConfigurationChecker", "javaChecks-build", e)
        }

        try {
            val nativeChecks = MagiskChecks.newBuilder()

            try {
                nativeChecks.setMagiskCommandFound(
                    ProtoSafeExecutor.ExecuteSafeBoolean { queryNativeMagiskCmd(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "nativeChecks-magiskCmd", e)
            }

            try {
                nativeChecks.setMagiskCommandFoundUsingWhich(
                    ProtoSafeExecutor.ExecuteSafeBoolean { queryNativeMagiskCmdWhich(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "nativeChecks-magiskCmdWhich", e)
            }

            try {
                nativeChecks.setMagiskInMountsFound(
                    ProtoSafeExecutor.ExecuteSafeBoolean { queryNativeMagiskMounts(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "nativeChecks-magiskMounts", e)
            }

            try {
                nativeChecks.setTracerPid(
                    ProtoSafeExecutor.ExecuteSafeInteger { queryNativeTracerPid(this) })
            } catch (e: Exception) {
                Logger.log("ConfigurationChecker", "nativeChecks-tracerPid", e)
            }

            checksSet.setNativeChecks(nativeChecks)
        } catch (e: Exception) {
            Logger.log("ConfigurationChecker", "nativeChecks-build", e)
        }

        // Swapped in only now, so no reader ever sees a half-built set.
        this.checksSet = checksSet
    }
}
