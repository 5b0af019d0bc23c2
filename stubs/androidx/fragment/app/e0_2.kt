// Adapters under shrinker names for the fragment library: G is Fragment, and e0_2 is
// FragmentManager.OnBackStackChangedListener (a = onBackStackChangeStarted, b = onBackStackChanged,
// c = onBackStackChangeCommitted).
package androidx.fragment.app

typealias G = Fragment

interface e0_2 : FragmentManager.OnBackStackChangedListener {
    fun a(fragment: G, pop: Boolean)
    fun b()
    fun c(fragment: G, pop: Boolean)

    override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) = a(fragment, pop)
    override fun onBackStackChanged() = b()
    override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) = c(fragment, pop)
}
