/*
 * Zero-argument function that defers a type lookup on a customer data source until it is invoked.
 * switchId 0 resolves the argument as a class key, and any other id resolves it as a general type
 * reference.
 */
package app.functions;

import jvminternal.KClassKey;
import jvminternal.LambdaBase;

import kotlin.jvm.functions.Function0;

import reflect.TypeReference;

public final class LazyInvoker extends LambdaBase implements Function0 {
    public final int switchId;
    public final CustomerDataSource owner;
    public final TypeReference argument;

    public LazyInvoker(CustomerDataSource customerDataSource, TypeReference typeReference, int switchId) {
        super(0);
        this.switchId = switchId;
        this.owner = customerDataSource;
        this.argument = typeReference;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // In mode 0 the argument must be a KClassKey, or the cast throws.
                return CustomerDataSource.resolveClass(this.owner, (KClassKey) this.argument);
            default:
                return CustomerDataSource.resolveType(this.owner, this.argument);
        }
    }
}
