/*
 * Roots a FileStorage in the app's private files directory, with subDir joined on through
 * assemblePath.
 */
package de.tortanix.io

import android.content.Context

open class InternalStorage(context: Context, subDir: String? = null, md5: Boolean) :
    FileStorage(context, getAbsolutePath(context, subDir), md5) {
    companion object {
        private fun getAbsolutePath(context: Context, subDir: String?): String =
                context.filesDir.absolutePath.assemblePath(subDir)
    }
}
