/*
 * Base for the app's Hilt-injected activities. It sends both the launch intent and any later
 * intent through one overridable hook, and makes back pop fragments before the activity itself is
 * left.
 */
package de.tortanix.app.components

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.tortanix.log.LoggerDelegate
import de.tortanix.log.logger

@AndroidEntryPoint
abstract class AbstractAppActivity : Hilt_AbstractAppActivity() {

    protected val log: LoggerDelegate by logger()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        supportFragmentManager.run {
            // Default back handling runs only when no fragment transaction is left on the back
            // stack.
            if (backStackEntryCount == 0) {
                super.onBackPressed()
            } else {
                popBackStack()
            }
        }
    }

    protected open fun onHandleIntent(intent: Intent) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclasses handling the intent already have the base setup
        // done.
        onHandleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onHandleIntent(intent)
    }
}
