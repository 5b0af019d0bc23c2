// An adapter under a shrinker name for kotlin.collections' list functions: Q = take(n).
package x7

object E_2 {
    @JvmStatic fun Q(list: List<*>, n: Int): List<*> = list.take(n)
}
