package androidx.compose.runtime

import android.app.ActivityManager
import android.content.ContentProviderClient
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import cache.CacheFactory
import codec.TextCodec
import collections.ListHelpers
import com.bumptech.glide.load.resource.bitmap.`DefaultImageHeaderParser$Reader$EndOfFileException` as EndOfFileException
import com.google.android.gms.measurement.internal.C1_2
import com.google.android.gms.measurement.internal.i1
import com.google.android.gms.measurement.internal.w1_2
import common.DrawTarget
import common.PointerBatch
import common.SharedProvider
import compat.CompatImpl
import descriptors.Descriptor
import event.PointerEventResult
import factory.ObjectFactory
import fonts.TypefaceCallback
import geometry.Offsets
import geometry.Sizes
import handlers.ReselectHandler
import holder.ValueHolder
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import json.JsonConfig
import json.JsonStreamWriter
import layout.CoordinateMapper
import menu.MenuCallback
import menu.MenuModel
import nav.AppNavigator
import navargs.RouteSerializer
import navigation.NavigationBar
import pool.ConnectionPoolDelegate
import provider.QueryWrapper
import recycler.ChildBoundsCallback
import recycler.ItemLayoutManager
import recycler.ItemLayoutParams
import recycler.UpdateAdapter
import recycler.UpdateCallback
import reflect.ClassRef
import routes.ConnectionRoute
import schema.CacheKey
import screens.ReselectableScreen
import search.SortedSearch
import tasks.TaskScheduler
import uk.co.meldenia.app.ui.screens.main.main.MainActivity
import util.Helpers
import viewmodel.DefaultExtras

