/*
 * Final AdapterBase subclass that only passes its AdapterSource to the superclass constructor.
 */
package app.wrappers;

import adapters.AdapterBase;
import adapters.AdapterSource;

public final class WrapperAdapter extends AdapterBase {
    public WrapperAdapter(AdapterSource source) {
        super(source);
    }
}
