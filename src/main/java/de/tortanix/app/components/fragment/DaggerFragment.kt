package de.tortanix.app.components.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base of every injected fragment: it holds the fragment's component, the context wrapper that
 * the component's views see and the Hilt view-model factory. Each Hilt_X below it overrides
 * [inject] for its own class, so the component fills the fields of the most derived fragment.
 */
abstract class DaggerFragment : AppCompatDialogFragment(), GeneratedComponentManagerHolder {

    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix: Boolean = false

    private val componentManager: FragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        @Suppress("DEPRECATION")
        super.onAttach(activity)
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Null while detached, as for any fragment; attached, the component's context wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Overridden by the Hilt_X of each injected fragment class.
     */
    protected open fun inject() {
    }
}
