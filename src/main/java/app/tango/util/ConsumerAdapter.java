/*
 * Receiver that casts each value to createDefaultErrorHandlerMap and passes it, together with the
 * registry fixed at construction, to ErrorHandlerMaps.apply.
 */
package app.tango.util;

final class ConsumerAdapter implements com.welrorel.protection.functional.Receiver {
	private final ErrorHandlerRegistry target;
	public ConsumerAdapter(ErrorHandlerRegistry target) {
		this.target = target;
	}
	@Override
	public final void BuildConfig(Object obj) {
		ErrorHandlerMaps.apply(this.target, (com.welrorel.protection.model.createDefaultErrorHandlerMap) obj);
	}
}
