package uk.co.meldenia.app.engine.models.links

/**
 * Nested containers are optional; the default of null means none, not an empty list.
 */
interface LinkContainer {
    val links: List<Link>
    
    /**
     * Returns nested link containers, or null when there are none.
     */
    val subLinkContainers: List<LinkContainer>?
        get() = null
}
