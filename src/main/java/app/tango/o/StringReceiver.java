/*
 * Casts each input to String and passes it to StringSink.accept; any other input type fails with
 * ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.Receiver;

final class StringReceiver implements Receiver {
   public static final StringReceiver INSTANCE = new StringReceiver();

   public StringReceiver() {
   }

   @Override
   public final void BuildConfig(Object input) {
      StringSink.accept((String) input);
   }
}
