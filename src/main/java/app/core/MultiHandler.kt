package app.core

import android.content.Context
import android.content.res.Resources
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.n0_2
import androidx.compose.animation.core.s_2
import androidx.compose.foundation.gestures.m_2
import app.accessibility.ViewCommand
import app.aead.Config
import app.analyticsevents.EventReceiver
import app.breadcrumbs.BreadcrumbSource
import app.cache2.Store
import app.checks.Preconditions
import app.coroutines.ReadyListener
import app.crashreport.CrashReporter
import app.crashlytics.BreadcrumbHandler
import app.crashlytics.BreadcrumbWrite
import app.crashlytics.Job
import app.crashlytics.Streams
import app.crashlytics.Tasks
import app.crashlytics.Worker
import app.crashreport.Handler
import app.crypto.AeadKey
import app.crypto.Registry
import app.crypto.ValueAead
import app.daead.SivWrapper
import app.defaults.DefaultTransform
import app.graphics.Wrapper
import app.http.ApiCall
import app.http.ApiCallback
import app.http.ApiResponse
import app.http.BodyConverter
import app.http.CallInvocation
import app.inject.LazyProvider
import app.keymanager.KeyManager
import app.licenses.LicenseAdapter
import app.licenses.LicenseItemClick
import app.measurement.MeasurementListener
import app.net.ResponseContent
import app.pool.PooledEntry
import app.proto.KeysetState
import app.ready.ReadyRegistration
import app.results.ResultCallback
import app.securestore.EncryptedPrefs
import app.securestore.KeyAlias
import app.securestore.KeyScheme
import app.securestore.ValueScheme
import app.selection.SessionHolder
import app.sessions.SessionEvent
import app.settings.Settings
import app.settings.SettingsTransform
import app.settingsjson.SettingsJsonTransform
import app.sheet.BottomSheetCallback
import app.sheet.ConfirmDialog
import app.spring.SpringSpec
import app.store.KeysetBuilder
import app.notifications.ServiceDispatcher
import app.taskutil.ResultUtils
import app.tasks.TaskCompleteListener
import app.tasks.TaskContinuation
import app.tasks.TaskFailureListener
import app.textview.TextViewHelper
import app.transform.Transformer
import app.transport.EncodingJson
import app.transport.Event
import app.transport.Priority
import app.transport.TransportFactory
import app.transportimpl.TransportFactoryImpl
import app.viewcompat.InsetsCompat
import app.viewcompat.InsetsListener
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import `j$`.util.Objects
import `j$`.util.Optional
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

