package app.events;

/**
 * Implemented by types that expose both a label and a title string.
 */
public interface Labeled {
    String getLabel();

    String getTitle();
}
