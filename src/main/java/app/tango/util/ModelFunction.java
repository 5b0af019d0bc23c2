/*
 * Adapts ModelMapper.map to valueOf by casting each argument to the model valueOf type, with
 * INSTANCE as a shared instance.
 */
package app.tango.util;

final class ModelFunction implements com.welrorel.protection.functional.valueOf {
	public static final ModelFunction INSTANCE = new ModelFunction();

	public ModelFunction() {}

	@Override
	public final Object getToken(Object obj) {
		return ModelMapper.map((com.welrorel.protection.model.valueOf) obj);
	}
}
