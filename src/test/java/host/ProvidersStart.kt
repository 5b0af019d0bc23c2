/*
 * Shadows CoopApplication.onCreate under Robolectric: the shadow's method runs in place of the
 * real one. It first initialises Firebase and WorkManager, then calls the real onCreate through a
 * reflector, so the application's own start-up still happens after both.
 */
package host

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import uk.co.meldenia.app.CoopApplication

/**
 * On a device the content providers that the libraries' manifests add start Firebase (from the settings
 * in values/google_services.xml) and WorkManager before the application; Robolectric, the host, installs
 * no content providers, so this shadow starts both the same way just before CoopApplication.onCreate runs.
 */
@Implements(CoopApplication::class)
class ProvidersStart : ShadowApplication() {
    @RealObject
    lateinit var application: CoopApplication

    @Implementation
    fun onCreate() {
        FirebaseApp.initializeApp(application)
        // Each test's application is a new process on a device: the last one's WorkManager goes first.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(application, Configuration.Builder().build())
        // @Direct makes this call reach the real onCreate instead of the shadow, which would
        // otherwise call back into this method.
        reflector(Start::class.java, application).onCreate()
    }

    @ForType(CoopApplication::class)
    interface Start {
        @Direct
        fun onCreate()
    }
}
