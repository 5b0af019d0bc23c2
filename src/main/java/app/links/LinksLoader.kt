package app.links

/**
 * What the link interceptors resolve hrefs through (LinksRepository).
 */
interface LinksLoader : LinkUrlSource
