/*
 * Base fragment whose view is the root of a view binding supplied by the subclass. The inflater
 * and container are ignored, so the binding must already be ready when onCreateView runs.
 */
package de.tortanix.app.components.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class ViewBindingAppFragment : Hilt_ViewBindingAppFragment() {

    abstract val viewBinding: ViewBinding

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = viewBinding.root

}
