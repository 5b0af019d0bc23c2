/*
 * Holds two MutableStateFlow values that start as an empty list and an empty set. It also holds a
 * LinkedHashSet, which keeps insertion order, and an ArrayList, both created empty along with the
 * object.
 */
package app.nudge;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ContentState {
    public final MutableStateFlow nudgesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow dismissedIdsState = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public final LinkedHashSet dismissedIds = new LinkedHashSet();
    public final ArrayList pendingItems = new ArrayList();
}
