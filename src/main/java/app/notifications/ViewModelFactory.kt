/*
 * Acts as a zero-argument function that, on each call, asks the owner producer for a
 * ViewModelStoreOwner and resolves one class from that owner's store through Koin, using the
 * fragment's default creation extras and Koin scope. The id, fixed at construction, picks the
 * class: ids 0 to 16 map to specific classes and every other value falls to
 * OffersCompletionViewModel.
 */
package app.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.cause.ActionBase
import app.causes.CauseDetailsViewModel
import app.causes.CauseFilterSelectionViewModel
import app.bubble.BubbleNotificationManager
import app.ecomm.EcommSearchViewModel
import app.home.HomeViewModel
import loginoffers.OffersViewModel
import login.InitialLoginViewModel
import app.offers.completion.OffersCompletionViewModel
import offerlist.OffersViewModel as OffersViewModel2
import app.screen.CustomerSignInViewModel
import app.ui.callbacks.SettingsViewModel
import kotlin.jvm.internal.Lambda
import screens.ScreenViewModel
import storelocator.StoreLocatorViewModel
import pages.PageViewModel
import panels.PanelViewModel
import sections.SectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

// Resolves the view model selected by [id] from the store of the owner that [ownerProducer] returns.
class ViewModelFactory(val fragment: Fragment, ownerProducer: Lambda<*>, val id: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * The constructor argument is cast to Function0 so it can be called with no arguments; if it
     * is not a Function0, the cast throws ClassCastException during construction.
     */
    val ownerProducer: Function0<*> = ownerProducer as Function0<*>

    /**
     * The owner producer and the fragment's creation extras are read on every call rather than
     * once, so each call uses the store of whatever owner the producer returns at that moment.
     */
    override fun invoke(): Any {
        // Example: id 3 resolves InitialLoginViewModel, id 4 the loginoffers OffersViewModel, and
        // id 15 the offerlist OffersViewModel imported under the alias OffersViewModel2; a
        // negative id or any id of 17 or more reaches the else branch.
        return when (id) {
            0 -> {
                // The producer's result must be a ViewModelStoreOwner; anything else throws
                // ClassCastException before resolution starts.
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                // Arguments in order are class, store, key, creation extras, qualifier, Koin scope
                // and parameters; the nulls leave key, qualifier and parameters unset, so each
                // branch differs only in the class it asks for.
                resolveViewModel(NotificationPromptViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            1 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(SettingsViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            2 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(CustomerSignInViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            3 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(InitialLoginViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            4 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(OffersViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            5 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                // Ids 5 and 12 send ActionBase and BubbleNotificationManager through the same view
                // model resolution as the other branches, so Koin must be able to supply each of
                // them from this store for the call to succeed.
                resolveViewModel(ActionBase::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            6 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(CauseFilterSelectionViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            7 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(CauseDetailsViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            8 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(ScreenViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            9 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(StoreLocatorViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            10 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(HomeViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            11 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(EcommSearchViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            12 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(BubbleNotificationManager::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            13 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(PageViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            14 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(PanelViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            15 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(OffersViewModel2::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            16 -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(SectionViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
            else -> {
                val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
                resolveViewModel(OffersCompletionViewModel::class, viewModelStore, null, this.fragment.defaultViewModelCreationExtras, null, this.fragment.getKoinScope(), null)
            }
        }
    }
}
