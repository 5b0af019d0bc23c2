/*
 * Stateless mapper that passes a ProtectionData value to Protection.protection and returns its
 * result; other input types throw ClassCastException.
 */
package com.welrorel.protection.android;

final class ModelFunction implements com.welrorel.protection.functional.Mapper {
    public static final ModelFunction INSTANCE = new ModelFunction();

    public ModelFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return Protection.protection((com.welrorel.protection.model.ProtectionData) obj);
    }
}
