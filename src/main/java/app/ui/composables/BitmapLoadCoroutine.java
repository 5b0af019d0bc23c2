/*
 * Runs as a two-argument suspend lambda that checks a shared Compose state for a bitmap and, if
 * none is there yet, launches a BitmapFetchCoroutine on the IO dispatcher to supply it. invoke
 * builds a fresh copy through create, which stores the scope, and then runs invokeSuspend once
 * with Unit. The body never suspends, so it finishes in that single step and returns Unit. Width,
 * height and source pass unchanged to the fetch coroutine, along with the same state object.
 */
package app.ui.composables;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.core.CoroutineLauncher;
import coroutines.core.AppDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create; an instance built by the constructor alone has a null scope until create
     * copies it.
     */
    public Object scope;
    public final MutableState bitmapState;
    public final String source;
    public final int width;
    public final int height;

    public BitmapLoadCoroutine(int width, int height, Continuation continuation, MutableState bitmapState, String source) {
        super(2, continuation);
        this.bitmapState = bitmapState;
        this.source = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BitmapLoadCoroutine bitmapLoadCoroutine = new BitmapLoadCoroutine(this.width, this.height, continuation, this.bitmapState, this.source);
        // invokeSuspend casts this field to the CoroutineScope it launches into, so it must be set
        // before the body runs.
        bitmapLoadCoroutine.scope = obj;
        return bitmapLoadCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BitmapLoadCoroutine) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Nothing to load once a bitmap is present
        if (((Bitmap) this.bitmapState.getValue()) != null) {
            return Unit.INSTANCE;
        }
        CoroutineDispatcher ioDispatcher = AppDispatchers.io;
        int width = this.width;
        int height = this.height;
        String source = this.source;
        MutableState bitmapState = this.bitmapState;
        // The fetch is launched into the captured scope on the IO dispatcher rather than run
        // inline, and it is given a null continuation.
        CoroutineLauncher.launch(coroutineScope, ioDispatcher, 0, new BitmapFetchCoroutine(width, height, null, bitmapState, source), 2);
        return Unit.INSTANCE;
    }
}
