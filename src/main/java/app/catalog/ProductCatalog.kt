package app.catalog

/**
 * The catalogue repository as the app's modules provide it (AppServiceFacade, and SupportRepository
 * registered under the same type before it).
 */
interface ProductCatalog
