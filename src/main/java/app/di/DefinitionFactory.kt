/*
 * Builds app objects for Koin's dependency container. Each DefinitionFactory carries a fixed
 * index, and Koin calls invoke with a Scope as the first argument and its parameters as the
 * second. The when on index picks one constructor call and resolves each dependency from that
 * Scope with get, sometimes narrowed by a named SharedPrefsType qualifier. Most branches ignore
 * the second argument, while two branches take a Cause and an Int and return Unit as do-nothing
 * callbacks. Dependencies are resolved on each invoke, so whether a result is shared depends on
 * how Koin registers the definition.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import app.analytics.AnalyticsState
import app.api.ecomm.ServiceRepository
import app.content.link.ContentLinkRepository
import app.crashreport.CrashReporter
import app.customer.ApiService as CustomerApiService
import app.customer.CustomerDetailsRepository
import app.customer.CustomerPreferences
import app.customer.CustomerRepository
import app.customer.PostcodeCacheRepository
import app.customer.cache.CustomerCache
import streak.storage.streakDataDataStore as streakDataStore
import app.games.GamesRepository
import app.images.ImageLoader
import app.links.LinkUrlSource
import app.links.LinksApi
import app.nudge.ContentState
import app.offers.OfferRepository
import app.offers.OffersStore
import app.offers.PromoOfferStore
import app.repository.ApiService
import app.repository.ServiceCaller
import app.review.InAppReviewTrigger
import app.review.ReviewSettings
import app.review.ReviewSettingsStore
import app.security.SecureStorageFactory
import app.session.NotificationPreferences
import app.storage.NotificationStorage
import app.storage.SessionManager
import app.storage.SessionManagerImpl
import app.session.SharedPrefsType
import app.streaks.GetAndUpdateLocalStreakDataUseCase
import app.streaks.GetStreakStampStatesUseCase
import app.streaks.GetUnselectedStampsUseCase
import app.streaks.StreakRepository
import app.streaks.StreaksRepository
import app.support.SupportRepository
import auth.AuthManager
import auth.LocalConfig
import auth.SignOutBroadcaster
import auth.TokenParser
import app.featureflags.FeatureToggles as ConfigSource
import keys.AppConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import uk.co.meldenia.app.engine.models.Cause
import uk.co.meldenia.app.engine.models.auth.AuthAttemptBuilder
import wallet.BalanceFetcher
import wallet.CheesecakeFlagChecker
import wallet.CustomerHolder
import wallet.CustomerSession
import wallet.CustomerSource

/** Several definitions in one function; [index] picks the one to run. */
class DefinitionFactory (val index: Int
) : Function2<Any, Any, Any> {
    /**
     * Arguments are typed Any, so every branch casts them, and a branch given the wrong kind of
     * argument fails with ClassCastException before anything is built.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (index) {
            // The named qualifier is part of the lookup key. A SharedPreferences registered under
            // ENCRYPTED will not satisfy a DEFAULT request, and Koin throws if no matching
            // definition exists.
            0 -> ReviewSettingsStore((p1 as Scope).get(SharedPreferences::class, named(SharedPrefsType.DEFAULT)))
            1 -> {
                val apiService: ApiService = (p1 as Scope).get(ApiService::class)
                val serviceCaller: ServiceCaller = (p1 as Scope).get(ServiceCaller::class)
                val analyticsState: AnalyticsState = (p1 as Scope).get(AnalyticsState::class)
                val customerApiService: CustomerApiService = (p1 as Scope).get(CustomerApiService::class)
                CustomerDetailsRepository(apiService, serviceCaller, customerApiService, analyticsState)
            }

            2 -> InAppReviewTrigger((p1 as Scope).get(ImageLoader::class), (p1 as Scope).get(ReviewSettings::class))
            3 -> ContentLinkRepository((p1 as Scope).get(ApiService::class), (p1 as Scope).get(LinksApi::class), (p1 as Scope).get(LinkUrlSource::class), (p1 as Scope).get(ServiceCaller::class))
            4 -> {
                val apiService: ApiService = (p1 as Scope).get(ApiService::class)
                val serviceCaller: ServiceCaller = (p1 as Scope).get(ServiceCaller::class)
                // Ten dependencies are resolved in this one call, and if any one of them is
                // missing from the scope, the whole AuthManager is never created.
                AuthManager(serviceCaller, apiService, (p1 as Scope).get(LinksApi::class), (p1 as Scope).get(SessionManager::class), (p1 as Scope).get(LocalConfig::class), (p1 as Scope).get(TokenParser::class), (p1 as Scope).get(AuthAttemptBuilder::class), (p1 as Scope).get(LinkUrlSource::class), (p1 as Scope).get(CrashReporter::class), (p1 as Scope).get(SignOutBroadcaster::class))
            }

            5 -> CustomerCache((p1 as Scope).get(CustomerApiService::class))
            6 -> ServiceRepository((p1 as Scope).get(ApiService::class), (p1 as Scope).get(ServiceCaller::class), (p1 as Scope).get(PostcodeCacheRepository::class))
            7 -> ContentState()
            // DataStore is looked up by its raw class with no qualifier.
            8 -> StreakRepository((p1 as Scope).get(ApiService::class), (p1 as Scope).get(DataStore::class), (p1 as Scope).get(ServiceCaller::class))
            9 -> GamesRepository((p1 as Scope).get(ApiService::class), (p1 as Scope).get(ServiceCaller::class))
            10 -> {
                val serviceCaller: ServiceCaller = (p1 as Scope).get(ServiceCaller::class)
                val apiService: ApiService = (p1 as Scope).get(ApiService::class)
                SupportRepository(apiService, serviceCaller)
            }

            // SessionManagerImpl reads the ENCRYPTED preferences, unlike the review, notification
            // and notification-storage branches, which use DEFAULT.
            11 -> SessionManagerImpl((p1 as Scope).get(SharedPreferences::class, named(SharedPrefsType.ENCRYPTED)))
            12 -> NotificationPreferences((p1 as Scope).get(SharedPreferences::class, named(SharedPrefsType.DEFAULT)), (p1 as Scope).get(ImageLoader::class))
            13 -> NotificationStorage(
                (p1 as Scope).get(SharedPreferences::class, named(SharedPrefsType.DEFAULT))
            )

            // Both stores have the same type, DEFAULT first and ENCRYPTED second, so swapping them
            // would still compile but would change which store each role reads.
            14 -> CustomerPreferences((p1 as Scope).get(SharedPreferences::class, named(SharedPrefsType.DEFAULT)), (p1 as Scope).get(SharedPreferences::class, named(SharedPrefsType.ENCRYPTED)))
            15 -> {
                // The file name is the package name plus "_preferences", so a package "a.b" opens
                // "a.b_preferences". MODE_PRIVATE keeps that file private to the app.
                val context: Context = (p1 as Scope).get(Context::class)
                // The app's default shared preferences file
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            }

            16 -> {
                val context: Context = (p1 as Scope).get(Context::class)
                // The Context is passed both to the factory constructor and to create, and the
                // value create returns becomes the definition, not the factory itself.
                SecureStorageFactory(context, (p1 as Scope).get(CrashReporter::class)).create(context)
            }

            // androidContext() throws if Koin was started without an Android context.
            17 -> (p1 as Scope).androidContext().streakDataStore
            // getAll collects every ConfigSource definition visible to this scope and gives an
            // empty list when none is registered.
            18 -> AppConfig((p1 as Scope).getAll(ConfigSource::class))
            19 -> {
                // Callback that ignores the cause and its code
                p1 as Cause
                // The values are discarded, but the casts still throw if Koin passes something
                // other than a Cause and an Int.
                p2 as Int
                Unit
            }

            20 -> {
                // Works the same as index 19, with casts only and a Unit result.
                p1 as Cause
                p2 as Int
                Unit
            }

            // resources is read from the Context at creation time, so the use case keeps the
            // Resources object of that moment.
            21 -> GetStreakStampStatesUseCase((p1 as Scope).get(GetUnselectedStampsUseCase::class), (p1 as Scope).get(AppConfig::class), (p1 as Scope).get<Context>(Context::class).resources)
            22 -> PromoOfferStore((p1 as Scope).get(OfferRepository::class))
            23 -> OffersStore((p1 as Scope).get(OfferRepository::class))
            // StreaksRepository is a different type from the StreakRepository built at index 8,
            // and each one is resolved by its own class.
            24 -> GetAndUpdateLocalStreakDataUseCase((p1 as Scope).get(StreaksRepository::class))
            25 -> BalanceFetcher((p1 as Scope).get(CustomerRepository::class), (p1 as Scope).get(CustomerApiService::class))
            // Branches 25 to 28 each do the same CustomerRepository lookup, so they share one
            // repository only if Koin registers it as a single.
            26 -> CustomerHolder((p1 as Scope).get(CustomerRepository::class))
            27 -> CustomerSession((p1 as Scope).get(CustomerRepository::class))
            // Any index outside 0 to 28, negatives included, falls through to the else branch
            // below and builds CheesecakeFlagChecker.
            28 -> CustomerSource((p1 as Scope).get(CustomerRepository::class))
            else -> CheesecakeFlagChecker((p1 as Scope).get(AppConfig::class))
        }
    }

}
