/*
 * Wraps caller content in a MaterialTheme, with one composable for each pairing of colors and
 * typography, so a screen picks its look by choosing which wrapper to call. Most wrappers take a
 * darkTheme flag that defaults to the system setting, choose between two fixed ThemeDefaults
 * values for colors, and add one TypographyDefaults value. Four wrappers take no flag and always
 * use the same colors. Every wrapper passes the same defaultBorderStroke as shapes, so that
 * object-level value is state shared by all of them. Nothing is stored per call: each composition
 * re-reads the flag and selects the values again.
 */
package app.typography

import Z.s_2
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.F1_2
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * As a Kotlin object, its properties are initialized once, when the object is first accessed, and
 * the same instances are then reused by every wrapper call.
 */
object ComposableSamples {
		/**
		 * Every wrapper below passes this as shapes, so changing it changes all of them at once.
		 */
		val defaultBorderStroke: F1_2 = F1_2(B.e_2.a(8), 3)

		// Built from the default instance t7.j_2.a, keeping its fields a, b and e
		val gradientBrush: t7.h_2 = t7.j_2.a.let { defaultTheme ->
				val baseColor = s_2.c
				// The let block runs only during object initialization. The color list is
				// symmetric: the first and last entries come from the same s_2.b(0F, baseColor)
				// call and only the middle entry uses baseColor directly, so an edit to one end
				// has to be repeated on the other to keep them matching.
				t7.h_2(
						defaultTheme.a, defaultTheme.b, 340F,
						listOf(s_2(s_2.b(0F, baseColor)), s_2(baseColor), s_2(s_2.b(0F, baseColor))),
						defaultTheme.e, 233
				)
		}

