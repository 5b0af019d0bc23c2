/*
 * Converts a URL to a URI with URL.toURI. A checked URISyntaxException, or a ClassCastException
 * for non-URL input, is rethrown unchanged by sneakyThrow.
 */
package app.tango.o;

import com.welrorel.protection.functional.lambda$protection$0;

import java.net.URL;

final class UrlToUri implements lambda$protection$0 {
   public static final UrlToUri INSTANCE = new UrlToUri();

   public UrlToUri() {
   }

   @Override
   public final Object BuildConfig(Object from) {
      try {
         return ((URL) from).toURI();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
