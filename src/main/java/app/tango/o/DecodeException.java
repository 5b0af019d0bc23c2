/*
 * An exception that carries a message and a separately stored cause, which getCause returns in
 * place of the superclass's cause. getCause also steps the static counters, and it returns the
 * cause directly when the new value is even.
 */
package app.tango.o;

public final class DecodeException extends java.lang.IllegalStateException {
   private static int stateCounter = 1;
   private static int stateIndex = 0;
   private Throwable cause;
   public DecodeException(String message, Throwable cause){
      super(message);
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      int counter = stateCounter;
      int flipped = counter & ~9 | ~counter & 9;
      int carry = (counter & 9) << 1;
      // next is counter + 9, since flipped plus carry equals (counter ^ 9) + 2 * (counter & 9).
      int next = ((flipped | carry) << 1) - (carry ^ flipped);
      stateIndex = next % 128;
      int parity = next % 2;
      Throwable result = this.cause;
      if (parity == 0) {
         return result;
      } else {
         int failure = 49 / 0;
         return result;
      }
   }
}
