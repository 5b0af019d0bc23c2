/*
 * Implements several callback, factory and parser interfaces in one class, with the constructor's
 * kind choosing the behaviour inside the methods that branch on it. It serializes event payloads
 * into exact-size byte arrays and builds components for a dependency container. It also parses
 * build-id and report-file JSON objects, adjusts a text selection while a handle moves, and reads
 * platform facts from a Context. No instance state changes after construction, while the version
 * registry is a shared, lazily created instance. onSuccess, apply, onFailure,
 * onComponentRegistered and getNotificationChannelId ignore kind.
 */
package app.notifications

import android.content.Context
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import app.activity.SuccessCallback
import app.components.InstanceFactory
import app.concurrent.MainThreadExecutor
import app.config.ConfigFetchResult
import app.config.ConfigUpdate
import app.crashreport.NativeLibraryBuildId
import app.crashreport.ReportFile
import app.deferred.ComponentRegistrationListener
import app.deferred.ProviderSource
import app.gesture.SelectionAdjustmentInput
import app.layout.TextLayout
import app.platform.LibraryVersionEntry
import app.platform.UserAgentPublisher
import app.platform.VersionRegistry
import app.proto.EventPayload
import app.registry.DependencyContainer
import app.reports.JsonObjectParser
import app.selection.SelectionAdjustments
import app.selection.SelectionAnchor
import app.selection.TextSelection
import app.tasks.FailureListener
import app.taskutil.TaskFactory
import app.text.TextBreaks
import app.textselection.TextSelectionLayout
import app.transport.PayloadTransformer
import app.transport.TaskStarter
import app.util.Strings
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.b_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.protobuf.f_2
import com.google.protobuf.p_2
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

/**
 * Multi-purpose callback whose behaviour is selected by [kind].
 */
