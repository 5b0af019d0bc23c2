/*
 * Consumer that casts each value to ProcessedItem and hands it, along with the processor and
 * options fixed at construction, to ItemProcessor.process.
 */
package app.tango.util;

import java.util.function.Consumer;

final class SetterConsumer implements Consumer {

	/**
	 * andThen is Consumer's default method.
	 */
	public final Consumer andThen(Consumer after) {
		// The chained consumer runs this one first and then after, the same as any Consumer.
		return Consumer.super.andThen(after);
	}

	private final ItemProcessor target;
	private final ProcessingOptions enabled;
	public SetterConsumer(ItemProcessor target, ProcessingOptions enabled) {
		this.target = target;
		this.enabled = enabled;
	}
	@Override
	public final void accept(Object obj) {
		ItemProcessor.process(this.target, this.enabled, (ProcessedItem) obj);
	}
}
