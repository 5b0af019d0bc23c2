/*
 * Wraps a ComposerImpl behind the r overrides, forwarding most calls to composer.b and adjusting
 * composer.z by one in b and m. It returns the constructor flags and hash key unchanged. It
 * collects sets passed to j and composers passed to k, and clearInvalidations later removes each
 * collected composer's c from every collected set.
 */
package androidx.compose.runtime

import content.ContentLambda
import content.LocalsMap
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext

class CompositionContextImpl(
    @JvmField val composer: ComposerImpl,
    @JvmField val hashKey: Int,
    @JvmField val observeSnapshots: Boolean,
    @JvmField val allowNestedComposition: Boolean,
    parentContext: w_2?
) : r() {
    /**
     * Created on the first j call, so until then n and clearInvalidations skip all set cleanup.
     */
    @JvmField
    var cachedSets: HashSet<Set<Any?>>? = null

    /**
     * Keeps insertion order, and adding the same composer twice stores it once.
     */
    @JvmField
    val invalidations = LinkedHashSet<ComposerImpl>()

    @JvmField
    val lazyEffectScope: d0_2 = p_2.K(LocalsMap.EMPTY, Q_2.g)

    override fun a(t: t_2, a: ContentLambda) {
        composer.b.a(t, a)
    }

    override fun b() {
        composer.z--
    }

    override fun c(): Boolean = observeSnapshots

    override fun d(): Boolean = allowNestedComposition

    override fun e(): h0_2 = lazyEffectScope.value as h0_2

    override fun f(): Int = hashKey

    override fun g(): CoroutineContext = composer.b.g()

    override fun h(t: t_2) {
        val composer = this.composer
        // composer.g is passed to composer.b.h before t, so that call order is fixed.
        composer.b.h(composer.g)
        composer.b.h(t)
    }

    override fun i(u: U_2): T_2 = composer.b.i(u)

    override fun j(set: Set<Any?>) {
        (cachedSets ?: HashSet<Set<Any?>>().also { cachedSets = it }).add(set)
    }

    override fun k(o: ComposerImpl) {
        invalidations.add(o)
    }

    override fun l(t: t_2) {
        composer.b.l(t)
    }

    override fun m() {
        composer.z++
    }

    override fun n(l: l_2) {
        // Removes l's c from every cached set before dropping l itself, and the cast assumes l is
        // a ComposerImpl.
        val sets = cachedSets
        if (sets != null) {
            for (set in sets) {
                (set as MutableSet<Any?>).remove((l as ComposerImpl).c)
            }
        }
        (invalidations as MutableCollection<Any?>).remove(l)
    }

    override fun o(t: t_2) {
        composer.b.o(t)
    }

    fun clearInvalidations() {
        if (invalidations.isNotEmpty()) {
            val sets = cachedSets
            if (sets != null) {
                for (invalidated in invalidations) {
                    for (set in sets) {
                        (set as MutableSet<Any?>).remove(invalidated.c)
                    }
                }
            }
            // Clearing after the loop lets each invalidated composer's c be removed from every set
            // first.
            invalidations.clear()
        }
    }
}
