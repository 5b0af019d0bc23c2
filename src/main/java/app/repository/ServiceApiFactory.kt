/*
 * Keeps every behaviour of ApiServiceFactory except its two link hooks. As a result, createApi
 * gives a type with no fixed url both a RefreshLinkInterceptor and a LinkInterceptor. The refresh
 * interceptor gets the injected linksApi instead of the factory itself. All other constructor
 * arguments pass straight to the parent.
 */
package app.repository

import android.content.Context
import app.auth2.AuthInterceptorFactory
import app.auth.LinkInterceptor
import okhttp3.Interceptor
import app.botprotection.BotProtectionProvider
import auth.LocalConfig
import app.links.LinksApi
import app.links.LinksLoader
import app.links.LinksManager
import app.links.RefreshLinkInterceptor
import app.moshi.MoshiFactory
import uk.co.meldenia.app.engine.models.links.LinkType

/**
 * Service factory that supplies its own link interceptors, refreshing links through [linksApi].
 */
internal class ServiceApiFactory(
    context: Context,
    private val linkingInterceptorFactory: LinksLoader,
    linksManager: LinksManager,
    private val linksApi: LinksApi,
    moshiProvider: MoshiFactory,
    authInterceptorFactory: AuthInterceptorFactory,
    fqdnBotProtectionProvider: BotProtectionProvider,
    localConfig: LocalConfig,
) : ApiServiceFactory(
    context,
    linkingInterceptorFactory,
    linksManager,
    moshiProvider,
    authInterceptorFactory,
    fqdnBotProtectionProvider,
    localConfig,
) {

    /**
     * Never returns null, so createApi always adds this interceptor for types without a fixed url.
     */
    public override fun getLinkInterceptor(linkType: LinkType): Interceptor =
        LinkInterceptor(1, linkingInterceptorFactory, linkType)

    public override fun createLinkingInterceptor(linkType: LinkType): RefreshLinkInterceptor {
        return RefreshLinkInterceptor(
            linkingInterceptorFactory,
            linkType,
            linksApi,
        )
    }
}
