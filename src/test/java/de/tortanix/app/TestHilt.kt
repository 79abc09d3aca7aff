package de.tortanix.app

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import de.tortanix.analytics.AnalyticsEntryPoint
import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.Event
import de.tortanix.analytics.Screen
import de.tortanix.app.components.fragment.ViewBindingAppFragment
import de.tortanix.app.components.fragment.ViewBindingAppFragment_GeneratedInjector

/**
 * Application whose singleton component hands out an analytics repository that records the screens
 * and, as Hilt's does, the fragment get-context flag (not set).
 */
class FakeHiltApplication : android.app.Application(), GeneratedComponentManager<Any> {

    /**
     * Each Screen dispatched to the analytics repository, in dispatch order; the list lives as
     * long as the application, so it is fresh for each test.
     */
    val screens = mutableListOf<Screen>()

    /**
     * One object implements every entry point asked of the singleton component, because each
     * lookup casts the generated component to the interface it needs.
     */
    private val component = object : AnalyticsEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

        override val analyticsRepository = object : AnalyticsRepository {
            override suspend fun init() {}
            override suspend fun enable(enable: Boolean) {}
            override suspend fun isEnabled() = true
            override fun dispatch(event: Event) {}
            override fun dispatch(screen: Screen) {
                screens += screen
            }
        }
    }

    /**
     * Returned for every lookup; a lookup for an entry point this object does not implement would
     * fail its cast.
     */
    override fun generatedComponent(): Any = component
}

/**
 * Activity whose component builds fragment components for ViewBindingAppFragment subclasses.
 */
class TestHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Fragments passed to injectViewBindingAppFragment, in order; ViewBindingAppFragmentTest
     * expects exactly one entry for its one attached fragment.
     */
    val injected = mutableListOf<Fragment>()

    private val component = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        // The builder ignores the fragment it is given, and each build returns a new
        // FragmentInjector; every one of them appends to the same injected list.
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = FragmentInjector()
        }
    }

    private inner class FragmentInjector : FragmentComponent, ViewBindingAppFragment_GeneratedInjector {
        override fun injectViewBindingAppFragment(fragment: ViewBindingAppFragment) {
            injected += fragment
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The theme is set before super.onCreate so that views inflated during creation, and
        // dialogs built on this activity, resolve the app's attributes.
        setTheme(de.tortanix.bela.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = component
}
