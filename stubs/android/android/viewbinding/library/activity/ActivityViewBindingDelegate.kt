// Stand-in for android.viewbinding.library.activity.ActivityViewBindingDelegate (the view-binding
// delegate library, not served by any registry here): inflates the binding once through its static
// inflate(LayoutInflater).
package android.viewbinding.library.activity

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java)
        return bindingClass.cast(inflate.invoke(null, thisRef.layoutInflater))!!.also { binding = it }
    }
}
