/*
 * Click listener for the cause info screen; its action code chooses between reloading causes and
 * popping the back stack.
 */
package app.causes

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import uk.co.meldenia.app.ui.screens.main.account.causes.CauseInfoFragment

class CauseInfoClickListener(private val fragment: CauseInfoFragment, private val action: Int): View.OnClickListener {
	override fun onClick(view: View?) {
		when(action) {
			0 -> {
				// load Causes
				(fragment.viewModel).apply {
					// skipped while the initial state is still showing
					if (uiState.value !is InfoEmpty) {
						// The reload runs in the view model's scope, so it continues after the
						// click returns and updates uiState when it finishes.
						scope.launch {
							loadCauses()
						}
					}
				}
			}
			else -> {
				// navigate back
				fragment.findNavController().popBackStack()
			}
		}
	}
}
