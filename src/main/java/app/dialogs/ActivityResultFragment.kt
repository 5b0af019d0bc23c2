/*
 * Registers an activity result launcher during construction, and its result callback does nothing.
 */
package app.dialogs

import app.ui.base.DeferredActionFragment as BaseFragment
import androidx.fragment.app.b0_2

abstract class ActivityResultFragment : BaseFragment() {

    val resultLauncher: e.c_2 = registerForActivityResult(b0_2(2)) {
    }
}
