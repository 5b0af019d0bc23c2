package app.tango.util;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

final class SetterConsumer implements Consumer {

	/**
	 * andThen comes from the desugared default method helper.
	 */
	public final Consumer andThen(Consumer after) {
		return Consumer$_CC.$default$andThen(this, after);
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
