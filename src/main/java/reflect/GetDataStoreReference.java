/*
 * Unbound reference to the top-level dataStore getter, which takes a Context and returns a
 * DataStore.
 */
package reflect;

public final class GetDataStoreReference extends TwoArgCallable {
    public GetDataStoreReference(Class owner) {
        super(NoReceiver.INSTANCE, owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
}
