// An adapter under a shrinker name for the Compose runtime's composer (ComposerImpl, internal to the
// runtime): it wraps the real Composer, hands every Composer call on to it, and names the members the
// decompiled code calls as the shrinker did. The code reaches it through o_2.of(composer). (In Java: Composer
// is a sealed Kotlin interface, which Kotlin may not implement outside its module.)
package androidx.compose.runtime;

import androidx.compose.material.Colors;
import androidx.compose.material.S_2;
import androidx.compose.material.Typography;
import androidx.compose.material.t2_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class o_2 implements Composer {
    public final Composer composer;
    /** applier */
    public final Applier<?> a_4;
    /** inserting, as of the last call through this adapter */
    public boolean O;
    /** compoundKeyHash, as of the last call through this adapter */
    public int P;

    private o_2(Composer composer) {
        this.composer = composer;
        this.a_4 = composer.getApplier();
        sync();
    }

    public static o_2 of(Object composer) {
        return composer instanceof o_2 ? ((o_2) composer).sync() : new o_2((Composer) composer);
    }

    /** The code reads inserting and compoundKeyHash as fields (O, P): they are brought up to date on each call. */
    private o_2 sync() {
        // O and P are copies taken only when a call goes through this adapter, so a call made
        // straight on the wrapped composer leaves them stale until the next one, whereas the
        // runtime's ComposerImpl reads inserting and compoundKeyHash live.
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
        return this;
    }

    /** skipping */
    public boolean D() { return composer.getSkipping(); }
    /** skipToGroupEnd */
    public void R() { composer.skipToGroupEnd(); sync(); }
    /** startReplaceableGroup */
    public void X(int key) { composer.startReplaceableGroup(key); sync(); }
    /** startRestartGroup */
    public o_2 Y(int key) { composer.startRestartGroup(key); return sync(); }
    /** endRestartGroup; the code sets the restart block on the scope as d */
    public ScopeUpdater x() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Where the runtime's endRestartGroup gives back the scope itself, x gives a ScopeUpdater
        // around it, or null when there is no scope, so the caller reaches that scope only through
        // setD.
        return scope == null ? null : new ScopeUpdater(scope);
    }
    /** end(isNode): endNode for true, endReplaceableGroup for false */
    public void v(boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceableGroup();
        sync();
    }
    /** currentCompositionLocalMap */
    public CompositionLocalMap q() { return composer.getCurrentCompositionLocalMap(); }
    /** startReusableNode */
    public void a0() { composer.startReusableNode(); sync(); }
    /** createNode */
    public void p(Function0<?> factory) { composer.createNode(factory); sync(); }
    /** useNode */
    public void l0() { composer.useNode(); sync(); }
    /** rememberedValue */
    public Object M() { return composer.rememberedValue(); }
    /** updateRememberedValue */
    public void i0(Object value) { composer.updateRememberedValue(value); sync(); }
    /** changed(Object) */
    public boolean h(Object value) { return composer.changed(value); }
    /** changed(Object), the second name the shrinker gave it */
    public boolean j(Object value) { return composer.changed(value); }
    /** changed(long) */
    public boolean g(long value) { return composer.changed(value); }
    /** changed(int) */
    public boolean f(int value) { return composer.changed(value); }
    /** changed(float) */
    public boolean e(float value) { return composer.changed(value); }
    /** changed(boolean) */
    public boolean k(boolean value) { return composer.changed(value); }
    /** consume; material's Colors and Typography come back under their short names (S_2, t2_2) */
    public Object n(CompositionLocal local) {
        Object value = composer.consume(local);
        // Unlike consume, which gives back the provided value itself, n wraps material's Colors
        // and Typography in a new S_2 or t2_2 on every call, and any other value comes back
        // unchanged.
        if (value instanceof Colors) return new S_2((Colors) value);
        if (value instanceof Typography) return new t2_2((Typography) value);
        return value;
    }

    /** The scope that endRestartGroup gives (RecomposeScopeImpl); the code sets its restart block as d. */
    public static final class ScopeUpdater {
        private final ScopeUpdateScope scope;

        ScopeUpdater(ScopeUpdateScope scope) {
            this.scope = scope;
        }

        /**
         * Always null here, even after setD, because the block goes to updateScope and is not
         * kept; RecomposeScopeImpl keeps the block it was given.
         */
        public Function2 getD() { return null; }

        public void setD(Function2 block) {
            // A null block is dropped, so the scope keeps whatever block it had before.
            if (block != null) scope.updateScope(block);
        }
    }

    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int p0) { composer.startReplaceableGroup(p0); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int p0) { composer.startReplaceGroup(p0); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int p0, java.lang.Object p1) { composer.startMovableGroup(p0, p1); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); sync(); }
    @Override public void endDefaults() { composer.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int p0) { composer.startRestartGroup(p0); return sync(); }
    @Override public ScopeUpdateScope endRestartGroup() { return composer.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> p0, java.lang.Object p1) { composer.insertMovableContent(p0, p1); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> p0) { composer.insertMovableContentReferences(p0); sync(); }
    @Override public void sourceInformation(java.lang.String p0) { composer.sourceInformation(p0); sync(); }
    @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { composer.sourceInformationMarkerStart(p0, p1); sync(); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); sync(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean p0) { composer.deactivateToEndGroup(p0); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> p0) { composer.createNode(p0); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int p0, java.lang.Object p1) { composer.startReusableGroup(p0, p1); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); sync(); }
    @Override public void enableReusing() { composer.enableReusing(); sync(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { composer.endToMarker(p0); sync(); }
    @Override public <V, T> void apply(V p0, Function2<? super T, ? super V, kotlin.Unit> p1) { composer.apply(p0, p1); sync(); }
    @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { return composer.joinKey(p0, p1); }
    @Override public java.lang.Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object p0) { composer.updateRememberedValue(p0); sync(); }
    @Override public boolean changed(java.lang.Object p0) { return composer.changed(p0); }
    @Override public boolean changed(boolean p0) { return composer.changed(p0); }
    @Override public boolean changed(char p0) { return composer.changed(p0); }
    @Override public boolean changed(byte p0) { return composer.changed(p0); }
    @Override public boolean changed(short p0) { return composer.changed(p0); }
    @Override public boolean changed(int p0) { return composer.changed(p0); }
    @Override public boolean changed(float p0) { return composer.changed(p0); }
    @Override public boolean changed(long p0) { return composer.changed(p0); }
    @Override public boolean changed(double p0) { return composer.changed(p0); }
    @Override public boolean changedInstance(java.lang.Object p0) { return composer.changedInstance(p0); }
    @Override public void recordUsed(RecomposeScope p0) { composer.recordUsed(p0); sync(); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> p0) { composer.recordSideEffect(p0); sync(); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> p0) { return composer.consume(p0); }
    @Override public void startProviders(ProvidedValue<?>[] p0) { composer.startProviders(p0); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> p0) { composer.startProvider(p0); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); sync(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); sync(); }

}
