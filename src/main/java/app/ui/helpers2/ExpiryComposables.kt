/*
 * Gathers static helpers behind an abstract class whose instance hooks (accept an entry,
 * readiness, apply to a shape path, an active flag, reset) are left to subclasses. The companion
 * holds Compose sections for the offers screen, expiry labels and the debug menu, plus pointer
 * loops for mouse and touch text selection, Koin binding, Bundle building, Constraints arithmetic,
 * theme interpolator parsing, shimmer, Lottie drawing and MotionLayout wiring. On the offers
 * screen, the view model's state flow is collected, the scaffold is drawn, and keyed effects log
 * the offers id, stamps and content each time they change. MotionLayout flows from motionLayout,
 * which resolves the default transition and its start and end constraint sets, into
 * motionLayoutCore. That function shares one progress state among forced-progress handling, the
 * remembered measurer setup, the measure policy and the drag modifier.
 */
package app.ui.helpers2

import android.animation.TimeInterpolator
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectableWrapper
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.core.parser.CLParsingException
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import app.actions.CallbackAction
import app.actions.SelectionAdjustment
import app.actions.StateAction
import app.attrs.resolveThemeAttribute
import app.autofill.AutofillHelper
import app.banner.bannerContent
import app.bindings.ViewUpdater
import app.bundle.putSize
import app.bundle.putSizeF
import app.cards.ButtonViewFactory
import app.cards.CardViewFactory
import app.cards.CardViewUpdater
import app.cards.FeaturedCardViewFactory
import app.cards.ImageViewFactory
import app.cards.ListItemViewFactory
import app.cards.NavigationListCardViewFactory
import app.cards.NudgeViewFactory
import app.cards.SecondaryButtonViewFactory
import app.cards.listCardContent
import app.clparser.parseClObject
import app.common.IndexedAction
import app.compose.infoBanner
import app.compose.lazyEventLogger
import app.configurable.ConfigurableAction
import app.configurable.ConfigurableButton
import app.configurable.ConfigurableCard
import app.configurable.ConfigurableFeaturedCard
import app.configurable.ConfigurableListCard
import app.configurable.ConfigurableListItem
import app.configurable.ConfigurableNavigationListCard
import app.configurable.ConfigurableNudge
import app.configurable.ConfigurableSecondaryButton
import app.corruption.CorruptionHandler
import app.datastore.DataStoreDelegate
import app.datastore.DataStoreMigrations
import app.debug.ContextAction
import app.debugmenu.DebugMenuActions
import app.debugmenu.DebugMenuCallback
import app.debugmenu.DebugMenuViewModel
import app.debugmenu.bindDebugMenuViewModel
import app.debugmenu.debugMenuBody
import app.debugmenu.debugMenuButtonLabel
import app.definition.KoinDefinition
import app.enums.EnumConverter
import app.expiry.ExpiryConfig
import app.expiry.Expired
import app.expiry.Long as LongExpiry
import app.expiry.OfferExpiry
import app.expiry.Redeemed
import app.expiry.Today
import app.expiry.Tomorrow
import app.interpolation.createPathInterpolator
import app.items.Entry
import app.layout.offersScaffold
import app.lists.rememberOffersListState
import app.lottie.LottieComposition
import app.lottie.LottieDrawable
import app.lottiecompose.LottieDrawer
import app.motion.ConstraintSetJson
import app.motion.InvalidationStrategy
import app.motion.JsonMotionScene
import app.motion.MotionDebugDrawer
import app.motion.MotionLayoutScope
import app.motion.MotionMeasurePolicy
import app.motion.MotionMeasurer
import app.motion.MotionScene
import app.motion.MotionTransition
import app.motion.TransitionImpl
import app.motion.isShowingLayoutBounds
import app.motiondrag.motionDragModifier
import app.navigation.NavigatorAction
import app.navigation.offersScreenContent
import app.navigator.NavigatorName
import app.navigator.navigatorNameCache
import app.offers.LoadedOffersContent
import app.offers.OffersAvailable
import app.offers.OffersBackAction
import app.offers.OffersFragmentInteractions
import app.offers.OffersInteractions
import app.offers.OffersTab
import app.offers.OffersUiState
import app.offers.OffersUnavailable
import app.offers.OffersViewModel
import app.offers.offersTabHeader
import app.offers.offersTabsContent
import app.offers.scrollOffersToTop
import app.offers.trackContentState
import app.offers.trackOffersId
import app.offers.trackStamps
import app.paragraph.ParagraphIntrinsicsData
import app.selectionobserver.MouseSelectionObserver
import app.semantics.MeasurerSemantics
import app.shadow.ShadowLayerBlock
import app.shapes.ShapePath
import app.shimmer.LocalShimmerTheme
import app.shimmer.Shimmer
import app.shimmer.ShimmerBoundsValues
import app.shimmer.ShimmerEffect
import app.shimmer.ShimmerTheme
import app.text.ParagraphLayout
import app.textdrag.TextDragObserver
import app.textdrag.TouchDragHandler
import app.textmouse.MouseDragHandler
import app.textselection.ClicksCounter
import app.textselection.SelectionAdjustments
import app.theme.debugTheme
import app.theme.iconDarkColor
import app.theme.iconPrimaryColor
import app.theme.iconSecondaryColor
import app.theme.offersShimmerTheme
import app.theme.screenTheme
import app.theme.sectionTheme
import app.unitpacking.packConstraints
import app.views.ImageViewUpdater
import app.views.offersSectionContent
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.androidx.compose.koinViewModel

/**
 * Subclasses supply every abstract hook below; the companion helpers are static and never call
 * them, so they can be used without an instance.
 */
abstract class ExpiryComposables {

    /**
     * Does nothing by default, so only subclasses that must react to a change of the active flag
     * need to override it.
     */
    open fun onActiveChanged(active: Boolean) {}

    abstract fun accepts(entry: Entry): Boolean

    abstract fun isReady(): Boolean

    abstract fun applyTo(path: ShapePath, x: Float, y: Float)

    abstract fun isActive(): Boolean

    abstract fun setActive(active: Boolean)

    abstract fun reset()

