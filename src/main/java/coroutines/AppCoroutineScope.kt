package coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope as the Koin modules name it (CoroutineLauncher.create on the
 * default dispatcher); view models and managers ask for it as CoroutineScope.
 */
typealias AppCoroutineScope = CoroutineScope
