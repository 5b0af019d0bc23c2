/*
 * Suspend function of three inputs that turns a URL string and two flags into a PageState,
 * combined with the view model's own url and headers. Each invoke builds a new instance, stores
 * the inputs in its fields and runs the body at once, so calls never share these fields. The body
 * never suspends.
 */
package app.alteza;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class UrlLoadCollector extends SuspendLambda implements Function4 {
    public boolean Z$0;
    public boolean Z$1;
    public String L$0;
    public final LivePageViewModel this$0;

    public UrlLoadCollector(LivePageViewModel viewModel, Continuation continuation) {
        super(4, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxing throws a NullPointerException if either flag arrives as null.
        boolean firstFlag = ((Boolean) obj2).booleanValue();
        boolean secondFlag = ((Boolean) obj3).booleanValue();
        UrlLoadCollector urlLoadCollector = new UrlLoadCollector(this.this$0, (Continuation) obj4);
        urlLoadCollector.L$0 = (String) obj;
        urlLoadCollector.Z$0 = firstFlag;
        urlLoadCollector.Z$1 = secondFlag;
        return urlLoadCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String url = this.L$0;
        boolean firstFlag = this.Z$0;
        boolean secondFlag = this.Z$1;
        LivePageViewModel viewModel = this.this$0;
        // The view model's url and headers are read at the moment each value is produced.
        return new PageState(viewModel.url, viewModel.headers, url, firstFlag, secondFlag);
    }
}
