package app.tango.o;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder {
   private static int opIndexA = 0;
   private static int opIndexB = 1;
   private static long xorKey;
   private static int stateToken = 1;
   private static final ByteEncoder encoder;
   private static int stateCounter;

   private static byte[] encodeBytes(byte[] bytes, int offset, int length) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      try {
         encoder.encode(bytes, 0, length, stream);
         stateCounter = (stateToken + 117) % 128;
         stateCounter = (stateToken + 7) % 128;
         return stream.toByteArray();
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder();
         long elapsedRealtime = SystemClock.elapsedRealtime();
         Object[] decoded = new Object[1];
         decodeChars("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20692, decoded);
         String prefix = ((String) decoded[0]).intern();
         throw new DecodeException(builder.append(prefix).append(e.getMessage()).toString(), e);
      }
   }

   private static String decodeBytes(byte[] bytes, int length) {
      stateCounter = (stateToken + 49) % 128;
      String text = ByteText.fromBytes(encodeBytes(bytes, 0, length));
      int next = stateCounter + 45;
      stateToken = next % 128;
      int parity = next % 2;
      if (parity != 0) {
         return text;
      } else {
         throw null;
      }
   }

   // Each character is transformed by reflectively loaded helpers and then masked with the key.
   private static void decodeChars(String source, int seed, Object[] result) {
      try {
         Object chars;
         if (source != null) {
            opIndexA = (opIndexB + 11) % 128;
            chars = source.toCharArray();
         } else {
            chars = source;
         }
         char[] input = (char[]) chars;

         DecodeState state = new DecodeState();
         state.bottom = seed;
         int length = input.length;
         long[] decoded = new long[length];
         state.top = 0;

         while (true) {
            int index = state.top;
            if (index < input.length) {
               char current = input[index];
               Map<Integer, Object> cache;
               long mixed;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) current;
                  cache = ReflectionCache.methods;
                  Object method = cache.get(-1486444686);
                  if (method == null) {
                     int classId = 1418 - (ViewConfiguration.getTouchSlop() >> 8);
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     method = ((Class) ReflectionCache.loadClass(classId,
                           (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31,
                           (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                           .getMethod("", int.class, Object.class, Object.class);
                     cache.put(-1486444686, method);
                  }
                  mixed = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               decoded[index] = mixed ^ (xorKey ^ 0xbf290c02770ade0bL);

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = cache.get(1589780561);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22)
                           + 2237, (ViewConfiguration.getPressedStateDuration() >> 16) + 44,
                           (char) ((android.os.Process.myPid() >> 22) + 57401)))
                           .getMethod("", Object.class, Object.class);
                     cache.put(1589780561, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               opIndexB = (opIndexA + 43) % 128;
               continue;
            }

            char[] output = new char[length];
            state.top = 0;

            while (true) {
               int position = state.top;
               if (position < input.length) {
                  int next = opIndexB + 33;
                  opIndexA = next % 128;
                  if (next % 2 != 0) {
                     output[position] = (char) (int) decoded[position];
                     try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map<Integer, Object> cache = ReflectionCache.methods;
                        Object method = cache.get(1589780561);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16779453,
                                 44 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                 (char) (Color.green(0) + 57401))).getMethod("", Object.class, Object.class);
                           cache.put(1589780561, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     throw null;
                  }

                  output[position] = (char) (int) decoded[position];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Map<Integer, Object> cache = ReflectionCache.methods;
                     Object method = cache.get(1589780561);
                     if (method == null) {
                        int classId = 2237 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classId,
                              (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44,
                              (char) (57401 - (android.os.Process.myTid() >> 22))))
                              .getMethod("", Object.class, Object.class);
                        cache.put(1589780561, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  opIndexA = (opIndexB + 49) % 128;
                  continue;
               }

               result[0] = new String(output);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static String decode(byte[] bytes) {
      stateCounter = (stateToken + 115) % 128;
      String text = decodeBytes(bytes, bytes.length);
      stateCounter = (stateToken + 49) % 128;
      return text;
   }

   public static void initKey() {
      xorKey = 6818224235826968050L;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      initKey();
      encoder = new HexEncoder();
      stateCounter = (stateToken + 95) % 128;
   }
}
