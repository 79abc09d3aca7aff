/*
 * Checks whether any directory listed in the PATH environment variable holds a file named magisk.
 */
package com.sytalor.library.internal

import java.io.File

internal class MagiskPathSearcher {

    private val paths: List<String> = try {
        // If PATH is unset, the !! throws, which is caught and leaves the list empty, so the
        // search returns false.
        System.getenv("PATH")!!.split(":").toMutableList()
    } catch (e: Exception) {
        emptyList()
    }

    fun hasMagiskBinary(): Boolean {
        var file: File? = null
        run paths@{
            // With PATH "/sbin:/system/bin", /sbin/magisk is checked first, and the loop stops at
            // the first file that exists.
            paths.forEach {
                file = File(it, "magisk")
                if (file!!.exists()) {
                    return@paths
                }
            }
            // No directory on PATH holds the binary
            file = null
        }
        return file != null
    }
}
