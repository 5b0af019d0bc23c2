/*
 * Builds six shared styles in one static block as three pairs, each an emphasized style with mask
 * 3964 and a plain one with mask 4060, fed from ThemeDefaults colours; reading ThemeDefaults first
 * runs its class initialization, so the factory defaults are already set. titleStyle is assigned
 * in the block although declared below it, which Java permits for plain assignment.
 */
package app.typography;

import androidx.compose.material.S_2;

public abstract class Typography {
    public static final S_2 headlineStyle;

    public static final S_2 bodyStyle;
    public static final S_2 captionStyle;
    public static final S_2 labelStyle;
    public static final S_2 overlineStyle;

    static {
        long primaryBlue = ThemeDefaults.PrimaryBlue;
        long onPrimaryWhite = ThemeDefaults.OnPrimaryWhite;
        long secondaryTeal = ThemeDefaults.SecondaryTeal;
        // 3964 leaves bits 1, 2 and 128 clear, so only link, accent and shadow take arguments:
        // primaryBlue, onPrimaryWhite and secondaryTeal.
        headlineStyle = ThemeDefaults.createEmphasizedTextStyle(primaryBlue, onPrimaryWhite, 0L, 0L, 0L, 0L, 0L, secondaryTeal, 0L, 0L, 0L, 3964);
        long outlineSilver = ThemeDefaults.OutlineSilver;
        long selectionPurple = ThemeDefaults.SelectionPurple;
        titleStyle = ThemeDefaults.createTextStyle(primaryBlue, outlineSilver, 0L, 0L, 0L, selectionPurple, 0L, 0L, 0L, 0L, 4060);

        long backgroundWhite = ThemeDefaults.BackgroundWhite;
        long borderGray = ThemeDefaults.BorderGray;
        bodyStyle = ThemeDefaults.createEmphasizedTextStyle(backgroundWhite, borderGray, 0L, 0L, 0L, 0L, 0L, secondaryTeal, 0L, 0L, 0L, 3964);
        labelStyle = ThemeDefaults.createTextStyle(backgroundWhite, outlineSilver, 0L, 0L, 0L, selectionPurple, 0L, 0L, 0L, 0L, 4060);
        long hintGray = ThemeDefaults.HintGray;
        captionStyle = ThemeDefaults.createEmphasizedTextStyle(hintGray, ThemeDefaults.DisabledGray, 0L, 0L, 0L, 0L, 0L, secondaryTeal, 0L, 0L, 0L, 3964);
        overlineStyle = ThemeDefaults.createTextStyle(hintGray, outlineSilver, 0L, 0L, 0L, selectionPurple, 0L, 0L, 0L, 0L, 4060);
    }

    public static final S_2 titleStyle;
}
