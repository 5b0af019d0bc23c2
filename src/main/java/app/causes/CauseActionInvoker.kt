/*
 * Runs one of three actions, chosen by kind, when invoked with no arguments: a cause filter click,
 * a live card button click, or a frame-reading loop that then closes an HTTP/2 connection. The
 * fields are untyped and cast per kind, so a mismatched pairing throws ClassCastException.
 */
package app.causes

import app.quadetra.BraveZoItemType
import app.quadetra.CoopLiveCard
import quadetra.CoopLiveCardClick
import http2.ErrorCode
import http2.Http2Connection
import http2.Http2Reader
import java.io.IOException
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import util.Util

class CauseActionInvoker(
  val kind: Int,
  val caller: Any,
  val command: Any,
) : Function0<Unit> {
  /**
   * Fixes kind 2 and stores the reader as caller and the connection as command, which matches the
   * casts in the else branch.
   */
  constructor(connection: Http2Connection, reader: Http2Reader) : this(2, reader, connection)

  override fun invoke() {
    when (kind) {
      0 -> (caller as CausesListInteractions).onFilterClicked(command as CauseFilterCategory)
      1 -> {
        val card = caller as CoopLiveCard
        // Nothing is sent when the card has no button action or when that action has no click
        // action.
        card.buttonAction?.let { buttonAction ->
          buttonAction.clickAction?.let {
            CoopLiveCardClick(it, card.title, BraveZoItemType.CoopLiveCard, buttonAction.actionText).also { action ->
              (command as (Any?) -> Unit).invoke(action)
            }
          }
        }
      }

      else -> {
        // Reads frames until the input ends, then closes the connection with the resulting error codes.
        val connection = command as Http2Connection
        val reader = caller as Http2Reader
        // These defaults stay if something other than an IOException escapes, so close still runs
        // with INTERNAL_ERROR and no exception.
        var connectionErrorCode = ErrorCode.INTERNAL_ERROR
        var streamErrorCode = ErrorCode.INTERNAL_ERROR
        var errorException: IOException? = null
        try {
          reader.readPreface(this)
          while (reader.nextFrame(false, this)) {
          }
          connectionErrorCode = ErrorCode.NO_ERROR
          streamErrorCode = ErrorCode.CANCEL
        } catch (e: IOException) {
          errorException = e
          connectionErrorCode = ErrorCode.PROTOCOL_ERROR
          streamErrorCode = ErrorCode.PROTOCOL_ERROR
        } finally {
          connection.close(connectionErrorCode, streamErrorCode, errorException)
          Util.closeQuietly(reader)
        }
      }
    }
  }
}
