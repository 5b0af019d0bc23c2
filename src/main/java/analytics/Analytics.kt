package analytics

/**
 * The analytics a screen holds (see app.ui.base.DeferredActionFragment); callers cast it to the
 * service they report through.
 */
interface Analytics
