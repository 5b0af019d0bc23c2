/*
 * Static helpers the screens call through c_2's companion, each handing straight to one library
 * call. They cover navigation from a fragment or an activity, a navigate on a u_2 with a
 * Direction, Koin parameters and definition keys, a ZXing QR BitMatrix, a Path from SVG path data,
 * a Compose key code and a painter picked by theme. The fragment and activity routes share the two
 * top-level functions below, and both end in the same NavController.navigate.
 */
package com.bumptech.glide

import android.graphics.Path
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.PathParser
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.reflect.KClass
import nav.compose.Direction
import org.koin.core.definition.indexKey
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/**
 * The base of every analytics event (app.events), which the trackers map to a name and parameters.
 * Its companion holds the small shared helpers the screens call: navigation from a fragment, an
 * activity or a Compose screen's navigator, Koin parameters, the QR encoder and a few Compose conversions.
 */
abstract class c_2 {
    companion object {
        /** Navigates from [fragment] with [directions], through its NavController. */
        @JvmStatic
        fun z(fragment: Fragment, directions: NavDirections) = navigateFromFragment(fragment, directions)

        /** Navigates from [activity] with [directions], through its navigation host fragment. */
        @JvmStatic
        fun y(activity: FragmentActivity, directions: NavDirections) = navigateFromActivity(activity, directions)

        /** Navigates a Compose screen's [navigator] to [direction] (a destination or a route). */
        @JvmStatic
        fun x(navigator: u_2, direction: Direction) = navigator.navigate(direction)

        /** Koin parameters for a view model or factory. */
        @JvmStatic
        fun B(vararg parameters: Any?): ParametersHolder = parametersOf(*parameters)

        /** Koin's key of a definition under [clazz], its qualifier and scope. */
        @JvmStatic
        fun s(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String =
            indexKey(clazz, qualifier, scopeQualifier)

        /** Encodes [content] as a QR code of [width] by [height]. */
        @JvmStatic
        fun q(content: String, width: Int, height: Int, hints: Map<EncodeHintType, *>): BitMatrix =
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)

        /** The path of SVG path data, e.g. the body of a motion easing "path(...)". */
        @JvmStatic
        fun o(pathData: String): Path = PathParser.createPathFromPathData(pathData)

        /** The Compose key code of an Android key code. */
        @JvmStatic
        fun b(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

        /** The painter of [light], or of [dark] in the dark theme. */
        @Composable
        @JvmStatic
        fun A(light: Int, dark: Int): Painter = painterResource(if (isSystemInDarkTheme()) dark else light)
    }
}

/** Navigates from [fragment] with [directions], through its NavController. */
fun navigateFromFragment(fragment: Fragment, directions: NavDirections) {
    // findNavController walks up from the fragment to the NavController that holds it and throws
    // IllegalStateException when there is none. navigate throws IllegalArgumentException when the
    // action in directions cannot be reached from the current destination.
    NavHostFragment.findNavController(fragment).navigate(directions)
}

/** Navigates from [activity] with [directions], through its navigation host fragment. */
fun navigateFromActivity(activity: FragmentActivity, directions: NavDirections) {
    // Only fragments added through the AndroidX support fragment manager are searched.
    val fragments = activity.supportFragmentManager
    // The primary navigation fragment wins; otherwise the first NavHostFragment among the added
    // fragments is used. first throws NoSuchElementException when there is neither, e.g. before
    // the activity's layout has added its host.
    val host = fragments.primaryNavigationFragment ?: fragments.fragments.first { it is NavHostFragment }
    // From the chosen host, the controller is found and navigated to exactly as for a fragment.
    NavHostFragment.findNavController(host).navigate(directions)
}
