/*
 * Gathers unrelated helpers: byte-block doubling, lenient %s formatting, media type parsing,
 * integer codes for WorkManager types, theme attribute lookups, a focus request engine, and
 * Compose screens and layouts. The focus functions form one path. requestFocusWithLock opens a
 * transaction and resolveCustomFocusRequest reads enter and exit properties. Then
 * requestFocusOnNode and requestFocusFromParent activate nodes up the tree, which
 * visitAncestorsForFocus finds, while clearFocus takes focus off an old chain. The measurement
 * screen composes actionButton, infoIconButton, statusCard and bubbleLayout, which places
 * animatedBubble items, and observeValueState forwards view model events to the same interaction
 * callbacks. obtainLinesConstrainer shares one cached instance through LinesConstrainer.last, and
 * toWorkState and workStateToInt must keep the same codes in both directions.
 */
package app.ui.helpers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.AttrRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusStateImpl.Active
import androidx.compose.ui.focus.FocusStateImpl.ActiveParent
import androidx.compose.ui.focus.FocusStateImpl.Captured
import androidx.compose.ui.focus.FocusStateImpl.Inactive
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.activeChild
import androidx.compose.ui.focus.refreshFocusEventNodes
import androidx.compose.ui.focus.requireTransactionManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import app.analytics.lazyTracker
import app.navigation.AppNavigator
import app.services.AppService
import app.ui.background.RadiusBlobShape
import app.ui.background.RoundBlobShape
import app.ui.bubbles.BubbleScope
import app.ui.causes.CauseFilterCard
import app.causes.CauseWithSelectedState
import app.ui.components.ScreenContainer
import app.ui.components.rememberRefreshState
import app.ui.lifecycle.launchOnLifecycle
import app.ui.lifecycle.launchOnViewLifecycle
import app.ui.measurement.MeasurementEvent
import app.ui.measurement.MeasurementInteraction
import app.ui.measurement.MeasurementLoader
import app.ui.measurement.MeasurementState
import app.ui.measurement.MeasurementViewModel
import app.ui.measurement.StatusCardContent
import app.ui.measurement.statusBubbles
import app.ui.rewards.PermissionContent
import app.ui.rewards.PermissionResultHandler
import app.ui.rewards.RewardsPageInteraction
import app.ui.rewards.RewardsPageState
import app.ui.rewards.ScreenContent
import app.ui.rewards.rememberPermissionGateState
import app.ui.rewards.rememberPermissionRequester
import app.ui.text.LinesConstrainer
import app.ui.theme.CardTheme
import app.ui.theme.DarkCoolBlobs
import app.ui.theme.DarkWarmBlobs
import app.ui.theme.LightCoolBlobs
import app.ui.theme.LightWarmBlobs
import app.ui.theme.MessageTheme
import app.ui.theme.SheetTheme
import app.ui.web.WebPageViewModel
import app.ui.web.WebSessionProvider
import app.ui.web.WebViewPage
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.experimental.or
import kotlin.experimental.xor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Shifts the 16-byte block left by one bit as a single big-endian number. Each byte's low bit
 * becomes the top bit of the next byte, and when the top bit of byte 0 was set the last byte is
 * XORed with 0x87. Example: 0x80 followed by fifteen zero bytes gives fifteen zero bytes followed
 * by 0x87, since the bit shifted out is dropped and the constant is folded in. Input that is not
 * 16 bytes fails require with IllegalArgumentException.
 */
