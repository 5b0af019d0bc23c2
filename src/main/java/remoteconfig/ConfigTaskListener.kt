package remoteconfig

import O4.c_2
import com.google.android.gms.tasks.Task

/**
 * Kind 0 chains the fetch after settings are applied, and any other kind forwards the finished
 * task's two results to the realtime listener.
 */
class ConfigTaskListener(val owner: RemoteConfigManager, val kind: Int) : c_2 {
    override fun onComplete(task: Task<*>) {
        when (kind) {
            // Settings are applied: start the fetch and listen for its result
            0 -> owner.remoteConfig.a().b(ConfigTaskListener(owner, 1))
            else -> owner.realtimeListener.g(task.n(), task.i())
        }
    }
}
