/*
 * Decodes strings and byte arrays. decode hex-encodes a byte array through the shared HexEncoder
 * and passes the result to ByteText.fromBytes. decodeChars and decodeString turn an encoded string
 * into plain text in two passes: each character goes through a reflectively loaded method whose
 * long result is XORed with a key, a second method advances a shared position object, and the low
 * 16 bits of each value become the output characters. The static initializer sets the keys and the
 * encoder first, then decodes the name of the Charset exposed as charset.
 */
package app.tango.o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class StringDecoder {
   private static int opIndexA = 0;
   private static int opIndexB = 1;
   /**
    * The key for decodeChars, set by initKey in the static initializer and combined with a fixed
    * constant before each XOR.
    */
   private static long xorKey;
   private static int stateToken = 1;
   /**
    * Shared by all calls, and assigned in the static initializer before any method here can use
    * it.
    */
   private static final ByteEncoder encoder;
   private static int stateCounter;
   private static int baseState = 1;
   private static int stateA;
   private static int stateB = 1;
   /**
    * Named by a string that decodeString produces during class initialization; Charset.forName
    * fails that initialization if the name is unknown.
    */
   public static final Charset charset;
   /**
    * The key for decodeString, set by initSeed before the static initializer first calls
    * decodeString.
    */
   private static long seed;
   private static int initCounter;

   private static byte[] encodeBytes(byte[] bytes, int offset, int length) {
      // Hex-encodes bytes from index 0 up to length into a fresh stream and returns its contents,
      // which are twice length. Any exception from encode is wrapped in a DecodeException whose
      // message is a decoded prefix followed by the original message, with the original as its
      // cause.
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
         // The value passed is 20692 plus the sign of elapsedRealtime, so it is 20693 whenever the
         // clock reads above zero.
         decodeChars("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20692, decoded);
         String prefix = ((String) decoded[0]).intern();
         throw new DecodeException(builder.append(prefix).append(e.getMessage()).toString(), e);
      }
   }

   private static String decodeBytes(byte[] bytes, int length) {
      // Hex-encodes the first length bytes and converts them with ByteText.fromBytes. The text is
      // returned on the branch where the updated counter value is odd.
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
      // Throwables from anywhere in the body reach rethrow at the end, which passes them on
      // unchanged, checked ones included.
      try {
         Object chars;
         if (source != null) {
            opIndexA = (opIndexB + 11) % 128;
            chars = source.toCharArray();
         } else {
            chars = source;
         }
         // A null source leaves input null, so input.length below throws NullPointerException.
         char[] input = (char[]) chars;

         // state carries the seed in bottom and the loop position in top, and both reflective
         // methods receive it.
         DecodeState state = new DecodeState();
         state.bottom = seed;
         int length = input.length;
         long[] decoded = new long[length];
         state.top = 0;

         // The loop never increments state.top itself. It relies on the second reflective call to
         // advance it and would not end otherwise.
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
                  // Methods are looked up once and cached in ReflectionCache.methods under a fixed
                  // integer key, so later characters and later calls skip the class load.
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
                  // Method.invoke wraps errors from the target in InvocationTargetException.
                  // Taking getCause rethrows the target's own exception, and only a throwable
                  // without a cause is rethrown as it is.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               // Each value is XORed with xorKey ^ the fixed constant. XOR is its own inverse, so
               // applying the same key twice restores the input.
               decoded[index] = mixed ^ (xorKey ^ 0xbf290c02770ade0bL);

               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  // This uses the same cache key, 1589780561, as the second pass, so whichever
                  // pass loads the method first shares it with the other.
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

            // The second pass restarts top at 0 and narrows each long to a char, keeping its low
            // 16 bits, so 0x10041 becomes 0x41.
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

                  // The advancing call below moves state.top, just as in the first pass; without
                  // it this loop would not end.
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

               // The decoded string goes back through result[0], since the method returns void.
               result[0] = new String(output);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static String decode(byte[] bytes) {
      // Converts all of bytes, so a null array fails at bytes.length. Each call also steps
      // stateCounter.
      stateCounter = (stateToken + 115) % 128;
      String text = decodeBytes(bytes, bytes.length);
      stateCounter = (stateToken + 49) % 128;
      return text;
   }

   // Decodes an obfuscated string with methods "c" and "e" of a dynamically loaded class.
   private static void decodeString(String encodedStr, int indexOffset, Object[] resultArray) {
      // Works like decodeChars, with these differences: cursor.e holds indexOffset and cursor.c
      // the position, the methods named c and e are loaded through PayloadLoader.methodCache, and
      // seed takes the place of xorKey.
      try {
         int modVal1 = stateA + 101;
         stateB = modVal1 % 128;
         Object source;
         if (modVal1 % 2 == 0) {
            int checkVal = 13 / 0;
            if (encodedStr == null) {
               source = encodedStr;
            } else {
               source = encodedStr.toCharArray();
            }
         } else if (encodedStr == null) {
            source = encodedStr;
         } else {
            source = encodedStr.toCharArray();
         }
         // A null encodedStr makes chars null, so chars.length throws NullPointerException.
         char[] chars = (char[]) source;
         setLeftTopRightBottom cursor = new setLeftTopRightBottom();
         cursor.e = indexOffset;
         int length = chars.length;
         long[] decryptedLongs = new long[length];
         cursor.c = 0;
         stateB = (stateA + 115) % 128;
         while (true) {
            int index = cursor.c;
            if (index < chars.length) {
               stateB = (stateA + 17) % 128;
               char current = chars[index];
               Map<Integer, Object> cache;
               long computed;
               try {
                  Object[] args = new Object[3];
                  args[2] = cursor;
                  args[1] = cursor;
                  args[0] = (int) current;
                  cache = PayloadLoader.methodCache;
                  Object method = cache.get(-1486444686);
                  if (method == null) {
                     method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getDoubleTapTimeout()
                           >> 16) + 1418, Color.red(0) + 32, (char) Gravity.getAbsoluteGravity(0, 0)))
                           .getMethod("c", int.class, Object.class, Object.class);
                     cache.put(-1486444686, method);
                  }
                  computed = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               // This is the same XOR step as in decodeChars, with seed as the key.
               decryptedLongs[index] = computed ^ (seed ^ 0xbf290c02770ade0bL);
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  // cache is the map fetched just above in this iteration, so the second lookup
                  // reuses it.
                  Object method = cache.get(1589780561);
                  if (method == null) {
                     method = ((Class) PayloadLoader.loadClass(Color.argb(0, 0, 0, 0) + 2237,
                           43 - TextUtils.lastIndexOf("", '0'),
                           (char) (57401 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                           .getMethod("e", Object.class, Object.class);
                     cache.put(1589780561, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw thrown;
               }
               stateA = (stateB + 57) % 128;
               continue;
            }
            char[] decryptedChars = new char[length];
            cursor.c = 0;
            // The continue after each call relies on method e advancing cursor.c; nothing else
            // here changes it.
            while (true) {
               int position = cursor.c;
               if (position < chars.length) {
                  decryptedChars[position] = (char) (int) decryptedLongs[position];
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Map<Integer, Object> cache = PayloadLoader.methodCache;
                     Object method = cache.get(1589780561);
                     if (method == null) {
                        method = ((Class) PayloadLoader.loadClass((ViewConfiguration.getFadingEdgeLength()
                              >> 16) + 2237, 43 - TextUtils.lastIndexOf("", '0', 0),
                              (char) (View.MeasureSpec.getMode(0) + 57401)))
                              .getMethod("e", Object.class, Object.class);
                        cache.put(1589780561, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
               }
               // The result is stored through resultArray[0] for the caller.
               resultArray[0] = new String(decryptedChars);
               return;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void initSeed() {
      // Must run before decodeString is first called, since every value it produces is XORed with
      // seed.
      seed = 1488937130949069877L;
   }

   public static void initKey() {
      // Read by decodeChars. The static initializer sets it first, ahead of any call that can
      // reach decodeChars.
      xorKey = 6818224235826968050L;
   }

   /**
    * The unchecked cast to T is erased, so the throwable leaves unchanged, checked or not, without
    * a throws clause at the callers. The RuntimeException return type lets callers write throw
    * rethrow(t), so the compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Order matters here: xorKey, encoder and seed are set before decodeString runs below, and
      // charset is set last from its output.
      initKey();
      encoder = new HexEncoder();
      stateCounter = (stateToken + 95) % 128;
      initSeed();
      // The key is 15901 plus the offset TextUtils.getOffsetAfter reports for an empty string at
      // position 0.
      int key = TextUtils.getOffsetAfter("", 0) + 15901;
      Object[] strHolder = new Object[1];
      decodeString("\u126b\u2c77\u6e42\ua844\uea72", key, strHolder);
      charset = Charset.forName(((String) strHolder[0]).intern());
      initCounter = (baseState + 47) % 128;
   }
}
