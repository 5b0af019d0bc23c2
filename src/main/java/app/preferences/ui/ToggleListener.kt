/*
 * Wraps a topic toggle callback and forwards each topic and checked value to it unchanged,
 * whatever the kind value.
 */
package app.preferences.ui

class ToggleListener(
    private val onCheckedChange: kotlin.jvm.functions.Function2<app.salesforce.Topic, Boolean, Unit>,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<app.salesforce.Topic, Boolean, Unit> {
    override fun invoke(p1: app.salesforce.Topic, p2: Boolean) {
        when (kind) {
            0 -> onCheckedChange.invoke(p1, p2)
            1 -> onCheckedChange.invoke(p1, p2)
            else -> onCheckedChange.invoke(p1, p2)
        }
    }
}
