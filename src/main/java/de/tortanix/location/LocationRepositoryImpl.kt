/*
 * Reads the device location from the fused location provider, but only when every listed location
 * permission is granted; otherwise both queries return null without calling the provider. The
 * permission list is built once, on first access, and reused by every isGranted check. isGranted
 * asks the system again on each query, so a permission granted or revoked at runtime takes effect
 * on the next call.
 */
package de.tortanix.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.Location
import android.os.Build
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.qualifiers.ApplicationContext
import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger
import de.tortanix.repository.LocationRepository
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : LocationRepository {

    private val log: LoggerDelegate
            by logger()

    override val permissions: List<String>
            by lazy {
                log.verbose { "Initiate location permissions." }
                val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                } else {
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                }
                log.debug { "Location permissions=$permissions" }
                permissions
            }

    override suspend fun getLastKnownLocation(): Location? =
        if (isGranted) getLastLocation() else null

    override suspend fun getCurrentLocation(): Location? =
        if (isGranted) getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY) else null

    override val isGranted: Boolean get() {
        log.verbose { "Check permissions." }
        // all stops at the first denied permission, so the permissions after it are neither
        // checked nor logged.
        return permissions.all { permission ->
            log.debug { "Check if permission '$permission' is granted." }
            // Any result other than PERMISSION_DENIED counts as granted.
            if (ActivityCompat.checkSelfPermission(context, permission) == PERMISSION_DENIED) {
                log.debug { "Permission '$permission' is denied." }
                false
            } else {
                log.debug { "Permission '$permission' is granted." }
                true
            }
        }
    }

    /**
     * With a null cancellation token the request can't be cancelled. await suspends until the task
     * finishes and rethrows its failure, and the location itself may be null.
     */
    private suspend fun getCurrentLocation(priority: Int) =
        LocationServices.getFusedLocationProviderClient(context).getCurrentLocation(priority, null)
            .await()

    /**
     * Yields null when the provider has no cached location.
     */
    private suspend fun getLastLocation() =
        LocationServices.getFusedLocationProviderClient(context).lastLocation.await()
}
