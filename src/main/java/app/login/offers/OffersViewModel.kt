/*
 * Exposes a routing state for the login flow, combining the auth state and remote config state
 * into one value with OffersStateTransforms.loginState.
 */
package app.login.offers

import V7.P_2
import V7.a0_2
import V7.d0_2
import auth.AuthManager
import auth.AuthRepository
import auth.AuthState
import app.viewmodel2.ScopedViewModel
import config.ImageLoader
import customer.CustomerDataSource
import app.screen.IndexedFlow
import loading.LoadResult
import shortcuts.CacheStore

class OffersViewModel(
    authRepository: AuthRepository,
    remoteConfigRepository: ImageLoader,
    val shortcutUseCase: CacheStore,
    val customerCacheRepository: CustomerDataSource
) : ScopedViewModel(null) {

    val authState = run {
        // The transform passes this view model so loginState can read customerCacheRepository.
        // NotReady, passed as the last argument below, matches what loginState returns while the
        // config is loading.
        val transform: suspend (AuthState, LoadResult) -> RoutingState = { state, config ->
            OffersStateTransforms.loginState(state, config, this)
        }
        a0_2.s(
            P_2(
                IndexedFlow((authRepository as AuthManager).authState, 24),
                IndexedFlow(remoteConfigRepository.remoteConfig.state, 24),
                transform
            ),
            scope, d0_2.b, RoutingState.NotReady
        )
    }

}
