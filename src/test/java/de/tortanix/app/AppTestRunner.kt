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
 * app reads while the Application starts (the id it registers with the backend). Each test starts as a new process
 * does: Robolectric keeps one class loader for the whole run, so each preferencesDataStore delegate would still
 * hold the store of the test before (its device id, tokens and settings, read from a file that no longer exists).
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
        for (holder in listOf("de.tortanix.api.internal.ApiPreferencesKt", "de.tortanix.wallet.data.PaymentPreferencesKt", "de.tortanix.io.preferences.DataStoreKt")) {
            for (field in sandbox.robolectricClassLoader.loadClass(holder).declaredFields.filter { it.name.endsWith("\$delegate") }) {
                val delegate = field.apply { isAccessible = true }.get(null)
                delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
