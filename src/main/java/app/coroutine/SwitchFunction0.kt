/*
 * Runs a stored function and adapts its result by kind. Most kinds return the result as is and
 * some discard it. Kind 2 validates a file, and the fallback tolerates one TLS failure.
 */
package app.coroutine

import java.io.File

import javax.net.ssl.SSLPeerUnverifiedException

import com.google.android.gms.measurement.internal.y_2
import kotlin.text.t_2

// One lambda class shared by several call sites; kind selects the behaviour.
class SwitchFunction0(val function: () -> Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when(kind) {
        0 -> function()
        1 -> function()
        // The file's name is passed through t_2.T with '.', and the result must equal
        // preferences_pb; otherwise IllegalStateException is thrown naming the file. On success
        // the absolute file goes to y_2.l, whose result is returned.
        2 -> {
            val file = function() as File
            val name = file.name
            if (t_2.T('.', name, "") != "preferences_pb") {
                val s = "File extension for file: " + file +
                    " does not match required extension for Preferences file: preferences_pb"
                throw IllegalStateException(s.toString())
            }
            val absoluteFile = file.absoluteFile
            y_2.l(absoluteFile)
        }
        3 -> function()
        4 -> function()
        5 -> function()
        // Kind 6 returns Unit, and kinds 10 and 11 return true, whatever the function gives back.
        6 -> { function(); Unit }
        7 -> function()
        8 -> function()
        9 -> function()
        10 -> { function(); true }
        11 -> { function(); true }
        else -> try {
            function() as List<*>
        } catch(e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
