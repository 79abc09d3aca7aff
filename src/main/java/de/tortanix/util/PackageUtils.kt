/*
 * Reads this app's version name and code from the package manager's info for its own package. Any
 * failure in that lookup is logged as a warning and becomes an empty name or a version code of -1.
 */
package de.tortanix.util

import android.content.Context
import android.content.pm.PackageInfo
import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger

object PackageUtils {
    private val log: LoggerDelegate by logger()

    private fun Context.getPackageInfo(): PackageInfo? = try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (exc: Throwable) {
        log.warning(exc)
        null
    }

    @Deprecated(
        message = "Use repository with BuildConfig.VERSION_NAME instead."
    )
    fun Context.getManifestVersionName() = getPackageInfo()?.versionName.orEmpty()

    @Suppress("DEPRECATION")
    @Deprecated(
        message = "Use repository with BuildConfig.VERSION_CODE instead."
    )
    fun Context.getManifestVersionCode() = getPackageInfo()?.versionCode ?: -1
}
