/*
 * Builds one FontFamily at class load from three IconFactory entries, each an int paired with a
 * ContentConstants value; the public field and getIcons both hand back that same instance.
 */
package app.typography;

import font.ContentConstants;
import font.FontFamily;
import font.IconEntry;

import ui.IconFactory;

import util.CollectionUtils;

public abstract class IconSet {
    public static final FontFamily icons;

    static {
        IconEntry[] entries = {
            IconFactory.create(2131296263, ContentConstants.Normal),
            IconFactory.create(2131296257, ContentConstants.Bold),
            IconFactory.create(2131296259, ContentConstants.Medium)
        };
        icons = new FontFamily(CollectionUtils.asList(entries));
    }

    public static final FontFamily getIcons() {
        return icons;
    }
}
