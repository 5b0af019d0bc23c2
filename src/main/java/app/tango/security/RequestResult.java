/*
 * Holds one response outcome: status code, success flag, headers, a wrapped body and a message,
 * all final and set once through of. equals compares the five fields in a fixed order, and
 * hashCode folds them with the usual multiply-by-31 scheme. Beside that, of, equals and hashCode
 * each read one of two static counters shared by every instance, derive a value from it and store
 * that value modulo 128 in the other counter, so calls on any instance shift the state that later
 * calls see.
 */
package app.tango.security;

import androidx.compose.ui.input.pointer.b_2;
import com.welrorel.protection.functional.removeErrorHandler;

import java.util.List;
import java.util.Map;

public final class RequestResult {
   public final int statusCode;
   public final Map<String, List<String>> headers;
   public final boolean successful;
   public final removeErrorHandler<ResponseBody> body;
   public final String message;
   // Rolling counters; an odd intermediate value in some paths triggers a deliberate fault.
   private static int stateB = 1;
   private static int stateA = 0;

   public static RequestResult of(int statusCode, boolean successful, Map<String, List<String>> headers, removeErrorHandler<ResponseBody> body, String message) {
      RequestResult result = new RequestResult(statusCode, successful, headers, body, message);
      int state = stateB;
      // (s & 46) + (s | 46) equals s + 46, and -2 - ~x equals x - 1, so next is stateB + 45; with
      // the starting stateB of 1 it is 46, which is even, and stateA becomes 46.
      int next = -2 - ~((state & 46) + (state | 46));
      stateA = next % 128;
      if (next % 2 != 0) {
         int trap = 55 / 0;
      }
      return result;
   }

