/*
 * Five static fields over four values: create and createNode both hold j_2.b, and each remaining
 * field holds one value of its own.
 */
package node

/** The layout node's constructor and setters that an inline Layout hands to the composer (see n0.j_2). */
object NodeCallbacks {
    @JvmField val create: Function0<*> = n0.j_2.b
    @JvmField val createNode: Function0<*> = n0.j_2.b
    @JvmField val setMeasurePolicy: Function2<*, *, *> = n0.j_2.g
    @JvmField val setLocals: Function2<*, *, *> = n0.j_2.f
    @JvmField val setKeyHash: Function2<*, *, *> = n0.j_2.j
}
