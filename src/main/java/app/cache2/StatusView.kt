/*
 * Two StatusView overloads, chosen by the status type. Both fill the screen with a column centred
 * both ways and 16 dp gaps between children. The loading form puts a spinner above the message;
 * the error form shows the message and then calls the status's action inside the column.
 */
package app.cache2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import status.ErrorStatus
import status.LoadingStatus

/** A loading screen: a progress indicator and the status message, centred. */
@Composable
fun StatusView(status: LoadingStatus) {
    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Text(status.message)
    }
}

/** An error screen: the status message and its action, centred. */
@Composable
fun StatusView(status: ErrorStatus) {
    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Text(status.message)
        // Whatever the action emits appears below the message, so the status decides which
        // control, if any, is offered.
        status.action()
    }
}
