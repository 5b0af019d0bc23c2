package client.mobile.app.core.util.lifecycle.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes for as long as [owner] lives; observing again with the same observer and owner is ignored. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)
