package com.google.common.util.concurrent

import actions.BoundCallback
import analytics.ScreenTracker
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.StrictMode
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.webkit.WebView
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.work.impl.WorkDatabase
import animation.AnimationContent
import animations.AnimationState
import animations.SectionModel
import animations.StoppedState
import awaiting.StartObserver
import balance.BalanceError
import balance.BalanceLoaded
import balance.BalanceSingletons
import app.wallet.BalanceState
import balance.BalanceUnavailable
import balance.ContentKeySelector
import balance.HeaderMeasurePolicy
import balance.ImageLoadedHandler
import balance.ImageLoading
import balance.NavigateAction
import balance.PlaybackEffect
import balance.SelectionSheet
import banner.BannerActions
import banner.BannerBackAction
import banner.BannerBody
import banner.BannerShimmerBody
import androidx.fragment.app.Fragment
import buffers.BufferUtils
import callbacks.Callbacks
import cardstate.CardDisplayState
import causes.CauseFragmentInteractions
import causes.CauseListContent
import causes.CauseListInteractions
import causes.CauseListState
import causes.CauseListViewModel
import causes.CauseScreenState
import causes.CauseSingletons
import causes.CollapsingListContent
import causes.ContentTransitions
import causes.HeaderMotionContent
import causes.ListEffect
import causes.TrackAction
import chips.HeaderChips
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.module.GlideModule
import components.BalanceCardContent
import components.ButtonLabel
import components.CategoryChipLabel
import components.CauseListScreen
import components.DonationScreen
import components.HeaderTitle
import components.InfoIcon
import components.NotificationsCardContent
import components.PromoCardContent
import controls.Controls
import crossfade.CrossfadeItem
import dependencies.Injector
import donation.DonationInteractions
import drawing.CachedDrawScope
import effects.Effects
import effects.ViewDisposal
import expiry.ExpiryInfo
import font.PaintSettings
import font.SettingFormatter
import font.TypefaceHelpers
import font.VariationSettings
import graphics.CachedCanvas
import graphics.CachedImage
import handlers.HandlerAction
import handlers.PairAction
import handlers.TrackedHandler
import icons.IconSingletons
import imageheader.HeaderParser
import imagelayout.ImageScales
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import layouts.SheetLayouts
import locals.LocalKey
import locals.SingleEntryMap
import lottiespec.AnimationSpec
import navargs.ArgType
import navargs.EnumArgType
import navargs.ParcelableArgType
import navargs.ParcelableArrayArgType
import navargs.SerializableArgType
import navargs.SerializableArrayArgType
import navigation.RouteSpec
import notifications.TopicSelection
import offers.PromoClick
import org.koin.androidx.compose.koinViewModel
import pools.BytePool
import promotions.Promo
import promotions.PromoCardData
import app.rewards.ui.RewardCardContent
import rewards.CardStates
import rewards.MessageState
import screens.Screens
import semantics.SemanticsSetup
import settings.SettingRows
import sheets.SheetBody
import shimmer.Shimmer
import sqlite.SqlQuery
import theme.AppColors
import theme.Themes
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import uk.co.meldenia.app.util.FragmentViewBindingDelegate
import webview.ContentEffect
import webview.DefaultDispose
import webview.GoBackAction
import webview.NavigatorEffect
import webview.PageChromeClient
import webview.PageClient
import webview.UrlContent
import webview.WebPageNavigator
import webview.WebPageState
import webview.WebViewHost
import widgets.Widgets

/**
 * Base for Callbacks implementations. Subclasses must supply g0 and h0 and may override O, which
 * answers false by default, and e0, which does nothing. The b and c overrides are empty.
 */
abstract class a_2 : Callbacks {

    open fun O(): Boolean {
        return false
    }

    override fun b() {}

    override fun c() {}

    open fun e0() {}

    abstract fun g0()

    abstract fun h0()

    companion object {
        @JvmField
        var a_4: CachedImage? = null

        @JvmField
        var b: CachedCanvas? = null

        @JvmField
        var c: CachedDrawScope? = null

        // Close icon built lazily. It stays null until T first runs, and every later T call
        // returns the same instance.
        @JvmField
        var d: ImageVector? = null

        @Composable
        @JvmStatic
        fun A(composition: LottieComposition?, progress: Float, modifier: Modifier, placeholder: @Composable () -> Unit) {
            Box(modifier) {
                // The placeholder is drawn both in inspection/preview mode and while the
                // composition is still null. The animation therefore appears only at runtime and
                // only after loading finishes.
                if (!LocalInspectionMode.current && composition != null) {
                    // Progress is passed as a lambda returning the value captured at this
                    // composition. A new progress argument recomposes A and supplies a fresh
                    // lambda.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier.matchParentSize(),
                    )
                } else {
                    placeholder()
                }
            }
        }

        @Composable
        @JvmStatic
        fun B(
            notificationsTitle: @Composable () -> Unit,
            notificationTopics: List<TopicSelection>,
            modifier: Modifier,
            onCheckedChange: (TopicSelection, Boolean) -> Unit,
        ) {
            // The surface is always white whatever the theme. Its content colour is derived with
            // contentColorFor from colors.m().
            Surface(
                color = Color.White,
                contentColor = contentColorFor(MaterialTheme.colors.m()),
            ) {
                NotificationsCardContent(modifier, notificationsTitle, notificationTopics, onCheckedChange)
            }
        }

