/*
 * create is the only way to build one, since the constructor is private. BuildConfig wraps this
 * instance and the value in a DeliveryTask and hands it to the executor without waiting. deliver
 * is reached through the static runDelivery and passes the value to the wrapped receiver on
 * whatever thread the executor runs the task. BuildConfig, deliver and create also rewrite the
 * static state and seed counters.
 */
package app.tango.util;

import androidx.compose.ui.input.pointer.b_2;

import java.util.concurrent.Executor;

/**
 * Provides an implementation of the {@link com.welrorel.protection.functional.Receiver} interface that
 * delivers the values on the provided {@link Executor} using the specified other receiver instance.
 *
 * @param <T> The element type consumed by the receiver.
 */
public final class ExecutorReceiver<T> implements com.welrorel.protection.functional.Receiver<T> {
	private static int state;
	private static int seed = 1;
	private final com.welrorel.protection.functional.Receiver<T> receiver;
	private final Executor executor;

	private ExecutorReceiver(com.welrorel.protection.functional.Receiver<T> receiver, Executor executor) {
		this.receiver = receiver;
		this.executor = executor;
	}


	@Override
	public final void BuildConfig(final T arg) {
		this.executor.execute(new DeliveryTask(this, arg));
		int current = state;
		int common = current & 0x59;
		int differing = (current | 0x59) & ~common;
		int carry = common << 1;
		int sum = ((differing | carry) << 1) - (differing ^ carry);
		seed = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
	}

	/**
	 * The cast to T is unchecked, so a value of the wrong type only fails where the wrapped
	 * receiver uses it.
	 */
	private void deliver(Object o) {
		int current = seed;
		state = (-2 - ~(((current | 0x16) << 1) - (current ^ 0x16))) % 128;
		this.receiver.BuildConfig((T) o);
		int next = seed;
		int common = next & 0x2f;
		state = b_2.z((next | 0x2f) & ~common, ~(common << 1), 1, 128);
	}

	public static <T> com.welrorel.protection.functional.Receiver<T> create(com.welrorel.protection.functional.Receiver<T> receiver, Executor executor) {

		ExecutorReceiver<T> t = new ExecutorReceiver<>(receiver, executor);

		int current = seed;
		state = (((current | 0x73) << 1) - (current ^ 0x73)) % 128;

		return t;
	}

	/**
	 * Static entry to the private deliver method; a null target throws NullPointerException.
	 */
	public static void runDelivery(ExecutorReceiver target, Object o) {
		target.deliver(o);
	}
}
