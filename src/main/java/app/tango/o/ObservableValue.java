/*
 * Keeps either a list of waiting receivers or one current value in a single AtomicReference. A
 * receiver gets the value only if it passes its getToken check against a clock reading.
 * addListener hands over a still-valid value at once; otherwise it queues the receiver with a
 * compare-and-set loop and, when it replaced a stale value, runs the notifier. A Notifier reads a
 * new value from its source, swaps it into the reference atomically and delivers it to the
 * receivers that were queued. The static counters are shared by all instances, and Notifier has
 * its own pair.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.b_2;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.isSubclassErrorHandlingOn;
import com.welrorel.protection.model.lambda$createDefaultErrorHandlerMap$6;
import com.welrorel.protection.model.setContentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableValue<T> implements Receiver, isSubclassErrorHandlingOn {
   // counters that drive the opaque branch checks below
   private static int guard = 0;
   private static int state = 1;
   /**
    * The holder is read through ErrorHandler as a value when its BuildConfig() is true, and
    * otherwise through protection as the receiver list. It starts as an empty list.
    */
   private final AtomicReference<setContentView<lambda$createDefaultErrorHandlerMap$6<T>, List<Receiver<lambda$createDefaultErrorHandlerMap$6<T>>>>> listenersRef;
   /**
    * Supplies the Long reading passed to each value's getToken check.
    */
   private final isSubclassErrorHandlingOn<Long> clock;
   /**
    * Built from this instance, the executor and the input. refresh and addListener run it on the
    * calling thread.
    */
   private final Runnable notifier;

   public ObservableValue(isSubclassErrorHandlingOn<lambda$createDefaultErrorHandlerMap$6<T>> input, Executor backgroundExecutor, isSubclassErrorHandlingOn<Long> reads) {
      this.listenersRef = new AtomicReference(setContentView.protection(Collections.emptyList()));
      this.clock = reads;
      this.notifier = new NotifyTask(this, backgroundExecutor, input);
   }

   /**
    * Forwards to the private notify, which submits a new Notifier to the executor.
    */
   public static void scheduleNotify(ObservableValue owner, Executor backgroundExecutor, isSubclassErrorHandlingOn input) {
      owner.notify(backgroundExecutor, input);
   }

   /**
    * Static accessor that Notifier uses to reach its owner's reference; clockOf does the same for
    * the clock.
    */
   public static AtomicReference listenersRefOf(ObservableValue owner) {
      int seed = guard;
      int left = (seed ^ 0x1f | seed & 0x1f) << 1;
      int right = -(~seed & 0x1f | seed & ~0x1f);
      int sum = ((left | right) << 1) - (right ^ left);
      int next = sum % 128;
      state = next;
      int parity = sum % 2;
      AtomicReference ref = owner.listenersRef;
      if (parity == 0) {
         int unused = 83 / 0;
      }
      int mask = next ^ 0x47;
      int step = ((next & 0x47 | mask) << 1) - mask;
      guard = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return ref;
   }

   /**
    * Casts the argument to a Receiver and registers it through addListener.
    */
   @Override
   public final void BuildConfig(Object listener) {
      int seed = state;
      int left = (seed ^ 0x69 | seed & 0x69) << 1;
      int right = -(~seed & 0x69 | seed & ~0x69);
      int sum = ((left | right) << 1) - (right ^ left);
      guard = sum % 128;
      int parity = sum % 2;
      addListener((Receiver) listener);
      if (parity != 0) {
         throw null;
      }
   }

   /**
    * Runs the notifier on the calling thread and returns this for chaining.
    */
   public final ObservableValue<T> refresh() {
      int seed = state;
      int sum = -2 - ~((seed & 0x60) + (seed | 0x60));
      guard = sum % 128;
      if (sum % 2 != 0) {
         notifier.run();
         int unused = 89 / 0;
      } else {
         notifier.run();
      }
      int next = guard;
      int both = next & 0x3d;
      int step = ((next ^ 0x3d | both) << 1) - ((next | 0x3d) & ~both);
      state = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      return this;
   }

   @Override
   public final Object protection() {
      int seed = state;
      int left = seed & ~0x6d | ~seed & 0x6d;
      int right = (seed & 0x6d) << 1;
      guard = ((left ^ right) + ((right & left) << 1)) % 128;
      lambda$createDefaultErrorHandlerMap$6<T> value = currentValue();
      int next = state;
      int mixed = next | 0x5b;
      guard = b_2.z(mixed << 1, ~-(~(next & 0x5b) & mixed), 1, 128);
      return value;
   }

   public static isSubclassErrorHandlingOn clockOf(ObservableValue owner) {
      int seed = guard;
      state = ((seed ^ 0x39) + ((seed & 0x39) << 1)) % 128;
      isSubclassErrorHandlingOn clock = owner.clock;
      int both = seed & 0x6d;
      int step = ((seed ^ 0x6d | both) << 1) - ((seed | 0x6d) & ~both);
      state = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      return clock;
   }

   /**
    * Registers a CapturingReceiver and returns what it holds once addListener returns. A
    * still-valid value is handed to it inside that call.
    */
   public final lambda$createDefaultErrorHandlerMap$6<T> currentValue() {
      CapturingReceiver<lambda$createDefaultErrorHandlerMap$6<T>> capture = new CapturingReceiver<>();
      addListener(capture);
      lambda$createDefaultErrorHandlerMap$6<T> value = capture.protection();
      int step = state + 66;
      guard = (~step + (step << 1)) % 128;
      return value;
   }

   /**
    * Submits a fresh Notifier for this instance to the executor. The marker byte only selects the
    * public constructor.
    */
   private void notify(Executor backgroundExecutor, isSubclassErrorHandlingOn bufferInput) {
      backgroundExecutor.execute(new Notifier(bufferInput, (byte) 0));
      int seed = state;
      guard = b_2.z(seed & 0x5d, ~-(-(seed | 0x5d)), 1, 128);
   }

   /**
    * Each pass snapshots the holder, builds its replacement and tries to install it. mustNotify
    * records whether a stale value was discarded, so that a new one must be fetched.
    */
   public final void addListener(Receiver<lambda$createDefaultErrorHandlerMap$6<T>> output) {
      int mustNotify;
      int swapped;
      do {
         setContentView currentListeners = this.listenersRef.get();
         setContentView newListeners;
         if (currentListeners.BuildConfig()) {
            int seed = guard;
            int sum = (seed & 0x4b) + (seed | 0x4b);
            state = sum % 128;
            if (sum % 2 == 0) {
               ((lambda$createDefaultErrorHandlerMap$6) currentListeners.ErrorHandler.getToken())
                     .getToken(clock.protection().longValue());
               throw null;
            }
            lambda$createDefaultErrorHandlerMap$6 value = (lambda$createDefaultErrorHandlerMap$6) currentListeners.ErrorHandler.getToken();
            // A value that passes getToken for the current clock reading goes straight to output,
            // and nothing is queued.
            if (value.getToken(clock.protection().longValue())) {
               int next = guard;
               state = ((next & 0x15) + (next | 0x15)) % 128;
               output.BuildConfig(value);
               state = (guard + 95) % 128;
               return;
            }
            // A stale value is replaced by a list holding only this receiver.
            newListeners = setContentView.protection(Collections.singletonList(output));
            int next = guard;
            state = ((next & 5) + (next | 5)) % 128;
            mustNotify = 1;
         } else {
            List listeners = (List) currentListeners.protection.getToken();
            int size;
            int lowBit;
            int doubled;
            int negated;
            // Capacity works out to size + 1. With size 2, doubled is 6 and negated is -3, giving
            // 3: room for the old receivers plus output.
            ArrayList list = new ArrayList<>(((doubled = ((size = listeners.size()) ^ 1 | (lowBit = size & 1)) << 1)
                  ^ (negated = -((size | 1) & ~lowBit))) + ((negated & doubled) << 1));
            // The old list is copied rather than changed, so the snapshot other threads may hold
            // stays as it was.
            list.addAll(listeners);
            list.add(output);
            newListeners = setContentView.protection(list);
            int current = state;
            int mixed = current ^ 0x7b;
            int doubledBoth = -(-((current & 0x7b) << 1));
            guard = ((mixed & doubledBoth) + (doubledBoth | mixed)) % 128;
            mustNotify = 0;
         }
         AtomicReference ref = this.listenersRef;
         while (true) {
            // A failed compareAndSet is retried while the reference still equals the snapshot. If
            // another thread changed it, swapped is 0 and the outer loop rebuilds from the new
            // holder, so that change is not lost.
            if (ref.compareAndSet(currentListeners, newListeners)) {
               swapped = 1;
               break;
            }
            if (ref.get() != currentListeners) {
               swapped = 0;
               break;
            }
         }
      } while ((swapped ^ 1) != 0);
      int seed = guard;
      int sum = (seed & 0x46) + (seed | 0x46) - 1;
      state = sum % 128;
      maybeNotify: {
         if (sum % 2 == 0) {
            int unused = 6 / 0;
            if (mustNotify == 0) {
               break maybeNotify;
            }
         } else if (mustNotify == 0) {
            break maybeNotify;
         }
         // Reached only when a stale value was replaced, after the new list is installed, so the
         // new receiver is among those served.
         int both = seed & 0x75;
         int step = both - ~(seed ^ 0x75 | both) - 1;
         state = step % 128;
         int parity = step % 2;
         notifier.run();
         if (parity == 0) {
            throw null;
         }
      }
      int last = state;
      guard = b_2.z(last & ~0x77 | ~last & 0x77, ~((last & 0x77) << 1), 1, 128);
   }

   public final class Notifier implements Runnable {
      private static int guard;
      private static int state = 1;
      /**
       * Bound to the enclosing instance, whose reference and clock it reads.
       */
      private ObservableValue owner = ObservableValue.this;
      private final isSubclassErrorHandlingOn<lambda$createDefaultErrorHandlerMap$6<T>> source;

      public Notifier(isSubclassErrorHandlingOn input, byte marker) {
         this(input);
      }

      /**
       * Tests the value against a fresh clock reading obtained through clockOf.
       */
      private Boolean check(lambda$createDefaultErrorHandlerMap$6 value) {
         int step = state + 107;
         guard = step % 128;
         if (step % 2 != 0) {
            value.getToken(((Long) ObservableValue.clockOf(owner).protection()).longValue());
            throw null;
         }
         return value.getToken(((Long) ObservableValue.clockOf(owner).protection()).longValue());
      }

      @Override
      public final void run() {
         // The holder's value side goes to a CheckCallback for this Notifier, with Boolean.FALSE
         // as the fallback result. Only a non-true result leads to a fetch.
         if (!(Boolean) ((setContentView) ObservableValue.listenersRefOf(owner).get()).ErrorHandler
               .BuildConfig(new CheckCallback(this)).Protection(Boolean.FALSE)) {
            int seed = guard;
            int both = seed & 0x15;
            int sum = both + (seed ^ 0x15 | both);
            state = sum % 128;
            lambda$createDefaultErrorHandlerMap$6<T> value;
            Iterator listeners;
            if (sum % 2 == 0) {
               value = source.protection();
               listeners = ((List) ((setContentView) ObservableValue.listenersRefOf(owner)
                     .getAndSet(setContentView.ErrorHandler(value))).protection
                     .Protection(Collections.emptyList())).iterator();
               int unused = 65 / 0;
            } else {
               // getAndSet installs the new value and returns the previous holder in one atomic
               // step. Its receiver list, or an empty list, is then served, and receivers added
               // later find the value in addListener instead.
               value = source.protection();
               listeners = ((List) ((setContentView) ObservableValue.listenersRefOf(owner)
                     .getAndSet(setContentView.ErrorHandler(value))).protection
                     .Protection(Collections.emptyList())).iterator();
            }
            // Each receiver taken in the swap gets the same value once.
            while (listeners.hasNext()) {
               int current = guard;
               int step = (current & 0x53) + (current | 0x53);
               state = step % 128;
               if (step % 2 == 0) {
                  ((Receiver) listeners.next()).BuildConfig(value);
                  throw null;
               }
               ((Receiver) listeners.next()).BuildConfig(value);
            }
         }
         int last = state;
         int step = ((last | 0x4b) << 1) - (last ^ 0x4b);
         guard = step % 128;
         if (step % 2 != 0) {
            int unused = 44 / 0;
         }
      }

      private Notifier(isSubclassErrorHandlingOn<lambda$createDefaultErrorHandlerMap$6<T>> input) {
         this.source = input;
      }

      /**
       * Static bridge to the private check.
       */
      public static Boolean runCheck(ObservableValue.Notifier notifier, lambda$createDefaultErrorHandlerMap$6 value) {
         return notifier.check(value);
      }
   }
}
