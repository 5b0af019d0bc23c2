package cardscreen

import androidx.fragment.app.Fragment

/** The overlay fragment, as its back handling reaches it. */
class OverlayFragmentRef(@JvmField val fragment: Fragment)
