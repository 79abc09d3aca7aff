// Stand-in for android.viewbinding.library.dialogfragment (DialogFragmentViewBindingDelegate and
// viewBinding(); the view-binding delegate library, not served by any registry here): inflates the
// binding through its static inflate(LayoutInflater) with the fragment's inflater, keeps it while
// the fragment lives and drops it when the fragment is destroyed.
package android.viewbinding.library.dialogfragment

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DialogFragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
) : ReadOnlyProperty<DialogFragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: DialogFragment, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        val created = bindingClass.cast(inflate.invoke(null, thisRef.layoutInflater))!!
        binding = created
        thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return created
    }
}

inline fun <reified T : ViewBinding> DialogFragment.viewBinding(): DialogFragmentViewBindingDelegate<T> =
    DialogFragmentViewBindingDelegate(T::class.java)