    companion object {

        @JvmStatic
        @Composable
        fun offersContentSection(state: OffersUiState, shimmer: Shimmer, interactions: OffersInteractions) {
            // Skips drawing only when both conditions hold; hidden content with offers still
            // available still draws the section, and so does visible content with offers
            // unavailable.
            if (!state.content.isVisible() && state.offers is OffersUnavailable) {
                return
            }
            sectionTheme(false) {
                offersSectionContent(state, shimmer, interactions)
            }
        }

        @JvmStatic
        @Composable
        fun offersListSection(state: OffersUiState, shimmer: Shimmer, interactions: OffersInteractions) {
            // When the content is not visible nothing is emitted, neither the banner nor the list.
            if (state.content.isVisible()) {
                val content = state.content
                // The banner appears only for loaded content whose showBanner is set; any other
                // visible content goes straight to the list call.
                if (content is LoadedOffersContent && content.showBanner) {
                    infoBanner(action = interactions.bannerAction) {
                        bannerContent(state)
                    }
                }
                val onRefresh = interactions.onRefresh
                // Keyed on interactions and state, so the same StateAction instance is reused
                // across recompositions until either one changes, which keeps the retry callback
                // stable for the list.
                val onRetry = remember(interactions, state) { StateAction(8, interactions, state) }
                com.google.common.util.concurrent.a_2.H(null, state.content, shimmer, onRefresh, onRetry)
            }
        }

        @JvmStatic
        @Composable
        fun offersScreen(
            navigator: androidx.compose.foundation.lazy.layout.u_2,
            fragmentInteractions: OffersFragmentInteractions,
        ) {
            // koinViewModel resolves the view model from the current ViewModelStoreOwner, so
            // recompositions and configuration changes get the same instance back.
            val viewModel: OffersViewModel = koinViewModel()
            val eventLogger = lazyEventLogger()
            // Each new value emitted by the flow recomposes this function, and the uiState.value
            // reads below then see the latest state.
            val uiState = viewModel.uiState.collectAsState()
            offersScaffold(OffersBackAction(viewModel, eventLogger, 0)) {
                offersScreenContent(viewModel, uiState, fragmentInteractions, eventLogger, navigator)
            }
            // The effect is keyed on the offers id, so tracking runs once for each distinct id; a
            // new id cancels the running block and starts it again, while an unchanged id logs
            // nothing more.
            val offersId = uiState.value.offers.id()
            LaunchedEffect(offersId) { trackOffersId(offersId, eventLogger) }
            // The stamps list is the key here; a new item list (by equality) restarts the tracking
            // block.
            val stamps = uiState.value.stamps.items()
            LaunchedEffect(stamps) { trackStamps(stamps, eventLogger) }
            // Content changes restart the content tracking the same way, independently of the two
            // effects above.
            val content = uiState.value.content
            LaunchedEffect(content) { trackContentState(content, eventLogger) }
        }

        @JvmStatic
        @Composable
        fun offersTabs(
            modifier: Modifier = Modifier,
            state: OffersUiState,
            interactions: OffersInteractions,
        ) {
            // With CUSTOM bounds, rememberShimmer gives the shimmer Rect.Zero bounds rather than
            // window or view bounds.
            val shimmer = rememberShimmer(ShimmerBoundsValues.CUSTOM, offersShimmerTheme)
            // Stamps win over offers: when stamps are available and offers are too, STAMPS is
            // selected, and null means neither tab has content.
            val selectedTab = if (state.stamps.isAvailable()) {
                OffersTab.STAMPS
            } else if (state.offers is OffersAvailable) {
                OffersTab.OFFERS
            } else {
                null
            }
            val tabHeader: @Composable () -> Unit = { offersTabHeader(selectedTab) }
            // Remembered so the scroll position survives recomposition; the same state goes to
            // both the tabs content and the scroll-to-top effect.
            val listState = rememberOffersListState()
            screenTheme(false) {
                offersTabsContent(tabHeader, selectedTab, listState, shimmer, state, interactions)
            }
            // Keyed on state.scrollToTop, so the scroll block runs again each time that value
            // changes, not on every new state.
            LaunchedEffect(state.scrollToTop) { scrollOffersToTop(state, listState, interactions) }
        }

        // Waits until every pointer of an event has just gone down.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitDown(): PointerEvent {
            var event: PointerEvent
            do {
                // Events where any pointer moved or lifted are dropped and the loop waits again;
                // an event with an empty change list passes, because fastAll is true for an empty
                // list.
                event = awaitPointerEvent(PointerEventPass.Main)
            } while (!event.changes.fastAll { it.changedToDown() })
            return event
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.mouseSelection(
            observer: MouseSelectionObserver,
            clicksCounter: ClicksCounter,
            down: PointerEvent,
        ) {
            // A down counts as a repeat click only if a previous click exists, lies within the
            // double-tap timeout and is under 100 px away. With a timeout of 300 ms, a click at
            // 1000 ms at (100,100) followed by one at 1200 ms at (130,140), 50 px away, raises
            // clicks from 1 to 2.
            val previous = clicksCounter.prevClick
            val downChange = down.changes[0]
            if (previous != null &&
                downChange.uptimeMillis - previous.uptimeMillis < clicksCounter.viewConfiguration.doubleTapTimeoutMillis &&
                (downChange.position - previous.position).getDistance() < 100.0
            ) {
                clicksCounter.clicks++
            } else {
                clicksCounter.clicks = 1
            }
            // The current down is stored whether or not it continued a series, so the next click
            // is always compared with this one.
            clicksCounter.prevClick = downChange
            val firstChange = down.changes[0]
            // The counter keeps growing past three, and every value above two maps to PARAGRAPH; a
            // fourth fast click still selects a paragraph.
            val adjustment: SelectionAdjustment = when (clicksCounter.clicks) {
                1 -> SelectionAdjustments.NONE
                2 -> SelectionAdjustments.WORD
                else -> SelectionAdjustments.PARAGRAPH
            }
            // The observer can refuse the start; the function then returns without dragging and
            // without calling onDragDone.
            if (!observer.onStart(firstChange.position, adjustment)) {
                return
            }
            // drag follows only this pointer id and returns true when the pointer went up normally
            // and false when the gesture was cancelled.
            val shouldConsumeUp = drag(firstChange.id, MouseDragHandler(6, observer, adjustment))
            if (shouldConsumeUp) {
                // Consuming the up changes keeps other detectors on the same element, such as
                // click handlers, from also acting on this release.
                currentEvent.changes.fastForEach {
                    if (it.changedToUp()) {
                        it.consume()
                    }
                }
            }
            // Reached after both a completed and a cancelled drag, so the observer always hears
            // the end of a drag that it accepted.
            observer.onDragDone()
        }

        @JvmStatic
        suspend fun AwaitPointerEventScope.touchSelection(observer: TextDragObserver, down: PointerEvent) {
            // kotlinx.coroutines.CancellationException is an alias of this Java class, so the
            // catch below sees coroutine cancellation of the gesture scope.
            try {
                val firstDown = down.changes.first()
                // A null result means the pointer lifted or was consumed before the long press
                // fired; the function then returns without calling the observer at all.
                val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
                val position = longPress.position
                // If the finger has moved at least touchSlop between the down and the long press,
                // no selection starts. With an 8 px slop, a 10 px drift aborts.
                if (!((firstDown.position - position).getDistance() < viewConfiguration.touchSlop)) {
                    return
                }
                observer.onStart(position)
                // A completed drag consumes the lift and ends with onStop; a cancelled drag ends
                // with onCancel instead, so exactly one of the two follows onStart.
                if (drag(longPress.id, TouchDragHandler(observer, 1))) {
                    currentEvent.changes.fastForEach {
                        if (it.changedToUp()) {
                            it.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // Also runs when cancellation hits before onStart, during the long-press wait. The
                // exception is rethrown so cancellation keeps propagating to the coroutine.
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun KoinDefinition.bindType(clazz: KClass<*>) {
            // The class is added to the definition's secondary types, and the same factory is then
            // stored in the module under a key built from the class, qualifier and scope
            // qualifier. An assignment to an existing key replaces the factory held there.
            val factory = this.factory
            val definition = factory.beanDefinition
            definition.secondaryTypes = definition.secondaryTypes + clazz
            val current = factory.beanDefinition
            val mapping = com.bumptech.glide.c_2.s(clazz, current.qualifier, current.scopeQualifier)
            module.mappings[mapping] = factory
        }

        @JvmStatic
        fun KoinDefinition.bindTypes(classes: Array<KClass<*>>) {
            val factory = this.factory
            val definition = factory.beanDefinition
            // All classes are appended to the secondary types in one step, then one mapping is
            // written for each class; an empty array changes nothing in the mappings.
            definition.secondaryTypes = definition.secondaryTypes + classes
            for (clazz in classes) {
                val current = factory.beanDefinition
                val mapping = com.bumptech.glide.c_2.s(clazz, current.qualifier, current.scopeQualifier)
                module.mappings[mapping] = factory
            }
        }

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The initial capacity is the pair count; a repeated key is simply overwritten by the
            // later pair, and an empty argument list yields an empty Bundle.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branches are tried in order, which decides overlapping types: a Bundle is also
                // Parcelable but hits putBundle first, a String lands in putCharSequence before
                // Serializable, and null is stored through putString so the key still exists with
                // a null value.
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The component type is never null here because the value matched
                        // Array<*>. For a mixed array it is the declared element type, for example
                        // Object for Array<Any>.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        when {
                            // Order again matters: Parcelable is tested before String and
                            // CharSequence. An array of boxed Integer falls through to the
                            // Serializable branch and is stored as one serializable value.
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value)
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> putSize(bundle, key, value)
                    is SizeF -> putSizeF(bundle, key, value)
                    else -> {
                        // Any other type aborts the whole call with the class name and key; no
                        // partially filled Bundle is returned.
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun enumConverter(enum: Enum<*>) = EnumConverter(enum)

        // Clamps each dimension independently. With width 0..100 and height 50..80, a size of
        // 120x30 becomes 100x50.
        @JvmStatic
        fun Constraints.constrainSize(size: IntSize): IntSize =
            IntSize(
                size.width.coerceIn(minWidth, maxWidth),
                size.height.coerceIn(minHeight, maxHeight),
            )

        // Clamping is monotonic, so min stays at or below max and the result always passes
        // createConstraints. Example: this width 10..100 with other 0..200 gives 10..100.
        @JvmStatic
        fun Constraints.constrainConstraints(other: Constraints): Constraints =
            createConstraints(
                other.minWidth.coerceIn(minWidth, maxWidth),
                other.maxWidth.coerceIn(minWidth, maxWidth),
                other.minHeight.coerceIn(minHeight, maxHeight),
                other.maxHeight.coerceIn(minHeight, maxHeight),
            )

        @JvmStatic
        fun Constraints.constrainHeightTo(height: Int): Int = height.coerceIn(minHeight, maxHeight)

        @JvmStatic
        fun Constraints.constrainWidthTo(width: Int): Int = width.coerceIn(minWidth, maxWidth)

        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean = first == second

        // A negative requiredSize can only come from an int overflow in the caller's size
        // arithmetic, so it fails immediately.
        @JvmStatic
        fun growCapacity(currentSize: Int, requiredSize: Int): Int {
            if (requiredSize < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }

            // Grow by half of the current size plus one.
            var newSize = currentSize + (currentSize shr 1) + 1

            // But make sure it is big enough.
            if (newSize < requiredSize) {
                // Jumps to the next power of two at or above requiredSize. From current 10 the
                // growth step gives 16; if 40 is required, highestOneBit(39) is 32, shifted to 64.
                newSize = Integer.highestOneBit(requiredSize - 1) shl 1
            }

            // Overflow shows up as a negative value. A required size of 1,500,000,000 gives
            // highestOneBit of 1,073,741,824, which shifts into the sign bit, so MAX_VALUE is
            // returned.
            return if (newSize < 0) Integer.MAX_VALUE else newSize
        }

        // View.getAutofillId exists only from API 26, so older devices get null and callers must
        // handle that.
        @JvmStatic
        fun autofillHelper(view: View): AutofillHelper? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AutofillHelper(view.autofillId) else null

        @JvmStatic
        fun javaClassOf(ref: KClass<*>): Class<*> = ref.java

        @JvmStatic
        fun javaObjectClass(ref: KClass<*>): Class<*> {
            // The cast holds for the JVM's KClass implementations; another KClass type would throw
            // ClassCastException.
            val cls = (ref as ClassBasedDeclarationContainer).jClass
            if (!cls.isPrimitive) {
                return cls
            }
            // Primitive classes map to their box types; Int::class.java is the primitive int, so
            // it comes back as java.lang.Integer, while reference types are returned unchanged.
            return when (cls.name) {
                "boolean" -> java.lang.Boolean::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "double" -> java.lang.Double::class.java
                "float" -> java.lang.Float::class.java
                "int" -> java.lang.Integer::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "short" -> java.lang.Short::class.java
                else -> cls
            }
        }

        @JvmStatic
        fun keyEventToId(keyEvent: KeyEvent): Long = com.bumptech.glide.c_2.b(keyEvent.keyCode)

        @JvmStatic
        fun kotlinClassOf(javaClass: Class<*>): KClass<*> = javaClass.kotlin

        @JvmStatic
        fun parseControlPoint(parts: Array<String>, index: Int): Float {
            // toFloat throws NumberFormatException for non-numeric text; it trims surrounding
            // spaces, so " 0.2" after a comma parses.
            val value = parts[index].toFloat()
            // The range is inclusive and applies to all four points, so y values above 1, which
            // would give overshoot curves, are rejected too.
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        @JvmStatic
        @Composable
        fun cardSection(card: ConfigurableCard, onConfigurableAction: (ConfigurableAction) -> Unit) {
            // The integer resource is read from the current context on each composition; because
            // it is a remember key, a new value, such as after a configuration change, builds a
            // new updater.
            val columns = LocalContext.current.resources.getInteger(2131427335)
            val update = remember(card, columns, onConfigurableAction) {
                CardViewUpdater(card, columns, onConfigurableAction, 1)
            }
            // The factory creates the view once; AndroidView reruns the update lambda when a new
            // one arrives, which here happens only when the remember keys change.
            AndroidView(factory = CardViewFactory, update = update)
        }

        @JvmStatic
        fun navigatorName(navigatorClass: Class<*>): String {
            val cache = navigatorNameCache
            // Results are cached per class, so the annotation is read by reflection only on the
            // first lookup of each navigator class.
            var name = cache[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                // A missing annotation and an empty name both throw IllegalArgumentException, and
                // nothing is cached in that case.
                require(name != null && name.isNotEmpty()) {
                    "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                }
                cache[navigatorClass] = name
            }
            return name!!
        }

        @JvmStatic
        @Composable
        fun featuredCardSection(
            featuredCard: ConfigurableFeaturedCard,
            onConfigurableAction: (ConfigurableAction) -> Unit,
        ) {
            // clip is left at its default, so it is on exactly when the resource elevation is
            // above zero.
            val modifier = Modifier.shadowModifier(dimensionResource(2131165271))
            val update = remember(featuredCard, onConfigurableAction) {
                ViewUpdater(19, featuredCard, onConfigurableAction, false)
            }
            AndroidView(factory = FeaturedCardViewFactory, modifier = modifier, update = update)
        }

        @JvmStatic
        fun keyActionType(keyEvent: KeyEvent): Int {
            return when (keyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        @Composable
        fun sectionTitle(title: String) {
            val style = androidx.compose.material.u2_2.b.current.e
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                style = style,
            )
        }

        @JvmStatic
        fun sqliteWrapper(
            refHolder: androidx.compose.foundation.lazy.layout.u_2,
            sqLiteDatabase: SQLiteDatabase,
        ): FrameworkSQLiteDatabase {
            // The held wrapper is reused only if it wraps this same database; otherwise a new one
            // replaces it, so passing the same database twice returns the same wrapper object.
            val wrapper = refHolder.e as FrameworkSQLiteDatabase?
            if (wrapper != null && wrapper.isDelegate(sqLiteDatabase)) return wrapper
            val newWrapper = FrameworkSQLiteDatabase(sqLiteDatabase)
            refHolder.e = newWrapper
            return newWrapper
        }

        @JvmStatic
        @Composable
        fun imageSection(imageUrl: String) {
            // Keyed only on the URL, so the image view is updated again only when the URL changes.
            val update = remember(imageUrl) { ImageViewUpdater(imageUrl, 9) }
            AndroidView(factory = ImageViewFactory, update = update)
        }

        @JvmStatic
        @Composable
        fun listCardSection(listCard: ConfigurableListCard, onConfigurableAction: (ConfigurableAction) -> Unit) {
            // The composition local is overridden with null just for the list card's content; code
            // outside this block still sees the caller's value.
            CompositionLocalProvider(androidx.compose.material.C0_2.a provides null) {
                listCardContent(listCard, onConfigurableAction)
            }
        }

        // Checks only the name followed by an opening parenthesis and a closing parenthesis at the
        // end: "path(M 0,0)" matches "path", and "cubic-bezier()" matches too, with empty
        // arguments.
        @JvmStatic
        fun isFunctionOf(value: String, functionName: String): Boolean =
            value.startsWith("$functionName(") && value.endsWith(")")

        @JvmStatic
        @Composable
        fun itemSection(item: ConfigurableListItem, onConfigurableAction: (ConfigurableAction) -> Unit) {
            // Same pattern as cardSection, but the updater gets 0 as its last argument instead of
            // 1 and uses the list item view factory.
            val columns = LocalContext.current.resources.getInteger(2131427335)
            val update = remember(item, columns, onConfigurableAction) {
                CardViewUpdater(item, columns, onConfigurableAction, 0)
            }
            AndroidView(factory = ListItemViewFactory, update = update)
        }

        // True only if every change comes from a mouse; an event with no changes counts as a mouse
        // event, because fastAll is true on an empty list.
        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean =
            event.changes.fastAll { it.type == PointerType.Mouse }

        @JvmStatic
        @Composable
        fun navigationListCardSection(
            navigationListCard: ConfigurableNavigationListCard,
            onConfigurableAction: (ConfigurableAction) -> Unit,
        ) {
            // Keyed on the card and the callback, so the view is updated again only when one of
            // them changes.
            val update = remember(navigationListCard, onConfigurableAction) {
                ViewUpdater(16, navigationListCard, onConfigurableAction, false)
            }
            AndroidView(factory = NavigationListCardViewFactory, update = update)
        }

        @JvmStatic
        fun Constraints.isSatisfiedBySize(size: IntSize): Boolean {
            // Both bounds are inclusive; a size equal to maxWidth and maxHeight is still accepted.
            val width = size.width
            if (minWidth <= width && width <= maxWidth) {
                val height = size.height
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @Composable
        fun nudgeSection(nudge: ConfigurableNudge, onConfigurableAction: (ConfigurableAction) -> Unit) {
            val update = remember(nudge, onConfigurableAction) {
                ViewUpdater(18, nudge, onConfigurableAction, false)
            }
            AndroidView(factory = NudgeViewFactory, update = update)
        }

        @JvmStatic
        fun Constraints.offsetBy(horizontal: Int, vertical: Int): Constraints {
            // Both bounds move by the same amount and negative results clamp to 0, so min never
            // ends above max. With min 10 and max 100, shifting by -20 gives 0..80.
            var newMinWidth = minWidth + horizontal
            if (newMinWidth < 0) {
                newMinWidth = 0
            }
            var newMaxWidth = maxWidth
            // An unbounded maximum stays unbounded.
            if (newMaxWidth != Int.MAX_VALUE) {
                newMaxWidth += horizontal
                if (newMaxWidth < 0) {
                    newMaxWidth = 0
                }
            }
            // Height follows the same rules as width, including the unbounded maximum staying
            // unbounded.
            var newMinHeight = minHeight + vertical
            if (newMinHeight < 0) {
                newMinHeight = 0
            }
            var newMaxHeight = maxHeight
            if (newMaxHeight != Int.MAX_VALUE) {
                val shifted = newMaxHeight + vertical
                newMaxHeight = if (shifted >= 0) shifted else 0
            }
            return createConstraints(newMinWidth, newMaxWidth, newMinHeight, newMaxHeight)
        }

        @JvmStatic
        @Composable
        fun paragraphText(paragraph: String) {
            Text(text = paragraph, style = androidx.compose.material.u2_2.b.current.f)
        }

        @JvmStatic
        fun createDataStoreDelegate(name: String, corruptionHandler: CorruptionHandler?): DataStoreDelegate {
            // No migrations are run when the store is opened.
            val produceMigrations = DataStoreMigrations.NONE
            // A SupervisorJob keeps one failed child from cancelling the others, and IO
            // dispatching keeps file work off the main thread; nothing here cancels this scope.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            return DataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
        }

        @JvmStatic
        @Composable
        fun buttonSection(button: ConfigurableButton, onConfigurableAction: (ConfigurableAction) -> Unit) {
            val update = remember(button, onConfigurableAction) {
                ViewUpdater(17, button, onConfigurableAction, false)
            }
            AndroidView(factory = ButtonViewFactory, update = update)
        }

        @JvmStatic
        @Composable
        fun rememberShimmer(
            shimmerBounds: com.google.common.util.concurrent.b_2,
            theme: ShimmerTheme = LocalShimmerTheme.current,
        ): Shimmer {
            // The shimmer width is converted from dp to pixels with the density in effect when the
            // effect is first built.
            val shimmerWidth = with(LocalDensity.current) { theme.shimmerWidth.toPx() }
            // Keyed only on the theme, so the effect keeps its animation state across
            // recompositions until the theme changes.
            val effect = remember(theme) {
                ShimmerEffect(
                    theme.animationSpec,
                    theme.blendMode,
                    theme.rotation,
                    theme.shaderColors,
                    theme.shaderColorStops,
                    shimmerWidth,
                )
            }
            // Keyed on the effect instance, so a new effect from a theme change starts its own
            // animation and the old one is cancelled.
            LaunchedEffect(effect) { effect.startAnimation() }
            val displayMetrics = LocalContext.current.resources.displayMetrics
            // WINDOW uses the display size in pixels, CUSTOM uses Rect.Zero and VIEW uses null;
            // any other bounds value throws.
            val bounds = remember(shimmerBounds, displayMetrics) {
                when {
                    shimmerBounds == ShimmerBoundsValues.WINDOW -> Rect(
                        0.0f,
                        0.0f,
                        displayMetrics.widthPixels.toFloat(),
                        displayMetrics.heightPixels.toFloat(),
                    )
                    shimmerBounds == ShimmerBoundsValues.CUSTOM -> Rect.Zero
                    shimmerBounds == ShimmerBoundsValues.VIEW -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // A new Shimmer is built only when the theme, effect or bounds change, so callers can
            // compare instances between recompositions.
            return remember(theme, effect, bounds) { Shimmer(theme, effect, bounds) }
        }

        @JvmStatic
        @Composable
        fun secondaryButtonSection(
            button: ConfigurableSecondaryButton,
            onConfigurableAction: (ConfigurableAction) -> Unit,
        ) {
            val update = remember(button, onConfigurableAction) {
                ViewUpdater(20, button, onConfigurableAction, false)
            }
            AndroidView(factory = SecondaryButtonViewFactory, update = update)
        }

        @JvmStatic
        fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
            val value = resolveThemeAttribute(context, attributeResId)
            // Only a decimal integer attribute is used; a missing attribute, a hex integer or any
            // other type falls back to defaultValue.
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        @JvmStatic
        @Composable
        fun headlineTitle(title: String) {
            Text(text = title, style = androidx.compose.material.u2_2.b.current.b)
        }

        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attributeResId: Int,
            defaultInterpolator: Interpolator,
        ): TimeInterpolator {
            val value = TypedValue()
            // An attribute that the theme does not define gives the default interpolator, not an
            // error.
            if (!context.theme.resolveAttribute(attributeResId, value, true)) {
                return defaultInterpolator
            }
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = value.string.toString()
            // A string that is neither function form is taken as a resource reference and loaded
            // by its resource id.
            if (!isFunctionOf(easing, "cubic-bezier") && !isFunctionOf(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            return if (isFunctionOf(easing, "cubic-bezier")) {
                // Index 13 skips "cubic-bezier(" and the end index drops the ")".
                // "cubic-bezier(0.4, 0.0, 0.2, 1)" splits into four parts, with the spaces trimmed
                // when they are parsed.
                val parts = ",".toPattern().split(easing.substring(13, easing.length - 1))
                if (parts.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + parts.size
                    )
                }
                createPathInterpolator(
                    parseControlPoint(parts, 0),
                    parseControlPoint(parts, 1),
                    parseControlPoint(parts, 2),
                    parseControlPoint(parts, 3),
                )
            } else {
                if (!isFunctionOf(easing, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // Index 5 skips "path(" and the end index drops the ")", so only the path data
                // inside is passed on to build the interpolator.
                createPathInterpolator(com.bumptech.glide.c_2.o(easing.substring(5, easing.length - 1)))
            }
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints {
            // Width is checked first, so if width and height are both inverted the width message
            // is the one reported.
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) {
                "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
            }
            // Reached only with non-negative minimums and max at or above min; for example 0, 100,
            // 0, Int.MAX_VALUE packs as a bounded width with unbounded height.
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun createMaxConstraints(maxWidth: Int = Int.MAX_VALUE, maxHeight: Int = Int.MAX_VALUE): Constraints =
            createConstraints(0, maxWidth, 0, maxHeight)

        @JvmStatic
        @Composable
        fun debugMenuScreen(
            navigator: androidx.compose.foundation.lazy.layout.u_2,
            callback: DebugMenuCallback? = null,
        ) {
            val viewModel: DebugMenuViewModel = koinViewModel()
            bindDebugMenuViewModel(viewModel)
            // The callback action is rebuilt only when the callback changes.
            val onCallback = remember(callback) { CallbackAction(26, callback) }
            // The key is a constant null, so the action is created once and kept for the life of
            // this composition.
            val onIndexed = remember(null) { IndexedAction(19) }
            // Both navigator actions wrap the same navigator and differ only by their int
            // argument; each is rebuilt when the navigator changes.
            val onNavigateFirst = remember(navigator) { NavigatorAction(navigator, 3) }
            val onNavigateSecond = remember(navigator) { NavigatorAction(navigator, 4) }
            debugMenuContent(DebugMenuActions(onCallback, onIndexed, onNavigateFirst, onNavigateSecond))
        }

        @JvmStatic
        fun Modifier.shadowModifier(
            elevation: Dp,
            shape: Shape = RectangleShape,
            clip: Boolean = elevation > 0.dp,
        ): Modifier {
            val shadowColor = DefaultShadowColor
            // With zero elevation and clip off, the receiver is returned unchanged. Otherwise a
            // graphics layer carries elevation, shape and clip, with the default shadow colour
            // passed for both colour arguments.
            return if (elevation > 0.dp || clip) {
                inspectableWrapper(
                    NoInspectorInfo,
                    Modifier.graphicsLayer(ShadowLayerBlock(elevation, shape, clip, shadowColor, shadowColor)),
                )
            } else {
                this
            }
        }

        @JvmStatic
        @Composable
        fun debugMenuContent(actions: DebugMenuActions) {
            // The debug body is composed inside debugTheme, so its texts and buttons use that
            // theme's values.
            debugTheme(false) {
                debugMenuBody(actions)
            }
        }

        @JvmStatic
        @Composable
        fun offersDebugSection(onClick: () -> Unit) {
            val context = LocalContext.current
            // The title text is a fixed literal rather than a string resource, so it is not
            // translated.
            Text(text = "Ecomm offers", style = androidx.compose.material.u2_2.b.current.d)
            // The context is captured during composition and handed, together with onClick, to the
            // action that runs when the button is pressed.
            Button(
                onClick = ContextAction(13, onClick, context),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                debugMenuButtonLabel()
            }
        }

        // Reads the Long as an unsigned 64-bit number: the upper 53 bits are scaled by 2048 and
        // the low 11 bits are added. Long.MIN_VALUE gives 2^63, about 9.223372036854776E18, and -1
        // gives about 1.8446744073709552E19.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

        @JvmStatic
        @Composable
        fun expiryIcon(modifier: Modifier, expiry: OfferExpiry) {
            val painter = painterResource(2131230945)
            val clockType = expiry.clockType
            val darkTheme = isSystemInDarkTheme()
            // In dark theme the tint ignores the clock type entirely, so an unexpected ordinal
            // throws only in light theme.
            val tint: Color = if (darkTheme) {
                iconDarkColor
            } else {
                when (clockType.ordinal) {
                    0 -> iconPrimaryColor
                    1 -> iconSecondaryColor
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Icon(painter = painter, contentDescription = null, modifier = modifier, tint = tint)
        }

        @JvmStatic
        fun typeForIndex(index: Int): Int {
            // Indices 0 to 5 map to 1 to 6, so index 3 gives 4; a negative index or 6 and above
            // falls back to 1.
            val types = intArrayOf(1, 2, 3, 4, 5, 6)
            for (type in types) {
                if (type - 1 == index) {
                    return type
                }
            }
            return 1
        }

        @JvmStatic
        @Composable
        fun expiryLabel(
            expiryConfig: ExpiryConfig,
            modifier: Modifier = Modifier,
            iconSize: Dp = 24.dp,
            textStyle: TextStyle = androidx.compose.material.u2_2.b.current.j,
            spacing: Dp = 8.dp,
            textColor: Color = androidx.compose.material.U_2.a.current.d(),
        ) {
            Row(
                modifier = modifier.padding(1.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = androidx.compose.ui.a_2.n,
            ) {
                val iconModifier = Modifier.size(iconSize)
                val length = expiryConfig.length
                // Ordinals 0 and 1 share one drawable and 2 uses another; a fourth length value
                // would throw when the label is composed.
                val iconRes = when (length.ordinal) {
                    0, 1 -> 2131230945
                    2 -> 2131230998
                    else -> throw NoWhenBranchMatchedException()
                }
                val painter = painterResource(iconRes)
                val tint: Color = if (isSystemInDarkTheme()) {
                    iconDarkColor
                } else {
                    // In light theme ordinals 0 and 2 get the primary tint and 1 the secondary; in
                    // dark theme all lengths share the dark tint.
                    when (length.ordinal) {
                        0 -> iconPrimaryColor
                        1 -> iconSecondaryColor
                        2 -> iconPrimaryColor
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Icon(painter = painter, contentDescription = null, modifier = iconModifier, tint = tint)
                val status = expiryConfig.status
                // Singleton statuses are matched by equality and LongExpiry by type; an unlisted
                // status throws rather than showing empty text.
                val text = when {
                    status == Today -> stringResource(2132017653)
                    status == Tomorrow -> stringResource(2132017654)
                    status == Expired -> stringResource(2132017655)
                    status is LongExpiry -> {
                        val days = status.days
                        // The day count is both the plural quantity and the format argument, so 5
                        // days picks the plural form for 5 and inserts 5.
                        pluralStringResource(2131886081, days, days)
                    }
                    status == Redeemed -> stringResource(2132017671)
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(text = text, color = textColor, style = textStyle)
            }
        }

        @JvmStatic
        @Composable
        fun expiryRow(
            modifier: Modifier = Modifier,
            spacing: Dp,
            expiry: OfferExpiry,
            textColor: Color = androidx.compose.material.U_2.a.current.h(),
            textStyle: TextStyle = androidx.compose.material.u2_2.b.current.h,
        ) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = androidx.compose.ui.a_2.n,
            ) {
                // The icon size is fixed at 16 dp whatever text style is passed.
                expiryIcon(Modifier.size(16.dp), expiry)
                Text(text = expiry.text, color = textColor, style = textStyle)
            }
        }

        @JvmStatic
        @Composable
        fun lottieAnimationView(
            composition: LottieComposition?,
            progress: () -> Float,
            modifier: Modifier,
            outlineMasksAndMattes: Boolean,
            applyOpacityToLayers: Boolean,
            enableMergePaths: Boolean,
            renderMode: Int,
            maintainOriginalImageBounds: Boolean,
            alignment: Alignment,
            contentScale: ContentScale,
            clipToCompositionBounds: Boolean,
            clipTextToBoundingBox: Boolean,
            fontMap: Map<*, *>?,
            asyncUpdates: Int,
            safeMode: Boolean,
        ) {
            // Rendering uses fixed settings.
            val fixedAlignment = androidx.compose.ui.a_2.h
            val fixedContentScale = ContentScale.Fit
            // The drawable and matrix are made once and reused for every frame, so nothing is
            // allocated while drawing.
            val drawable = remember { LottieDrawable() }
            val matrix = remember { Matrix() }
            // The font map state is reset to null each time a different composition arrives.
            val fontMapState = remember(composition) {
                mutableStateOf<Any?>(null, androidx.compose.runtime.Q_2.h)
            }
            // A missing or zero-length composition still places an empty Box with the caller's
            // modifier, so the space it takes in layout stays the same.
            if (composition == null || composition.getDuration() == 0.0f) {
                Box(modifier)
                return
            }
            val bounds = composition.bounds
            // The size element gets the composition's bounds, so the canvas sizes itself from the
            // animation's width and height; progress is passed as a lambda and read while drawing.
            Canvas(
                modifier.then(LottieAnimationSizeElementFactory.create(bounds.width(), bounds.height())),
                LottieDrawer(
                    bounds,
                    fixedContentScale,
                    fixedAlignment,
                    matrix,
                    drawable,
                    false,
                    false,
                    1,
                    1,
                    composition,
                    null,
                    false,
                    false,
                    false,
                    true,
                    false,
                    progress,
                    fontMapState,
                ),
            )
        }

        // Wraps the element constructor so the Canvas modifier chain can be built with one call.
        private object LottieAnimationSizeElementFactory {
            fun create(width: Int, height: Int) =
                com.airbnb.lottie.compose.LottieAnimationSizeElement(width, height)
        }

        @JvmStatic
        @Composable
        fun motionLayoutCore(
            start: ConstraintSetJson,
            end: ConstraintSetJson,
            transition: MotionTransition?,
            progress: Float,
            motionScene: MotionScene?,
            showBounds: Boolean,
            showPaths: Boolean,
            showKeyPositions: Boolean,
            modifier: Modifier,
            contentTracker: MutableState<Unit>,
            compositionSource: Ref<Any?>,
            invalidationStrategy: InvalidationStrategy,
            content: @Composable MotionLayoutScope.() -> Unit,
        ) {
            // Progress lives in state so dragging can change it between recompositions without the
            // caller passing a new value.
            val progressState = remember { mutableFloatStateOf(progress) }
            val lastProgress = remember { Ref<Float>().apply { value = progress } }
            val lastValue = lastProgress.value
            // The state is overwritten only when the argument itself changes. With the caller
            // passing 0.5 and a drag moving the state to 0.8, recomposing with 0.5 keeps 0.8; a
            // new argument of 0.6 resets it to 0.6.
            if (lastValue == null || lastValue != progress) {
                lastProgress.value = progress
                progressState.floatValue = progress
            }
            // A null transition, or any other MotionTransition type, becomes the empty transition.
            val transitionImpl = transition as? TransitionImpl ?: TransitionImpl.EMPTY
            val needsUpdate = remember { mutableLongStateOf(0L) }
            // Reading the value subscribes this composition to update requests.
            needsUpdate.longValue
            if (motionScene != null) {
                // The scene is given the very state object this composition just read, so a write
                // to it from the scene recomposes this function.
                motionScene.updateFlag = needsUpdate
            }
            // Runs before the setup block below, so that block reads progress that already
            // includes any forced value.
            updateForcedProgress(progressState, motionScene)
            val density: Density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            // The measurer keeps the density from the first composition, since it is remembered
            // without keys.
            val measurer = remember { MotionMeasurer(density) }
            val scope = remember { MotionLayoutScope() }
            // Runs only when start, end or transition change. It clears the measurer transition
            // and frame cache, sets the direction, applies start to slot 0 and end to slot 1 of
            // the transition, and passes in the current progress.
            remember(start, end, transition) {
                val currentProgress = progressState.floatValue
                val coreTransition = measurer.transition
                coreTransition.b.clear()
                measurer.frameCache.clear()
                val state = measurer.state
                // Layout is treated as left-to-right for every direction except Rtl.
                state.isLtr = !(layoutDirection == LayoutDirection.Rtl)
                start.applyTo(state, emptyList())
                start.applyTo(coreTransition, 0)
                val root = measurer.root
                state.apply(root)
                coreTransition.g(root, 0)
                start.applyTo(state, emptyList())
                end.applyTo(coreTransition, 1)
                state.apply(root)
                coreTransition.g(root, 1)
                coreTransition.f(currentProgress, 0, 0)
                try {
                    // A parse failure of the transition JSON is logged under the tag "CML" and
                    // setup goes on, leaving what the steps above already applied.
                    com.bumptech.glide.d_2.U(transitionImpl.json, coreTransition)
                } catch (e: CLParsingException) {
                    Log.e("CML", "Error parsing JSON $e")
                }
                true
            }
            // The policy is rebuilt on each recomposition, but it shares the remembered measurer
            // and progress state, so measuring always sees the current progress.
            val measurePolicy = MotionMeasurePolicy(
                contentTracker,
                measurer,
                start,
                end,
                transitionImpl,
                progressState,
                compositionSource,
                invalidationStrategy,
            )
            // Assigned on every recomposition, so passing a null scene clears the scene held by
            // the measurer.
            measurer.motionScene = motionScene
            if (motionScene != null) {
                System.nanoTime()
            }
            // At debug level 0 and at 3 the caller's show flags decide what is drawn.
            val debugLevel = if (motionScene != null) 3 else 0
            val scale = measurer.forcedScaleFactor
            var drawBounds: Boolean
            val drawPaths: Boolean
            val drawKeyPositions: Boolean
            if (debugLevel != 0 && debugLevel != 3) {
                drawBounds = debugLevel == 2
                drawPaths = drawBounds
                drawKeyPositions = drawPaths
            } else {
                drawBounds = showBounds
                drawPaths = showPaths
                drawKeyPositions = showKeyPositions
            }
            // From API 30, whenever isShowingLayoutBounds reports true for the host view, bounds
            // are drawn whatever the caller's flags are.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isShowingLayoutBounds(LocalView.current)) {
                drawBounds = true
            }
            // A NaN or 1 scale leaves the modifier as it is; any other value scales both axes
            // equally.
            val scaledModifier = if (!scale.isNaN() && (scale != 1.0f || scale != 1.0f)) {
                modifier.graphicsLayer(scaleX = scale, scaleY = scale)
            } else {
                modifier
            }
            // The debug drawer is added only when at least one debug overlay is on, so plain
            // layouts draw nothing extra.
            val debugModifier = if (drawBounds || drawKeyPositions || drawPaths) {
                scaledModifier.drawBehind(MotionDebugDrawer(measurer, drawBounds, drawPaths, drawKeyPositions))
            } else {
                scaledModifier
            }
            val resolvedTransition = if (transition == null) TransitionImpl.EMPTY else transition
            // Drag handling is built through composed, so each layout gets its own drag state
            // bound to the shared progress; semantics are added without merging descendants.
            Layout(
                content = { scope.content() },
                modifier = debugModifier
                    .composed(NoInspectorInfo) { motionDragModifier(measurer, resolvedTransition, progressState) }
                    .semantics(mergeDescendants = false, properties = MeasurerSemantics(8, measurer)),
                measurePolicy = measurePolicy,
            )
        }

        @JvmStatic
        @Composable
        fun motionLayout(
            motionScene: MotionScene,
            progress: Float,
            modifier: Modifier,
            contentTracker: MutableState<Unit>,
            compositionSource: Ref<Any?>,
            invalidationStrategy: InvalidationStrategy,
            content: @Composable MotionLayoutScope.() -> Unit,
        ) {
            // The "default" key is constant, so the transition is parsed again only for a new
            // scene; a missing entry or invalid JSON gives null, the latter after a logged error.
            val transition: MotionTransition? = remember(motionScene, "default") {
                val json = motionScene.transitions["default"]
                if (json != null) {
                    val parsed = try {
                        parseClObject(json)
                    } catch (e: CLParsingException) {
                        Log.e("CML", "Error parsing JSON $e")
                        null
                    }
                    if (parsed != null) TransitionImpl(parsed) else null
                } else {
                    null
                }
            }
            val start = remember(motionScene, transition) {
                // Without a transition, or without a "from" entry, the set named "start" is used.
                // A transition with "from":"collapsed" and "to":"expanded" selects those two sets.
                var name = "start"
                if (transition != null) {
                    val from = (transition as TransitionImpl).json.getStringOrNull("from")
                    if (from != null) {
                        name = from
                    }
                }
                val json = motionScene.constraintSets[name]
                if (json != null) ConstraintSetJson(json) else null
            }
            val end = remember(motionScene, transition) {
                // The end set is chosen the same way, from "to" or else "end".
                var name = "end"
                if (transition != null) {
                    val to = (transition as TransitionImpl).json.getStringOrNull("to")
                    if (to != null) {
                        name = to
                    }
                }
                val json = motionScene.constraintSets[name]
                if (json != null) ConstraintSetJson(json) else null
            }
            // If either constraint set is missing, nothing is composed at all, not even the
            // content.
            if (start != null && end != null) {
                // Only a JsonMotionScene is passed on; for any other scene type, motionLayoutCore
                // skips forced progress and update requests. The three debug flags are off.
                val jsonScene: MotionScene? = if (motionScene is JsonMotionScene) motionScene else null
                motionLayoutCore(
                    start,
                    end,
                    transition,
                    progress,
                    jsonScene,
                    false,
                    false,
                    false,
                    modifier,
                    contentTracker,
                    compositionSource,
                    invalidationStrategy,
                    content,
                )
            }
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<Any?> = emptyList(),
            maxLines: Int,
        ): ParagraphLayout {
            // Placeholders are always empty here, while spanStyles can still be supplied by the
            // caller.
            val placeholders = emptyList<Any?>()
            return ParagraphLayout(
                ParagraphIntrinsicsData(text, style, spanStyles, placeholders, fontFamilyResolver, density),
                maxLines,
                false,
                constraints,
            )
        }

        @JvmStatic
        fun rectOf(offset: Offset, size: GeometrySize): Rect {
            // The size is added to the offset: an offset of (10,20) with a size of 30x40 gives
            // Rect(10, 20, 40, 60).
            val left = offset.x
            val top = offset.y
            val right = offset.x + size.width
            val bottom = offset.y + size.height
            return Rect(left, top, right, bottom)
        }

        // Applies a progress value forced by the scene, unless the caller changed progress meanwhile.
        @JvmStatic
        @Composable
        fun updateForcedProgress(progressState: MutableFloatState, motionScene: MotionScene?) {
            if (motionScene == null) {
                return
            }
            val currentProgress = progressState.floatValue
            val forcedProgress = motionScene.forcedProgress
            // Holds the progress seen on the previous call; it is created with the first value and
            // updated at the end of every call.
            val lastProgress = remember { Ref<Float>().apply { value = currentProgress } }
            val lastValue = lastProgress.value
            // Forced progress is applied only if progress is unchanged since the last call. With
            // last 0.3, current 0.3 and forced 0.9, the state becomes 0.9; on the next call
            // current is 0.9 and last is 0.3, so the forced value is cleared, and the scene forces
            // it just once.
            if (!forcedProgress.isNaN() && lastValue != null && lastValue == currentProgress) {
                progressState.floatValue = forcedProgress
            } else {
                // A caller change wins over the scene. With last 0.3, current 0.5 and forced 0.9,
                // the forced value is dropped and 0.5 is kept.
                motionScene.forcedProgress = Float.NaN
            }
            lastProgress.value = currentProgress
        }
    }
}
