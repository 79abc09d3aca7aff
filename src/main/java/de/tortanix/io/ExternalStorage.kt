/*
 * Roots a FileStorage in the shared external storage directory plus subDir; the path helper
 * suppresses the deprecation warning of the platform call.
 */
package de.tortanix.io

import android.content.Context
import android.os.Environment

open class ExternalStorage(context: Context, subDir: String? = null, md5: Boolean) :
    FileStorage(context, getAbsolutePath(subDir), md5) {
    companion object {
        @Suppress("DEPRECATION")
        private fun getAbsolutePath(subDir: String?): String =
                Environment.getExternalStorageDirectory().absolutePath.assemblePath(subDir)
    }
}
