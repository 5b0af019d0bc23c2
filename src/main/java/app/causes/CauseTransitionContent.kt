/*
 * Maps a screen state to the view shown for it, as the content lambda of an animated receiver.
 * kind selects one of four state families, and data carries the callbacks or bundle that family
 * needs. Each branch tests the state's type or equality, calls X with a branch-specific key, calls
 * one views helper and then v(false). A state that matches no case throws the exception returned
 * by ComposeSupport.noBranchMatched. The receiver p1 is cast but never read, and the result is
 * always Unit.
 */
package app.causes

import actions.DetailActions
import animated.AnimatedContentReceiver
import categories.CategoryListFailed
import categories.CategoryListLoaded
import categories.CategoryListLoading
import categories.CategoryListState
import categoryui.CategoryListViews
import categoryui.CategorySelectLambda
import causedetail.DetailBundle
import causedetail.DetailContent
import causedetail.DetailFailed
import causedetail.DetailLoaded
import causedetail.DetailLoading
import causedetail.DetailState
import causedetail.DetailViews
import causegroups.GroupListCallbacks
import causegroups.GroupListLoaded
import causegroups.GroupListState
import causegroups.GroupListStatus
import causegroups.GroupListViews
import composehelpers.ComposeSupport
import functional.QuadFunction
import screens.CauseScreens

/**
 * data must match kind: CauseScreenCallbacks for 0, a one-argument function for 1,
 * GroupListCallbacks for 2, and a DetailBundle for loaded or failed detail states.
 */
class CauseTransitionContent(
    val kind: Int,
    val data: Any?,
) : QuadFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        l: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            // Content states are matched by type and receive the full callbacks. Loading and error
            // are matched by equality, and only the error view gets callbacks.onRetry.
            0 -> {
                p1 as AnimatedContentReceiver
                p2 as CauseScreenState
                l as androidx.compose.runtime.l_2
                val callbacks = data as CauseScreenCallbacks
                when {
                    p2 is CauseContentState -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        composer.X(323511678)
                        CauseScreens.content(p2, callbacks, composer, 8)
                        composer.v(false)
                    }

                    p2 == CauseLoadingState -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        composer.X(323513992)
                        CauseScreens.loading(0, composer)
                        composer.v(false)
                    }

                    p2 == CauseErrorState -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        composer.X(323515602)
                        CauseScreens.error(callbacks.onRetry, composer, 0)
                        composer.v(false)
                    }

                    else -> {
                        throw ComposeSupport.noBranchMatched(androidx.compose.runtime.o_2.of(l), 323509951, false)
                    }
                }
            }

            1 -> {
                p1 as AnimatedContentReceiver
                p2 as CategoryListState
                l as androidx.compose.runtime.l_2
                // changed arrives as a Number and is narrowed to an Int before its bits are
                // tested.
                val changedFlags = (changed as Number).toInt()
                when {
                    p2 is CategoryListLoaded -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        composer.X(535801282)
                        val causeCategories = p2.items
                        composer.X(-259807064)
                        val onSelected = data as Function1<*, *>
                        val callbackChanged = composer.h(onSelected)
                        // With flags 0x20, (0x20 and 0x30) is 32, so invalid is true at once. With
                        // 0, (0 and 0x70) xor 0x30 is 48, which is above 32, so h(p2) decides.
                        // With 0x10 the xor gives 32, which is not above it, so only
                        // callbackChanged can make invalid true.
                        val invalid =
                            (((changedFlags and 0x70 xor 0x30) > 32 && composer.h(p2)) ||
                                (changedFlags and 0x30) == 32) or callbackChanged
                        var it = composer.M()
                        if (invalid || it == androidx.compose.runtime.k_2.a) {
                            // The new CategorySelectLambda captures both onSelected and the loaded
                            // state. It is stored with i0 and reused for as long as invalid stays
                            // false.
                            it = CategorySelectLambda(0, onSelected, p2)
                            composer.i0(it)
                        }
                        val onClick = it as () -> Unit
                        composer.v(false)
                        CategoryListViews.optionsList(causeCategories, onClick, null, composer, 8)
                        composer.v(false)
                    }

                    // Loading and failed category lists share one branch with no retry or error
                    // view; it only calls b_2.b with c0_2.d(j_2.d, 1.0f).
                    p2 is CategoryListLoading || p2 == CategoryListFailed -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        composer.X(536048972)
                        androidx.compose.foundation.layout.b_2.b(
                            composer,
                            androidx.compose.foundation.layout.c0_2.d(androidx.compose.ui.j_2.d, 1.0f),
                        )
                        composer.v(false)
                    }

                    else -> {
                        throw ComposeSupport.noBranchMatched(androidx.compose.runtime.o_2.of(l), -259812362, false)
                    }
                }
            }

            2 -> {
                p1 as AnimatedContentReceiver
                // Loaded groups get callbacks.onGroupSelected and UNAVAILABLE gets
                // callbacks.onRetry. Both statuses are matched by equality, so any other
                // GroupListStatus value throws.
                p2 as GroupListState
                l as androidx.compose.runtime.l_2
                val callbacks = data as GroupListCallbacks
                when {
                    p2 is GroupListLoaded -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        val causes = p2.groups
                        composer.X(1791202783)
                        GroupListViews.groupList(causes, callbacks.onGroupSelected, composer, 8)
                        composer.v(false)
                    }

                    p2 == GroupListStatus.UNAVAILABLE -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        composer.X(1791209642)
                        GroupListViews.unavailable(callbacks.onRetry, composer, 0)
                        composer.v(false)
                    }

                    p2 == GroupListStatus.LOADING -> {
                        val composer = androidx.compose.runtime.o_2.of(l)
                        composer.X(1791214828)
                        GroupListViews.loading(0, composer)
                        composer.v(false)
                    }

                    else -> {
                        throw ComposeSupport.noBranchMatched(androidx.compose.runtime.o_2.of(l), 1791200772, false)
                    }
                }
            }

            else -> {
                p1 as AnimatedContentReceiver
                p2 as DetailState
                l as androidx.compose.runtime.l_2
                // DetailLoading is tested before data is cast, so a loading state renders even
                // when data is not a DetailBundle.
                if (p2 is DetailLoading) {
                    val composer = androidx.compose.runtime.o_2.of(l)
                    composer.X(-1697509960)
                    DetailViews.loading(0, composer)
                    composer.v(false)
                } else {
                    val bundle = data as DetailBundle
                    when {
                        // The loaded view reads bundle.detail rather than anything on p2, while
                        // the failed view pairs p2.error with bundle.actions.
                        p2 is DetailLoaded -> {
                            val composer = androidx.compose.runtime.o_2.of(l)
                            composer.X(-1697507710)
                            val causeDetail = bundle.detail as DetailContent
                            DetailViews.content(causeDetail, composer, 0)
                            composer.v(false)
                        }

                        p2 is DetailFailed -> {
                            val composer = androidx.compose.runtime.o_2.of(l)
                            composer.X(-1697504027)
                            DetailViews.failed(p2.error, bundle.actions as DetailActions, composer, 8)
                            composer.v(false)
                        }

                        else -> {
                            throw ComposeSupport.noBranchMatched(androidx.compose.runtime.o_2.of(l), -1697511705, false)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
