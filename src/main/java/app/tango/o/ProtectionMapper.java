/*
 * A singleton function object whose BuildConfig casts its argument to MappingSource and returns
 * ProtectionMappings.map of it.
 */
package app.tango.o;

import com.welrorel.protection.functional.lambda$protection$0;

final class ProtectionMapper implements lambda$protection$0 {
   public static final ProtectionMapper INSTANCE = new ProtectionMapper();

   public ProtectionMapper() {
   }

   @Override
   public final Object BuildConfig(Object input) {
      return ProtectionMappings.map((MappingSource) input);
   }
}