open class DelegatingAdapter : ObjectFactory, com.bumptech.glide.load.resource.bitmap.j_2, C1_2,
    com.google.android.gms.measurement.internal.T_2, TypefaceCallback, ChildBoundsCallback, UpdateCallback,
    RouteSerializer, MenuCallback, QueryWrapper {
    @JvmField
    var delegate: Any? = null

    constructor(o: Any?) {
        delegate = o
    }

    constructor(w: w1_2?, s: String?) {
        delegate = w
    }

    constructor(jClass: Class<*>) {
        delegate = jClass
    }

    constructor() {
    }

    constructor(i: Int) {
        delegate = when (i) {
            1 -> androidx.collection.k_2(null)
            2 -> if (Build.VERSION.SDK_INT >= 24) androidx.core.app.q_2() else CompatImpl(15)
            21 -> ConcurrentHashMap<Any, Any>(16)
            22 -> {
                val unit = TimeUnit.MINUTES
                ConnectionPoolDelegate(TaskScheduler.shared, unit)
            }
            29 -> LinkedHashSet<Any>()
            else -> ArrayList<Any>()
        }
    }

    constructor(varStore: androidx.lifecycle.i0_2, factory: androidx.lifecycle.g0_2, defaultCreationExtras: DefaultExtras) {
        delegate = SharedProvider(varStore, factory, defaultCreationExtras)
    }

    override fun createEngine(): Any = com.bumptech.glide.load.engine.i(
        (delegate as ValueHolder).first as CacheFactory,
        (delegate as ValueHolder).second as SharedProvider
    )

    companion object {
        @JvmStatic
        fun getParcelableCreator(c: Class<*>): Parcelable.Creator<*> {
            return try {
                val field = c.getField("CREATOR")
                val result = field[null]
                result as Parcelable.Creator<*>
            } catch (e: Exception) {
                throw BadParcelableException(e)
            } catch (f: Throwable) {
                throw BadParcelableException(f.message)
            }
        }

        @JvmStatic
        fun fromChar(string: String?): DelegatingAdapter {
            return DelegatingAdapter(
                if (!TextUtils.isEmpty(string) && string!!.length <= 1)
                    com.google.android.gms.measurement.internal.x0_2.b(string[0])
                else com.google.android.gms.measurement.internal.v0_2.UNINITIALIZED
            )
        }
    }

    override fun getChildCount(): Int = (delegate as ItemLayoutManager).paddingLeft()

    override fun getChildViewAt(i: Int): View? = (delegate as ItemLayoutManager).childAt(i)

    override fun getDecoratedLeft(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return view.left - (view.layoutParams as ItemLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    override fun getDecoratedRight(view: View): Int {
        val layoutParams: ItemLayoutParams = view.layoutParams as ItemLayoutParams
        return view.right + (view.layoutParams as ItemLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    override fun getActiveCount(): Int = (delegate as ItemLayoutManager).width - (delegate as ItemLayoutManager).paddingRight()

    override fun notifyItemRangeChanged(i: Int, i2: Int) {
        (delegate as UpdateAdapter).observable.notifyRangeChanged(i, i2)
    }

    override fun notifyItemMoved(i: Int, i2: Int) {
        (delegate as UpdateAdapter).observable.notifyRangeMoved(i, i2)
    }

    override fun notifyItemRangeInserted(i: Int, i2: Int) {
        (delegate as UpdateAdapter).observable.notifyRangeInserted(i, i2)
    }

    override fun notifyItemRangeRemoved(i: Int, i2: Int) {
        (delegate as UpdateAdapter).observable.notifyRangeRemoved(i, i2)
    }

    @Throws(IOException::class)
    override fun g(): Short {
        val read = (delegate as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        } else {
            return read.toShort()
        }
    }

    @Throws(IOException::class)
    override fun l(): Int {
        return g().toInt() shl 8 or g().toInt()
    }

    @Throws(IOException::class)
    override fun m(i: Int, bArr: ByteArray?): Int {
        var read = 0
        var read2 = 0
        while (read < i) {
            read2 = (delegate as InputStream).read(bArr, read, i - read)
            if (read2 != -1) {
                read += read2
            } else {
                break
            }
        }
        if (read == 0 && read2 == -1) {
            throw EndOfFileException()
        } else {
            return read
        }
    }

    @Throws(IOException::class)
    override fun skip(j: Long): Long {
        if (j >= 0) {
            var j2 = j
            while (j2 > 0) {
                val skip = (delegate as InputStream).skip(j2)
                if (skip > 0) {
                    j2 -= skip
                } else if ((delegate as InputStream).read() == -1) {
                    break
                } else {
                    j2 -= 1
                }
            }
            return j - j2
        } else {
            return 0
        }
    }

    override fun i(str: String?, i: Int, iOException: IOException?, bArr: ByteArray?, map: MutableMap<String?, List<String?>?>?) {
        (delegate as w1_2).z(true, i, iOException, bArr)
    }

    override fun query(uri: Uri, strArr: Array<String>?, strArr2: Array<String>?): Cursor? {
        val client = delegate as ContentProviderClient?
        if (client == null) {
            return null
        }
        return try {
            client.query(uri, strArr, "query = ?", strArr2, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun onNavigationItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val tmpDelegate: NavigationBar = delegate as NavigationBar
        val currentVisibleItem = tmpDelegate.reselectedListener
        if (currentVisibleItem != null && item.itemId == tmpDelegate.getSelectedItemId()) {
            val handler = tmpDelegate.reselectedListener as ReselectHandler
            val activity = handler.activity as MainActivity
            val navController = handler.navController as AppNavigator
            val hostFragment = activity.supportFragmentManager.D(2131361936)
            val fragments = hostFragment?.childFragmentManager?.c?.f()
            val current = if (fragments != null) ListHelpers.firstOrNull(fragments) as androidx.fragment.app.G? else null
            if (current is ReselectableScreen) {
                current.onReselected()
            } else {
                navController.navigateUp()
            }
            return true
        }
        val listener = tmpDelegate.selectedListener
        return !(listener == null || listener.onSelected(item))
    }

    override fun onNavigationItemReselected(menu: MenuModel) {
    }

    override fun a(str: String?, str2: String?, bundle: Bundle?) {
        if (TextUtils.isEmpty(str)) {
            (delegate as com.google.android.gms.measurement.internal.C0_2).h0("auto", "_err", bundle, true, true, System.currentTimeMillis())
            return
        }
        throw IllegalStateException("Unexpected call on client side")
    }

    fun onAppForeground() {
        (delegate as i1).P()
        val prefs = (delegate as i1).N()

        if (prefs.V(System.currentTimeMillis())) {
            (delegate as i1).N().q.a(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                (delegate as i1).h().r.h("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun handleAppResume(z: Boolean, j: Long) {
        (delegate as i1).P()
        (delegate as i1).W()

        if ((delegate as i1).N().V(j)) {
            (delegate as i1).N().q.a(true)
            ((delegate as i1).e as com.google.android.gms.measurement.internal.m0_2).n().Y()
        }

        (delegate as i1).N().u.b(j)
        if ((delegate as i1).N().q.b()) {
            startSession(j)
        }
    }

    fun startSession(j: Long) {
        (delegate as i1).P()
        if (((delegate as i1).e as com.google.android.gms.measurement.internal.m0_2).g()) {
            (delegate as i1).N().u.b(j)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            (delegate as i1).h().r.g(elapsedRealtime, "Session started, time")
            val j2 = j / 1000

            (delegate as i1).Q().X(j, j2, "auto", "_sid")

            (delegate as i1).N().v.b(j2)
            (delegate as i1).N().q.a(false)
            val bundle = Bundle()
            bundle.putLong("_sid", j2)

            (delegate as i1).Q().W(j, bundle, "auto", "_s")
            val m = (delegate as i1).N().A.m()
            if (!TextUtils.isEmpty(m)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", m)
                (delegate as i1).Q().W(j, bundle2, "auto", "_ssr")
            }
        }
    }

    override fun onTypefaceLoaded(typeface: Typeface?) {
        if ((delegate as com.google.android.material.internal.b_2).o(typeface)) {
            (delegate as com.google.android.material.internal.b_2).i(false)
        }
    }

    fun scaleAbout(f: Float, f2: Float, j: Long) {
        val matrix = (delegate as DrawTarget).canvas()
        matrix.translate(Offsets.x(j), Offsets.y(j))
        matrix.scale(f, f2)
        matrix.translate(-Offsets.x(j), -Offsets.y(j))
    }

    fun rotateAbout(f: Float, j: Long) {
        val matrix = (delegate as DrawTarget).canvas()
        matrix.translate(Offsets.x(j), Offsets.y(j))
        matrix.rotate(f)
        matrix.translate(-Offsets.x(j), -Offsets.y(j))
    }

    fun translate(f: Float, f2: Float) {
        (delegate as DrawTarget).canvas().translate(f, f2)
    }

    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (delegate as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    fun getCached(descriptor: Descriptor, key: CacheKey): Any? {
        val tmpDelegate = delegate as ConcurrentHashMap<Descriptor, Map<CacheKey, Any?>?>
        val map = tmpDelegate[descriptor] as Map<CacheKey, Any?>?
        return if (map != null) map[key] else null
    }

    // Adds a value to the max-heap held in the list, unless it already sits at the front or the back.
    fun heapPush(i: Int) {
        val tmpDelegate: MutableList<Int>? = delegate as MutableList<Int>?
        if (tmpDelegate!!.isNotEmpty() && (tmpDelegate[0] == i || tmpDelegate[tmpDelegate.size - 1] == i)) {
            return
        } else {
            var i2 = tmpDelegate.size
            tmpDelegate.add(i)
            var i3: Int
            while (i2 > 0) {
                i3 = (i2 + 1 ushr 1) - 1
                val i4 = tmpDelegate.get(i3)
                if (i <= i4) {
                    break
                }
                tmpDelegate.set(i2, i4)
                i2 = i3
            }
            tmpDelegate.set(i2, i)
        }
    }

    // Removes every copy of the heap's top value and returns that value.
    fun pollMin(): Int {
        val tmpDelegate: MutableList<Int>? = delegate as MutableList<Int>?
        val tmpSize = tmpDelegate!!.size
        if (tmpSize <= 0) {
            p_2.x("Set is empty")
            throw NullPointerException()
        } else {
            val m = tmpDelegate.get(0).toInt()
            while (tmpDelegate.isNotEmpty() && tmpDelegate.get(0).toInt() == m) {
                tmpDelegate[0] = ListHelpers.last(tmpDelegate) as Int
                tmpDelegate.removeAt(tmpDelegate.size - 1)
                val size2 = tmpDelegate.size
                var i = 0
                val i4 = tmpDelegate.size ushr 1
                while (i < i4) {
                    val i5 = tmpDelegate.get(i).toInt()
                    val i6 = (i + 1) * 2
                    val i7 = i6 - 1
                    val i8 = tmpDelegate.get(i7).toInt()
                    if (i6 < size2) {
                        val i9 = tmpDelegate.get(i6).toInt()
                        if (i9 > i8) {
                            if (i9 > i5) {
                                tmpDelegate.set(i, i9)
                                tmpDelegate.set(i6, i5)
                                i = i6
                                continue
                            }
                            break
                        }
                    }
                    if (i8 <= i5) {
                        break
                    }
                    tmpDelegate.set(i, i8)
                    tmpDelegate.set(i7, i5)
                    i = i7
                }
            }
            return m
        }
    }

    fun resize(f5: Float, f2: Float, f3: Float, f4: Float) {
        val matrix: DrawTarget = delegate as DrawTarget
        val row2 = matrix.canvas()
        val j1 = Helpers.packSize(Sizes.width(matrix.size()) - (f3 + f5), Sizes.height(matrix.size()) - (f4 + f2))
        if (Sizes.width(j1) >= 0.0f && Sizes.height(j1) >= 0.0f) {
            matrix.setSize(j1)
            row2.translate(f5, f2)
        } else {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
    }

    override fun close() {
        (delegate as ContentProviderClient?)?.release()
    }

    fun processPointerInput(hitPathTracker: PointerBatch, w: androidx.compose.ui.input.pointer.w_2): PointerEventResult {
        val changes = hitPathTracker.changes as List<*>
        val data = androidx.collection.k_2(changes.size)
        val size = changes.size
        var i = 0
        while (i < size) {
            val pointerInputChange = changes[i] as androidx.compose.ui.input.pointer.s_2
            val find = pointerInputChange.a
            val tmpDelegate = delegate as androidx.collection.k_2
            val parentHit = tmpDelegate.e(find) as androidx.compose.ui.input.pointer.r?
            val uptime: Long
            val currentTime: Long
            val z: Boolean
            if (parentHit == null) {
                uptime = pointerInputChange.b
                currentTime = pointerInputChange.d
                z = false
            } else {
                currentTime = (w as CoordinateMapper).mapToLocal(parentHit.b)
                uptime = parentHit.a
                z = parentHit.c
            }
            data.i(
                pointerInputChange.a,
                androidx.compose.ui.input.pointer.q_2(
                    pointerInputChange.a, pointerInputChange.b, pointerInputChange.d, pointerInputChange.e,
                    pointerInputChange.f, uptime, currentTime, z, pointerInputChange.g, pointerInputChange.i,
                    pointerInputChange.j, pointerInputChange.k
                )
            )
            val pointerInputChange2 = pointerInputChange.a
            val change = pointerInputChange
            if (change.e) {
                tmpDelegate.i(pointerInputChange2, androidx.compose.ui.input.pointer.r(change.b, change.c, change.e))
            } else {
                val indexOf = SortedSearch.binarySearch(tmpDelegate.e, tmpDelegate.g, pointerInputChange2)
                if (indexOf >= 0) {
                    val tmpDelegateRow = tmpDelegate.f
                    if (tmpDelegateRow[indexOf] !== androidx.collection.l_2.a) {
                        tmpDelegateRow[indexOf] = androidx.collection.l_2.a
                        tmpDelegate.d = true
                    }
                }
            }
            i++
        }
        return PointerEventResult(data, hitPathTracker)
    }

    fun toJson(o: Any?): String {
        val writer = StringWriter()
        try {
            val e2 = JsonStreamWriter(
                writer,
                (delegate as JsonConfig).objectEncoders,
                (delegate as JsonConfig).valueEncoders,
                (delegate as JsonConfig).fallbackEncoder,
                (delegate as JsonConfig).ignoreNullValues
            )
            e2.add(o)
            e2.finish()
            e2.jsonWriter.flush()
        } catch (unused: IOException) {
        }
        return writer.toString()
    }

    fun createViewModel(modelClass: ClassRef): androidx.lifecycle.e0_2 {
        val classOf: String = Helpers.canonicalName(modelClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:${classOf}"

        return (delegate as SharedProvider).get(modelClass, key)
    }

    override fun serializeParcelable(obj: Any): String {
        val name = (obj as Parcelable).javaClass.name
        val obtain = Parcel.obtain()
        obj.writeToParcel(obtain, 0)
        val marshall = obtain.marshall()
        obtain.recycle()
        return "$name@${TextCodec.encode(marshall)}"
    }

    override fun deserializeParcelable(route: String): Any? {
        val unmarshall = route.split("@")
        val component1 = (unmarshall[0] as String)
        val component2 = (unmarshall[1] as String)
        val creator: Parcelable.Creator<*> = run {
            val fieldClass = (delegate as Class<*>?)!!
            val isInterface = fieldClass.isInterface
            if (!isInterface && Modifier.isFinal(fieldClass.modifiers)) {
                DelegatingAdapter.getParcelableCreator(fieldClass)
            } else {
                getParcelableCreator(Class.forName(component1))
            }
        }
        val bytes: ByteArray = TextCodec.decode(component2)
        val obtain: Parcel = Parcel.obtain()
        obtain.unmarshall(bytes, 0, bytes.size)
        obtain.setDataPosition(0)
        val createFromParcel: Any? = creator.createFromParcel(obtain)
        obtain.recycle()
        return (createFromParcel as Parcelable?)
    }
}
