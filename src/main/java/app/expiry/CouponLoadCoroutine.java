/*
 * Runs as a coroutine body that attaches a ViewLifecycleObserver to the fragment held by owner,
 * handing it the settings flag holder, the holder itself and the repository. create copies the
 * three captured fields into a fresh instance bound to a new continuation. invoke builds that
 * instance and runs invokeSuspend at once with Unit. invokeSuspend does its work in one pass and
 * returns Unit after the observer is added, so it does not suspend.
 */
package app.expiry;

import kotlin.coroutines.Continuation;

import app.emoji.CouponRepository;
import app.ui.base.DeferredActionFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import holders.FragmentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import reflect.BooleanHolder;

import kotlin.ResultKt;

public final class CouponLoadCoroutine extends SuspendLambda implements Function2 {
    public final FragmentHolder owner;
    public final BooleanHolder settings;
    public final CouponRepository repository;

    public CouponLoadCoroutine(FragmentHolder owner, BooleanHolder settings, CouponRepository repository, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.owner = owner;
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BooleanHolder booleanHolder = this.settings;
        CouponRepository couponRepository = this.repository;
        return new CouponLoadCoroutine(this.owner, booleanHolder, couponRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CouponLoadCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it resumed with carries an exception, that exception is rethrown before any
        // work is done.
        ResultKt.throwOnFailure(obj);
        FragmentHolder owner = this.owner;
        // The held fragment must be a DeferredActionFragment, or this cast throws
        // ClassCastException.
        DeferredActionFragment deferredActionFragment = (DeferredActionFragment) owner.fragment;
        BooleanHolder booleanHolder = settings;
        CouponRepository couponRepository = repository;
        deferredActionFragment.getLifecycle().addObserver(new ViewLifecycleObserver(booleanHolder, owner, couponRepository));
        return Unit.INSTANCE;
    }
}
