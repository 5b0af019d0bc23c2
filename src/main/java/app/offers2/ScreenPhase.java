/*
 * Six shared constants used like enum values; no fields are declared here, so this class tells
 * them apart only by identity.
 */
package app.offers2;

public final class ScreenPhase extends ScreenPhaseBase {
    public static final ScreenPhase LOADING = new ScreenPhase();
    public static final ScreenPhase IDLE = new ScreenPhase();
    public static final ScreenPhase ERROR = new ScreenPhase();
    public static final ScreenPhase EMPTY = new ScreenPhase();
    public static final ScreenPhase CONTENT = new ScreenPhase();
    public static final ScreenPhase REFRESHING = new ScreenPhase();
}