		/**
		 * If the caller omits darkTheme, isSystemInDarkTheme() is evaluated in the caller's
		 * composition, so a change to the system setting gives a different argument on the next
		 * composition. For example, false selects textStyleM, and true calls
		 * ThemeDefaults.createTextStyle() on each composition that takes that branch.
		 */
		@Composable
		fun AlphaSurfaceA(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// The test is on !darkTheme, so the first value is the light choice. Swapping the
				// two values without flipping the test would invert both modes.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleM else ThemeDefaults.createTextStyle(),
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleG1 and true selects textStyleD1. ToggleSurfaceD uses the same
		 * dark value, so an edit to textStyleD1 reaches both wrappers.
		 */
		@Composable
		fun AlphaSurfaceB(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleG1 else ThemeDefaults.textStyleD1,
						typography = TypographyDefaults.headlineSmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleE and true selects textStyleF, both with baseTypography.
		 */
		@Composable
		fun AlphaSurfaceC(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleE else ThemeDefaults.textStyleF,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * Same pattern, with displayLargeTypography: false gives textStyleT0 and true gives
		 * textStyleU0.
		 */
		@Composable
		fun AlphaSurfaceD(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleT0 else ThemeDefaults.textStyleU0,
						typography = TypographyDefaults.displayLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleP and true selects textStyleQ.
		 */
		@Composable
		fun AlphaSurfaceE(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleP else ThemeDefaults.textStyleQ,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * The pair does not follow name order here: false selects textStyleQ0 and true selects
		 * textStyleP0.
		 */
		@Composable
		fun AlphaSurfaceF(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleQ0 else ThemeDefaults.textStyleP0,
						typography = TypographyDefaults.titleLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * Uses titleLargeTypography, like AlphaSurfaceF, but with its own pair: false gives
		 * textStyleR0 and true gives textStyleS0.
		 */
		@Composable
		fun AlphaSurfaceG(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleR0 else ThemeDefaults.textStyleS0,
						typography = TypographyDefaults.titleLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleR and true selects textStyleS, with titleSmallTypography.
		 */
		@Composable
		fun AlphaSurfaceH(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleR else ThemeDefaults.textStyleS,
						typography = TypographyDefaults.titleSmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleT and true selects textStyleU, with labelSmallTypography.
		 */
		@Composable
		fun AlphaSurfaceI(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleT else ThemeDefaults.textStyleU,
						typography = TypographyDefaults.labelSmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun AlphaSurfaceJ(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// The dark branch calls the same createTextStyle() as AlphaSurfaceA and
				// ContentSurfaceB, so all three share one dark palette source. The light value,
				// textStyleO0, belongs to this wrapper alone.
				MaterialTheme(
						colors = if (!darkTheme)
								ThemeDefaults.textStyleO0
						else ThemeDefaults.createTextStyle(),
						typography = TypographyDefaults.titleLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleY0 and true selects textStyleZ0, with bodySmallTypography.
		 */
		@Composable
		fun AlphaSurfaceK(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleY0 else ThemeDefaults.textStyleZ0,
						typography = TypographyDefaults.bodySmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * The pair does not follow name order: false selects textStyleJ and true selects
		 * textStyleI.
		 */
		@Composable
		fun ToggleSurfaceA(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleJ else ThemeDefaults.textStyleI,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleG and true selects textStyleH.
		 */
		@Composable
		fun ToggleSurfaceB(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleG else ThemeDefaults.textStyleH,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleN and true selects textStyleO.
		 */
		@Composable
		fun ToggleSurfaceC(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleN else ThemeDefaults.textStyleO,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleC1, and true selects textStyleD1, which it shares with
		 * AlphaSurfaceB, but with displayMediumTypography instead.
		 */
		@Composable
		fun ToggleSurfaceD(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleC1 else ThemeDefaults.textStyleD1,
						typography = TypographyDefaults.displayMediumTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleJ1 and true selects textStyleK1, with headlineSmallTypography.
		 */
		@Composable
		fun ToggleSurfaceE(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleJ1 else ThemeDefaults.textStyleK1,
						typography = TypographyDefaults.headlineSmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleH1 and true selects textStyleI1, with headlineLargeTypography.
		 */
		@Composable
		fun ToggleSurfaceF(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleH1 else ThemeDefaults.textStyleI1,
						typography = TypographyDefaults.headlineLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleA1 and true selects textStyleB1.
		 */
		@Composable
		fun ToggleSurfaceG(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleA1 else ThemeDefaults.textStyleB1,
						typography = TypographyDefaults.headlineSmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleK0 and true selects textStyleL0, with labelLargeTypography.
		 */
		@Composable
		fun ToggleSurfaceH(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleK0 else ThemeDefaults.textStyleL0,
						typography = TypographyDefaults.labelLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * false selects textStyleA and true selects textStyleB, with baseTypography.
		 */
		@Composable
		fun ToggleSurfaceI(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleA else ThemeDefaults.textStyleB,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * Has no darkTheme parameter, so the system setting never affects it. Its arguments match
		 * ToggleSurfaceI(darkTheme = false): textStyleA, baseTypography and the shared stroke.
		 */
		@Composable
		fun ContentSurfaceA(
				content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = ThemeDefaults.textStyleA,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceB(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// Both branches call ThemeDefaults functions rather than reading properties: the
				// light branch calls createEmphasizedTextStyle() and the dark branch calls
				// createTextStyle(). The call is made on each composition.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.createEmphasizedTextStyle() else ThemeDefaults.createTextStyle(),
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceC(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleL1 and true selects textStyleM1, with captionTypography.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleL1 else ThemeDefaults.textStyleM1,
						typography = TypographyDefaults.captionTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceD(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleE1 and true selects textStyleF1, with
				// displayMediumTypography.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleE1 else ThemeDefaults.textStyleF1,
						typography = TypographyDefaults.displayMediumTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceE(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleZ3 and true selects textStyleA0, with
				// bodyLargeTypography.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleZ3 else ThemeDefaults.textStyleA0,
						typography = TypographyDefaults.bodyLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * Has no flag and always uses textStyleC, so dark mode has no effect on it.
		 */
		@Composable
		fun ContentSurfaceF(
				content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = ThemeDefaults.textStyleC,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * Has no flag and always uses textStyleD, the same way as ContentSurfaceF.
		 */
		@Composable
		fun ContentSurfaceG(
				content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = ThemeDefaults.textStyleD,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceH(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleW0 and true selects textStyleX0, with
				// bodyMediumTypography.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleW0 else ThemeDefaults.textStyleX0,
						typography = TypographyDefaults.bodyMediumTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceI(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleV and true selects textStyleW, with
				// displaySmallTypography.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleV else ThemeDefaults.textStyleW,
						typography = TypographyDefaults.displaySmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceJ(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleX and true selects textStyleY.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleX else ThemeDefaults.textStyleY,
						typography = TypographyDefaults.baseTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceK(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleB0 and true selects textStyleC0, with
				// titleMediumTypography.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleB0 else ThemeDefaults.textStyleC0,
						typography = TypographyDefaults.titleMediumTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceL(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// The pair does not follow name order: false selects textStyleL and true selects
				// textStyleK.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleL else ThemeDefaults.textStyleK,
						typography = TypographyDefaults.labelMediumTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * Has no flag and always uses textStyleV0 with titleLargeTypography.
		 */
		@Composable
		fun ContentSurfaceM(content: @Composable () -> Unit
		) {
				MaterialTheme(
						colors = ThemeDefaults.textStyleV0,
						typography = TypographyDefaults.titleLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceN(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// Shares headlineTypography with ContentSurfaceO, so the two differ only in
				// colors: false gives textStyleI0 and true gives textStyleJ0.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleI0 else ThemeDefaults.textStyleJ0,
						typography = TypographyDefaults.headlineTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceO(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleG0 and true selects textStyleH0.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleG0 else ThemeDefaults.textStyleH0,
						typography = TypographyDefaults.headlineTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		@Composable
		fun ContentSurfaceP(
				darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
		) {
				// false selects textStyleM0 and true selects textStyleN0, with
				// titleLargeTypography.
				MaterialTheme(
						colors = if (!darkTheme) ThemeDefaults.textStyleM0 else ThemeDefaults.textStyleN0,
						typography = TypographyDefaults.titleLargeTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}

		/**
		 * selected has no default but follows a defaulted parameter, so a caller relying on the
		 * system setting must pass it by name, as in ContentSurfaceQ(selected = true) { ... }. A
		 * lone positional Boolean would bind to darkTheme and leave selected unset, which does not
		 * compile.
		 */
		@Composable
		fun ContentSurfaceQ(
				darkTheme: Boolean = isSystemInDarkTheme(), selected: Boolean,
				content: @Composable () -> Unit
		) {
				// darkTheme is tested first, so selected only matters in light mode. For example,
				// (true, true) gives textStyleF0, (false, true) gives textStyleE0 and (false,
				// false) gives textStyleD0.
				MaterialTheme(
						colors = if (darkTheme) ThemeDefaults.textStyleF0 else if (selected) ThemeDefaults.textStyleE0 else ThemeDefaults.textStyleD0,
						typography = TypographyDefaults.labelSmallTypography,
						shapes = defaultBorderStroke,
						content = content
				)
		}
}
