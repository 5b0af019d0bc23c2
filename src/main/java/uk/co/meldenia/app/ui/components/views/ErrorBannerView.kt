/*
 * Shows an error banner that inflates its own layout, takes its first colour and text from XML
 * attributes, and switches between hidden and visible states. Callers set state directly or call
 * bind, which also fades the banner and can schedule dismissal of timed messages. Every state
 * change is passed by label to a StateBinder, which exists only after lifecycleOwner is set. Child
 * views are found through a small id-keyed cache used by init, the text property and the state
 * setter.
 */
package uk.co.meldenia.app.ui.components.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import client.mobile.app.core.ui.base.view.Dispatcher
import client.mobile.app.core.ui.state.StateBinder

import uk.co.meldenia.app.R
import uk.co.meldenia.app.ui.components.insets.DispatchingLinearLayout
import uk.co.meldenia.app.ui.components.insets.InsetSizedView

class ErrorBannerView(context: Context, attrs: AttributeSet?)
    : DispatchingLinearLayout(context, attrs) {

    private val actionHandler = Dispatcher(this)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            // Each assignment builds a new binder for the owner, or drops it when the owner is
            // null; the state list holds only the labels "Hidden" and "Visible", so the
            // placeholder message serves just to obtain the Visible label.
            stateBinder = value?.let {
                StateBinder(
                    it,
                    listOf(ViewState.HiddenState, ViewState.Visible(BannerMessage.placeholder))
                            .map { s -> s.label },
                    listOf(actionHandler.triggers),
                    listOf(actionHandler.actions)
                )
            }
        }

    private var stateBinder: StateBinder<String>? = null

    private val inset
        get() = findViewCached<InsetSizedView>(R.id.inset)

    var showInset = true
        set(value) {
            field = value
            // Only the inset child's visibility changes; GONE also removes the space it takes in
            // the layout.
            inset.visibility = if (field) View.VISIBLE else View.GONE
        }

    init {
        // get attributes defined in XML
        val attrs = context.theme.obtainStyledAttributes(attrs, R.styleable.ErrorBannerView, 0, 0)
        // With a non-null root, inflate attaches the layout to this banner and returns the root,
        // so view is the banner itself and the background below colours it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_error_banner, this)

         orientation = LinearLayout.VERTICAL

        try {
            view.setBackgroundColor(
                attrs.getColor(
                    R.styleable.ErrorBannerView_android_background,
                    ContextCompat.getColor(context, R.color.fuzzy_wuzzy_brown)
                )
            )
            // This runs in init before the text property and view cache are declared, so it sets the
            // text view itself; the cache is created lazily, so it works despite the declaration order.
            findViewCached<TextView>(R.id.errorText).text = attrs.getString(R.styleable.ErrorBannerView_android_text) ?: ""
        } finally {
            attrs.recycle()
        }
    }

    var text: String
        get() = findViewCached<TextView>(R.id.errorText).text.toString()
        set(value) {
            findViewCached<TextView>(R.id.errorText).text = value
        }

    private var viewCache: HashMap<Int, View>? = null

    private fun <T : View> findViewCached(@IdRes id: Int): T {
        // The map is created on first use; a hit returns the stored view, and a miss calls
        // findViewById and stores the result under its id, so later lookups skip the tree search.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        return cache[id] as? T ?: (findViewById<T>(id) as T).also {
            cache[id] = it
        }
    }

    var state: ViewState = ViewState.HiddenState
        set(value) {
            field = value
            // A hidden state changes none of the content; hiding itself happens through the alpha
            // animation in bind.
            if (value is ViewState.Visible) {
                findViewCached<TextView>(R.id.errorText).text = value.error.message
                setBackgroundColor(ContextCompat.getColor(context, value.error.color))
                findViewCached<TextView>(R.id.errorText).setTextColor(ContextCompat.getColor(context, value.error.textColor))
                // Persistent messages set their click listener; other messages clear any listener
                // set earlier.
                if (value.error is BannerMessage.Persistent) {
                    setOnClickListener(value.error.onClickListener)
                } else {
                    setOnClickListener(null)
                }
                announceForAccessibility(text)
            }
            Log.e("multi", "$value ${value.label}$stateBinder")
            // Runs for both states, after the view update, and does nothing until lifecycleOwner
            // has set a binder.
            stateBinder?.trigger(value.label)
        }

    /**
     * Shows [viewState], fading the banner in or out; the returned animator runs the change (null
     * when the state is unchanged). A timed message calls [onDismiss] once its time is up.
     */
    fun bind(viewState: ViewState, onDismiss: (() -> Unit)? = null): Animator? {
        // Visible is a data class, so rebinding an equal message, such as the same Timed text and
        // time, counts as unchanged and starts no animation.
        if (viewState == state) return null
        state = viewState
        val visible = viewState is ViewState.Visible
        if (visible) visibility = View.VISIBLE
        val error = (viewState as? ViewState.Visible)?.error
        if (error is BannerMessage.Timed && onDismiss != null) {
            // Example: a Timed message with displayTimeMillis 3000 calls onDismiss after three
            // seconds only if state still equals that message; a newer bind in between makes the
            // callback do nothing.
            postDelayed({ if (state == viewState) onDismiss() }, error.displayTimeMillis)
        }
        return ObjectAnimator.ofFloat(this, View.ALPHA, if (visible) 1f else 0f).apply {
            // Checks the state when the fade ends, not when it started, so a later visible bind
            // during a fade-out keeps the banner shown.
            doOnEnd { if (state !is ViewState.Visible) visibility = View.GONE }
            start()
        }
    }

    sealed class ViewState {
        object HiddenState: ViewState()
        data class Visible(val error: BannerMessage): ViewState()

        val label: String get() = when (this) {
            is HiddenState -> "Hidden"
            is Visible -> "Visible"
        }
    }

    sealed class BannerMessage(open val message: CharSequence,
                               open val key: String,
                               open val color: Int,
                               open val textColor: Int) {
        companion object {
            @JvmField
            val placeholder = Persistent("-")
        }

        /**
         * The key defaults to the message text, while Timed always uses its message as key; color
         * and textColor are colour resource ids resolved with ContextCompat.
         */
        data class Persistent(
                override val message: CharSequence,
                override val key: String = message.toString(),
                override val color: Int = R.color.fuzzy_wuzzy_brown,
                override val textColor: Int = R.color.white,
                val onClickListener: View.OnClickListener? = null
        ): BannerMessage(message, key, color, textColor)

        data class Timed(
                override val message: String,
                val displayTimeMillis: Long,
                override val color: Int = R.color.fuzzy_wuzzy_brown,
                override val textColor: Int = R.color.white
        ): BannerMessage(message, message, color, textColor)
    }
}