// Shared implementation whose behaviour depends on [kind]; [delegate] holds the per-kind state.
class MultiHandler : TaskFailureListener, TaskCompleteListener, TaskContinuation, SFMCSdkReadyListener,
    InsetsListener, BreadcrumbSource, EventReceiver, ViewCommand, ApiCallback, BodyConverter, s_2, n0_2, m_2 {
    val kind: Int
    var delegate: Any? = null

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(context: Context, crashlyticsController: CrashReporter) {
        kind = 17
        delegate = crashlyticsController
    }

    constructor(settings: KeysetBuilder) {
        kind = 25
        delegate = File(
            settings.directory as File,
            "com.crashlytics.settings.json"
        )
    }

    constructor(transportFactoryProvider: LazyProvider) {
        kind = 10
        delegate = transportFactoryProvider
    }

    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            24 -> delegate = Store()
            29 -> delegate = androidx.compose.foundation.gestures.l_2.b
            5 -> delegate = ArrayDeque<Any> (0)
            2 -> delegate = WeakHashMap<Any,Any>()
            9 -> delegate = MutableScatterMap<Any, Any>()
            1 -> delegate = AtomicBoolean()
            16 -> {}
            else -> {
                delegate = null
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    delegate = keyStore
                    keyStore.load(null)
                } catch (e : GeneralSecurityException) {
                    throw IllegalStateException(e)
                }
                catch (e2: IOException) {
                    throw IllegalStateException(e2)
                }

            }
        }
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 27
        this.delegate = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        this.kind = 28
        val animations: s_2 = if (visibilityThreshold != null) {
            SpringSpec(dampingRatio, stiffness, visibilityThreshold)
        } else {
            MultiHandler(dampingRatio, stiffness)

        }
        delegate = Wrapper(animations)

    }

    constructor(textView: TextView) {
        kind = 6
        Preconditions.checkNotNull(textView, "textView cannot be null")
        delegate = TextViewHelper(textView)
    }

    fun registerEventListener(listener: MeasurementListener) {
        val sdk = delegate as g0_2
        val eventListenerAdapter = synchronized(sdk.e) {
            for (i in 0 until sdk.e.size) {
                if (listener == (sdk.e[i] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
            }
            val adapter = e0_2(listener)
            sdk.e.add(Pair<Any, Any>(listener, adapter))
            adapter
        }
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(eventListenerAdapter)
                return
            } catch (unused: RemoteException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (unused: BadParcelableException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (unused: IllegalArgumentException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (unused: IllegalStateException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (unused: NetworkOnMainThreadException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (unused: NullPointerException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (unused: SecurityException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (unused: UnsupportedOperationException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }
        sdk.e(h0_2(sdk, eventListenerAdapter, 1))
    }

    @Synchronized
    fun release(instance: PooledEntry) {
        instance.first = null
        instance.second = null
        (delegate as ArrayDeque<Any?>).offer(instance)
    }

    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = delegate as MutableScatterMap<Any?, Any?>
        val currentValue = map.get(key) ?: return false

        return if (currentValue is MutableScatterSet<*>) {
            val set = currentValue as MutableScatterSet<Any?>
            val removed = set.remove(value)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            removed
        } else {
            if (currentValue == value) {
                map.remove(key)
                true
            } else {
                false
            }
        }
    }

    fun removeScope(value: Any?) {
        val map = delegate as MutableScatterMap<Any?, Any?>
        map.removeIf { _, v ->
            if (v is MutableScatterSet<*>) {
                (v as MutableScatterSet<Any?>).removeIf { it === value }
                v.isEmpty()
            } else {
                v === value
            }
        }
    }

    override fun a(): Boolean {
        delegate as Wrapper
        return false
    }

    override fun onCallFailure(call: ApiCall, t: Throwable) {
        (delegate as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun setAnalyticsListener(currentListener: BreadcrumbHandler?) {
        delegate = currentListener
        if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.DEBUG)) {
            android.util.Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs", null
            )
        }
    }

    override fun dismissView(child: View): Boolean  {
        val swipeDismissBehavior = delegate as SwipeDismissBehavior<*>

        return if (swipeDismissBehavior.canSwipeDismissView(child)) {
            val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val dragDirection = swipeDismissBehavior.d
            val offset =
                if (dragDirection == 0 && isRtl || dragDirection == 1 && !isRtl) {
                    -child.width
                } else {
                    child.width
                }

            child.offsetLeftAndRight(offset)
            child.alpha = 0.0f
            swipeDismissBehavior.listener?.onDismiss(child)
            true
        } else {
            false
        }
    }

    override fun convert(value: Any?): Any? {
        val body = value as ResponseContent
        return Optional.ofNullable((delegate as BodyConverter).convert(body))
    }

    override fun g(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        return (delegate as Wrapper).g(initialValue, targetValue, initialVelocity)
    }

    override fun get(index: Int): FloatAnimationSpec {
        return delegate as FloatSpringSpec
    }

    override fun h(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (delegate as Wrapper).h(initialValue, targetValue, initialVelocity)
    }

    override fun onCallResponse(call: ApiCall, response: ApiResponse) {
        val continuation = delegate as CancellableContinuation<Any?>
        if (response.raw.isSuccessful()) {
            val body = response.body
            if (body == null) {
                val request = call.request()
                val invocation = CallInvocation::class.java.cast((request.payload as Map<*, *>)[CallInvocation::class.java])!!
                val method = invocation.method
                val e = KotlinNullPointerException(
                    "Response from " + method.declaringClass.name + "." + method.name +
                            " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(Result.failure(e))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun j(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as Wrapper).j(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun k(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as Wrapper).k(
            playTimeNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun onEvent(name: String, params: Bundle) {
        val handler = delegate as BreadcrumbHandler?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + toEventJson(name, params)
                val core = handler.core
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                controller.backgroundWorker.submit(BreadcrumbWrite(controller, timestamp, breadcrumb))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    fun putValue(key: Any?, value: Any?) {
        val map = delegate as MutableScatterMap<Any?, Any?>
        map.compute(key) { _, current ->
            var finalValue = value
            if (current != null) {
                if (current is MutableScatterSet<*>) {
                    finalValue = current
                    (finalValue as MutableScatterSet<Any?>).add(value)
                } else if (current !== value) {
                    val set = MutableScatterSet<Any?>()
                    set.add(current)
                    set.add(value)
                    finalValue = set
                } else {
                    finalValue = current
                }
            }
            finalValue
        }
    }

    fun clampOffset(offset: Float, itemSize: Float, boundsSize: Float): Float {
        var returnVal = offset
        val absOffset = returnVal
        val absNewOffset = absOffset + itemSize
        if (returnVal >= 0 && absNewOffset <= boundsSize || absOffset < 0 && absNewOffset > boundsSize) {
            //No need to clamp
            returnVal = 0f
        } else {
            val clampAmount = absNewOffset - boundsSize
            returnVal = if (abs(absOffset) < abs(clampAmount)) {
                offset
            } else {
                clampAmount
            }
        }
        return returnVal
    }

    fun beginSession(requestTimeUs: Long, event: ServiceDispatcher ): Boolean {
        val holder = (delegate as SessionHolder)

        if (holder.value().annotatedString.text.isEmpty()) {
            return false
        }

        if (holder.state?.layoutResult() == null) {
            return false
        }
        SessionHolder.updateSelection(
            holder,
            holder.value(),
            requestTimeUs,
            false,
            false,
            event,
            false
        )
        return true
    }

    fun resumeSession(requestTimeUs: Long, launcher: ServiceDispatcher): Boolean {
        val holder = (delegate as SessionHolder)
        if (holder.value().annotatedString.text.isEmpty()) {
            return false
        }

        if (holder.state?.layoutResult() == null) {
            return false
        }
        val focusRequester = holder.focusRequester
        if (focusRequester != null) {
            focusRequester.requestFocus()
        }
        holder.dragBeginPosition = requestTimeUs
        holder.previousRawDragOffset = -1
        holder.enterSelectionMode(true)
        SessionHolder.updateSelection(
            holder,
            holder.value(),
            holder.dragBeginPosition,
            true,
            false,
            launcher,
            false
        )
        return true
    }

    fun clearState() {
    }

    override fun onComplete(task: Task<*>) {
        val licensesActivity = (delegate as OssLicensesMenuActivity)
        val defaultTitle = licensesActivity.getPackageName()

        if (licensesActivity.isDestroyed()) {
            return
        }
        if (licensesActivity.isFinishing()) {
            return
        }

        val title = if (task.n()) {
            task.j() as String
        } else {
            defaultTitle
        }

        licensesActivity.n = J1_2.z(licensesActivity, title)
        val layoutInflater = licensesActivity.getLayoutInflater()
        val layoutLookup = licensesActivity.n
        val resources = layoutLookup.resources as Resources
        licensesActivity.setContentView(
            layoutInflater.inflate(
                resources.getXml(
                    resources.getIdentifier(
                        "libraries_social_licenses_license_menu_activity",
                        "layout",
                        layoutLookup.packageName as String
                    )
                ),
                null,
                false
            )
        )
        val listLookup = licensesActivity.n
        licensesActivity.k = licensesActivity.findViewById(
            (listLookup.resources as Resources).getIdentifier("license_list", "id", listLookup.packageName as String)
        ) as ListView
        val licenseAdapter = LicenseAdapter(licensesActivity, licensesActivity)
        licensesActivity.l = licenseAdapter
        licensesActivity.k.setAdapter(licenseAdapter)
        licensesActivity.k.setOnItemClickListener(LicenseItemClick(0, this))
    }

    override fun onFailure(e: Exception?) {
        val status: com.google.android.gms.common.api.Status = if (e is UnsupportedApiCallException) {
            com.google.android.gms.common.api.Status(1, null, null, null)
        } else {
            com.google.android.gms.common.api.Status(3, null, null, null)
        }
        val holder = delegate as ResultCallback
        holder.setResult(status)
    }

    override fun onApplyWindowInsets(view: View?, insets: InsetsCompat): InsetsCompat {

        when(kind) {
            15 -> {
                val holder = delegate as AppBarLayout
                val newInsets = if (holder.fitsSystemWindows) {
                    insets
                } else {
                    null
                }

                if (!Objects.equals(holder.j, newInsets)) {
                    holder.j = newInsets
                    holder.setWillNotDraw(!(holder.y != null && holder.topInset > 0))
                    holder.requestLayout()
                }
                return insets;

            }
            else -> {
                val dialog = delegate as ConfirmDialog

                val previousCallback = dialog.insetsCallback
                if (previousCallback != null) {
                    dialog.behavior.removeBottomSheetCallback(previousCallback)
                }

                dialog.insetsCallback = BottomSheetCallback(dialog.sheet, insets)
                dialog.insetsCallback!!.attach(dialog.window)

                dialog.behavior.addBottomSheetCallback(dialog.insetsCallback!!)
                return insets;
            }
        }
    }

    override fun awaitAll(task: Task<*>): Any {
        val list: MutableList<Any?> = ArrayList()

        list.addAll(delegate as Collection<Any?>)

        return ResultUtils.unwrapAll(list)
    }

    fun handleUncaughtException(priority: Handler, t: Thread, e: Throwable) {
        val worker = delegate as Worker

        synchronized(worker) {
            val logMessage =
                "Handling uncaught exception \"" + e + "\" from thread " + t.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", logMessage, null)
            }

            val timestamp = System.currentTimeMillis()

            val task = worker.backgroundWorker.submitTask(
                Job(worker, timestamp, e, t, priority)
            )

            try {
                Tasks.await(task)
            } catch (ex: TimeoutException) {
                Log.e(
                    "FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.",
                    null
                )
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
            }
        }
    }

    fun getStore(): Store {
        return delegate as Store
    }

    override fun ready(sdk: SFMCSdk) {
        sdk.mp(ReadyRegistration(18, delegate as ReadyListener))
    }

    fun sendSessionEvent(sessionEvent: SessionEvent) {
        val provider = delegate as LazyProvider
        val transportFactory = provider.get() as TransportFactory
        (transportFactory as TransportFactoryImpl).send(
            "FIREBASE_APPQUALITY_SESSION",
            EncodingJson("json"),
            Transformer(3, this)
        )
            .schedule(
                Event(
                    sessionEvent,
                    Priority.DEFAULT,
                    null
                ),
                ServiceDispatcher(27)
            )
    }

    fun parseSettings(json: JSONObject): Settings? {
        val settingsVersion = json.getInt("settings_version")
        val transform: SettingsTransform = when (settingsVersion) {
            3 -> SettingsJsonTransform(15)
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " +
                            settingsVersion +
                            ". Using default settings values.",
                    null
                )
                DefaultTransform(15)
            }
        }
        return transform.transform(delegate as SettingsJsonTransform, json)
    }

    fun readCachedSettings(): JSONObject? {
        val LOGD = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        if (LOGD) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var cachedSettings: JSONObject? = null
        var fis: FileInputStream? = null
        try {
            val settingsFile = (delegate as File)
            if (settingsFile.exists()) {
                fis = FileInputStream(settingsFile)
                val settingsStr = Streams.read(fis)
                cachedSettings = JSONObject(settingsStr)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            Streams.close(fis, "Error while closing settings cache file.")
        }
        return cachedSettings
    }

    companion object {

        /* Serializes an event name and its parameters as a JSON object. */
        fun toEventJson(name: String?, params: Bundle): String {
            val root = JSONObject()
            val parametersJson = JSONObject()
            for (method in params.keySet()) {
                parametersJson.put(method, params[method])
            }
            root.put("name", name)
            root.put("parameters", parametersJson)
            return root.toString()
        }

        fun openSecurePrefs(handler: MultiHandler, context: Context): EncryptedPrefs {
            try {
                return createEncryptedPrefs(context)
            } catch (ex: Exception) {
                (handler.delegate as CrashReporter).recordException(ex)
            }

            val keyStore =
                KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry(KeyAlias.get())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Storage.clear(context)
            } else {
                context.getSharedPreferences("org.example.prefs", Context.MODE_PRIVATE).edit()
                    .clear().commit()
            }

            return createEncryptedPrefs(context)
        }

        fun createEncryptedPrefs(context: Context): EncryptedPrefs {
            val prefKeyAlias: String = KeyAlias.get()
            val encryptionKeySpec: KeyScheme = KeyScheme.AES256_SIV
            val encryptionPrefsKeysetAlias = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
            val valueKeyTemplate: ValueScheme = ValueScheme.AES256_GCM
            val encryptionPrefsablesetAlias = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
            Registry.register(KeyManager(11), true)
            Registry.registerAead(SivWrapper())
            Config.init()
            val keysetHandle =
                KeysetBuilder( 1).apply {
                    payload = encryptionKeySpec.keyTemplate
                    withContext(context, encryptionPrefsKeysetAlias)
                    val keyUri = "android-keystore://$prefKeyAlias"
                    if (!keyUri.startsWith("android-keystore://")) {
                        throw IllegalArgumentException("key URI must start with android-keystore://")
                    }
                    masterKeyUri = keyUri
                }.build()

           val keyset = synchronized(keysetHandle) {
               (keysetHandle.keyset as KeysetState).read()
           }

            val valuesKeysetHandle =  KeysetBuilder(1).apply {
                payload = valueKeyTemplate.keyTemplate
                withContext(context, encryptionPrefsablesetAlias)
                val valueUri = "android-keystore://$prefKeyAlias"
                if (!valueUri.startsWith("android-keystore://")) {
                    throw IllegalArgumentException("key URI must start with android-keystore://")
                }
                masterKeyUri = valueUri
            }.build()
            val prefsValuesKeyset = valuesKeysetHandle.currentHandle()

           val key = keyset.getPrimitive(AeadKey::class.java) as AeadKey

            val value = prefsValuesKeyset.getPrimitive(ValueAead::class.java) as ValueAead

            return EncryptedPrefs(
                context.getSharedPreferences(
                    "org.example.prefs",
                    Context.MODE_PRIVATE
                ), value , key
            )

        }
    }
}
