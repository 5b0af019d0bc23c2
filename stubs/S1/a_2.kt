// An adapter under a shrinker name for navigation's ActionOnlyNavDirections: a_2(actionId), the directions of an
// action that takes no arguments.
package S1

typealias a_2 = androidx.navigation.ActionOnlyNavDirections
