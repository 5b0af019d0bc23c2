/*
 * Display options that also report the function's parameter count.
 */
package reflect;

import runtime.DisplayOptions;

public interface FunctionLike extends DisplayOptions {
    int getArity();
}
