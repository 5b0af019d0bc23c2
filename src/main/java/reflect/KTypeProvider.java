/*
 * Supplies the display options that describe a type.
 */
package reflect;

import runtime.DisplayOptions;

public interface KTypeProvider {
    DisplayOptions getType();
}
