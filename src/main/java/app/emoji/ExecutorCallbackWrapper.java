/*
 * Forwards load success or failure to the wrapped callback, then shuts down the executor in a
 * finally block, so the pool stops accepting work even if the delegate throws. shutdown still lets
 * already queued tasks finish. Either callback ends the executor, so only the first callback finds
 * it running.
 */
package app.emoji;

import app.host.BottomSheetHost;
import app.metadata.MetadataRepository;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorCallbackWrapper extends BottomSheetHost {
    public final BottomSheetHost delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorCallbackWrapper(BottomSheetHost callback, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = callback;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(throwable);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepository repository) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(repository);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
