package screen

/** An action taken on a screen, handed to the screen's action callbacks. */
interface ScreenAction
