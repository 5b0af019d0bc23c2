/*
 * Shared single instance whose getToken casts its argument to String and returns
 * StringConversions.convert of it.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class StringAdapter implements valueOf {
   public static final StringAdapter INSTANCE = new StringAdapter();

   @Override
   public final Object getToken(Object value) {
      return StringConversions.convert((String)value);
   }
}