        @Composable
        @JvmStatic
        fun C(notificationTopics: List<TopicSelection>, onCheckedChange: (TopicSelection, Boolean) -> Unit) {
            // Draws one toggle row per topic selection, spaced 16dp apart. An empty list gives an
            // empty column.
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                for (selection in notificationTopics) {
                    val topic = selection.topic
                    // Remembering the bound callback per handler and selection keeps the same
                    // object across recompositions. ToggleRow therefore receives a new lambda only
                    // when the topic or the handler changes.
                    val onToggle = remember(onCheckedChange, selection) {
                        BoundCallback(26, onCheckedChange, selection)
                    }
                    SettingRows.ToggleRow(topic.titleRes, topic.descriptionRes, selection.isEnabled, onToggle)
                }
            }
        }

        @Composable
        @JvmStatic
        fun D(
            modifier: Modifier,
            current: Int,
            total: Int,
            title: String,
            expiry: ExpiryInfo,
            rewardImageUrl: String,
            condition: String,
            onClick: () -> Unit,
            shimmerInstance: Shimmer,
        ) {
            // The card is always laid out with the default Modifier
            Themes.RewardsTheme(false) {
                // Argument order here differs from D's parameter list: total comes first and
                // current sits after title. Any change to either signature must keep these
                // positions matched.
                RewardCardContent(
                    total,
                    Modifier,
                    onClick,
                    title,
                    current,
                    rewardImageUrl,
                    shimmerInstance,
                    expiry,
                    condition,
                )
            }
        }

        @Composable
        @JvmStatic
        fun E() {
            Widgets.IconWithText(
                Modifier.padding(top = 8.dp),
                2131231016,
                null,
                stringResource(2132017333),
                MaterialTheme.typography.g,
            )
        }

        @Composable
        @JvmStatic
        fun F(state: CauseListState, interactions: CauseListInteractions, listState: LazyListState) {
            // Animates between list states. The contentKey decides whether a new state counts as
            // new content, so states that map to the same key update in place without running the
            // ContentTransitions animation.
            AnimatedContent(
                targetState = state,
                modifier = Modifier.background(MaterialTheme.colors.b()),
                transitionSpec = ContentTransitions(4),
                label = "List Content Animated Content",
                contentKey = remember(state) { ContentKeySelector(10, state) },
            ) { target ->
                CauseListContent(target, interactions, listState)
            }
        }

        @OptIn(ExperimentalMotionApi::class)
        @Composable
        @JvmStatic
        fun G(progress: Float, onFirstAction: () -> Unit, onSecondAction: () -> Unit) {
            val context = LocalContext.current
            // remember has no keys, so the raw resource is read and decoded as UTF-8 only on the
            // first composition. Later recompositions reuse the same scene text.
            val sceneContent = remember {
                val stream = context.resources.openRawResource(2131951616)
                String(stream.readBytes(), Charsets.UTF_8)
            }
            // progress moves the motion scene between its start and end constraint sets.
            // animateContentSize smooths the size changes this causes.
            MotionLayout(
                motionScene = MotionScene(content = sceneContent),
                progress = progress,
                modifier = Modifier.wrapContentHeight().fillMaxWidth().animateContentSize(),
            ) {
                HeaderMotionContent(progress, onFirstAction, onSecondAction)
            }
        }

        @Composable
        @JvmStatic
        fun H(
            modifier: Modifier,
            balanceState: BalanceState,
            shimmer: Shimmer?,
            onDonateClicked: () -> Unit,
            onInfoClicked: () -> Unit,
        ) {
            // The card is always laid out with the default Modifier
            val cardModifier: Modifier = Modifier
            val shape = RoundedCornerShape(16.dp)
            val hidden = CardStates.HIDDEN
            // Maps the state to a card display state. BalanceUnavailable shows a message only when
            // showMessage is true, and BalanceLoaded always shows content. BalanceError shows the
            // error only when showError is true, and the false branches hide the card. Any other
            // BalanceState subtype throws NoWhenBranchMatchedException.
            val displayState: CardDisplayState = when (balanceState) {
                is BalanceUnavailable -> if (balanceState.showMessage) {
                    MessageState(2132017817, 13, null, false)
                } else {
                    hidden
                }
                is BalanceLoaded -> CardStates.CONTENT
                is BalanceError -> if (balanceState.showError) CardStates.ERROR else hidden
                else -> throw NoWhenBranchMatchedException()
            }
            Widgets.StatefulCard(
                cardModifier,
                shape,
                displayState,
                shimmer,
                MaterialTheme.colors.k(),
                true,
                0,
            ) {
                // The content lambda still receives the full balanceState, so BalanceCardContent
                // can tell the states apart itself.
                BalanceCardContent(balanceState, cardModifier, onDonateClicked, onInfoClicked)
            }
        }

        @Composable
        @JvmStatic
        fun I(
            modifier: Modifier,
            balance: BalanceLoaded,
            donationEnabled: Boolean,
            onDonateClicked: () -> Unit,
            onInfoClicked: () -> Unit,
        ) {
            // A notice is either a warning or an alert. It affects both the background colour and
            // which of K or J lays out the rest.
            val hasNotice = balance.hasWarning || balance.hasAlert
            // The highlight applies only in light theme. In dark theme, a balance with a notice
            // gets the same background k() as one without. Example: hasAlert true in dark mode
            // gives k(), in light mode gives highlightColors.i().
            val highlighted = hasNotice && !isSystemInDarkTheme()
            val backgroundColor = if (highlighted) AppColors.highlightColors.i() else MaterialTheme.colors.k()
            Column(modifier.fillMaxWidth().background(backgroundColor).padding(start = 16.dp)) {
                Row(Modifier.fillMaxWidth().padding(top = 8.dp, end = 8.dp)) {
                    Text(
                        stringResource(2132017835),
                        Modifier.align(Alignment.CenterVertically),
                        style = MaterialTheme.typography.i,
                    )
                    // The weighted spacer takes all free width, which pushes the optional info
                    // button to the end. Its 48dp height keeps the row tall even when the button
                    // is absent.
                    Spacer(Modifier.weight(1f).height(48.dp))
                    // The info button appears only for an unlocked balance with donation enabled.
                    // A locked balance reaches the info callback through t instead.
                    if (!balance.isLocked && donationEnabled) {
                        z(stringResource(2132017832), onInfoClicked)
                    }
                }
                // With a notice, K stacks balance, notice text and button vertically. Otherwise J
                // puts balance and button on one row.
                if (hasNotice) {
                    K(balance, donationEnabled, onInfoClicked, onDonateClicked)
                } else {
                    J(balance, donationEnabled, onInfoClicked, onDonateClicked)
                }
            }
        }

        @Composable
        @JvmStatic
        fun J(balance: BalanceLoaded, donationEnabled: Boolean, onInfoClicked: () -> Unit, onDonateClicked: () -> Unit) {
            Row(Modifier.fillMaxWidth().padding(end = 16.dp, bottom = 20.dp)) {
                Text(
                    balance.balanceText,
                    Modifier.align(Alignment.Bottom),
                    style = MaterialTheme.typography.d,
                )
                Spacer(Modifier.weight(1f))
                // Both children align to the bottom of the row. The weighted spacer before the
                // button pushes it to the end, whatever the width of the balance text.
                t(Modifier.align(Alignment.Bottom), donationEnabled, balance.isLocked, onInfoClicked, onDonateClicked)
            }
        }

        @Composable
        @JvmStatic
        fun K(balance: BalanceLoaded, donationEnabled: Boolean, onInfoClicked: () -> Unit, onDonateClicked: () -> Unit) {
            Column(
                Modifier.padding(end = 16.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            ) {
                Text(balance.balanceText, style = MaterialTheme.typography.d)
                val notice = if (balance.hasAlert) {
                    stringResource(2132017833)
                } else if (balance.hasWarning) {
                    stringResource(2132017834)
                } else {
                    ""
                }
                Text(notice)
                // Aligned to End inside the Column, whereas J aligns the same button to Bottom
                // inside a Row.
                t(Modifier.align(Alignment.End), donationEnabled, balance.isLocked, onInfoClicked, onDonateClicked)
            }
        }

        @Composable
        @JvmStatic
        fun L(
            state: WebPageState,
            modifier: Modifier,
            captureBackPresses: Boolean,
            navigator: WebPageNavigator,
            onCreated: (WebView) -> Unit,
            onDispose: (WebView) -> Unit,
            client: PageClient,
            chromeClient: PageChromeClient,
            factory: ((Context) -> WebView)?,
        ) {
            // Back handling, dispose callback, chrome client and factory always use their defaults
            val backEnabled = true
            val disposeCallback: (WebView) -> Unit = DefaultDispose.instance
            // Remembered without keys, so one chrome client instance lives for the whole
            // composition and is reconfigured on each recomposition below.
            val pageChromeClient = remember { PageChromeClient() }
            val viewFactory: ((Context) -> WebView)? = null

            // Holds the WebView once WebViewHost creates it. It is null until then, and the
            // effects below are keyed on it so they rerun when it appears.
            val webViewState = remember { mutableStateOf<WebView?>(null) }
            // System back is routed to the page only while the navigator reports it can go back.
            // Otherwise back falls through to the next handler. GoBackAction reads the view from
            // webViewState.
            BackHandler(
                backEnabled && navigator.canGoBack.value,
                remember(webViewState) { GoBackAction(webViewState, 1) },
            )
            // Keyed on the view and the navigator, so NavigatorEffect restarts when the view first
            // appears and whenever either changes, cancelling the previous run.
            LaunchedEffect(
                webViewState.value,
                navigator,
                remember(navigator, webViewState) { NavigatorEffect(navigator, webViewState, null) },
            )
            // Keyed on the view and the page state, so ContentEffect restarts when the view
            // appears or a different state object is passed in.
            LaunchedEffect(
                webViewState.value,
                state,
                remember(webViewState, state) { ContentEffect(webViewState, state, null) },
            )
            // rememberUpdatedState lets the disposal read the latest callback even though the
            // DisposableEffect below is keyed only on the view.
            val currentOnDispose = rememberUpdatedState(disposeCallback)
            val view = webViewState.value
            // No DisposableEffect exists before the view does. Afterwards, leaving composition or
            // receiving a new view runs the dispose side of ViewDisposal for the old view.
            if (view != null) {
                DisposableEffect(view, ViewDisposal(11, view, currentOnDispose))
            }
            // The clients get the current state and navigator on every recomposition, so callbacks
            // raised by the WebView report into the latest objects.
            client.state = state
            client.navigator = navigator
            pageChromeClient.state = state
            BoxWithConstraints(modifier) {
                WebViewHost(viewFactory, onCreated, pageChromeClient, client, webViewState)
            }
        }

        @JvmStatic
        fun M(modifier: Modifier, alpha: Float): Modifier {
            // At full opacity the modifier is returned untouched, so no graphics layer is added.
            // Alpha 0.5 adds a clipped layer drawn at half opacity. Values are compared exactly,
            // so 0.999 still adds a layer.
            return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier
        }

        @JvmStatic
        suspend fun N(lifecycle: Lifecycle) {
            // Fast path: no suspension and no observer when the lifecycle is already STARTED or
            // RESUMED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            // Declared outside the suspend block so the finally clause can unregister the observer
            // whether the wait resumes normally or is cancelled.
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = StartObserver(continuation)
                    observer = startObserver
                    // StartObserver receives the continuation and is expected to resume it. The
                    // coroutine stays suspended until that happens or the caller is cancelled.
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                val registered = observer
                if (registered != null) {
                    // Removal runs on normal resume and on cancellation alike, so the observer
                    // does not outlive the wait. The null check covers a failure before
                    // registration.
                    lifecycle.removeObserver(registered)
                }
            }
        }

        @JvmStatic
        fun P(closeable: Closeable?) {
            // Null is accepted so callers can pass a stream that never opened. IOException from
            // close is swallowed, while any other exception still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }

        @JvmStatic
        fun Q(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                // An unknown id makes openRawResource throw before the file is touched. That
                // exception propagates, and P then receives null.
                stream = resources.openRawResource(id)
                // R does not close its input, so Q closes the resource stream here in finally.
                return R(stream, file)
            } finally {
                P(stream)
            }
        }

        @JvmStatic
        fun R(stream: InputStream, file: File): Boolean {
            // Disk writes are permitted on the calling thread for the copy. The previous policy is
            // restored in finally, even on failure.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // append=false truncates existing content, so on success the file holds only the
                // copied bytes.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    // Copies in 1024-byte chunks and writes only the count actually read. A
                    // 2500-byte stream takes reads of 1024, 1024 and 452 bytes before -1 ends the
                    // loop.
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                P(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun S(type: String?, packageName: String?): ArgType<*> {
            // The fixed names are exact, case-sensitive matches. "Integer", for example, misses
            // them all and is treated as a class name further down.
            if ("integer" == type) {
                return ArgType.intType
            }
            if ("integer[]" == type) {
                return ArgType.intArrayType
            }
            if ("long" == type) {
                return ArgType.longType
            }
            if ("long[]" == type) {
                return ArgType.longArrayType
            }
            if ("boolean" == type) {
                return ArgType.boolType
            }
            if ("boolean[]" == type) {
                return ArgType.boolArrayType
            }
            // Read before the remaining checks because it is also the fallback returned for a null
            // or empty type at the end.
            val stringType = ArgType.stringType
            if ("string" == type) {
                return stringType
            }
            if ("string[]" == type) {
                return ArgType.stringArrayType
            }
            if ("float" == type) {
                return ArgType.floatType
            }
            if ("float[]" == type) {
                return ArgType.floatArrayType
            }
            if ("reference" == type) {
                return ArgType.referenceType
            }
            // A null or empty type skips class lookup and falls through to the plain string type.
            if (type != null && type.length != 0) {
                try {
                    // A leading dot makes the name relative to packageName: ".Item" with
                    // packageName "app.data" becomes "app.data.Item". With a null packageName, the
                    // dotted name is passed to Class.forName as it stands.
                    var className = if (type.startsWith(".") && packageName != null) {
                        packageName + type
                    } else {
                        type
                    }
                    // The [] test runs on type but the suffix is cut from className. ".Item[]"
                    // with "app.data" becomes "app.data.Item[]" and then "app.data.Item".
                    if (type.endsWith("[]")) {
                        className = className.substring(0, className.length - 2)
                        val clazz = Class.forName(className)
                        // Array element classes are tested only for Parcelable, then Serializable.
                        // An enum element type lands in the Serializable branch, because Java
                        // enums implement Serializable.
                        if (Parcelable::class.java.isAssignableFrom(clazz)) {
                            return ParcelableArrayArgType(clazz)
                        }
                        if (Serializable::class.java.isAssignableFrom(clazz)) {
                            return SerializableArrayArgType(clazz)
                        }
                    } else {
                        val clazz = Class.forName(className)
                        // Order matters. Parcelable is tested first, and the Enum test must
                        // precede Serializable, since every enum is also Serializable and would
                        // otherwise get SerializableArgType.
                        if (Parcelable::class.java.isAssignableFrom(clazz)) {
                            return ParcelableArgType(clazz)
                        }
                        if (Enum::class.java.isAssignableFrom(clazz)) {
                            return EnumArgType(clazz)
                        }
                        if (Serializable::class.java.isAssignableFrom(clazz)) {
                            return SerializableArgType(clazz)
                        }
                    }
                    // Reached when the class loads but fits none of the branches. This exception
                    // is not a ClassNotFoundException, so it leaves the method unwrapped.
                    throw IllegalArgumentException("$className is not Serializable or Parcelable.")
                } catch (e: ClassNotFoundException) {
                    // Only a missing class is wrapped, as a RuntimeException with the original as
                    // cause.
                    throw RuntimeException(e)
                }
            }
            return stringType
        }

        @JvmStatic
        fun T(): ImageVector {
            // After the first build the cached vector is returned, so the path below is
            // constructed once and reused.
            val cached = d
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder(
                name = "Filled.Close",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            // An X on a 24x24 viewport, formed from two diagonal bars of about 1.41 units that
            // cross at the centre point 12,12.
            val pathData = PathData {
                moveTo(19.0f, 6.41f)
                lineTo(17.59f, 5.0f)
                lineTo(12.0f, 10.59f)
                lineTo(6.41f, 5.0f)
                lineTo(5.0f, 6.41f)
                lineTo(10.59f, 12.0f)
                lineTo(5.0f, 17.59f)
                lineTo(6.41f, 19.0f)
                lineTo(12.0f, 13.41f)
                lineTo(17.59f, 19.0f)
                lineTo(19.0f, 17.59f)
                lineTo(13.41f, 12.0f)
                close()
            }
            // Fill is solid black. Callers recolour it with a tint at draw time if needed.
            builder.addPath(pathData = pathData, fill = SolidColor(Color.Black))
            val vector = builder.build()
            d = vector
            return vector
        }

        @JvmStatic
        @Throws(IOException::class)
        fun U(parsers: ArrayList<HeaderParser>, stream: InputStream?, pool: BytePool): Int {
            // -1 is the result for a null stream and also when no parser reports an orientation.
            var orientation = -1
            if (stream == null) {
                return -1
            }
            var input: InputStream = stream
            // Wrapping in a buffered stream from the pool adds mark/reset support when the source
            // lacks it, so every parser can start from the same position.
            if (!input.markSupported()) {
                input = RecyclableBufferedInputStream(input, pool)
            }
            // The mark read limit is 5242880 bytes. A parser that reads past it may cause reset to
            // fail with IOException, which the method then throws.
            input.mark(5242880)
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index]
                // reset sits in finally, so the stream is rewound even when a parser throws. The
                // exception still propagates, with the stream back at the mark.
                val result = try {
                    parser.getOrientation(input, pool)
                } finally {
                    input.reset()
                }
                // The first parser with an answer wins, and later parsers are not consulted.
                // Parsers returning -1, 6 and 3 in turn give 6.
                if (result != -1) {
                    orientation = result
                    break
                }
            }
            return orientation
        }

        @JvmStatic
        fun V(context: Context): File? {
            // Returns null when the context has no cache directory.
            val cacheDir = context.cacheDir ?: return null
            // Process and thread ids keep names apart across concurrent callers. With pid 1200 and
            // tid 1215, the first candidate is ".font1200-1215-0".
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            // Tries suffixes 0 to 99. createNewFile returns false for an existing file, and an
            // IOException also moves on to the next suffix. After 100 misses the loop ends and
            // null is returned.
            for (attempt in 0 until 100) {
                val file = File(cacheDir, prefix + attempt)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // try the next name
                }
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun W(parsers: List<HeaderParser>, stream: InputStream?, pool: BytePool): ImageType {
            // A null stream is treated as unknown content rather than as an error.
            if (stream == null) {
                return ImageType.UNKNOWN
            }
            var input: InputStream = stream
            if (!input.markSupported()) {
                input = RecyclableBufferedInputStream(input, pool)
            }
            // Same mark/reset scheme as U, so each parser reads the header from the beginning. The
            // first type other than UNKNOWN is returned at once.
            input.mark(5242880)
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index]
                val type = try {
                    parser.getType(input)
                } finally {
                    input.reset()
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun X(parsers: List<HeaderParser>, buffer: ByteBuffer?): ImageType {
            // A null buffer gives UNKNOWN, matching W's handling of a null stream.
            if (buffer == null) {
                return ImageType.UNKNOWN
            }
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index]
                val type = try {
                    parser.getType(buffer)
                } finally {
                    // BufferUtils.rewind is in finally, so it runs after every parser, including
                    // one that throws, before the next parser reads.
                    BufferUtils.rewind(buffer)
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        fun Y(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                // Opens the uri read-only. A null descriptor from the resolver yields null, and
                // use closes the descriptor on every exit path.
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // Maps the whole file read-only. Under the NIO contract the mapping stays
                        // valid after the channel and descriptor are closed, so the returned
                        // buffer outlives both.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException from opening, sizing or mapping becomes null. Any other
                // exception propagates to the caller.
                return null
            }
        }

        @JvmStatic
        fun Z(entry: Pair<*, *>): SingleEntryMap {
            // The first element must be a LocalKey, and any other type throws ClassCastException.
            // The map is built for that key, and its value state receives the second element,
            // which may be null.
            val key = entry.first as LocalKey
            val map = SingleEntryMap(key)
            check(entry.first === key)
            map.valueState.value = entry.second
            return map
        }

        @JvmStatic
        fun a0(className: String): GlideModule {
            var module: Any
            val clazz: Class<*>
            try {
                // A missing class becomes IllegalArgumentException, with the
                // ClassNotFoundException as cause.
                clazz = Class.forName(className)
                module = clazz
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            try {
                // Requires an accessible no-argument constructor. The four reflective failures all
                // go to i0, which always throws, so execution past this block means module holds a
                // new instance.
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                i0(clazz, e)
            } catch (e: IllegalAccessException) {
                i0(clazz, e)
            } catch (e: NoSuchMethodException) {
                i0(clazz, e)
            } catch (e: InvocationTargetException) {
                i0(clazz, e)
            }
            // Catches a class that loads and constructs but is not a GlideModule. The message
            // includes the instance's toString.
            if (module !is GlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        @JvmStatic
        fun b0(db: WorkDatabase, sqLiteQuery: SqlQuery): Cursor {
            return db.n(sqLiteQuery, null)
        }

        @Composable
        @JvmStatic
        fun c0(): WebPageNavigator {
            val coroutineScope = rememberCoroutineScope()
            // Keyed on the scope from rememberCoroutineScope, which lasts as long as this
            // composition. The same navigator is therefore returned across recompositions.
            return remember(coroutineScope) { WebPageNavigator(coroutineScope) }
        }

        @Composable
        @JvmStatic
        fun d(modifier: Modifier) {
            // Always laid out with the default Modifier
            Image(
                painterResource(2131230937),
                null,
                Modifier.shadow(7.dp),
            )
        }

        @Composable
        @JvmStatic
        fun d0(url: String, additionalHttpHeaders: Map<String, String>?): WebPageState {
            // The state object is created once, and the next line replaces its content on every
            // recomposition. A changed url or header map is pushed into the same state instead of
            // creating a new one.
            val state = remember { WebPageState(UrlContent(url, additionalHttpHeaders)) }
            state.content = UrlContent(url, additionalHttpHeaders)
            return state
        }

        @Composable
        @JvmStatic
        fun e(state: CauseScreenState, interactions: CauseListInteractions, listState: LazyListState) {
            val sheetContent: @Composable () -> Unit = { SelectionSheet(state) }
            // Keyed on refreshKey. ListEffect starts on first composition and restarts, cancelling
            // the previous run, each time the key changes.
            LaunchedEffect(state.refreshKey, ListEffect(interactions, state, null))
            // The boolean argument is true exactly when a cause is selected. SelectionSheet
            // renders the sheet from the same state.
            SheetLayouts.SheetScaffold(null, sheetContent, state.selected != null, 0.0f, false) {
                SheetBody(listState, state, interactions)
            }
        }

        @Composable
        @JvmStatic
        fun f(state: CauseListState, interactions: CauseListInteractions) {
            val listState = rememberLazyListState()
            // Collapse progress is 0 at the very top and rises linearly over the first 100 pixels
            // of scroll within the first item. It is 1 once that item has scrolled away. Offset 40
            // at index 0 gives 0.4, offset 250 clamps to 1.0, and index 2 gives 1.0.
            val progress = if (listState.firstVisibleItemIndex <= 0) {
                (listState.firstVisibleItemScrollOffset / 100.0f).coerceIn(0.0f, 1.0f)
            } else {
                1.0f
            }
            // The list theme wraps the collapsing content, which receives the same progress value
            // on every scroll-driven recomposition.
            Themes.ListTheme(false) {
                CollapsingListContent(progress, interactions, state, listState)
            }
        }

        @JvmStatic
        fun f0(typeface: Typeface?, settings: VariationSettings, context: Context): Typeface? {
            var result = typeface
            // Font variation settings need API 26. On older releases the typeface is returned
            // unchanged, including null.
            if (Build.VERSION.SDK_INT >= 26) {
                // A null typeface yields null. An empty settings list returns the original
                // typeface without touching any Paint.
                if (typeface == null) {
                    result = null
                } else if (!settings.settings.isEmpty()) {
                    // The Paint held in paintCache is reused, and one is created only on first
                    // use. This avoids allocating a Paint on every call.
                    val paintCache = TypefaceHelpers.paintCache
                    var paint = paintCache.get()
                    if (paint == null) {
                        paint = Paint()
                        paintCache.set(paint)
                    }
                    paint.typeface = typeface
                    b_2.c(context)
                    // Each setting is formatted by SettingFormatter and joined with joinToString's
                    // default ", " separator. The result is the typeface the Paint holds after the
                    // settings are applied.
                    PaintSettings.setFontVariationSettings(
                        paint,
                        settings.settings.joinToString(transform = SettingFormatter(1)),
                    )
                    result = paint.typeface
                }
            }
            return result
        }

        @Composable
        @JvmStatic
        fun g(onRetry: () -> Unit) {
            // Centres an error message with a retry button that calls onRetry directly. The 40dp
            // horizontal padding widens the button.
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(2132017260), style = MaterialTheme.typography.c)
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = onRetry,
                    contentPadding = PaddingValues(40.dp, 10.dp, 40.dp, 10.dp),
                    content = CauseSingletons.retryButtonContent,
                )
            }
        }

        @Composable
        @JvmStatic
        fun h() {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(2132017476), style = MaterialTheme.typography.c)
                Spacer(Modifier.height(16.dp))
                // A fixed 24dp spinner with a 2dp stroke sits 16dp below the centred message.
                CircularProgressIndicator(Modifier.size(24.dp), MaterialTheme.colors.d(), 2.dp)
            }
        }

        @Composable
        @JvmStatic
        fun i(fragmentInteractions: CauseFragmentInteractions, navigator: u_2) {
            // The view model is resolved through Koin and the tracker through Injector. Several of
            // the handlers below share both.
            val viewModel: CauseListViewModel = koinViewModel()
            val tracker = Injector.tracker()
            // Only these two handlers are remembered. The rest of CauseListInteractions is rebuilt
            // on every recomposition.
            val onBack = remember(fragmentInteractions) { HandlerAction(9, fragmentInteractions) }
            val onRefresh = remember(viewModel) { HandlerAction(10, viewModel) }
            val interactions = CauseListInteractions(
                onBack,
                PairAction(14, fragmentInteractions, tracker),
                NavigateAction(navigator, tracker, 1),
                TrackedHandler(1, viewModel, tracker),
                TrackedHandler(2, fragmentInteractions, tracker),
                onRefresh,
                TrackAction(tracker, 0),
            )
            // collectAsState recomposes the screen each time the view model's uiState emits a new
            // value.
            val uiState = viewModel.uiState.collectAsState()
            Screens.ScreenContainer(onScreenHidden = ScreenTracker(tracker, 3)) {
                CauseListScreen(interactions, uiState)
            }
        }

        @JvmStatic
        fun i0(clazz: Class<*>, e: ReflectiveOperationException) {
            // Always throws, although declared with a Unit return. Callers such as a0 rely on the
            // throw to stop before using an uninitialised module.
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }

        @Composable
        @JvmStatic
        fun j(modifier: Modifier, state: AnimationState) {
            val compositionResult = rememberLottieComposition(AnimationSpec())
            val animatable = rememberLottieAnimatable()
            // Both are remembered without keys, so they take the first state passed in. Later
            // state changes do not reset them here; PlaybackEffect receives both together with the
            // new state.
            val isPlaying = remember { mutableStateOf(state !is StoppedState) }
            val currentState = remember { mutableStateOf(state) }
            val composition = compositionResult.value
            // Restarts PlaybackEffect when the composition finishes loading, as its value leaves
            // null, and whenever the animation state changes.
            LaunchedEffect(
                composition,
                state,
                remember(compositionResult, animatable, state) {
                    PlaybackEffect(animatable, state, compositionResult, currentState, isPlaying, null)
                },
            )
            Themes.AnimationTheme(false) {
                AnimationContent(modifier, animatable, state, compositionResult, isPlaying)
            }
        }

        @JvmStatic
        fun j0(context: Context, attr: Int): Int {
            // Looks up attr against the platform Animation_Activity style, not the app theme. The
            // result is a resource id, or -1 when the attribute is unset.
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray must be recycled after reading. The id has already been copied into a
            // local.
            array.recycle()
            return resourceId
        }

        @Composable
        @JvmStatic
        fun k(text: String, size: Float, spacing: Float) {
            // Fixed sizes are used regardless of the passed values
            val iconSize = 44f
            val gap = 4f
            // Size and padding start at 0.dp. The two remembered handlers passed to RemoteImage
            // hold these states, and they are the only code here that changes them.
            val imageSize = remember { mutableStateOf(0.dp) }
            val imagePadding = remember { mutableStateOf(0.dp) }
            // Requested pixel size of the 44dp icon: 88 px at density 2.0, and 121 px at density
            // 2.75.
            val sizePx = with(LocalDensity.current) { iconSize.dp.roundToPx() }
            Box(Modifier.padding(imagePadding.value)) {
                Controls.RemoteImage(
                    Modifier.size(imageSize.value),
                    text,
                    null,
                    ImageScales.fitted,
                    sizePx,
                    remember { ImageLoadedHandler(imageSize, iconSize, imagePadding, gap) },
                    remember { PairAction(6, imageSize, imagePadding) },
                    { ImageLoading(gap, iconSize) },
                    BalanceSingletons.loadingContent,
                    BalanceSingletons.errorContent,
                )
            }
        }

        @JvmStatic
        fun k0(value: Float): String {
            // Always keeps one decimal place. It scales by 10, rounds half up by comparing the
            // fraction with 0.5, then scales back. 7.06 gives 70.6, whole 70, fraction 0.6, so
            // 71/10 = "7.1". 7.04 gives "7.0".
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val whole = scaled.toInt()
            // For negative input the fraction is at most zero, because toInt truncates toward
            // zero. -1.26 gives -12.6, whole -12, fraction -0.6, so the result is -1.2.
            val rounded = (if (scaled - whole >= 0.5f) whole + 1 else whole) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        @Composable
        @JvmStatic
        fun l(section: SectionModel) {
            // Caches measurements for up to 8 distinct texts between recompositions.
            val textMeasurer = rememberTextMeasurer(8)
            val title = section.header.title
            val titleStyle = MaterialTheme.typography.i
            val titleContent: @Composable () -> Unit = { HeaderTitle(title, titleStyle) }
            // At most four tags are passed on. A longer list is cut and a shorter one passes
            // whole.
            val tags = section.header.tags.take(4)
            val tagsContent: @Composable () -> Unit = { HeaderChips(tags) }
            // Three slots in fixed order: title, spacer, tags. HeaderMeasurePolicy measures them
            // as a group and also gets the measurer, title and style.
            val contents = listOf(titleContent, BalanceSingletons.spacerContent, tagsContent)
            // The policy is rebuilt only when measurer, title or style change. Tag changes reach
            // the layout through the slot content instead.
            val measurePolicy = remember(textMeasurer, title, titleStyle) {
                HeaderMeasurePolicy(textMeasurer, title, titleStyle)
            }
            Layout(contents = contents, measurePolicy = measurePolicy)
        }

        @JvmStatic
        fun l0(list: List<String>, resources: Resources): ArrayList<SpannableString> {
            val result = ArrayList<SpannableString>(list.size)
            for (item in list) {
                // Each item fills the format argument of one string resource. Output keeps input
                // order and size, and an empty list gives an empty result.
                val string = resources.getString(2132017691, item)
                result.add(SpannableString(string))
            }
            return result
        }

        @Composable
        @JvmStatic
        fun m(cardData: PromoCardData, onButtonClicked: (Any?) -> Unit) {
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(4.dp)) {
                PromoCardContent(cardData, onButtonClicked)
            }
        }

        @JvmStatic
        fun <T> m0(fragment: Fragment, viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
            // m0 and n0 build the same delegate type from the fragment and the binding factory.
            return FragmentViewBindingDelegate(fragment, viewBindingFactory)
        }

        @Composable
        @JvmStatic
        fun n(promo: Promo?, onClicked: (Promo) -> Unit) {
            // A null promo draws nothing. The click handler is remembered per callback and promo,
            // so it changes only when either changes.
            if (promo != null) {
                val onClick = remember(onClicked, promo) { PromoClick(7, onClicked, promo) }
                Controls.PromoBanner(null, 0L, promo.title, false, IconSingletons.promoIcon, onClick)
            }
        }

        @JvmStatic
        fun <T> n0(fragment: Fragment, viewBindingHolderFactory: (View) -> T): FragmentViewBindingDelegate<T> {
            return FragmentViewBindingDelegate(fragment, viewBindingHolderFactory)
        }

        @Composable
        @JvmStatic
        fun o(title: String, dateAndTime: String, location: String) {
            // Stacks the title and two icon rows 8dp apart. Each row carries its own content
            // description resource.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.d)
                Widgets.IconWithText(iconRes = 2131230929, descriptionRes = 2132017318, text = dateAndTime)
                Widgets.IconWithText(iconRes = 2131230974, descriptionRes = 2132017319, text = location)
            }
        }

        @JvmStatic
        fun o0(text: String): List<SpannableString> {
            val spans = arrayOf<Any>(StyleSpan(1))
            val string = SpannableString(text)
            for (span in spans) {
                // Every span in the array covers the whole text, from 0 to text.length. An empty
                // text gives a zero-length span.
                string.setSpan(span, 0, text.length, 17)
            }
            return listOf(string)
        }

        @Composable
        @JvmStatic
        fun p(startDate: String, endDate: String) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The two date strings are passed as format arguments into their resources, below
                // the heading.
                Text(stringResource(2132017335), style = MaterialTheme.typography.g)
                Text(stringResource(2132017334, startDate))
                Text(stringResource(2132017332, endDate))
            }
        }

        @Composable
        @JvmStatic
        fun <T> q(
            transition: Transition<T>,
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            contentKey: ((T) -> Any?)?,
            content: @Composable (T) -> Unit,
        ) {
            // States currently drawn, seeded with the transition's current state. The list grows
            // while transitions overlap and shrinks once the transition settles.
            val currentlyVisible = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
            // Content lambdas per visible state, in insertion order. The map is rebuilt whenever
            // the visible list changes.
            val contentMap = remember { LinkedHashMap<T, @Composable () -> Unit>() }
            // Cleanup once settled: if current equals target but anything other than exactly
            // [target] is visible, the older states are dropped. After A to B finishes, [A, B]
            // becomes [B].
            if (transition.currentState == transition.targetState &&
                (currentlyVisible.size != 1 || currentlyVisible[0] != transition.targetState)
            ) {
                currentlyVisible.removeAll { it != transition.targetState }
                contentMap.clear()
            }
            // A new target without content is looked up in the visible list. If absent it is
            // appended, so A to B gives [A, B]. If present it is written back at its own index, so
            // returning to A mid-fade keeps [A, B].
            if (!contentMap.containsKey(transition.targetState)) {
                var replacementIndex = 0
                val iterator = currentlyVisible.listIterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        replacementIndex = -1
                        break
                    }
                    if (iterator.next() == transition.targetState) {
                        break
                    }
                    replacementIndex++
                }
                if (replacementIndex == -1) {
                    currentlyVisible.add(transition.targetState)
                } else {
                    currentlyVisible[replacementIndex] = transition.targetState
                }
                // Rebuilt for every visible state, not just the new one, so each entry uses the
                // current spec and content.
                contentMap.clear()
                val size = currentlyVisible.size
                for (index in 0 until size) {
                    val stateForContent = currentlyVisible[index]
                    contentMap[stateForContent] = {
                        CrossfadeItem(transition, animationSpec, stateForContent, content)
                    }
                }
            }
            Box(modifier) {
                val size = currentlyVisible.size
                for (index in 0 until size) {
                    val stateForContent = currentlyVisible[index]
                    // key ties each composition to its state value, so removing or reordering
                    // entries does not hand one state's content to another.
                    key(stateForContent) {
                        contentMap[stateForContent]?.invoke()
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun <T> r(
            targetState: T,
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<Float> = tween(),
            label: String,
            content: @Composable (T) -> Unit,
        ) {
            // Modifier and label always use their defaults
            val transition = updateTransition(targetState, "Crossfade")
            // Delegates to q with a transition labelled "Crossfade". q keeps old and new states
            // drawn until the fade settles.
            q(transition, Modifier, animationSpec, null, content)
        }

        @JvmStatic
        fun s(route: String): RouteSpec {
            return RouteSpec(route)
        }

        @Composable
        @JvmStatic
        fun t(
            modifier: Modifier,
            enabled: Boolean,
            isLocked: Boolean,
            onInfoClicked: () -> Unit,
            onDonateClicked: () -> Unit,
        ) {
            // The same label string is used as the button text and passed to PrimaryButton.
            val label = stringResource(2132017831)
            // A locked balance sends the tap to onInfoClicked instead of onDonateClicked. The
            // enabled flag still comes from the caller.
            Controls.PrimaryButton(
                modifier.padding(start = 8.dp, bottom = 2.dp),
                label,
                enabled,
                if (isLocked) onInfoClicked else onDonateClicked,
            ) {
                ButtonLabel(label)
            }
        }

        @Composable
        @JvmStatic
        fun u(modifier: Modifier, text: String, banner: BannerActions) {
            // Always laid out with the default Modifier
            Themes.BannerTheme(false) {
                BannerBody(Modifier, banner, text)
            }
        }

        @Composable
        @JvmStatic
        fun v(modifier: Modifier, text: String, banner: BannerActions) {
            // Shimmer colours follow the system dark/light setting.
            val colors = if (isSystemInDarkTheme()) AppColors.darkShimmerColors else AppColors.lightShimmerColors
            // The gradient animates over a 3000 ms tween. BannerShimmerBody is drawn inside it
            // with the caller's modifier.
            Effects.AnimatedGradientBox(
                Unit,
                tween(durationMillis = 3000, easing = A_2.b),
                null,
                com.google.android.gms.measurement.internal.A_2(28),
                colors,
                null,
            ) {
                BannerShimmerBody(modifier, text, banner)
            }
        }

        @Composable
        @JvmStatic
        fun w(navigator: u_2, fragmentInteractions: DonationInteractions) {
            val tracker = Injector.tracker()
            val onShown = ScreenTracker(tracker, 4)
            // Both banner actions report through the same tracker. The back handler below wraps
            // these actions, so system back goes through them too.
            val actions = BannerActions(
                BoundCallback(9, fragmentInteractions, tracker),
                NavigateAction(navigator, tracker, 2),
            )
            val onBack = remember(actions) { BannerBackAction(actions, 0) }
            BackHandler(onBack = onBack)
            // onShown is passed as onScreenShown, so the screen is reported to the tracker through
            // ScreenContainer.
            Screens.ScreenContainer(onScreenShown = onShown) {
                DonationScreen(fragmentInteractions, actions)
            }
        }

        @Composable
        @JvmStatic
        fun x(category: CauseFilterCategory?, onClick: () -> Unit) {
            // A null category means no filter is chosen. The chip then shows a fallback string and
            // uses colour k() instead of i().
            val name = category?.name ?: stringResource(2132017263)
            val shape = RoundedCornerShape(50)
            // The displayed name doubles as the click label for accessibility services.
            val chipModifier = b_2.y(Modifier, shape).clickable(onClickLabel = name, onClick = onClick)
            val color = if (category == null) MaterialTheme.colors.k() else MaterialTheme.colors.i()
            Surface(chipModifier, shape, color) {
                CategoryChipLabel(name, category)
            }
        }

        @Composable
        @JvmStatic
        fun y(category: CauseFilterCategory?, onClick: () -> Unit) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(2132017258), style = MaterialTheme.typography.c)
                Spacer(Modifier.weight(1f))
                // The chip follows a weighted spacer, which pushes it to the end of the row.
                x(category, onClick)
            }
        }

        @Composable
        @JvmStatic
        fun z(text: String, onClick: () -> Unit) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(48.dp).semantics(false, SemanticsSetup(9)),
            ) {
                InfoIcon(text)
            }
        }
    }
}
