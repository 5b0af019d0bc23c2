/*
 * Abstract Parcelable base with no members; subclasses supply every Parcelable method.
 */
package app.screen;

import android.os.Parcelable;

public abstract class ParcelableHolder implements Parcelable {}
