/*
 * Maps any value to a CompletableFuture that is already completed with that value, so a cached
 * result can be handed out as a future.
 */
package app.tango.o;

import com.welrorel.protection.functional.Mapper;

import java.util.concurrent.CompletableFuture;

final class CompletedFutureFunction implements Mapper {
    /**
     * Shared instance; the class holds no state, so one object serves every caller.
     */
    public static final CompletedFutureFunction INSTANCE = new CompletedFutureFunction();

    public CompletedFutureFunction() {
    }

    @Override // com.welrorel.protection.functional.Mapper
    public final Object apply(Object obj) {
        return CompletableFuture.completedFuture(obj);
    }
}
