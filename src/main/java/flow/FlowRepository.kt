package flow

import app.repository.ApiService
import app.repository.ServiceCaller

/** The flow repository (the modules' FlowCoordinator): the API services and the call runner it uses. */
class FlowRepository(
    val api: ApiService,
    val callRunner: ServiceCaller,
)
