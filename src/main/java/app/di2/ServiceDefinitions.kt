/*
 * Builds one of thirty dependency objects for a Koin container, chosen by the integer mode fixed
 * when the definition is created. The class itself is the definition function: Koin calls it with
 * a Scope and a parameters holder. Each branch resolves its constructor arguments from that scope
 * with scope.get. Every type a branch asks for must therefore already be bound in the same
 * container, or resolution fails when the definition runs rather than at startup. Modes 0 through
 * 28 each map to one type, and any other value, negative ones included, falls through to the last
 * branch.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.session.SessionApi
import app.session.SessionStore
import app.analytics.AnalyticsState
import app.api.ecomm.CartRepository
import app.ecomm.EcommDependencies
import app.storage.NotificationStorage
import app.storage.SessionManager
import app.storage.StorageKey
import app.offers.EcommOffersRepository
import app.offers.EcommOffersViewModel
import app.offers.OfferRepository
import app.offers.OffersFlagHolder
import app.offers.OffersLoader
import app.offers.OffersRepositoryHolder
import app.offers.PromoOfferStore
import app.offers.RegularOffersCache
import app.offers.RegularOffersViewModel
import app.offers.RemainingSelectionsCounter
import app.offers.WalletOffersFlag
import app.offers2.OffersNotifications
import app.offers2.OffersStateHolder
import app.streaks.StreaksRepository
import app.streaks.StreaksRepositoryHolder
import app.games.GamesRepository
import app.games.GamesTokenHolder
import app.config.ConfigRepository
import app.config.UpdateChecker
import app.notifications2.NotificationTopicsDependencies
import app.notifications2.PushNotificationDependencies
import app.notifications2.PushNotificationHolder
import app.salesforce.PushNotificationRepository
import app.salesforce.TopicsProvider
import app.di.NotificationTopics as TopicsQualifier
import app.cause2.CauseLoader
import app.cause2.CauseSelector
import app.cause2.CausesFilterController
import app.cause2.CausesInteractor
import app.cause2.CausesObserver
import app.cause2.CausesRepository
import app.flow.FlowConfig
import app.flow.FlowSource
import app.flow.FlowTransform
import keys.AppConfig2
import wallet.FeatureFlagGate
import wallet.FeatureFlagProvider
import wallet.FeatureFlagStore
import app.cache.CacheStore
import app.tracking.AnalyticsTracker
import uk.co.meldenia.app.engine.models.AppVersion
import android.content.SharedPreferences

/**
 * One instance of this class stands for one binding, so the mode passed here alone decides which
 * type the definition produces each time Koin runs it.
 */
