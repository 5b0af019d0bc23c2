package facade

import app.catalog.ProductCatalog
import app.repository.ApiService
import app.repository.ServiceCaller

/** The app's service facade: the API services and the call runner it makes its calls through. */
class AppServiceFacade(
    val api: ApiService,
    val callRunner: ServiceCaller,
) : ProductCatalog
