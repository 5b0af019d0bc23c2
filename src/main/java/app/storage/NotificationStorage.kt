/*
 * Keeps two string sets of topic identifiers in SharedPreferences, one for enabled and one for
 * disabled topics, and mirrors each in a MutableStateFlow. enableTopics and disableTopics move
 * topics from one set to the other with synchronous commits, then push fresh reads of both sets
 * into the flows. Construction first migrates the legacy boolean notification flags, then deletes
 * them.
 */
package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import app.salesforce.Topic

class NotificationStorage(
  private val preferences: SharedPreferences,
) {
  private val enabledTopicsFlow by lazy { MutableStateFlow(getEnabledTopics()) }
  /**
   * Reading the lazy delegate here creates the flow during construction, before the init block, so
   * the migration calls below update an already seeded flow.
   */
  val enabledTopicsState = enabledTopicsFlow
  private val disabledTopicsFlow by lazy { MutableStateFlow(getDisabledTopics()) }
  val disabledTopicsState = disabledTopicsFlow

  /**
   * Migration runs only if enabled_topics was never written. Any true legacy flag enables MEMBER.
   * If all flags are false but at least one per-topic flag exists, MEMBER is disabled. With no
   * legacy flags, nothing is written.
   */
  init {
    // Carry the legacy notification flags over to the topic sets, then drop them.
    if (!preferences.contains(ENABLED_TOPICS_KEY)) {
      // Missing flags read as false, so this branch is taken only when no legacy flag is true.
      if (!preferences.getBoolean(LEGACY_TOPICS_REGISTERED_KEY, false)
        && !preferences.getBoolean("all-android-1-is_enabled", false)
        && !preferences.getBoolean("all-android-2-is_enabled", false)
        && !preferences.getBoolean("all-android-3-is_enabled", false)
      ) {
        // contains separates flags stored as false from flags never written.
        if (preferences.contains("all-android-1-is_enabled")
          || preferences.contains("all-android-2-is_enabled")
          || preferences.contains("all-android-3-is_enabled")
        ) {
          disableTopics(setOf(Topic.MEMBER))
        }
      } else {
        enableTopics(setOf(Topic.MEMBER))
      }
    }

    // Runs on every construction, so legacy keys are cleared even when enabled_topics already
    // existed.
    preferences.edit {
      remove(LEGACY_TOPICS_REGISTERED_KEY)
      remove("all-android-1-is_enabled")
      remove("all-android-2-is_enabled")
      remove("all-android-3-is_enabled")
      remove("all-android-1-is_registered")
      remove("all-android-2-is_registered")
      remove("all-android-3-is_registered")
      commit()
    }
  }

  private fun updateStoredTopics(
    key: String,
    addTopics: Set<Topic> = emptySet(),
    removeTopics: Set<Topic> = emptySet(),
  ) {
    // Copied into a new mutable set because the set returned by getStringSet must not be modified.
    val topics = preferences.getStringSet(key, emptySet<String>())?.toMutableSet() ?: mutableSetOf()

    val addIdentifiers: List<String> = addTopics.map { it.identifier }
    val removeIdentifiers: List<String> = removeTopics.map { it.identifier }

    topics.addAll(addIdentifiers)
    // Removal runs after addition, so a topic passed in both sets ends up absent.
    topics.removeAll(removeIdentifiers)

    preferences.edit(commit = true) {
      putStringSet(key, topics)
    }
  }

  /**
   * Example: enabled {MEMBER}, disabled {} becomes enabled {}, disabled {MEMBER}.
   */
  fun disableTopics(notificationTopics: Set<Topic>) {
    updateStoredTopics(
      key = DISABLED_TOPICS_KEY,
      addTopics = notificationTopics,
    )

    updateStoredTopics(
      key = ENABLED_TOPICS_KEY,
      removeTopics = notificationTopics
    )

    enabledTopicsFlow.value = getEnabledTopics()
    disabledTopicsFlow.value = getDisabledTopics()
  }

  fun enableTopics(notificationTopics: Set<Topic>) {
    updateStoredTopics(key = ENABLED_TOPICS_KEY, addTopics = notificationTopics)
    updateStoredTopics(key = DISABLED_TOPICS_KEY, removeTopics = notificationTopics)

    enabledTopicsFlow.value = getEnabledTopics()
    disabledTopicsFlow.value = getDisabledTopics()
  }

  /**
   * Identifiers with no matching Topic are dropped, and a missing key gives an empty set.
   */
  fun getDisabledTopics(): Set<Topic> = preferences.getStringSet(
    DISABLED_TOPICS_KEY,
    emptySet<String>()
  )
    .orEmpty()
    .mapNotNull { Topic.findByTopicIdentifier(it) }
    .toSet()

  fun getEnabledTopics(): Set<Topic> = preferences.getStringSet(
    ENABLED_TOPICS_KEY,
    emptySet<String>()
  )
    .orEmpty()
    .mapNotNull { Topic.findByTopicIdentifier(it) }
    .toSet()

  private companion object {
    private const val DISABLED_TOPICS_KEY = "disabled_topics"
    private const val ENABLED_TOPICS_KEY = "enabled_topics"
    private const val LEGACY_TOPICS_REGISTERED_KEY = "notifications_enabled"
  }
}
