package app.support

import app.catalog.ProductCatalog
import app.repository.ApiService
import app.repository.ServiceCaller

/** The support repository: the API services and the call runner it makes its calls through. */
class SupportRepository(
    val api: ApiService,
    val callRunner: ServiceCaller,
) : ProductCatalog
