/*
 * A shared activity base that builds a DestinationActions for itself. Its onCreateBase calls
 * AppCompatActivity.onCreate directly, skipping any onCreate override in between.
 */
package app.entry

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The activities' common base: it hands the user on to another flow through [dstActions]. */
abstract class BaseActivity : AppCompatActivity() {
    val dstActions = DestinationActions(this)

    /** The platform's onCreate, for subclasses that do their own work before it (MainActivity). */
    fun onCreateBase(bundle: Bundle?) = super.onCreate(bundle)
}
