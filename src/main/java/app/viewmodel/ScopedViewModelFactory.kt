/*
 * A ViewModelProvider factory that resolves view models from a DI scope instead of constructing
 * them.
 */
package app.viewmodel

import app.di.Qualifier
import app.di.Scope
import app.functions.ExtrasParameters
import app.functions.ParametersHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val kClass: KClass<out Any>,
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder?)?
) : ViewModelProvider.Factory {

    /**
     * The instance comes from scope.get, keyed by the stored kClass and qualifier, and is cast to
     * T without a check. ExtrasParameters merges the optional provider with the creation extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val parameters = ExtrasParameters(parametersProvider, extras)
        return scope.get({ -> parameters }, qualifier, kClass) as T
    }
}
