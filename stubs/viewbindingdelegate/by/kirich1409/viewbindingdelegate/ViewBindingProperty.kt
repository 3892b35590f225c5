// Stand-in for ViewBindingPropertyDelegate (com.github.kirich1409:viewbindingpropertydelegate is not
// served here): property delegates that bind an Activity's content view or a Fragment's view with the
// generated *Binding classes, again whenever that view has been replaced.
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T>

/** Binds the view that [rootOf] gives for the owner; the binding is kept while that view stays the same
 * (an Activity's, once made, is kept for the Activity's life, as its content view is not replaced). */
class RootViewBindingProperty<in R : Any, out T : ViewBinding>(
    private val rootOf: (R) -> View,
    private val bind: (R, View) -> T,
    private val keep: Boolean = false
) : ViewBindingProperty<R, T> {
    private var view: View? = null
    private var binding: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        val kept = binding
        if (kept != null && keep) return kept as T
        val root = rootOf(thisRef)
        if (kept != null && view === root) return kept as T
        return bind(thisRef, root).also {
            view = root
            binding = it
        }
    }
}

/** Builds a binding from the fragment itself. */
fun interface FragmentViewBinder<in F : Fragment, out T : ViewBinding> {
    fun bind(fragment: F): T
}

/** Binds the activity's content view with [vbFactory] (e.g. `XBinding::bind`). */
@Suppress("UnusedReceiverParameter")
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    vbFactory: (View) -> T
): ViewBindingProperty<A, T> = RootViewBindingProperty({ findRootView(it) }, { _, root -> vbFactory(root) }, keep = true)

/** Binds the activity's content view with T's static bind(View), found by reflection. */
inline fun <reified T : ViewBinding> ComponentActivity.viewBinding(): ViewBindingProperty<ComponentActivity, T> =
    viewBinding(bindMethodOf(T::class.java))

/** Binds the fragment's view with [vbFactory] (e.g. `XBinding::bind`). */
@Suppress("UnusedReceiverParameter")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    vbFactory: (View) -> T
): ViewBindingProperty<F, T> = RootViewBindingProperty({ it.requireView() }, { _, root -> vbFactory(root) })

/** Binds the fragment's view with [viewBinder], which is handed the fragment. */
@Suppress("UnusedReceiverParameter")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    viewBinder: FragmentViewBinder<F, T>
): ViewBindingProperty<F, T> = RootViewBindingProperty({ it.requireView() }, { fragment, _ -> viewBinder.bind(fragment) })

/** Binds the fragment's view with T's static bind(View), found by reflection. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ViewBindingProperty<Fragment, T> =
    viewBinding(bindMethodOf(T::class.java))

/** T's generated static bind(View) as a function. */
fun <T : ViewBinding> bindMethodOf(type: Class<T>): (View) -> T {
    val bind = type.getMethod("bind", View::class.java)
    return { view -> type.cast(bind.invoke(null, view))!! }
}
