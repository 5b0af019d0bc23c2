/*
 * Acts as a zero-argument function whose invoke picks a view model class by an integer kind and
 * hands it to get. get takes the ViewModelStore from the storeOwner function, the creation extras
 * and the Koin scope from the fragment, and the factory as the parameters source, then asks Koin
 * to resolve the view model. The same instance can be invoked more than once, and each call
 * repeats that lookup.
 */
package app.bravezo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.games2.GameContentModel
import app.notifications2.NotificationTopicsViewModel
import app.offer.whatsincluded.OfferViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import ralnorel.RalnoRelViewModel
import kotlin.reflect.KClass

/**
 * Lazily resolves a Koin view model for [fragment]; [kind] selects which view model class is resolved.
 */
class ViewModelSupplier(
    val fragment: Fragment,
    storeOwner: kotlin.jvm.internal.Lambda<*>,
    val factory: kotlin.jvm.functions.Function0<*>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    /**
     * The cast happens at construction, so a storeOwner that is not a Function0 throws
     * ClassCastException there rather than at invoke.
     */
    val storeOwner: kotlin.jvm.functions.Function0<*> = storeOwner as kotlin.jvm.functions.Function0<*>

    /**
     * Kinds 3 and 4 both resolve NotificationTopicsViewModel, and any kind outside 0 to 5 falls
     * through to OfferViewModel; for example, kind 9 gives OfferViewModel.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> get(
            fragment = fragment,
            storeOwner = storeOwner,
            factory = factory,
            kclass = OffersScreenCallbacks::class,
        )
        1 -> get(
            fragment = fragment,
            storeOwner = storeOwner,
            factory = factory,
            kclass = BraveZoSettingsViewModel::class,
        )
        2 -> get(
            fragment = fragment,
            storeOwner = storeOwner,
            factory = factory,
            kclass = GameContentModel::class,
        )
        3 -> get(
            fragment = fragment,
            storeOwner = storeOwner,
            factory = factory,
            kclass = NotificationTopicsViewModel::class,
        )
        4 -> get(
            fragment = fragment,
            storeOwner = storeOwner,
            factory = factory,
            kclass = NotificationTopicsViewModel::class,
        )
        5 -> get(
            fragment = fragment,
            storeOwner = storeOwner,
            factory = factory,
            kclass = RalnoRelViewModel::class,
        )
        else -> get(
            fragment = fragment,
            storeOwner = storeOwner,
            factory = factory,
            kclass = OfferViewModel::class,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> get(
        fragment: Fragment,
        storeOwner: kotlin.jvm.functions.Function0<*>,
        factory: kotlin.jvm.functions.Function0<*>,
        kclass: KClass<T>,
    ): T {
        // storeOwner is invoked on every call, and its result must be a ViewModelStoreOwner or a
        // ClassCastException is thrown.
        val viewModelStore = (storeOwner.invoke() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The two nulls pass no key and no qualifier. factory is cast unchecked to a
        // ParametersHolder supplier, so a wrong return type fails only when its result is used.
        return resolveViewModel(
            kclass,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            factory as () -> ParametersHolder,
        )
    }

}
