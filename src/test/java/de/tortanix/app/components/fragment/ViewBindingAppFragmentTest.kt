/*
 * Attaches a minimal ViewBindingAppFragment to TestHostActivity and checks three things: the
 * binding delegate inflates the fragment's view, each read returns the same binding, and the
 * activity's component injected the fragment exactly once.
 */
package de.tortanix.app.components.fragment

import android.viewbinding.library.dialogfragment.viewBinding
import de.tortanix.app.FakeHiltApplication
import de.tortanix.app.TestHostActivity
import de.tortanix.ui.databinding.ViewEmptyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FakeHiltApplication::class)
class ViewBindingAppFragmentTest {

    class EmptyFragment : ViewBindingAppFragment() {
        override val viewBinding: ViewEmptyBinding by viewBinding()
    }

    @Test
    fun fragmentInflatesItsBindingThroughTheDelegate() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val fragment = EmptyFragment()

        // commitNow runs the transaction synchronously, so the fragment's view exists when the
        // assertions run.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        assertSame(fragment.viewBinding.root, fragment.view)
        // A second read must return the cached binding rather than inflate a new one.
        assertSame(fragment.viewBinding, fragment.viewBinding)
        assertEquals(listOf(fragment), activity.injected)
    }
}
