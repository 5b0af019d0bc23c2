package app.nudge;

import V7.a0_2;
import V7.n0_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import x7.G;
import x7.I_2;

/**
 * Holds per-screen state. The sets and lists start empty and are changed in place, never replaced.
 */
public final class ContentState {
    public final n0_2 offerState = a0_2.c(G.d);
    public final n0_2 cartState = a0_2.c(I_2.d);
    /**
     * LinkedHashSet keeps ids in the order they were first added and drops duplicates.
     */
    public final LinkedHashSet selectedIds = new LinkedHashSet();
    public final ArrayList pendingItems = new ArrayList();
}
