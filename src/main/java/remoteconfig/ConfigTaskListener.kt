package remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Kind 0 chains the fetch after settings are applied, and any other kind forwards the finished
 * task's two results to the realtime listener.
 */
class ConfigTaskListener<T>(val owner: RemoteConfigManager, val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            // Settings are applied: start the fetch and listen for its result
            0 -> owner.remoteConfig.fetchAndActivate().addOnCompleteListener(ConfigTaskListener(owner, 1))
            else -> owner.realtimeListener.invoke(task.isSuccessful, task.exception)
        }
    }
}