   private RequestResult(int statusCode, boolean successful, Map<String, List<String>> headers, removeErrorHandler<ResponseBody> body, String message) {
      this.statusCode = statusCode;
      this.successful = successful;
      this.headers = headers;
      this.body = body;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      int current = stateB;
      boolean yes = true;
      int next = b_2.z((current | 120) << 1, current ^ 120, 1, 128);
      stateA = next;
      boolean no = false;
      if (this == other) {
         int common = next & 71;
         int sum = common + (next ^ 71 | common);
         int mod = sum % 128;
         stateB = mod;
         boolean same = sum % 2 != 0 ? true : no;
         mod += 56;
         stateA = (~mod + (mod << 1)) % 128;
         return same;
      }
      if (other != null) {
         int doubled = (current ^ 91 | current & 91) << 1;
         int negated = -(~current & 91 | current & ~91);
         int sum = (doubled ^ negated) + ((negated & doubled) << 1);
         stateA = sum % 128;
         if (sum % 2 != 0) {
            other.getClass();
            throw null;
         }
         Class otherClass = other.getClass();
         // This is an exact class match rather than instanceof; a null or different-class argument
         // falls through to the shared tail below, which returns false when its derived sum is
         // odd.
         if (RequestResult.class == otherClass) {
            RequestResult that = (RequestResult)other;
            // Fields are checked cheapest first: the two primitives, then headers by Map.equals,
            // which compares mappings regardless of order, then body and message.
            if (this.statusCode != that.statusCode) {
               int state = stateA;
               int flipped = state & ~35 | ~state & 35;
               int carry = -(-((state & 35) << 1));
               int total = (flipped ^ carry) + ((carry & flipped) << 1);
               stateB = total % 128;
               return total % 2 != 0 ? false : yes;
            }
            if (this.successful != that.successful) {
               int state = stateB;
               int common = state & 33;
               int mixed = b_2.z(common, ~(state ^ 33 | common), 1, 128);
               stateA = mixed;
               int low = mixed & 7;
               int shifted = (mixed ^ 7 | low) << 1;
               int inverted = -((mixed | 7) & ~low);
               int total = (shifted & inverted) + (inverted | shifted);
               stateB = total % 128;
               if (total % 2 == 0) {
                  int trap = 26 / 0;
               }
               return false;
            }
            if (!this.headers.equals(that.headers)) {
               int state = stateA;
               int total = state + 57;
               stateB = total % 128;
               boolean outcome = total % 2 == 0 ? true : no;
               stateB = b_2.z((state | 116) << 1, state ^ 116, 1, 128);
               return outcome;
            }
            if (!this.body.equals(that.body)) {
               int state = stateA;
               int common = state & 9;
               int total = -2 - ~((stateB = b_2.z(common, ~-(-(state ^ 9 | common)), 1, 128)) + 54);
               stateA = total % 128;
               if (total % 2 != 0) {
                  int trap = 17 / 0;
               }
               return false;
            }
            // Calls equals on this instance's message, so that message must be non-null here; a
            // null message on the other side just makes the result false.
            boolean sameMessage = this.message.equals(that.message);
            int state = stateA;
            int total = -2 - ~((state ^ 30) + ((state & 30) << 1));
            stateB = total % 128;
            if (total % 2 == 0) {
               throw null;
            }
            return sameMessage;
         }
      }
      int state = stateA;
      int common = state & 73;
      int rest = (state | 73) & ~common;
      int doubled = common << 1;
      int sum = ((rest | doubled) << 1) - (rest ^ doubled);
      stateB = sum % 128;
      if (sum % 2 == 0) {
         throw null;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int current = stateB;
      int sum = current + 113;
      int mod = sum % 128;
      stateA = mod;
      int base;
      int flag;
      computeFlag: {
         int step;
         // The base term depends on the parity of stateB + 113: odd gives statusCode % 76, even
         // gives statusCode * 31; from stateB 1 the sum is 114, so status 200 contributes 6200.
         if (sum % 2 != 0) {
            base = this.statusCode % 76;
            if (this.successful) {
               step = (current ^ 48) + ((current & 48) << 1);
               stateA = (~step + (step << 1)) % 128;
               flag = 1;
               break computeFlag;
            }
         } else {
            base = this.statusCode * 31;
            if (this.successful) {
               step = (current ^ 48) + ((current & 48) << 1);
               stateA = (~step + (step << 1)) % 128;
               flag = 1;
               break computeFlag;
            }
         }
         int common = mod & 65;
         int shifted = (mod ^ 65 | common) << 1;
         int inverted = -((mod | 65) & ~common);
         stateB = (((shifted | inverted) << 1) - (shifted ^ inverted)) % 128;
         flag = 0;
      }
      // flag is 1 for a successful result and 0 otherwise; -(-flag) is just flag.
      int addend = -(-flag);
      // These lines use the add-with-carry identity, so after the next line hash is (base + flag)
      // * 31; for example, 6200 and 1 give 192231.
      int xored = ~addend & base | ~base & addend;
      int carry = -(-((addend & base) << 1));
      int hash = ((xored & carry) + (carry | xored)) * 31;
      int headersHash = this.headers.hashCode();
      // ((h | x) << 1) - (h ^ x) equals h + x, so this is (hash + headers hash) * 31.
      int withHeaders = (((hash | headersHash) << 1) - (headersHash ^ hash)) * 31;
      int bodyHash = this.body.hashCode();
      int bodyXor = ~bodyHash & withHeaders | ~withHeaders & bodyHash;
      int bodyCarry = (bodyHash & withHeaders) << 1;
      // The same identity adds the body hash, and the chain of ~ and unary minus reduces to adding
      // the message hash, so the result is (((base + flag) * 31 + headers) * 31 + body) * 31 +
      // message.
      int result = -2 - ~((((bodyXor | bodyCarry) << 1) - (bodyCarry ^ bodyXor)) * 31 - ~-~-(-this.message.hashCode()) - 1);
      int state = stateA;
      int total = ((state | 31) << 1) - (~state & 31 | state & ~31);
      stateB = total % 128;
      if (total % 2 == 0) {
         int trap = 75 / 0;
      }
      return result;
   }
}
