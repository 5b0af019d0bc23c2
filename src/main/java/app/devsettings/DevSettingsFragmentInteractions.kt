/*
 * Holds one callback to run when back is clicked.
 */
package app.devsettings

data class DevSettingsFragmentInteractions(
    val onBackClicked: () -> Unit,
)
