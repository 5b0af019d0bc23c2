/*
 * Abstract view-model base that always passes null to the ScopedViewModel constructor.
 */
package app.devsettings.notifications;

import app.viewmodel2.ScopedViewModel;

public abstract class AbstractBase extends ScopedViewModel {

    protected AbstractBase() {
        super(null);
    }
}
