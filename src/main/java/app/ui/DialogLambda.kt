/*
 * Forwards to one of three composables, DismissibleDialog, OfferList or OfferListSurface, chosen
 * by the variant that the public constructor sets. All arguments are packed into generic fields
 * and cast back in invoke, and invoke ignores its own changed argument, passing a stored value
 * OR-ed with 1 through p_2.T.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import app.notifications2.ModalFragmentCallback
import app.notifications2.NotificationTopicsViewModel
import app.preferences.ui.OfferList
import app.preferences.ui.OfferListSurface
import app.ui.lambda.ComposableContent
import app.ui.widgets.DismissibleDialog

/**
 * Field mapping differs per constructor: in variant 1 detail holds onDoneClicked and action holds
 * the callback, in variant 2 action holds the action and detail onDoneClicked, and the casts below
 * follow this mapping.
 */
class DialogLambda private constructor(private val variant: Int, private val subject: Any?, private val detail: Any?, private val action: Function0<*>, private val content: Function2<*, *, *>, private val param: Int, private val flags: Int) : Function2<Composer, Int, Unit> {
    constructor(modifier: androidx.compose.ui.m_2, alignment: androidx.compose.ui.d_2, onDismiss: () -> Unit, content: ComposableContent, changed: Int, defaults: Int) : 
        this(0, modifier, alignment, onDismiss, content, changed, defaults)
    
    /**
     * callback is stored in the Function0 action field, so ModalFragmentCallback has to be a
     * Function0 subtype for this call to compile.
     */
    constructor(viewModel: NotificationTopicsViewModel, param: Int, callback: ModalFragmentCallback, onCheckedChange: Function2<*, *, *>, onDoneClicked: () -> Unit, changed: Int) : 
        this(1, viewModel, onDoneClicked, callback, onCheckedChange, param, changed)
    
    constructor(action: () -> Unit, param: Int, notificationTopics: List<*>, onCheckedChange: Function2<*, *, *>, onDoneClicked: () -> Unit, changed: Int) : 
        this(2, notificationTopics, onDoneClicked, action, onCheckedChange, param, changed)
    
    override fun invoke(composer: Composer, changed: Int) {
        
        when (variant) {
            0 -> {
                val onDismiss = action as () -> Unit
                val body = content as ComposableContent
                // Variant 0 keeps changed in param and defaults in flags, so param is OR-ed with 1
                // and flags passed as is; variants 1 and 2 keep changed in flags instead.
                DismissibleDialog(subject as androidx.compose.ui.m_2, detail as androidx.compose.ui.d_2, onDismiss, body, composer, p_2.T(param or 1), flags)
            }
            1 -> {
                val viewModel = subject as NotificationTopicsViewModel
                val onDoneClicked = detail as () -> Unit
                val updatedFlags = p_2.T(flags or 1)
                val callback = action as ModalFragmentCallback
                OfferList(viewModel, param, callback, content, onDoneClicked, composer, updatedFlags)
            }
            else -> {
                // Every variant other than 0 and 1 takes this branch and treats subject as a list
                // of topics.
                val notificationTopics = subject as List<*>
                val onDoneClicked = detail as () -> Unit
                val updatedFlags = p_2.T(flags or 1)
                OfferListSurface(action as () -> Unit, param, notificationTopics, content, onDoneClicked, composer, updatedFlags)
            }
        }
    }
}
