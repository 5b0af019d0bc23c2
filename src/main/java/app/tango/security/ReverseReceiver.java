/*
 * Takes each received value, casts it to ProtectionEvent and passes it, with the held
 * ProtectionHandler, to ProtectionEvents.dispatch.
 */
package app.tango.security;

import com.welrorel.protection.functional.Receiver;

final class ReverseReceiver implements Receiver {
   private final ProtectionHandler protection;

   public ReverseReceiver(ProtectionHandler protection) {
      this.protection = protection;
   }

   @Override
   public final void BuildConfig(Object value) {
      ProtectionEvents.dispatch(this.protection, (ProtectionEvent)value);
   }
}