public class ServiceDefinitions(private val mode: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The return type is Any rather than the interface's Any?, so each branch must yield a
     * non-null object.
     */
    override fun invoke(scope: Scope, parametersDefinition: ParametersHolder): Any {
        // Branches only construct objects; whether Koin reuses the result or calls this again
        // depends on how the definition is registered.
        return when (mode) {
            0 -> {
                SessionStore(
                    scope.get(clazz = SessionApi::class),
                    scope.get(clazz = SessionManager::class),
                )
            }
            1 -> {
                EcommDependencies(
                    scope.get(clazz = CartRepository::class),
                    scope.get(clazz = AnalyticsState::class),
                )
            }
            2 -> {
                FeatureFlagProvider(scope.get(clazz = AppConfig2::class))
            }
            // The SharedPreferences argument is looked up under the StorageKey.DEFAULT qualifier,
            // so only a binding declared with that same name satisfies it, and an unqualified
            // SharedPreferences binding is not matched.
            3 -> {
                FeatureFlagStore(
                    scope.get(clazz = AppConfig2::class),
                    scope.get(
                        qualifier = named(StorageKey.DEFAULT),
                        clazz = SharedPreferences::class,
                    ),
                )
            }
            4 -> {
                FeatureFlagGate(scope.get(clazz = AppConfig2::class))
            }
            5 -> {
                EcommOffersViewModel(
                    scope.get(clazz = EcommOffersRepository::class),
                )
            }
            6 -> {
                StreaksRepositoryHolder(
                    scope.get(clazz = StreaksRepository::class),
                )
            }
            7 -> {
                WalletOffersFlag(scope.get(clazz = AppConfig2::class))
            }
            // This is the only branch that reads nothing from the scope, so it can run before any
            // other binding exists.
            8 -> {
                OffersFlagHolder()
            }
            9 -> {
                OffersLoader(
                    scope.get(clazz = RegularOffersCache::class),
                    scope.get(clazz = PromoOfferStore::class),
                )
            }
            10 -> {
                FlowTransform(scope.get(clazz = AppConfig2::class))
            }
            11 -> {
                OffersStateHolder(scope.get(clazz = PromoOfferStore::class))
            }
            12 -> {
                AnalyticsTracker(scope.get(clazz = AnalyticsState::class))
            }
            // Modes 13 to 16 and 18 all build their object from CausesRepository, so each of them
            // shares whatever instance the scope returns for it.
            13 -> {
                CausesObserver(scope.get(clazz = CausesRepository::class))
            }
            14 -> {
                CauseLoader(scope.get(clazz = CausesRepository::class))
            }
            15 -> {
                CauseSelector(scope.get(clazz = CausesRepository::class))
            }
            16 -> {
                CausesFilterController(scope.get(clazz = CausesRepository::class))
            }
            17 -> {
                RemainingSelectionsCounter(scope.get(clazz = RegularOffersCache::class))
            }
            18 -> {
                CausesInteractor(scope.get(clazz = CausesRepository::class))
            }
            19 -> {
                FlowSource(scope.get(clazz = FlowConfig::class))
            }
            // Modes 9, 17 and 21 obtain RegularOffersCache through scope.get instead of calling
            // this branch themselves, so they get whichever cache binding the container holds.
            20 -> {
                RegularOffersCache(
                    scope.get(clazz = OfferRepository::class),
                )
            }
            21 -> {
                RegularOffersViewModel(
                    scope.get(clazz = OfferRepository::class),
                    scope.get(clazz = RegularOffersCache::class),
                )
            }
            22 -> {
                OffersRepositoryHolder(scope.get(clazz = OfferRepository::class))
            }
            // TopicsProvider is resolved under the ALL_TOPICS qualifier from the aliased
            // NotificationTopics import, so a provider registered under another name is not picked
            // up here.
            23 -> {
                OffersNotifications(
                    scope.get(clazz = NotificationStorage::class),
                    scope.get(
                        qualifier = named(TopicsQualifier.ALL_TOPICS),
                        clazz = TopicsProvider::class,
                    ),
                )
            }
            24 -> {
                GamesTokenHolder(scope.get(clazz = GamesRepository::class))
            }
            25 -> {
                CacheStore(scope.get(clazz = AnalyticsState::class))
            }
            // The app version is a literal built in place rather than resolved from the scope, so
            // the checker compares against this fixed value until the literal is edited.
            26 -> {
                UpdateChecker(
                    AppVersion(raw = "1.53.0"),
                    scope.get(clazz = ConfigRepository::class),
                )
            }
            // This takes the same two arguments as mode 23, including the ALL_TOPICS qualifier, so
            // both objects see the same notification storage and topics provider.
            27 -> {
                NotificationTopicsDependencies(
                    scope.get(clazz = NotificationStorage::class),
                    scope.get(
                        qualifier = named(TopicsQualifier.ALL_TOPICS),
                        clazz = TopicsProvider::class,
                    ),
                )
            }
            28 -> {
                PushNotificationHolder(
                    scope.get(clazz = PushNotificationRepository::class),
                )
            }
            else -> {
                // Any mode not matched above lands here, so a mistyped mode yields
                // PushNotificationDependencies instead of an error.
                PushNotificationDependencies(
                    scope.get(clazz = PushNotificationRepository::class),
                )
            }
        }
    }
}
