package com.sytalor.library.internal.magisk

import java.io.File

/**
 * Java-side probes for Magisk and KernelSU: binaries in the usual directories, their mounts in
 * this process's mount table, and a tracer attached to this process.
 */
object RootDetector {
    /**
     * Directories where a root manager installs its binaries.
     */
    @JvmField
    val values: List<String> = listOf("/sbin", "/system/bin", "/system/xbin", "/system/sbin", "/vendor/bin", "/data/local/bin", "/data/local/xbin", "/debug_ramdisk")

    /**
     * Names that Magisk leaves in paths and mount entries.
     */
    val magiskMarkers: List<String> = listOf("magisk", "/data/adb/modules", "core/mirror", "core/img")

    @JvmField
    val rootProbe = RootProbe

    object RootProbe {
        @JvmStatic
        fun isMagiskInstalled(): Boolean = values.any { File(it, "magisk").exists() }

        @JvmStatic
        fun hasMagiskMount(): Boolean = mounts().any { line -> magiskMarkers.any { line.contains(it) } }

        @JvmStatic
        fun hasKsuMount(): Boolean = mounts().any { it.contains("KSU") || it.contains("/data/adb/ksu") }

        /**
         * The TracerPid line of /proc/self/status: the pid of a debugger attached to this
         * process, 0 when none is.
         */
        @JvmStatic
        fun getTracerPid(): Int = File("/proc/self/status").readLines()
            .firstOrNull { it.startsWith("TracerPid:") }
            ?.substringAfter(':')?.trim()?.toInt() ?: 0

        private fun mounts(): List<String> = File("/proc/self/mounts").let { if (it.canRead()) it.readLines() else emptyList() }
    }
}