class ServiceDispatcher(val kind: Int) : SuccessCallback, PayloadTransformer, InstanceFactory, FailureListener,
	ComponentRegistrationListener, NotificationManager.NotificationChannelIdProvider, TaskStarter, JsonObjectParser {

	/**
	 * The only effect is the cast: a non-Boolean value throws a ClassCastException, and otherwise
	 * nothing happens.
	 */
	override fun onSuccess(value: Any?) {
		value as Boolean
	}

	/**
	 * Asks the message for its size, allocates exactly that many bytes and writes into them. If
	 * size minus output.f is not zero it throws, so a partly filled array is never returned.
	 */
	override fun apply(value: Any?): Any {
		val message: p_2 = value as EventPayload
		try {
			val size = message.i(null)
			val bytes = ByteArray(size)
			val output = f_2(size, bytes)
			message.j(output)
			if (size - output.f != 0) {
				throw IllegalStateException("Did not write as much data as expected.")
			}
			return bytes
		} catch (e: IOException) {
			throw RuntimeException("Serializing " + EventPayload::class.java.name
					+ " to a byte array threw an IOException (should never happen).", e)
		}
	}

	override fun onFailure(exception: Exception) {}

	/**
	 * Kinds 11, 12 and 16 to 24 pick specific providers. Every other kind, including 13 to 15,
	 * returns MainThreadExecutor.INSTANCE.
	 */
	override fun create(container: DependencyContainer): Any = when (this.kind) {
		11 -> AbtRegistrar.a(container)
		12 -> {
			// The set of library version entries is resolved from the container first and then
			// handed to the publisher together with the registry.
			val set = container.resolveSet(LibraryVersionEntry::class.java)
			// Lazily creates the shared registry with double-checked locking.
			var registry = VersionRegistry.instance
			if (registry == null) {
				synchronized(VersionRegistry::class.java) {
					registry = VersionRegistry.instance
					if (registry == null) {
						registry = VersionRegistry(0)
						VersionRegistry.instance = registry
					}
				}
			}
			// Each call builds a new UserAgentPublisher, but all of them share the single registry
			// instance.
			UserAgentPublisher(set, registry)
		}
		16 -> FirebaseSessionsRegistrar.f(container)
		17 -> FirebaseSessionsRegistrar.e(container)
		18 -> FirebaseSessionsRegistrar.d(container)
		19 -> FirebaseSessionsRegistrar.c(container)
		20 -> FirebaseSessionsRegistrar.a(container)
		21 -> FirebaseSessionsRegistrar.b(container)
		// Kinds 22, 23 and 24 each take their executor from a different ExecutorsRegistrar holder
		// and cast it to ScheduledExecutorService.
		22 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
		23 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
		24 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
		else -> MainThreadExecutor.INSTANCE
	}

	override fun onComponentRegistered(source: ProviderSource) {}

	/**
	 * Kind 28 reads a native library build id, and any other kind reads a report file. Unknown
	 * names are skipped, and missing fields are collected into the message. For example, a report
	 * object with only "filename" throws "Missing required properties: contents".
	 */
	override fun register(reader: JsonReader): Any {
		var missing = ""
		when (this.kind) {
			28 -> {
				reader.beginObject()
				var arch: String? = null
				var libraryName: String? = null
				var buildId: String? = null
				while (reader.hasNext()) {
					when (reader.nextName()) {
						"libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
						"arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
						"buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
						else -> reader.skipValue()
					}
				}
				reader.endObject()
				if (arch == null) {
					missing = " arch"
				}
				if (libraryName == null) {
					missing += " libraryName"
				}
				if (buildId == null) {
					missing = Strings.concat(missing, " buildId")
				}
				if (missing.isNotEmpty()) {
					throw IllegalStateException("Missing required properties:" + missing)
				}
				// The constructor takes arch first, then libraryName and buildId, which is not the
				// order the fields are checked for nulls.
				return NativeLibraryBuildId(arch, libraryName, buildId)
			}
			else -> {
				reader.beginObject()
				var filename: String? = null
				var contents: ByteArray? = null
				while (reader.hasNext()) {
					when (reader.nextName()) {
						"filename" -> filename = reader.nextString() ?: throw NullPointerException("Null filename")
						"contents" -> contents = Base64.decode(reader.nextString(), Base64.NO_WRAP) ?: throw NullPointerException("Null contents")
						else -> reader.skipValue()
					}
				}
				reader.endObject()
				if (filename == null) {
					missing = " filename"
				}
				if (contents == null) {
					missing += " contents"
				}
				if (missing.isNotEmpty()) {
					throw IllegalStateException("Missing required properties:" + missing)
				}
				return ReportFile(filename, contents)
			}
		}
	}

	/**
	 * Kind 2 spans the layout's start and end offsets, crossed only when crossStatus() is 1. Kinds
	 * 3 and 4 delegate with DEFAULT or ALTERNATE adjustments. Any other kind moves one handle of
	 * the previous selection.
	 */
	fun adjustSelection(input: SelectionAdjustmentInput): TextSelection? = when (this.kind) {
		2 -> {
			val layout = input.layout as TextSelectionLayout
			TextSelection(layout.anchorAt(layout.startOffset), layout.anchorAt(layout.endOffset), layout.crossStatus() == 1)
		}
		3 -> b_2.r(input, SelectionAdjustments.DEFAULT)
		4 -> b_2.r(input, SelectionAdjustments.ALTERNATE)
		else -> {
			// When there is no previous selection, this falls back to the same DEFAULT adjustment
			// as kind 3.
			var selection = input.previousSelection as TextSelection?
			if (selection == null) {
				selection = b_2.r(input, SelectionAdjustments.DEFAULT)
			} else {
				val layout = input.layout as TextSelectionLayout
				val isStartHandle = input.isStartHandle
				var previousAnchor = selection.end
				val startAnchor = selection.start
				val adjusted: SelectionAnchor
				val newStart: SelectionAnchor
				val newEnd: SelectionAnchor
				// Only the dragged handle's anchor is recomputed, and the other end is kept. For
				// the start handle, previousAnchor is reset to the old start, so the change test
				// below compares against the anchor that actually moved.
				if (isStartHandle) {
					adjusted = b_2.s(input, layout, startAnchor)
					newStart = adjusted
					newEnd = previousAnchor
					previousAnchor = startAnchor
				} else {
					adjusted = b_2.s(input, layout, previousAnchor)
					newStart = startAnchor
					newEnd = adjusted
				}
				// When the recomputed anchor equals the old one, the previous selection is
				// returned unchanged.
				if (adjusted != previousAnchor) {
					// Because && binds tighter than ||, the result is crossed if crossStatus() is
					// 1, or if it is 3 and the start offset lies past the end offset.
					val crossed = layout.crossStatus() == 1 || layout.crossStatus() == 3 && newStart.offset > newEnd.offset
					selection = TextSelection(newStart, newEnd, crossed)
					val currentLayout = input.layout as TextSelectionLayout
					val start = selection.start
					val end = selection.end
					// Decides whether the selection is snapped to a text boundary.
					val needsSnap = if (start.selectableId == end.selectableId) {
						// Within one selectable, snapping happens only when the selection has
						// collapsed to a single offset.
						start.offset == end.offset
					} else {
						// Across selectables, snapping happens when the leading anchor sits at 0
						// and the trailing one at the text length. For example, uncrossed with end
						// offset 0 and start offset 5 on a 5-character text, it snaps.
						val handlesCrossed = selection.handlesCrossed
						(if (handlesCrossed) start else end).offset == 0 &&
								(currentLayout.layoutResult as TextLayout).input.text.value.length == (if (handlesCrossed) end else start).offset
					}
					if (needsSnap) {
						val text = (currentLayout.layoutResult as TextLayout).input.text.value
						val previous = input.previousSelection as TextSelection?
						if (previous != null && text.length != 0) {
							val fullText = (currentLayout.layoutResult as TextLayout).input.text.value
							val length = fullText.length
							var crossedResult = false
							val startHandle = input.isStartHandle
							val cursor = currentLayout.startOffset
							// At offset 0 the dragged handle jumps to the following boundary, and
							// at the text length to the preceding one. The crossed flag is then
							// fixed by which handle moved.
							if (cursor == 0) {
								val offset = TextBreaks.following(0, fullText)
								selection = if (startHandle) TextSelection.copyWith(selection, b_2.x(selection.start, currentLayout, offset), null,
										true, 2)
								else TextSelection.copyWith(selection, null, b_2.x(selection.end, currentLayout, offset),
										false, 1)
							} else if (cursor == length) {
								val offset = TextBreaks.preceding(length, fullText)
								selection = if (startHandle) TextSelection.copyWith(selection, b_2.x(selection.start, currentLayout, offset), null,
										false, 2)
								else TextSelection.copyWith(selection, null, b_2.x(selection.end, currentLayout, offset),
										true, 1)
							} else {
								// In the middle of the text, the crossed flag is copied from the
								// previous selection.
								if (previous.handlesCrossed) {
									crossedResult = true
								}
								// startHandle xor crossed picks the direction. An uncrossed start
								// handle moves to the preceding boundary, while an uncrossed end
								// handle moves to the following one.
								val offset = if (startHandle xor crossedResult) {
									TextBreaks.preceding(cursor, fullText)
								} else {
									TextBreaks.following(cursor, fullText)
								}
								selection = if (startHandle) TextSelection.copyWith(selection, b_2.x(selection.start, currentLayout, offset), null,
										crossedResult, 2)
								else TextSelection.copyWith(selection, null, b_2.x(selection.end, currentLayout, offset),
										crossedResult, 1)
							}
						}
					}
				}
			}
			selection
		}
	}

	/**
	 * Kind 7 gives the target SDK and kind 8 the min SDK, the latter only on API 24 and above.
	 * Kind 9 gives the device type, and any other kind the mapped installer name. Each returns ""
	 * when the value is unavailable.
	 */
	fun platformValue(context: Context): String = when (this.kind) {
		7 -> {
			val applicationInfo = context.applicationInfo
			if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
		}
		8 -> {
			val applicationInfo = context.applicationInfo
			if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
		}
		9 -> {
			val sdk = Build.VERSION.SDK_INT
			// Features are tested in order tv, watch, auto, embedded, and the first match wins;
			// "embedded" is only checked on API 26 and above.
			if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
			else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
			else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
			else if (sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
			else ""
		}
		else -> {
			val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
			if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
		}
	}

	/**
	 * The message is ignored, so every notification goes to the channel that
	 * createDefaultNotificationChannel returns.
	 */
	override fun getNotificationChannelId(context: Context, message: NotificationMessage): String =
		NotificationManager.createDefaultNotificationChannel(context)

	/**
	 * Each branch only checks the type by casting, ConfigFetchResult for kind 13 and ConfigUpdate
	 * otherwise. It then returns an already completed task with a null result.
	 */
	override fun start(value: Any?): Task<*> = when (this.kind) {
		13 -> {
			value as ConfigFetchResult
			TaskFactory.completed(null)
		}
		else -> {
			value as ConfigUpdate
			TaskFactory.completed(null)
		}
	}

}
