/*
 * Eleven static fields but only four distinct values: three names hold j_2.b, two hold j_2.g, four
 * hold j_2.f and two hold j_2.j. Each field is assigned once, when the object is first loaded, so
 * two names for the same value always refer to the same object.
 */
package node

/** The layout node's constructor and setters that an inline Layout hands to the composer (see n0.j_2). */
object ComposeNodeFactory {
    @JvmField val Constructor: Function0<*> = n0.j_2.b
    @JvmField val constructor: Function0<*> = n0.j_2.b
    @JvmField val nodeConstructor: Function0<*> = n0.j_2.b
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = n0.j_2.g
    @JvmField val setMeasurePolicy: Function2<*, *, *> = n0.j_2.g
    @JvmField val SetCompositionLocalMap: Function2<*, *, *> = n0.j_2.f
    @JvmField val setCompositionLocalMap: Function2<*, *, *> = n0.j_2.f
    @JvmField val setCompositionLocals: Function2<*, *, *> = n0.j_2.f
    @JvmField val setLocals: Function2<*, *, *> = n0.j_2.f
    @JvmField val SetCompositeKeyHash: Function2<*, *, *> = n0.j_2.j
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = n0.j_2.j
}
