// Adapter under a shrinker name for the snapshot policies: h = structuralEqualityPolicy().
package androidx.compose.runtime

object Q_2 {
    @JvmField
    val h: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
