// An adapter under a shrinker name for material's LocalRippleConfiguration: a.a(value) = LocalRippleConfiguration
// provides value (null: no ripple on the clickable content inside).
package androidx.compose.material;

import androidx.compose.runtime.ProvidedValue;

public final class C0_2 {
    public static final C0_2 a = new C0_2();

    private C0_2() {}

    public ProvidedValue<RippleConfiguration> a(RippleConfiguration value) {
        return RippleKt.getLocalRippleConfiguration().provides(value);
    }
}
