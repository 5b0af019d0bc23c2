/*
 * Looks up an installed app's display label by package name through PackageManager, turning the
 * not-found exception into null so callers can skip apps that are not installed.
 */
package appinfo

import android.content.pm.PackageManager

/** The label of an installed app, by which SortingComparator orders the email apps. */
object BottomSheetHost {
    /** The app's label, or null when no app of that package is installed. */
    @JvmStatic
    fun loadAppLabel(packageManager: PackageManager, packageName: String): CharSequence? =
        try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
