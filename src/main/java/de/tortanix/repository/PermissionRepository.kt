/*
 * Declares which runtime permissions are needed, whether they are granted, and launches a request
 * for them.
 */
package de.tortanix.repository

import androidx.activity.result.ActivityResultLauncher

interface PermissionRepository {

    val permissions: List<String>
    val isGranted: Boolean

    fun requestPermissions(contract: ActivityResultLauncher<Array<String>>) {
        contract.launch(permissions.toTypedArray())
    }

}
