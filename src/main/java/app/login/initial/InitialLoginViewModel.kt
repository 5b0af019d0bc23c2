/*
 * Exposes whether the FrozenCheeseCake flag is on, read once from the use case's flag manager at
 * construction and fixed for the view model's lifetime. The optional scope is passed to
 * ScopedViewModel.
 */
package app.login.initial

import kotlinx.coroutines.CoroutineScope as B_2
import app.viewmodel2.ScopedViewModel
import keys.FeatureFlags as FeatureFlag
import wallet.FeatureFlagGate as InitialLoginChangesUseCase

class InitialLoginViewModel(
    initialLoginChangesUseCase: InitialLoginChangesUseCase,
    scope: B_2?
) : ScopedViewModel(scope) {

    val frozenCheeseCakeEnabled: Boolean

    init {
        val featureFlagManager = initialLoginChangesUseCase.featureFlagManager
        val flag = FeatureFlag.FrozenCheeseCake
        frozenCheeseCakeEnabled = featureFlagManager.isEnabled(flag)
    }

}
