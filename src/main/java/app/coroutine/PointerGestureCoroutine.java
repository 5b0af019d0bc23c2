/*
 * Coroutine body that, once started in a CoroutineScope, launches two sibling coroutines over the
 * same pointer input scope: a DragPointerTask wired to the drag observer and a
 * SelectionPointerTask wired to the selection manager. invoke builds a fresh instance through
 * create, stores the scope there and runs invokeSuspend. invokeSuspend returns Unit right after
 * launching both tasks, without waiting for either one.
 */
package app.coroutine;

import app.continuation.Continuation;
import app.selection.TextFieldSelectionManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.core.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.impl.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.ResultUtils;

public final class PointerGestureCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it is meaningful only on
     * instances built through create.
     */
    public Object scope;
    public final androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope;
    public final TextDragObserver dragObserver;
    public final TextFieldSelectionManager manager;

    public PointerGestureCoroutine(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, TextDragObserver dragObserver,
            TextFieldSelectionManager manager, Continuation continuation) {
        super(2, continuation);
        this.pointerInputScope = pointerInputScope;
        this.dragObserver = dragObserver;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        TextDragObserver dragObserver = this.dragObserver;
        TextFieldSelectionManager manager = this.manager;
        // Each call yields a new instance that shares the captured scope, observer and manager, so
        // the receiver's own fields are left untouched.
        PointerGestureCoroutine pointerGestureCoroutine = new PointerGestureCoroutine(pointerInputScope, dragObserver, manager, continuation);
        pointerGestureCoroutine.scope = scope;
        return pointerGestureCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PointerGestureCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultUtils.throwOnFailure runs on the incoming result before either launch, so a thrown
        // failure prevents both tasks from starting.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope;
        // Both launches pass the same scope and arguments, so the drag and selection handlers run
        // side by side as children of that scope.
        CoroutineLauncher.launch(coroutineScope, null, 4, new DragPointerTask(pointerInputScope = this.pointerInputScope, dragObserver, null), 1);
        CoroutineLauncher.launch(coroutineScope, null, 4, new SelectionPointerTask(pointerInputScope, manager, null), 1);
        return Unit.INSTANCE;
    }
}
