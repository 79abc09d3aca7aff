/*
 * Implements the service's binder interface by forwarding each call to a PATH search, a native
 * check object or a root probe. Every result is returned unchanged except getConfigVersion, which
 * is guarded.
 */
package com.sytalor.library

import com.sytalor.library.internal.MagiskPathSearcher
import com.sytalor.library.internal.magisk.MagiskNativeChecks
import com.sytalor.library.internal.magisk.RootDetector
import com.sytalor.library.internal.magisk.magiskConfigVersion

class ConfigurationCheckerBinder: IConfigurationCheckerService.Stub() {
    override fun isHookDetected(): Boolean {
        // A new searcher is built on each call, so PATH is read again every time.
        val magiskPath = MagiskPathSearcher()
        return magiskPath.hasMagiskBinary()
    }

    override fun isRootDetected(): Boolean {
        return MagiskNativeChecks.isRootDetected();
    }

    override fun isDeviceTampered(): Boolean {
        return MagiskNativeChecks.isDeviceTampered();
    }

    override fun isMagiskPresent(): Boolean {
        return RootDetector.RootProbe.isMagiskInstalled()
    }

    override fun getSecurityLevel(): Int {
        // Returns the value of RootDetector.RootProbe.getTracerPid() as this interface's integer.
        return RootDetector.RootProbe.getTracerPid()
    }

    override fun getConfigVersion(): Int {
       // Any Exception from magiskConfigVersion is reported as 0, so the client gets a value
       // instead of the error.
       return try {
            magiskConfigVersion()
        } catch (e: Exception) {
            0
        }
    }

    override fun isSystemModified(): Boolean {
        return MagiskNativeChecks.isSystemModified()
    }

    override fun isMagiskHidden(): Boolean {
        return RootDetector.RootProbe.hasMagiskMount()
    }
}
