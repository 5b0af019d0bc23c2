/*
 * Only two values, so a when expression over them needs no else branch.
 */
package tabs

/** The offers page's two tabs: the newest offers to add, and the offers on the member's card. */
enum class OffersTopicAction {
    ADD,
    CARD,
}
