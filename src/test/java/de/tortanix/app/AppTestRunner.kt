package de.tortanix.app

import java.lang.reflect.Method
import java.util.Optional
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowSettings

/**
 * Robolectric as the app's host: like a phone's system, it installs the manifest's content providers
 * (the startup provider that initializes WorkManager and Airship) before the Application's onCreate,
 * which Robolectric leaves out by default; and, as a phone has from its first start, an ANDROID_ID, which the
 * app reads while the Application starts (the id it registers with the backend).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        @Suppress("UNCHECKED_CAST")
        val secure = sandbox.bootstrappedClass<Any>(ShadowSettings.ShadowSecure::class.java).getDeclaredField("dataMap")
            .apply { isAccessible = true }.get(null) as MutableMap<String, Optional<String>>
        secure["android_id"] = Optional.of("a1b2c3d4e5f60708")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
