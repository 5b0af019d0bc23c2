/*
 * Coroutine body that refreshes the links of one LinkType. It waits for the callback's result
 * through runBlocking, passes that ApiResult to the repository's service monitor, and adds any
 * returned LinkContainer to the links cache. When no links come back, it throws
 * LinksRefreshFailedException with the type and the API error code, if there is one. create builds
 * a fresh copy with the same repository, type and callback, ignoring its second argument, and
 * invoke runs that copy at once.
 */
package app.links;

import api.ApiResult;

import coroutines.Continuation;

import coroutines.impl.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import network.ApiError;

import results.ResultUtils;

import coroutines.core.CoroutineLauncher;

import coroutine.SuspendLambda;

import uk.co.meldenia.app.engine.api.linking.LinksRefreshFailedException;
import uk.co.meldenia.app.engine.models.links.LinkContainer;
import uk.co.meldenia.app.engine.models.links.LinkType;

public final class LinkRefreshCoroutine extends SuspendLambda implements Function2 {
    public final LinksRepository refresher;
    public final LinkType linkType;
    public final Function1 callback;

    public LinkRefreshCoroutine(final LinksRepository linksRepository, final LinkType linkType, final Function1 callback, final Continuation continuation) {
        super(2, continuation);
        this.refresher = linksRepository;
        this.linkType = linkType;
        this.callback = callback;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        return (Continuation) new LinkRefreshCoroutine(this.refresher, this.linkType, this.callback, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LinkRefreshCoroutine) this.create((Continuation) o2, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(o);
            Integer errorCode = null;
            // The block's value is cast to ApiResult; a null result passes neither check below and
            // ends in the exception.
            final ApiResult result = (ApiResult) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new RunBlockContinuation(this.callback, null));
            final LinksRepository repository = this.refresher;
            // The result goes to the monitor before it is inspected, whatever it holds, including
            // null.
            repository.serviceMonitor.record(result);
            if (result != null) {
                final LinkContainer links = (LinkContainer) result.data;
                if (links != null) {
                    ((LinksCache) repository.linksManager).addLinks(links);
                    return Unit.INSTANCE;
                }
            }
            if (result != null) {
                final ApiError error = result.error;
                if (error != null) {
                    // errorCode stays null when there is no result or no error, for example a
                    // result whose data and error are both null.
                    errorCode = new Integer(error.code);
                }
            }
            throw new LinksRefreshFailedException(this.linkType, errorCode, 4);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, including the
            // refresh failure thrown above.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, including checked ones from runBlocking.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
