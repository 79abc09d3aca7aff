/*
 * Roots a FileStorage in the application's data directory, with subDir joined on through
 * assemblePath; md5 defaults to false here.
 */
package de.tortanix.io

import android.content.Context

open class AppFolder(context: Context, subDir: String? = null, md5: Boolean = false) :
    FileStorage(context, getAbsolutePath(context, subDir), md5) {
    companion object {
        private fun getAbsolutePath(context: Context, subDir: String?): String =
                context.applicationInfo.dataDir.assemblePath(subDir)
    }
}