fun doubleBlock(value: ByteArray): ByteArray {
        require(value.size == 16) { "value must be a block." }
        val newValue = ByteArray(BLOCK_SIZE)
        for (i in 0..<BLOCK_SIZE) {
            // shl and and are infix calls of equal precedence evaluated left to right, so the
            // shift happens first. The mask then keeps the low 8 bits with bit 0 cleared for the
            // carry below. Example: 0x81 shifts to 0x102, which masks to 0x02.
            newValue[i] = (value[i].toInt() shl 1 and 0xfe).toByte()
            if (i + 1 < BLOCK_SIZE) {
                // The last byte gets no carry here; its low bit can change only through the XOR
                // below.
                newValue[i] = newValue[i] or ((value[i + 1].toInt() shr 7) and 0x01).toByte()
            }
        }
        // toInt sign-extends, so shifting byte 0 right by 7 gives -1 when its top bit is set and 0
        // otherwise. Masking then yields 0x87 or 0, so no branch on that bit is needed.
        newValue[BLOCK_SIZE - 1] = newValue[BLOCK_SIZE - 1] xor
            ((value[0].toInt() shr 7) and 0x87).toByte()

        return newValue
    }

    /**
     * Plain equality; breakTypeName uses it to match break type codes.
     */
    fun isEqualInt(a: Int, b: Int): Boolean {
        return a == b
    }

    fun isSameInt(a: Int, b: Int): Boolean {
        return a == b
    }

    // Reuses the previous or the last created constrainer when all layout inputs are unchanged.
    fun obtainLinesConstrainer(
        previous: LinesConstrainer?,
        layoutDirection: LayoutDirection,
        paramStyle: TextStyle,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver
    ): LinesConstrainer {
        // The caller's previous instance is checked first. Density is matched only on its density
        // factor and the font resolver by identity, while layout direction and style use equals.
        if (previous != null && layoutDirection == previous.layoutDirection && paramStyle == previous.textStyle &&
            density.density == previous.density.density && fontFamilyResolver === previous.fontFamilyResolver
        ) {
            return previous
        }
        // Falls back to the single cached instance shared by every caller.
        val last = LinesConstrainer.last
        if (last != null && layoutDirection == last.layoutDirection && paramStyle == last.textStyle &&
            density.density == last.density.density && fontFamilyResolver === last.fontFamilyResolver
        ) {
            return last
        }
        // The stored style is the result of resolveDefaults for this layout direction, not
        // paramStyle as passed.
        val created = LinesConstrainer(
            layoutDirection,
            resolveDefaults(paramStyle, layoutDirection),
            density,
            fontFamilyResolver
        )
        // Overwrites the shared cache, so only the most recent instance is kept. Alternating
        // between two input sets creates a new instance on each switch unless the caller passes
        // its own previous one back.
        LinesConstrainer.last = created
        return created
    }

    /**
     * Splits the string into a lowercase type and subtype and a flat list that alternates
     * parameter names and values, then builds the MediaType from the original string and that
     * list. Malformed input raises IllegalArgumentException through require, which
     * parseMediaTypeOrNull turns into null.
     */
    fun parseMediaType(mediaType: String): MediaType {
        val typeSubtypeMatcher = MediaType.TYPE_SUBTYPE.matcher(mediaType)
        // lookingAt anchors the match at the start of the string but does not need to reach its
        // end; the rest is parsed as parameters. Lowercasing with Locale.US keeps the result
        // independent of the device locale; for example, "Text/HTML" gives "text" and "html".
        require(typeSubtypeMatcher.lookingAt()) { "No subtype found for: \"$mediaType\"" }
        val type = typeSubtypeMatcher.group(1)!!.lowercase(Locale.US)
        val subtype = typeSubtypeMatcher.group(2)!!.lowercase(Locale.US)

        val parameterNamesAndValues = mutableListOf<String?>()
        val parameterMatcher = MediaType.PARAMETER.matcher(mediaType)
        // Parsing resumes where the type/subtype match ended. On each pass region limits the
        // parameter matcher to the unparsed tail, so lookingAt is anchored at s.
        var s = typeSubtypeMatcher.end()
        while (s < mediaType.length) {
            parameterMatcher.region(s, mediaType.length)
            require(parameterMatcher.lookingAt()) {
                "Parameter is not formatted correctly: \"${mediaType.substring(s)}\" for: \"$mediaType\""
            }

            val name = parameterMatcher.group(1)
            // A match without a name still consumes text, and the loop skips it by moving s to the
            // end of that match.
            if (name == null) {
                s = parameterMatcher.end()
                continue
            }

            val token = parameterMatcher.group(2)
            // Group 2 is the unquoted value, and when it is absent group 3 supplies the value. A
            // token wrapped in single quotes loses them only when something lies between:
            // "'utf-8'" becomes "utf-8", while "''" stays as two quote characters.
            val parameterValue = when {
                token == null -> parameterMatcher.group(3)
                token.startsWith("'") && token.endsWith("'") && token.length > 2 ->
                    token.substring(1, token.length - 1)
                else -> token
            }

            // Names and values are added in pairs, so even indexes hold names and odd indexes the
            // following values. A repeated name adds a second pair rather than replacing the
            // first.
            parameterNamesAndValues.add(name)
            parameterNamesAndValues.add(parameterValue)
            s = parameterMatcher.end()
        }

        return MediaType(mediaType, type, parameterNamesAndValues.toTypedArray())
    }

    /**
     * Packs two bits: 0x1 when the weight is W600 or heavier, and 0x2 when flags equals the italic
     * style value. Example: W700 with italic gives 0x3, W500 with italic gives 0x2, and W400
     * upright gives 0x0.
     */
    fun computeFlagsFromState(flags: Int, state: FontWeight): Int {
        val compareValue = state.compareTo(FontWeight.W600)
        val newFlag = compareValue >= 0
        val oldFlagDown = flags == FontStyle.Italic.value

        return when {
            newFlag && oldFlagDown
            -> 0x3
            newFlag
            -> 0x1
            oldFlagDown
            -> 0x2
            else -> 0x0
        }
    }

    fun getStandardInstance(): AppService {
        return AppService.getInstance()
    }

    /**
     * Only plain colour drawables are understood; any other drawable, and null, yields null.
     */
    fun getColorStateList2(drawable: Drawable?): ColorStateList? {
        if (drawable is ColorDrawable) {
            return ColorStateList.valueOf(drawable.color)
        }

        // ColorStateListDrawable exists only from API 29, so on older versions such a drawable
        // also yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            drawable is ColorStateListDrawable) {
            return drawable.colorStateList
        }

        return null
    }

    /**
     * Brings an Inactive or ActiveParent node to Active, while Active and Captured nodes keep
     * their state. It does not clear a previously active child, so callers clear it first, as
     * requestFocusOnNode and requestFocusFromParent do.
     */
    fun activateFocusNode(focusItem: FocusTargetNode) {
        // Reading the focus properties inside observeReads records those reads, so a later change
        // to what they read is observed for this node.
        focusItem.observeReads { focusItem.fetchFocusProperties() }

        when (focusItem.focusState) {
            ActiveParent, Inactive -> {
                focusItem.focusState = Active
            }
            else -> {}
        }
    }

    /**
     * Integer code mappings for WorkManager types. Unknown codes throw IllegalArgumentException
     * instead of falling back to a default.
     */
    fun toBackoffPolicy(value: Int): BackoffPolicy = when (value) {
        0x0 -> BackoffPolicy.EXPONENTIAL
        0x1 -> BackoffPolicy.LINEAR
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }

    fun toNetworkType(value: Int): NetworkType = when (value) {
        0x0 -> NetworkType.NOT_REQUIRED
        0x1 -> NetworkType.CONNECTED
        0x2 -> NetworkType.UNMETERED
        0x3 -> NetworkType.NOT_ROAMING
        0x4 -> NetworkType.METERED
        // Code 5 is accepted only on API 30 and above; on older versions it throws the same error
        // as an unknown code.
        0x5 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            NetworkType.TEMPORARILY_UNMETERED
        } else {
            throw IllegalArgumentException("Could not convert $value to NetworkType")
        }

        else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
    }

    fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy = when (value) {
        0x0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        0x1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }

    /**
     * Inverse of workStateToInt. Each state has the same code in both functions (FAILED is 3 in
     * both), so a value round-trips.
     */
    fun toWorkState(value: Int): WorkInfo.State = when (value) {
        0x0 -> WorkInfo.State.ENQUEUED
        0x1 -> WorkInfo.State.RUNNING
        0x2 -> WorkInfo.State.SUCCEEDED
        0x3 -> WorkInfo.State.FAILED
        0x4 -> WorkInfo.State.BLOCKED
        0x5 -> WorkInfo.State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }

    /**
     * Replaces each %s in the template, from left to right, with the next argument. Placeholders
     * left over stay as literal text, and surplus arguments are appended in square brackets.
     * Example: ("a %s b %s", 1) gives "a 1 b %s", and ("x=%s", 1, 2) gives "x=1 [2]". An argument
     * whose toString throws appears as "<ClassName@hexHash threw ExceptionClass>", and the
     * exception is logged at WARNING instead of being thrown from here.
     */
    fun formatMessage(
        template: String,
        vararg args: Any?
    ): String {
        // Each argument is replaced in place by its string form.
        val args: Array<Any?> = arrayOf(*args)
        for (index in args.indices) {
            val arg = args[index]
            // A copy of the vararg array is overwritten with strings. A null argument becomes the
            // text "null".
            args[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // Builds the identity text from the class name and identity hash, so toString
                    // is not called a second time.
                    val objectToString = arg.javaClass.name + '@' +
                        Integer.toHexString(System.identityHashCode(arg))

                    val logger = Logger.getLogger("com.google.common.base.Strings")
                    logger.log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }
        }

        // Estimate the required capacity of the result string.
        val builder = StringBuilder(
            template.length +
                (args.size * 16)
        )

        // templateStart marks the first template character not yet copied into the builder.
        var templateStart = INT_ZERO

        var i = INT_ZERO
        while (i < args.size) {
            // The search runs over the template only, so a "%s" inside an argument's text is never
            // expanded.
            val placeholderStart = template.indexOf(PLACEHOLDER, templateStart)
            // indexOf returns -1 when no further placeholder exists.
            if (placeholderStart == -INT_ONE) {
                // No more placeholders.
                break
            }

            // Copies the literal text between the previous placeholder and this one, then writes
            // the argument in place of the placeholder.
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i])
            templateStart = placeholderStart + PLACEHOLDER_LENGTH

            i++
        }

        // Append the rest of the template.
        builder.append(template, templateStart, template.length)

        // Handle extra arguments.
        if (i < args.size) {
            builder.append(" [")
            // args[i++] writes the first extra argument and then advances, so the loop below
            // prefixes each following one with ", ".
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i])
                i++
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * Returns the names of missing, non-defaulted, non-nullable arguments.
     */
    fun filterMissingArguments(
        arguments: Map<String, NavArgument?>,
        isArgumentMissing: (String) -> Boolean
    ): List<String> =
        arguments.filter { (_, argument) ->
            argument != null && !argument.isDefaultValuePresent && !argument.isNullable
        }.keys
            .filter { isArgumentMissing(it) }

    /**
     * Wraps parseMediaType for callers that want null instead of an IllegalArgumentException on
     * malformed input.
     */
    fun parseMediaTypeOrNull(mediaType: String): MediaType? {
        return try {
            parseMediaType(mediaType)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Walks down the chain of active children to the focused leaf. An Active or Inactive node
     * gives RESULT_NONE and a Captured node RESULT_CANCELLED. An ActiveParent passes up any other
     * result from its child. direction is only passed down.
     */
    fun computeFocusSearch(focusNode: FocusTargetNode, direction: Int): Int {
        when (focusNode.focusState) {
            Active, Inactive -> return RESULT_NONE
            Captured -> return RESULT_CANCELLED
            ActiveParent -> {
                // An ActiveParent must always have an active child; a broken chain throws
                // IllegalArgumentException.
                val childNode = focusNode.activeChild
                    ?: throw IllegalArgumentException("ActiveParent with no focused child")
                val ret = computeFocusSearch(childNode, direction)
                if (ret != RESULT_NONE) return ret
                // The flag stops a nested call on this node from reading the exit property again
                // while it is being read. finally clears the flag even if the read throws.
                if (!focusNode.isProcessingCustomExit) {
                    focusNode.isProcessingCustomExit = true
                    try {
                        focusNode.fetchFocusProperties().exit
                    } finally {
                        focusNode.isProcessingCustomExit = false
                    }
                }
                // After the exit property has been read, the node still reports RESULT_NONE.
                return RESULT_NONE
            }
        }
    }

    /**
     * Reads the enter property once. isProcessingCustomEnter guards it the same way
     * computeFocusSearch guards exit, so a nested call on the same node during the read does
     * nothing.
     */
    fun performFocusEnter(focusNode: FocusTargetNode) {
        if (!focusNode.isProcessingCustomEnter) {
            focusNode.isProcessingCustomEnter = true
            try {
                focusNode.fetchFocusProperties().enter
            } finally {
                focusNode.isProcessingCustomEnter = false
            }
        }
    }

    /**
     * Decides, before focus moves, whether a request for focusNode goes ahead (RESULT_NONE) or is
     * cancelled. An ActiveParent delegates to the search on its active child. An Inactive node
     * climbs through its focus ancestors: a Captured ancestor cancels, and each Inactive ancestor
     * is resolved first and then entered. Example: Inactive node, Inactive parent, Active
     * grandparent: the grandparent's enter runs, then the parent's, and RESULT_NONE is returned.
     */
    fun resolveCustomFocusRequest(focusNode: FocusTargetNode, direction: Int): Int {
        when (focusNode.focusState) {
            Active, Captured -> return RESULT_NONE
            ActiveParent -> {
                val childNode = focusNode.activeChild
                    ?: throw IllegalArgumentException("ActiveParent with no focused child")
                return computeFocusSearch(childNode, direction)
            }
            Inactive -> {
                // A node with no focus ancestor has nothing to enter, so the request goes ahead.
                val parent = visitAncestorsForFocus(focusNode) ?: return RESULT_NONE
                return when (parent.focusState) {
                    Active -> {
                        performFocusEnter(parent)
                        RESULT_NONE
                    }
                    ActiveParent -> resolveCustomFocusRequest(parent, direction)
                    Captured -> RESULT_CANCELLED
                    Inactive -> {
                        val result = resolveCustomFocusRequest(parent, direction)
                        if (result == RESULT_NONE) {
                            performFocusEnter(parent)
                            RESULT_NONE
                        } else {
                            result
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves focus onto focusNode and returns whether it now holds focus. A node that is already
     * Active or Captured succeeds at once. An ActiveParent first clears its active child without
     * force, so a Captured child blocks the change.
     */
    fun requestFocusOnNode(focusNode: FocusTargetNode): Boolean {
        val success = when (focusNode.focusState) {
            Active, Captured -> true

            ActiveParent -> {
                val childNode = focusNode.activeChild
                if (childNode == null || clearFocus(childNode, false, true)) {
                    activateFocusNode(focusNode)
                    true
                } else {
                    false
                }
            }

            Inactive -> {
                // With a focus ancestor, the parent grants focus. The parent's event nodes are
                // refreshed only when its own state changed, for example from Active to
                // ActiveParent.
                val parent = visitAncestorsForFocus(focusNode)
                if (parent != null) {
                    val previousState = parent.focusState
                    val granted = requestFocusFromParent(parent, focusNode)
                    if (granted && previousState != parent.focusState) {
                        parent.refreshFocusEventNodes()
                    }
                    granted
                } else {
                    // With no focus ancestor the node is a root, so the owner must gain focus
                    // first. A missing owner means the node is not attached to a layout tree and
                    // throws IllegalStateException.
                    val owner = focusNode.coordinator?.layoutNode?.owner
                        ?: throw IllegalStateException("Owner not initialized.")
                    if (owner.requestFocus()) {
                        activateFocusNode(focusNode)
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // Event nodes are refreshed only after success, so a refused request leaves them as they
        // were.
        if (success) {
            focusNode.refreshFocusEventNodes()
        }
        return success
    }

    /**
     * Runs a focus request inside a transaction on the node's transaction manager. Any ongoing
     * transaction is cancelled first. The custom enter and exit rules are then resolved with the
     * enter direction, and only RESULT_NONE leads to an actual request. RESULT_REDIRECTED counts
     * as success without requesting focus here. The commit in finally closes the transaction on
     * every return and on exceptions.
     */
    fun requestFocusWithLock(focusNode: FocusTargetNode): Boolean {
        val transactionManager = focusNode.requireTransactionManager()
        try {
            if (transactionManager.ongoingTransaction) {
                transactionManager.cancelTransaction()
            }
            transactionManager.ongoingTransaction = true
            return when (resolveCustomFocusRequest(focusNode, FOCUS_DIRECTION_ENTER)) {
                RESULT_NONE -> requestFocusOnNode(focusNode)
                RESULT_REDIRECTED -> true
                RESULT_CANCELLED, RESULT_REDIRECT_CANCELLED -> false
                else -> throw NoWhenBranchMatchedException()
            }
        } finally {
            transactionManager.commitTransaction()
        }
    }

    // Walks up the modifier and layout hierarchy and returns the closest focus target above the node.
    private fun visitAncestorsForFocus(focusNode: FocusTargetNode): FocusTargetNode? {
        // Only an attached node has a parent chain to walk; a detached one fails check with
        // IllegalStateException.
        check(focusNode.node.isAttached) { "visitAncestors called on an unattached node" }
        // The walk starts just above this node in its own layout node's modifier chain. It
        // continues from the tail of each ancestor layout node.
        var node: Modifier.Node? = focusNode.node.parent
        var layout: LayoutNode? = focusNode.requireLayoutNode()
        while (layout != null) {
            // The head's aggregate kind set covers the whole chain, so a layout node with no focus
            // target bit anywhere is skipped without visiting its modifiers.
            if ((layout.nodes.head.aggregateChildKindSet and FOCUS_TARGET_MASK) != 0) {
                while (node != null) {
                    // A node with the focus bit may itself be a FocusTargetNode, or a
                    // DelegatingNode whose delegates include one.
                    if ((node.kindSet and FOCUS_TARGET_MASK) != 0) {
                        var candidate: Modifier.Node? = node
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            if (candidate is FocusTargetNode) {
                                return candidate
                            }
                            // Delegates that carry the focus bit are explored depth first. A
                            // single one is followed directly by continuing the loop, while two or
                            // more are pushed on the stack and popped one at a time. The first
                            // FocusTargetNode reached is returned.
                            if ((candidate.kindSet and FOCUS_TARGET_MASK) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and FOCUS_TARGET_MASK) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = mutableVectorOf()
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When the stack is empty the search of this modifier ends and the
                            // walk moves to the next parent.
                            candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
                        }
                    }
                    node = node.parent
                }
            }
            // Moving up, node restarts at the tail of the parent layout node. Past the root the
            // loop ends and null is returned.
            layout = layout.parent
            node = layout?.nodes?.tail
        }
        return null
    }

    /**
     * Grants focus to childNode from its nearest focus ancestor and returns whether it succeeded,
     * activating ancestors recursively when needed. An Active parent becomes ActiveParent with the
     * child Active. An ActiveParent swaps its current child for the new one. A Captured parent
     * refuses.
     */
    fun requestFocusFromParent(parentNode: FocusTargetNode, childNode: FocusTargetNode): Boolean {
        // Rejects a parentNode that is not the nearest focus ancestor of childNode, since
        // activating it would break the active chain.
        check(visitAncestorsForFocus(childNode) == parentNode) { "Non child node cannot request focus." }

        when (parentNode.focusState) {
            Active -> {
                activateFocusNode(childNode)
                parentNode.focusState = ActiveParent
                return true
            }

            ActiveParent -> {
                if (parentNode.activeChild == null) {
                    throw IllegalArgumentException("ActiveParent with no focused child")
                }
                val previousChild = parentNode.activeChild
                // The previous child is cleared without force, so a Captured child keeps focus and
                // the request fails while the parent stays ActiveParent.
                if (previousChild != null && !clearFocus(previousChild, false, true)) {
                    return false
                }
                activateFocusNode(childNode)
                return true
            }

            Captured -> return false

            // An Inactive parent must gain focus first. At the root the owner is asked, and on
            // success the parent becomes Active and the call repeats through the Active branch.
            // Otherwise the request climbs the same way until it meets an Active or ActiveParent
            // ancestor or the root.
            Inactive -> {
                val grandParent = visitAncestorsForFocus(parentNode)
                if (grandParent == null) {
                    val owner = parentNode.coordinator?.layoutNode?.owner
                        ?: throw IllegalStateException("Owner not initialized.")
                    if (owner.requestFocus()) {
                        parentNode.focusState = Active
                        return requestFocusFromParent(parentNode, childNode)
                    }
                }
                // When the owner refuses at the root, grandParent is still null, this test fails
                // and false is returned. Otherwise the grandparent must first grant focus to the
                // parent before the parent grants it to the child.
                if (grandParent != null && requestFocusFromParent(grandParent, parentNode)) {
                    val success = requestFocusFromParent(parentNode, childNode)
                    // Once the grandparent has granted focus, the parent is Active, so granting to
                    // the child must leave it ActiveParent.
                    check(parentNode.focusState == ActiveParent) { "Deactivated node is focused" }
                    if (success) {
                        grandParent.refreshFocusEventNodes()
                    }
                    return success
                }
                return false
            }
        }
    }

    /**
     * Looks up an attribute in the context's theme, following references to the final value, and
     * returns null when the theme does not define it.
     */
    fun resolveThemeAttribute(context: Context, @AttrRes attribute: Int): TypedValue? {
        val outValue = TypedValue()
        val resolved = context.theme.resolveAttribute(
            attribute,
            outValue,
            true
        )
        return if (resolved) {
            outValue
        } else null
    }

    /**
     * Only a value of the boolean type is read: data 0 gives false and any other data gives true.
     * A missing attribute, or one of another type, returns defaultValue.
     */
    fun resolveBooleanAttribute(context: Context, @AttrRes resId: Int, defaultValue: Boolean): Boolean {
        val tv = resolveThemeAttribute(context, resId)
        return if (tv != null && tv.type == TYPE_INT_BOOLEAN) {
            tv.data != 0
        } else defaultValue
    }

    /**
     * Like resolveThemeAttribute but for required attributes: a missing one throws
     * IllegalArgumentException naming the component and the attribute's resource name.
     */
    fun resolveAttributeOrThrow(
        context: Context,
        componentName: String,
        @AttrRes attribute: Int
    ): TypedValue {
        return resolveThemeAttribute(context, attribute)
            ?: throw IllegalArgumentException(
                "$componentName requires a value for " +
                    "the ${context.resources.getResourceName(attribute)} attribute to be set in your app theme. " +
                    "You can either set the attribute in your theme or update " +
                    "your theme to inherit from Theme.MaterialComponents (or a descendant)."
            )
    }

    /**
     * Needs no else branch because the when covers every WorkInfo.State. The codes must match
     * toWorkState.
     */
    fun workStateToInt(state: WorkInfo.State) = when (state) {
        WorkInfo.State.ENQUEUED -> 0
        WorkInfo.State.RUNNING -> 1
        WorkInfo.State.SUCCEEDED -> 2
        WorkInfo.State.FAILED -> 3
        WorkInfo.State.BLOCKED -> 4
        WorkInfo.State.CANCELLED -> 5
    }

    /**
     * Maps break type codes 0 to 3 to display names; for example, 2 gives "Words", and any other
     * code gives "Invalid".
     */
    fun breakTypeName(breakType: Int): String {
        return when {
            isEqualInt(breakType, None) -> "None"
            isEqualInt(breakType, CHARACTER) -> "Characters"
            isEqualInt(breakType, WORD) -> "Words"
            isEqualInt(breakType, SENTENCE) -> "Sentences"
            else -> "Invalid"
        }
    }

    /**
     * Registers a back callback for as long as this call stays in composition.
     */
    @Composable
    fun handleBackPress(enabled: Boolean = true, onBack: () -> Unit) {
        // rememberUpdatedState lets the callback, created once, always call the latest onBack
        // without being registered again.
        val currentOnBack by rememberUpdatedState(onBack)

        // Remember in Composition a back callback that calls the `onBack` lambda
        val backCallback = remember {
            // The callback starts with the first enabled value; later changes arrive through the
            // SideEffect below.
            object : OnBackPressedCallback(enabled) {
                override fun handleOnBackPressed() {
                    currentOnBack()
                }
            }
        }
        // SideEffect runs after every successful recomposition, keeping isEnabled in step with the
        // parameter.
        SideEffect {
            backCallback.isEnabled = enabled
        }

        // Throws IllegalStateException when no dispatcher owner is provided.
        val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        }.onBackPressedDispatcher

        val backOwner = LocalLifecycleOwner.current
        // Keyed on owner and dispatcher, so a change to either removes the callback and adds it
        // again to the new pair. Adding it with a lifecycle owner also ties it to that lifecycle.
        DisposableEffect(backOwner, backDispatcher) {
            // Add callback to the backDispatcher
            backDispatcher.addCallback(backOwner, backCallback)
            // When the effect leaves the Composition, remove the callback
            onDispose { backCallback.remove() }
        }
    }

    /**
     * Draws a full-screen background with two warm blobs behind a Column that holds content.
     */
    @Composable
    fun blobBackground(
        modifier: Modifier = Modifier,
        inset: Float = RadiusBlobShape.DEFAULT_INSET,
        content: @Composable ColumnScope.() -> Unit
    ) {
        Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colors.background, RectangleShape)) {
            // The colour follows the system dark setting rather than the MaterialTheme colours,
            // taking index 0 and 1 of the warm palettes.
            val firstColor = if (isSystemInDarkTheme()) DarkWarmBlobs[0] else LightWarmBlobs[0]
            // The blob radius is 300 dp minus inset, converted to pixels; for example, inset 20 at
            // density 2 gives 280 dp, or 560 px.
            val radius = with(LocalDensity.current) { (300 - inset).dp.toPx() }
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RadiusBlobShape(radius),
                color = firstColor,
                content = {}
            )
            val secondColor = if (isSystemInDarkTheme()) DarkWarmBlobs[1] else LightWarmBlobs[1]
            // A 360 dp round blob is anchored top-end and pushed 160 dp right and 200 dp up, so
            // part of it lies outside the box.
            Surface(
                modifier = Modifier.align(Alignment.TopEnd).offset(160.dp, (-200).dp).size(360.dp),
                shape = RoundBlobShape(),
                color = secondColor,
                content = {}
            )
            // Placed last, so the content draws above both blobs.
            Column(modifier = Modifier.fillMaxSize(), content = content)
        }
    }

    @Composable
    fun labeledRow(value: String, modifier: Modifier) {
        // The weighted spacer takes all free width, pushing value to the end of the row.
        Row(modifier = modifier) {
            Text(stringResource(2132017182))
            Spacer(Modifier.weight(1f))
            Text(value)
        }
    }

    @Composable
    fun causeSelectionCard(
        causeState: CauseWithSelectedState,
        onChooseCauseClicked: () -> Unit,
        onFindOutMoreCauseClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The card always uses the light card theme, whatever the system setting.
        CardTheme(darkTheme = false) {
            CauseFilterCard(
                causeState,
                onChooseCauseClicked,
                onFindOutMoreCauseClicked,
                modifier
            )
        }
    }

    @Composable
    fun actionButton(state: MeasurementState, interaction: MeasurementInteraction) {
        // Applies status-bar padding and passes the scaffold's inner padding to statusCard, so the
        // card is not drawn under the top bar.
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = {
                infoIconButton(
                    onInfoClicked = interaction.onInfoClicked,
                    onDismissClicked = interaction.onCloseClicked
                )
            },
            content = { padding -> statusCard(Modifier.padding(padding), state, interaction) }
        )
    }

    @Composable
    fun measurementScreen(navigator: AppNavigator, initialValue: Double) {
        // The view model comes from Koin. tracker is lazy and is read through value only when a
        // callback runs.
        val viewModel: MeasurementViewModel = koinViewModel()
        val tracker = lazyTracker()
        val uiState by viewModel.uiState.collectAsState()
        val loader = MeasurementLoader(viewModel, initialValue, tracker)
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // The close, info and confirm callbacks call this first, so the soft keyboard and text
        // focus do not stay after leaving or confirming. The value callback does not call it.
        val hideKeyboard = {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
        // Remembered per view model, so the item callback keeps its identity across
        // recompositions.
        val onItemSelected = remember(viewModel) { { item: String -> viewModel.onItemSelected(item) } }
        // The interaction is rebuilt on each recomposition. Each callback calls its tracker method
        // before navigating or confirming.
        val interaction = MeasurementInteraction(
            {
                hideKeyboard()
                tracker.value.trackClose()
                navigator.navigateUp()
            },
            onItemSelected,
            {
                hideKeyboard()
                tracker.value.trackInfo()
                navigator.navigateToInfo()
            },
            {
                hideKeyboard()
                tracker.value.trackConfirm()
                viewModel.confirm()
            },
            { value: Double ->
                tracker.value.trackValue(value)
                navigator.navigateToResult(value)
            }
        )
        // The system back button runs the same close path as the close icon: hide the keyboard,
        // track, navigate up.
        val onBack = remember(interaction) { { interaction.onCloseClicked() } }
        handleBackPress(onBack = onBack)
        ScreenContainer(loader) {
            actionButton(uiState, interaction)
        }
        // Each new non-null event is forwarded to onValueReceived once. A later recomposition
        // does not forward it again.
        observeValueState(viewModel, interaction)
    }

    @Composable
    fun statusCard(modifier: Modifier, state: MeasurementState, interaction: MeasurementInteraction) {
        // The Selected state uses the primary colour. Otherwise dark mode uses primaryVariant and
        // light mode uses surface.
        val cardColor = if (state is MeasurementState.Selected) {
            MaterialTheme.colors.primary
        } else if (isSystemInDarkTheme()) {
            MaterialTheme.colors.primaryVariant
        } else {
            MaterialTheme.colors.surface
        }
        val scrollState = rememberScrollState()
        // A click confirms only in the Selected state. Keyed on state, so the lambda sees the
        // current state.
        val onClick = remember(state, interaction) {
            {
                if (state is MeasurementState.Selected) {
                    interaction.onConfirmClicked()
                }
            }
        }
        // Bubbles reserve bottom space only while loading; otherwise the padding animates back to
        // zero.
        bubbleLayout(
            bubbles = { statusBubbles(state) },
            enabled = state is MeasurementState.Loading,
            content = { bottomPadding ->
                StatusCardContent(modifier, scrollState, state, interaction, cardColor, onClick, bottomPadding)
            }
        )
    }

    @Composable
    fun dividerSection(modifier: Modifier) {
        Box(modifier = modifier) {
            // Shows only a centred 48 dp spinner.
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp).align(Alignment.Center),
                color = MaterialTheme.colors.secondary
            )
        }
    }

    @Composable
    fun infoIconButton(
        onInfoClicked: () -> Unit,
        onDismissClicked: () -> Unit = {},
        enabled: Boolean = true,
        shouldShow: Boolean = false
    ) {
        // With enabled false there is no back icon, so this bar offers no way to trigger
        // onDismissClicked.
        val navigationIcon: (@Composable () -> Unit)? = if (enabled) {
            {
                IconButton(onClick = onDismissClicked) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            }
        } else {
            null
        }
        // shouldShow makes the bar transparent; otherwise it uses the background colour. Elevation
        // is zero either way, so no shadow is drawn.
        val backgroundColor = if (shouldShow) Color.Transparent else MaterialTheme.colors.background
        TopAppBar(
            title = {},
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = navigationIcon,
            actions = {
                IconButton(onClick = onInfoClicked) {
                    Icon(Icons.Default.Info, contentDescription = null)
                }
            },
            backgroundColor = backgroundColor,
            elevation = 0.dp
        )
    }

    @Composable
    fun observeValueState(viewModel: MeasurementViewModel, interaction: MeasurementInteraction) {
        // The newest interaction is read at each event without restarting the collection.
        val currentInteraction by rememberUpdatedState(interaction)
        // Keyed on viewModel only, so collection restarts only when the view model changes. Events
        // of other types are ignored.
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                if (event is MeasurementEvent) {
                    currentInteraction.onValueReceived(event.value)
                }
            }
        }
    }

    @Composable
    fun labelButton(text: String, onClick: () -> Unit) {
        // A 48 dp touch target that shows text instead of an icon.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(48.dp)
        ) {
            Text(text)
        }
    }

    @Composable
    fun lazyLayoutEffect(
        prefetchState: LazyLayoutPrefetchState,
        itemContentFactory: LazyLayoutItemContentFactory,
        subcomposeLayoutState: SubcomposeLayoutState
    ) {
        // The view is one of the remember keys, so a new host view creates a new prefetcher.
        val view = LocalView.current

        // Also keyed on both states; a new itemContentFactory alone keeps the existing prefetcher.
        // The created object is held only by remember.
        remember(subcomposeLayoutState, prefetchState, view) {
            LazyLayoutPrefetcher(prefetchState, subcomposeLayoutState, itemContentFactory, view)
        }
    }

    @Composable
    fun imageTextLayout(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        // A cool-palette counterpart of blobBackground, with two round blobs and no radius blob.
        Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colors.background, RectangleShape)) {
            val firstColor = if (isSystemInDarkTheme()) DarkCoolBlobs[0] else LightCoolBlobs[0]
            // A 394 dp blob is anchored bottom-end and shifted 128 dp left and 290 dp down, so
            // much of it lies below the box.
            Surface(
                modifier = Modifier.align(Alignment.BottomEnd).offset((-128).dp, 290.dp).size(394.dp)
                    .background(MaterialTheme.colors.background, RectangleShape),
                shape = RoundBlobShape(),
                color = firstColor,
                content = {}
            )
            val secondColor = if (isSystemInDarkTheme()) DarkCoolBlobs[1] else LightCoolBlobs[1]
            // A 236 dp blob is anchored top-end and shifted 114 dp right and 127 dp down.
            Surface(
                modifier = Modifier.align(Alignment.TopEnd).offset(114.dp, 127.dp).size(236.dp),
                shape = RoundBlobShape(),
                color = secondColor,
                content = {}
            )
            Column(modifier = Modifier.fillMaxSize(), content = content)
        }
    }

    @Composable
    fun backButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Text("Back")
        }
    }

    @Composable
    fun animatedBubble(
        modifier: Modifier = Modifier,
        isVisible: Boolean,
        durationMs: Float,
        backgroundColor: Color,
        longPressContent: @Composable () -> Unit
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The slide offsets use the bubble's full height, so it enters from just below its
            // place and leaves the same way while fading.
            AnimatedVisibility(
                visible = isVisible,
                modifier = modifier.fillMaxWidth().align(Alignment.BottomCenter),
                enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
            ) {
                // durationMs is applied as horizontal padding in dp; the value 16 gives 16 dp on
                // each side.
                Box(modifier = Modifier.padding(horizontal = durationMs.dp).background(backgroundColor)) {
                    longPressContent()
                }
            }
        }
    }

    /**
     * Draws content and overlays a bottom-aligned column of bubbles. While enabled, content
     * receives an animated bottom padding equal to the bubbles' measured height.
     */
    @Composable
    fun bubbleLayout(
        modifier: Modifier = Modifier,
        bubbles: @Composable BubbleScope.() -> Unit,
        enabled: Boolean,
        removed: Float = 16f,
        removedL: Boolean = true,
        content: @Composable (Dp) -> Unit
    ) {
        Box(modifier = modifier.fillMaxWidth()) {
            // Starts at 0 dp and is updated only after the column is positioned, so the padding
            // reaches its real value on a later frame.
            var bubblesHeight by remember { mutableStateOf(0.dp) }
            // Animates to the measured height when enabled and to 0 dp when not; for example, 120
            // dp of bubbles while loading shrinks to 0 afterwards.
            val animatedHeight by animateDpAsState(
                targetValue = if (enabled) bubblesHeight else 0.dp,
                label = "Bubbles Height"
            )
            val density = LocalDensity.current
            // Content is composed before the bubbles column, so the bubbles draw over it.
            content(animatedHeight)
            // A new scope is made on each composition, and bubbles() fills it for this pass.
            val scope = BubbleScope()
            scope.bubbles()
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates ->
                        bubblesHeight = with(density) { coordinates.size.height.toDp() }
                    }
            ) {
                // The spacers appear only when at least one bubble is visible, each removed / 2 dp
                // high; the default 16 gives 8 dp above and 8 dp below.
                val hasVisibleBubble = scope.bubbles.any { it.visible }
                if (hasVisibleBubble) {
                    Spacer(Modifier.height((removed / 2).dp))
                }
                // Every bubble gets an animatedBubble, visible or not, so a hidden one can animate
                // out.
                scope.bubbles.forEach { bubble ->
                    animatedBubble(
                        isVisible = bubble.visible,
                        durationMs = removed,
                        backgroundColor = bubble.color,
                        longPressContent = bubble.content
                    )
                }
                if (hasVisibleBubble) {
                    Spacer(Modifier.height((removed / 2).dp))
                }
            }
        }
    }

    @Composable
    fun messageSnackbar(message: String) {
        // The message always uses the light message theme.
        MessageTheme(darkTheme = false) { Text(message) }
    }

    @Composable
    fun actionDialog(
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Remembered per onDismiss. A tap outside or a back press runs the same onDismiss as
        // Cancel.
        val onDismissRequest = remember(onDismiss) { { onDismiss() } }
        // The title slot is empty and no body text is given.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            title = {}
        )
    }

    @Composable
    fun screenWithState(
        state: RewardsPageState,
        rewardsInteraction: RewardsPageInteraction
    ) {
        // Wraps the rewards page in the sheet theme.
        SheetTheme {
            ScreenContent(
                rewardsPageState = state,
                rewardsInteraction = rewardsInteraction
            )
        }
    }

    @Composable
    fun webViewScreen(navigator: AppNavigator, baseUrl: String) {
        // Remembered per baseUrl and handed to Koin, so the view model is created with baseUrl as
        // its parameter.
        val parameters = remember(baseUrl) { { parametersOf(baseUrl) } }
        val viewModel: WebPageViewModel = koinViewModel(parameters = parameters)
        val uiState by viewModel.uiState.collectAsState()
        val sessionProvider: WebSessionProvider = koinInject()
        ScreenContainer {
            WebViewPage(uiState, sessionProvider, viewModel, navigator)
        }
    }

    @Composable
    fun permissionGate(
        state: RewardsPageState,
        rewardsInteraction: RewardsPageInteraction
    ) {
        val permissionState = rememberPermissionGateState(state.permission, state.rationale)
        val permissionRequester = rememberPermissionRequester()
        // Remembered without keys, so the handler keeps the first rewardsInteraction even when a
        // new one is passed.
        val resultHandler = remember { PermissionResultHandler(rewardsInteraction) }
        // Keyed on the interaction and the requester, so a refresh uses the current ones.
        val onRefresh = remember(rewardsInteraction, permissionRequester) {
            { rewardsInteraction.onRefresh(permissionRequester) }
        }
        val refreshState = rememberRefreshState(state.isRefreshing, onRefresh)
        BoxWithConstraints {
            PermissionContent(refreshState, state, permissionState, permissionRequester, resultHandler)
        }
    }

    /**
     * Suspends until the producer's channel closes or the coroutine is cancelled, then runs block
     * in finally for either outcome. It must be called from the producer's own coroutine; the
     * check compares the current Job with the scope and throws IllegalStateException otherwise.
     */
    suspend fun runCatchingNonCancellation(scope: ProducerScope<*>, block: () -> Unit) {
        check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
        try {
            // invokeOnClose resumes the continuation when the channel closes. Cancellation ends
            // the wait with CancellationException, which still passes through finally.
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    /**
     * Reads an int count and then, for each trigger, a UTF string for the URI followed by a
     * boolean for descendants; the reads must keep that order. Empty input gives an empty set.
     */
    fun readContentUriTriggers(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
        // LinkedHashSet keeps the triggers in stream order.
        val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
        if (bytes.isEmpty()) {
            return triggers
        }
        ByteArrayInputStream(bytes).use { byteStream ->
            try {
                ObjectInputStream(byteStream).use { objectStream ->
                    repeat(objectStream.readInt()) {
                        val uri = Uri.parse(objectStream.readUTF())
                        val triggeredForDescendants = objectStream.readBoolean()
                        triggers.add(Constraints.ContentUriTrigger(uri, triggeredForDescendants))
                    }
                }
            } catch (e: IOException) {
                // The exception is only printed, and the triggers read before it are returned, so
                // truncated data gives a partial set.
                e.printStackTrace()
            }
        }
        return triggers
    }

    /**
     * Clears focus from focusNode and its active descendants, returning false when a Captured node
     * refuses. forced also clears Captured nodes. refreshFocusEvents decides whether event nodes
     * are notified.
     */
    fun clearFocus(focusNode: FocusTargetNode, forced: Boolean, refreshFocusEvents: Boolean): Boolean {
        when (focusNode.focusState) {
            Active -> {
                focusNode.focusState = Inactive
                if (refreshFocusEvents) {
                    focusNode.refreshFocusEventNodes()
                }
            }

            ActiveParent -> {
                val childNode = focusNode.activeChild
                // The child is cleared first. If it refuses, this node stays ActiveParent and
                // nothing changes. Example: an ActiveParent over a Captured child with forced
                // false returns false, and both keep their states.
                if (childNode != null && !clearFocus(childNode, forced, refreshFocusEvents)) {
                    return false
                }
                focusNode.focusState = Inactive
                if (refreshFocusEvents) {
                    focusNode.refreshFocusEventNodes()
                }
            }

            Captured -> {
                if (forced) {
                    focusNode.focusState = Inactive
                    if (refreshFocusEvents) {
                        focusNode.refreshFocusEventNodes()
                    }
                }
                // Returns forced, so a Captured node counts as cleared only when it was forced.
                return forced
            }

            // A node that is already inactive counts as cleared.
            Inactive -> {}
        }
        return true
    }

    /**
     * Collects flow in the coroutine that launchOnViewLifecycle starts for this fragment, passing
     * each value to action in order.
     */
    fun <T> Fragment.collectInFragment(flow: Flow<T>, action: suspend (T) -> Unit) {
        launchOnViewLifecycle(this) { flow.collect { action(it) } }
    }

    /**
     * Same pattern for an activity through launchOnLifecycle, accepting only a SharedFlow.
     */
    fun <T> ComponentActivity.collectInActivity(flow: SharedFlow<T>, action: suspend (T) -> Unit) {
        launchOnLifecycle(this) { flow.collect { action(it) } }
    }

    /**
     * Block length in bytes for doubleBlock.
     */
    private const val BLOCK_SIZE = 16

    /**
     * Must equal PLACEHOLDER.length, since formatMessage skips this many characters after each
     * match.
     */
    private const val PLACEHOLDER_LENGTH = 2

    private const val INT_ZERO = 0

    /**
     * Used as -INT_ONE, the value indexOf returns when nothing is found.
     */
    private const val INT_ONE = 1

    private const val PLACEHOLDER = "%s"

    /**
     * Type code that resolveBooleanAttribute compares with TypedValue.type.
     */
    private const val TYPE_INT_BOOLEAN = 18

    /**
     * Break type codes matched by breakTypeName.
     */
    private const val CHARACTER = 1

    private const val None = 0

    private const val SENTENCE = 3

    private const val WORD = 2

    // Node kind bit of focus targets.
    private const val FOCUS_TARGET_MASK = 0x400

    // Direction value used when entering a focus group.
    private const val FOCUS_DIRECTION_ENTER = 7

    // Results of a custom focus request.
    private const val RESULT_NONE = 1

    /**
     * RESULT_CANCELLED and RESULT_REDIRECT_CANCELLED make requestFocusWithLock return false, while
     * RESULT_REDIRECTED makes it return true.
     */
    private const val RESULT_CANCELLED = 2

    private const val RESULT_REDIRECTED = 3

    private const val RESULT_REDIRECT_CANCELLED = 4
