/*
 * Runs the application interactively inside a single Robolectric test. host() installs the key
 * store provider and starts BackendServer once for the class. run() opens the launcher activity,
 * then loops reading commands from standard input. The screens deque is the activity back stack:
 * open pushes or reuses activities, settle drains the main looper and follows started or finished
 * activities, and show prints the view tree and any dialog. tap, type and shot act on top(), which
 * is the showing dialog if there is one, or else the last activity. browse handles intents without
 * a component by fetching their URL with OkHttp and feeding a non-http redirect back as a deep
 * link.
 */
package start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import org.robolectric.annotation.GraphicsMode
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import host.AndroidKeyStoreStandIn
import host.ProvidersStart
import org.junit.BeforeClass
import org.robolectric.annotation.Config
import uk.co.meldenia.app.CoopApplication
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start: starts the back-end stand-in, launches the application and its launcher activity under Robolectric, shows what the
 * screen holds and takes typed commands (README: "Run the app"). Not a test: surefire's default
 * includes leave it out; `mvn ... exec:exec` runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoopApplication::class, shadows = [ProvidersStart::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppConsole {
    companion object {
        // The back-end stand-in, on this machine; start() points the app's root URL at it, before the app starts.
        private val server = BackendServer()

        // This machine's hosts entries: the sign-in server's registration page host is the stand-in.
        private val HOSTS = setOf("www.meldenia.example")

        @BeforeClass @JvmStatic
        fun host() {
            // The provider is installed before any test creates the application, so the app's
            // first key store request finds it.
            AndroidKeyStoreStandIn.install()
            // The start's setting for the lowest app version that the stand-in's config lets run (the kill switch).
            System.getenv("MIN_ANDROID_VERSION")?.let { server.minAndroidVersion = it }
            println("Back-end stand-in at " + server.start())
        }
    }

    /**
     * The back stack of activity controllers, oldest first; the last one is the screen on show,
     * and settle never pops it below one entry.
     */
    private val screens = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        // The package must have a launcher intent, or the !! stops the console before its first
        // prompt.
        open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        println("Commands: show | tap <text or id> | type <id> <text> | back | shot [file.png] | quit")
        settle()
        show()
        while (true) {
            print("> ")
            // End of input, when readLine returns null, ends the loop just as quit does.
            val line = readLine()?.trim() ?: break
            // The line splits at the first space only. For example, "type email a b" gives command
            // "type" and rest "email a b", which type splits again into id "email" and text "a b".
            val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // A failing command prints its exception, and the loop carries on, still settling and
            // showing afterwards.
            try {
                // An empty line, like show, only redraws. back goes to a showing dialog first, and
                // to the top activity only when no dialog is showing.
                when (command) {
                    "show", "" -> Unit
                    "tap" -> if (!tap(rest)) println("nothing to tap named '$rest'")
                    "type" -> rest.split(" ", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> dialog()?.onBackPressed() ?: screens.last().get().onBackPressed()
                    "shot" -> shot(rest.ifEmpty { "screen.png" })
                    "quit" -> return
                    else -> println("unknown command '$command'")
                }
            } catch (e: Exception) {
                println("error: $e")
            }
            // Every command, even an unknown one, is followed by settling and a fresh listing.
            settle()
            show()
        }
    }

    private fun open(intent: Intent) {
        // An activity already in the stack, started again with CLEAR_TOP, gets the intent as a new one, as on a device.
        val existing = screens.indexOfLast { it.get().componentName == intent.component }
        // So does a singleTask activity in the stack, whatever the intent's flags.
        if (existing >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
                screens.last().get().packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            // Controllers above the reused activity are dropped from the deque with no lifecycle
            // calls. For example, with stack A, B, C and an intent for A, existing is 0, so B and
            // C are removed.
            while (screens.size > existing + 1) screens.removeLast()
            // The reused activity goes through pause, onNewIntent and resume, so it handles the
            // intent without being rebuilt.
            screens.last().pause().newIntent(intent).resume()
            return
        }
        // Otherwise a new instance is built from the component's class name, and setup() drives it
        // through creation to resumed and visible.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens.addLast(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs what is due and follows the activities that the screen starts or finishes. */
    private fun settle() {
        // Work on background threads (network calls) posts back to the main thread: a short wait between rounds lets it.
        repeat(15) {
            // Fifteen rounds of 200 ms give background work about three seconds in all to post
            // back.
            Thread.sleep(200)
            ShadowLooper.idleMainLooper()
            // An intent with a component opens an in-app screen, and one without goes to browse.
            // Only one started intent is taken per round.
            shadowOf(screens.last().get()).nextStartedActivity?.let { if (it.component != null) open(it) else browse(it) }
            // Pops every finishing activity on top, but always leaves the last one in place.
            while (screens.size > 1 && screens.last().get().isFinishing) {
                // A finished screen's result goes back to the one that started it for a result.
                val done = screens.removeLast().get()
                // runCatching keeps a delivery that throws from stopping the settle loop.
                runCatching { shadowOf(screens.last().get()).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            }
        }
    }

    /**
     * The host's browser: shows the page's address; a page with a form is shown by its title and sent (the user completes
     * it); a redirect to the app's own scheme comes back to the app as its deep link. This machine's hosts entries send
     * the registration page's host to the stand-in.
     */
    private fun browse(intent: Intent) {
        val url = intent.dataString ?: return
        println("browser: $url")
        // Redirects are not followed, so the Location header itself can be read and a non-http
        // target handed back to the app.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val location = runCatching {
            // The root URL comes from the system property named by BackendServer. If it is
            // missing, toHttpUrl fails, and runCatching turns that into no location.
            val root = System.getProperty(BackendServer.ROOT_URL_PROPERTY).toHttpUrl()
            // Hosts listed in HOSTS are rewritten to the scheme, host and port of the root URL;
            // any other address is fetched as given.
            val address = url.toHttpUrl().let { if (it.host in HOSTS) it.newBuilder().scheme(root.scheme).host(root.host).port(root.port).build() else it }
            val (location, page) = client.newCall(Request.Builder().url(address).build()).execute().use { it.header("Location") to it.body!!.string() }
            // The first form's action is taken with a regular expression, not an HTML parser.
            val form = Regex("<form[^>]*action=\"([^\"]*)\"").find(page)?.groupValues?.get(1)
            // A redirect wins over a form; a page with neither gives a null location, and nothing
            // further happens.
            if (location != null || form == null) return@runCatching location
            println("browser: page '${Regex("<title>(.*)</title>").find(page)?.groupValues?.get(1)}', sends its form")
            // The form is posted with an empty body to its action, resolved against the page's
            // address, and that response's Location becomes the result.
            client.newCall(Request.Builder().url(address.resolve(form)!!).post(ByteArray(0).toRequestBody()).build()).execute().use { it.header("Location") }
        }.getOrNull()
        // Only a non-http location comes back to the app, delivered as a new intent to the top
        // activity; an http redirect or a failure ends here.
        if (location != null && !location.startsWith("http")) screens.last().pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(location))).resume()
    }

    /** The dialog shown over the activity (a sheet or pop-up; not one of a finished activity), if any: show, tap, type and back act on it. */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity?.isFinishing != true }

    /**
     * Falls back to the top activity's decor view when no dialog qualifies.
     */
    private fun top(): View = dialog()?.window?.decorView ?: screens.last().get().window.decorView

    private fun shot(path: String) {
        val view = top()
        // The capture uses the view's laid-out size. An unmeasured view has zero width, so
        // createBitmap throws, and run's catch reports the error.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect here.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${File(path).absolutePath}")
    }

    private fun show() {
        val activity = screens.last().get()
        println("== ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        // The activity is listed even while a dialog covers it, and the dialog is listed after it.
        walk(activity.window.decorView, 1)
        dialog()?.let { println("== dialog"); walk(it.window!!.decorView, 1) }
    }

    private fun walk(view: View, depth: Int) {
        // A view that is not VISIBLE hides its whole subtree from the listing.
        if (view.visibility != View.VISIBLE) return
        val pad = "  ".repeat(depth)
        val id = idName(view)?.let { "#$it " } ?: ""
        // Each view prints at most one line, chosen in this order: non-empty text, a WebView's
        // last URL and headers, or a clickable view with an id. Other views print nothing, but
        // their children are still walked.
        if (view is TextView && view.text.isNotEmpty()) println("$pad$id${view.javaClass.simpleName} \"${view.text}\"")
        else if (view is WebView) println("$pad${id}WebView ${shadowOf(view).lastLoadedUrl} headers ${shadowOf(view).lastAdditionalHttpHeaders}")
        else if (id.isNotEmpty() && view.isClickable) println("$pad$id${view.javaClass.simpleName} (clickable)")
        // A field's error, which a device shows in a pop-up beside the field while it has the focus.
        (view as? TextView)?.error?.let { println("$pad${id}error \"$it\"") }
        // Compose content has no Android child views carrying its text, so the host's unmerged
        // semantics tree is listed as well, with each node's own labels.
        if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, depth)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
    }

    private fun semantics(node: SemanticsNode, depth: Int) {
        // Text takes precedence over content description, and multiple entries are joined with
        // spaces.
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val click = node.config.getOrNull(SemanticsActions.OnClick) != null
        // A clickable node without text prints as "(button)". Nodes with neither text nor a click
        // action are skipped, but their children are still visited.
        if (text != null || click) println("  ".repeat(depth) + (text?.let { "\"$it\"" } ?: "(button)") + if (click) " [tap]" else "")
        node.children.forEach { semantics(it, depth + 1) }
    }

    /**
     * A view with no id, or with an id that is not a named resource, gives null, so it prints
     * without a '#'.
     */
    private fun idName(view: View) = if (view.id == View.NO_ID) null else
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun tap(name: String): Boolean {
        val root = top()
        // Matches on the exact full text or on the id's entry name; the first match in depth-first
        // order wins.
        find(root) { (it is TextView && it.text.toString() == name) || idName(it) == name }?.let {
            var target: View? = it
            // Climbs to the nearest clickable ancestor, so tapping a label inside a clickable row
            // clicks the row. If nothing up the chain is clickable, the match itself is clicked.
            while (target != null && !target.isClickable) target = target.parent as? View
            return (target ?: it).performClick()
        }
        // Compose is searched only when no Android view matches.
        return composeTap(root, name)
    }

    private fun composeTap(view: View, name: String): Boolean {
        if (view is ViewRootForTest) {
            fun labels(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
            fun search(node: SemanticsNode): Boolean {
                val action = node.config.getOrNull(SemanticsActions.OnClick)
                // A clickable node matches on its own labels or on those of any direct child,
                // which covers a button whose text sits on a child node.
                if (action != null && (name in labels(node) || node.children.any { child -> name in labels(child) })) {
                    // The search reports success and stops even when the action has no lambda to
                    // run.
                    action.action?.invoke(); return true
                }
                return node.children.any { search(it) }
            }
            if (search(view.semanticsOwner.unmergedRootSemanticsNode)) return true
        }
        // Every Compose host in the view tree is tried in turn until one of them handles the tap.
        return view is ViewGroup && (0 until view.childCount).any { composeTap(view.getChildAt(it), name) }
    }

    private fun type(id: String, text: String) {
        // Only an EditText whose id entry name matches is used, and setText replaces its content
        // rather than adding to it.
        val field = find(top()) { it is EditText && idName(it) == id } as? EditText
        field?.setText(text) ?: println("no text field #$id")
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        // Views that are invisible or gone, along with their subtrees, are never matched.
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
