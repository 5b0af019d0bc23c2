/*
 * Tracking screen value named "Game", with the shared GAME instance. Equality is by type only: any
 * two GameScreen objects are equal whatever string built them, which fits the constant hashCode
 * and the fixed toString.
 */
package app.tracking.events;

import com.prilero.composesensors.m_2;

public final class GameScreen extends m_2 {
    public static final GameScreen GAME = new GameScreen("Game");


    public GameScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1969684547;
    }

    @Override
    public final String toString() {
        return "Game";
    }
}
