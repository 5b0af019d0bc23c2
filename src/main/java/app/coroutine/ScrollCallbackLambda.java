/*
 * One-argument function whose result depends only on kind; the argument itself is ignored in both
 * branches.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import reflect.LambdaBase;
import selection.SelectionController;

public final class ScrollCallbackLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final SelectionController state;

    public ScrollCallbackLambda(SelectionController selectionController, int kind) {
        super(1);
        this.kind = kind;
        this.state = selectionController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Kind 0 returns a new DisposableAction for the controller; any other value calls
        // handleGesture and returns Unit.
        switch (this.kind) {
            case 0:
                return new DisposableAction(0, this.state);
            default:
                this.state.handleGesture();
                return Unit.INSTANCE;
        }
    }
}
