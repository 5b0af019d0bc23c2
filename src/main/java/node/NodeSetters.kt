/*
 * Eight static fields in pairs: each pair names one of j_2.b, j_2.g, j_2.f and j_2.j, so both
 * names in a pair refer to the same object.
 */
package node

/** The layout node's constructor and setters that an inline Layout hands to the composer (see n0.j_2). */
object NodeSetters {
    @JvmField val factory: Function0<*> = n0.j_2.b
    @JvmField val nodeConstructor: Function0<*> = n0.j_2.b
    @JvmField val setMeasure: Function2<*, *, *> = n0.j_2.g
    @JvmField val setMeasurePolicy: Function2<*, *, *> = n0.j_2.g
    @JvmField val setLocals: Function2<*, *, *> = n0.j_2.f
    @JvmField val setLocalMap: Function2<*, *, *> = n0.j_2.f
    @JvmField val setKey: Function2<*, *, *> = n0.j_2.j
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = n0.j_2.j
}
