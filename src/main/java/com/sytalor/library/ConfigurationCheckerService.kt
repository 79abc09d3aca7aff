/*
 * Bound service that hands each client the same binder. It loads the native library as soon as the
 * class is initialized.
 */
package com.sytalor.library

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.sytalor.library.internal.NativeLibraryLoader

internal class ConfigurationCheckerService : Service() {
    private val binder = ConfigurationCheckerBinder()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    companion object {
        init {
            // Runs once on class initialization, before any instance or binder call can reach the
            // native checks.
            NativeLibraryLoader.load()
        }
    }
}
