/*
 * Draws one of seventeen fixed screen parts, or a spaced item list for any other switchCase, as a
 * composable lambda that takes a composer and a changed-flags number. Each instance holds an
 * integer case selector and four untyped captured values. invoke casts those values to the types
 * its chosen case needs, so the constructor used and the order of its arguments must match that
 * case. Each case first tests the changed flags and may return early. It then either hands
 * callbacks built from the captured values to a shared composable, or emits layout nodes directly
 * through the composer. Cases 2, 7 and 9 store an object through the composer so it can be reused
 * on later calls.
 */
package app.ui.composables

import app.screen.ScreenState
import app.screen.CustomerSignInViewModel
import app.screen.ScreenViewModel
import app.screen.ViewModelAction
import app.screen.ScreenSignInAction
import app.screen.ScreenCallbacks
import app.screen.IndexedComposable

import app.wallet.ScreenEventHandler
import app.wallet.LoadedBalanceState
import app.wallet.BalanceState
import app.wallet.StateSelectorAction

import app.causes.CauseListFragmentInteractions
import app.causes.CauseWithSelectedState

import S1.L_2

import app.alteza.ScreenInteractions
import app.alteza.AnalyticsToggleAction
import app.alteza.ViewModelToggleAction
import app.alteza.PageState
import app.alteza.HomeScreenModel
import app.alteza.HomeScreenActions
import app.alteza.HomeScreenCallbacks
import app.alteza.HomeScaffoldContent
import app.alteza.HomeViewModel

import app.notifications.DispatchingThunk
import app.ui.actions.DispatchingCallback
import app.ui.actions.CreditRepository

import app.ui.settings.FragmentComposable
import app.ui.settings.FragmentStateComposable
import app.ui.settings.CapturedAction
import app.ui.settings.SettingsModel

import app.feed.FeedState
import app.feed.FeedRefreshAction
import app.feed.FeedInteractions
import app.scroll.ScrollAction
import app.lambdas.IndexedLambda
import app.hosts.ScreenHost
import app.banner.BannerPlacements
import app.details.DetailsState
import app.details.DetailsActions
import app.deleteaccount.DeleteAccountState
import app.deleteaccount.DeleteAccountActions
import app.mode.DisplayMode
import outlines.ComposeOutlines

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.T_2
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.C1_2
import androidx.compose.material.S_2
import androidx.compose.material.U_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.z0_2

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import l0.Z_2

import uk.co.meldenia.app.ui.screens.main.cooplive.CoopLiveHomeFragment
import uk.co.meldenia.app.ui.screens.main.offers.root.OffersHostFragment
import uk.co.meldenia.app.ui.screens.main.settings.deleteaccount.DeleteAccountFragment
import uk.co.meldenia.app.ui.screens.main.settings.settings.SettingsFragment
import uk.co.meldenia.app.ui.screens.main.wallet.WalletFragment

import x2.C_2

// Composable content lambda; switchCase selects which screen part is rendered.
class ComposeLambda3 : Function2<Any?, Any?, Any> {
    /**
     * Branch selector read by invoke. Values 0 to 16 pick a named case, and every other value,
     * negatives included, falls to the final list branch. It is set only from the constructors'
     * last argument and never changes afterwards.
     */
    @JvmField
    val switchCase: Int
    /**
     * The four captured values have no fixed meaning. Each case casts them to its own types, so
     * ownerFirst is a modifier in cases 0, 4, 14 and the list branch but a controller in case 3. A
     * value of the wrong type fails only when invoke runs that case, with a ClassCastException.
     */
    @JvmField
    val ownerSecond: Any?
    @JvmField
    val ownerFirst: Any?
    @JvmField
    val ownerThird: Any?
    @JvmField
    val ownerFourth: Any?

    // Used where the first captured value is a Modifier.
    constructor(
        modifier: androidx.compose.ui.m_2,
        subtitle: Any?,
        totalTip: Any?,
        drawable: w7.e_2,
        void: Int
    ) : super() {
        // Stores the arguments in declared order: modifier to ownerFirst, subtitle to ownerSecond,
        // totalTip to ownerThird and drawable to ownerFourth, with the last Int as the selector.
        // The typed modifier and drawable parameters only constrain callers, since invoke reads
        // every field as Any?.
        this.switchCase = void
        this.ownerFirst = modifier
        this.ownerSecond = subtitle
        this.ownerThird = totalTip
        this.ownerFourth = drawable
    }

    /**
     * This constructor swaps the first two arguments compared with the other one: its first
     * argument goes to ownerSecond and its second to ownerFirst. A caller switching between the
     * two constructors must reorder those arguments, or a case such as 0 would find the
     * BalanceState and the modifier in each other's fields and throw on the cast.
     */
    constructor(
        modifier: Any?,
        shimmerEffect: Any?,
        titleState: Any?,
        topBarAction: Any?,
        void: Int
    ) : super() {
        this.switchCase = void
        this.ownerSecond = modifier
        this.ownerFirst = shimmerEffect
        this.ownerThird = titleState
        this.ownerFourth = topBarAction
    }

    /**
     * p1 must be the composer and p2 a Number holding the changed flags. Other types throw
     * ClassCastException at the first two casts of the chosen case. The result is always Unit,
     * whether the case exits early or runs to the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Compared by identity with the value from M() in cases 2, 7 and 9. A match forces a new
        // object to be built and passed to i0 instead of reusing what M() returned.
        val emptyValue = androidx.compose.runtime.k_2.a
        // Base modifier that cases 1, 9, 13, 14 and 16 build their layout modifiers and node
        // materialisation from.
        val modCompanion = androidx.compose.ui.j_2.d

        // Every branch repeats the same early-exit check before touching the captured fields, so a
        // call that exits early never performs their casts.
        when (this.switchCase) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                // The flags are masked with 0xb, and D() is consulted only when the result is
                // exactly 2; if D() returns true, R() is called and invoke returns Unit at once.
                // Example: flags 2 or 6 give 2 after masking and reach D(), while flags 0 or 3
                // always run the body.
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // ownerSecond must hold a BalanceState. The single is-check decides both the data
                // passed on and the isLoaded flag, so the two can never disagree.
                val balance = ownerSecond as BalanceState
                val isLoaded = balance is LoadedBalanceState
                // Falls back to a placeholder balance when the state is not loaded.
                val data = if (isLoaded) balance as LoadedBalanceState else LoadedBalanceState(
                    false,
                    "£2.30",
                    false,
                    false,
                    false,
                    false
                )
                // ownerThird and ownerFourth are only cast and passed on, in that order. Swapping
                // them where the lambda is built swaps which action each slot receives, with no
                // error at runtime.
                val onClassicMode = ownerThird as Function0<Unit>
                val onAddFunds = ownerFourth as Function0<Unit>
                // isLoaded travels alongside data so the callee can tell the fixed placeholder
                // from a real balance. Example: any non-loaded state yields the placeholder with
                // "£2.30" and isLoaded false.
                com.google.common.util.concurrent.a_2.I(this.ownerFirst as androidx.compose.ui.m_2, data, isLoaded, onClassicMode, onAddFunds, composer, 0)
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                // Same mask test as case 0: masked flags equal to 2 may end the call before any
                // node is emitted.
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // Emits a layout node directly through composerImpl. It uses a measure policy from
                // o_2.c with alignment a_2.d, and the modifier materialised from modCompanion by
                // Z_2.k.
                val composerImpl = androidx.compose.runtime.o_2.of(composer)
                composerImpl.X(733328855)
                val alignment = androidx.compose.ui.a_2.d
                val measurer = androidx.compose.foundation.layout.o_2.c(alignment, false, composerImpl)
                // The key -1323940314 precedes the set-up of every node in cases 1, 13 and 14.
                // Each of those blocks follows the same sequence of calls.
                composerImpl.X(-1323940314)
                // P is captured before the node is set up. It is compared later with M() to decide
                // whether updateCompoundKeyHash must run.
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.q()
                val createNode = n0.j_2.b
                val materializer = Z_2.k(modCompanion)
                // If the object in a_4 is not a d_2, p_2.F() is called and a NullPointerException
                // is thrown. This branch therefore cannot run with any other kind of object there.
                if (composerImpl.a_4 !is androidx.compose.runtime.d_2) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // O chooses between p(createNode) and l0(). The same test comes before every node
                // built in cases 13 and 14.
                if (composerImpl.O) {
                    composerImpl.p(createNode)
                } else {
                    composerImpl.l0()
                }
                // The measure policy and the locals map from q() are written through p_2.R, using
                // the matching setters from n0.j_2.
                androidx.compose.runtime.p_2.R(composerImpl, measurer, n0.j_2.g)
                androidx.compose.runtime.p_2.R(composerImpl, localMap, n0.j_2.f)
                val setCompoundKeyHash = n0.j_2.j
                // The key hash is written only when O is true or M() differs from the P captured
                // earlier. Otherwise the update is skipped.
                if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                    ComposeOutlines.updateCompoundKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                // From here the node's content is composed. C1_2.b receives the base modifier plus
                // a back button and a body, both wrapped by Q.f_2.b with fixed integer keys.
                ComposeOutlines.materializeContent(0, materializer, z0_2(composerImpl), composerImpl, 2058660585)
                val group = androidx.compose.foundation.layout.b_2.u(modCompanion)
                // ownerSecond must be the SettingsFragment. The back button, the body, the dialog
                // and both dialog actions all share that one instance.
                val scope = (this.ownerSecond as SettingsFragment)
                val backButtonComposable = Q.f_2.b(composerImpl, -463074707, FragmentComposable(scope, 0))
                // ownerFirst and ownerThird are both state holders. The third is read as a Boolean
                // below, so any other value type fails the cast on every call that gets that far.
                val titleState = this.ownerFirst as androidx.compose.runtime.V_2<Any?>
                val dialogState: S0_2<*> = this.ownerThird as androidx.compose.runtime.V_2<Any?>
                C1_2.b(group, null, backButtonComposable, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    Q.f_2.b(composerImpl, 748137766, FragmentStateComposable(scope, titleState, dialogState, 0)), composerImpl, 384, 12582912, 131066)
                // This X call sits outside the if. The calls made after it therefore do not depend
                // on dialogState.
                composerImpl.X(-1381536451)
                // The confirmation dialog is composed only while the state value is true. Its
                // first action is DispatchingThunk tag 2 over the fragment and dialogState. Its
                // second is a CapturedAction that also receives ownerFourth. Because of this, a
                // wrong type in ownerFourth fails only once the dialog opens.
                if (dialogState.value as Boolean) {
                    val deleteAccount = DispatchingThunk(2, scope, dialogState)
                    val settingsModel = this.ownerFourth as SettingsModel
                    scope.ConfirmationDialog(deleteAccount, CapturedAction(scope, settingsModel, dialogState, 0), composerImpl, 512)
                }
                // The dialog block comes before these closing calls, so keep them last in this
                // branch.
                ComposeOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.v(false)
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                // Same early-exit mask test. When it is taken, the view model and sign-in objects
                // are never read.
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The ScreenState is read from ownerSecond's state holder on every call, so each
                // invoke sees the value current at that moment.
                val screenState = (this.ownerSecond as S0_2<*>).value as ScreenState
                val composerImpl = androidx.compose.runtime.o_2.of(composer)
                composerImpl.X(-2052674112)
                val viewModel = this.ownerFirst as ScreenViewModel
                // The event callback is rebuilt only when h(viewModel) returns true or M() gave
                // emptyValue. In that case a new ViewModelAction(viewModel, 1) is passed to i0.
                // Otherwise the object from M() is used as is.
                val changed2 = composerImpl.h(viewModel)
                var event = composerImpl.M()
                if (changed2 || event === emptyValue) {
                    event = ViewModelAction(viewModel, 1)
                    composerImpl.i0(event)
                }
                // Both paths end in this cast, so whatever M() returns on the reuse path must be a
                // Function0.
                val onEvent = event as Function0<Unit>
                composerImpl.v(false)
                // ownerThird is the W9.c_2 scope shared by three callbacks, and ownerFourth is the
                // sign-in view model. The two DispatchingThunk objects differ in their tag, 3 or
                // 4, and in the object they capture. Only the event callback is reused between
                // calls; the other three are built on every call.
                val scope = this.ownerThird as W9.c_2
                val signInViewModel = this.ownerFourth as CustomerSignInViewModel
                val onSignInEvent = DispatchingThunk(3, scope, signInViewModel)
                val onSignIn = ScreenSignInAction(viewModel, scope, signInViewModel)
                val onScreenEvent = DispatchingThunk(4, scope, viewModel)
                // ScreenCallbacks takes the callbacks in this order: event, sign-in thunk, sign-in
                // action, screen thunk. Swapping the two DispatchingThunk values still compiles
                // but routes each to the other slot.
                x4.d_2.y(null, screenState, ScreenCallbacks(onEvent, onSignInEvent, onSignIn, onScreenEvent), composerImpl, 0)
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                // Same early-exit mask test as the other cases.
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The sheet colour is the b() value of the S_2 read through n(U_2.a). Cases 5 and
                // 15 use the fixed Z.s_2.f instead, and pass different flag arguments to G2.f_2.o.
                val colors = U_2.a
                val sheetColor = (androidx.compose.runtime.o_2.of(composer).n(colors) as S_2).b()
                val sheetShape = Z.o_2.a
                // Field roles in this case: ownerFirst is the controller, ownerSecond the Q3.i
                // passed first to G2.f_2.o, ownerThird the destination and ownerFourth the
                // WalletFragment. Case 8 instead reads the controller from ownerSecond and the
                // destination from ownerFirst.
                val destination = this.ownerThird as L_2
                val controller = this.ownerFirst as Y6.c_2
                val fragment = this.ownerFourth as WalletFragment
                // The content lambda gets tag 1. Cases 5, 6 and 15 build the same lambda type with
                // tags 6, 8 and 15, and a different object in the third position.
                val composable = Q.f_2.b(composer, -1419865333, ScreenContentLambda(controller, destination, fragment, 1))
                G2.f_2.o(this.ownerSecond as Q3.i, null, sheetShape, 0.0f, sheetColor, 0L, 0L, composable, composer, 12583304, 106)
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The shape from B.e_2.a(4) and the value 10f go to q_2.d with ownerFirst as the
                // modifier. The content is ScreenContentLambda tag 5 over the cause and its two
                // callbacks.
                val shape = B.e_2.a(4)
                val cause = this.ownerSecond as CauseWithSelectedState
                // onSelect comes from ownerThird and onInfo from ownerFourth. Both are only passed
                // into the content lambda, so swapping them when building this instance swaps the
                // actions silently.
                val onSelect = this.ownerThird as Function0<Unit>
                val onInfo = this.ownerFourth as Function0<Unit>
                val composable = Q.f_2.b(composer, 1253691911, ScreenContentLambda(cause, onSelect, onInfo, 5))
                androidx.compose.material.q_2.d(this.ownerFirst as androidx.compose.ui.m_2, shape, 0L, null, 10f, composable, composer, 1769472, 28)
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // Same shape as case 3, but with the fixed colour Z.s_2.f, the flags 12610952 and
                // 98, and a CauseListFragmentInteractions from ownerFourth passed into content tag
                // 6.
                val sheetColor = Z.s_2.f
                val sheetShape = Z.o_2.a
                val destination = this.ownerThird as L_2
                val controller = this.ownerFirst as Y6.c_2
                val interactions = this.ownerFourth as CauseListFragmentInteractions
                val composable = Q.f_2.b(composer, 266810862, ScreenContentLambda(controller, destination, interactions, 6))
                G2.f_2.o(this.ownerSecond as Q3.i, null, sheetShape, 0f, sheetColor, 0L, 0L, composable, composer, 12610952, 98)
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // Identical to case 3 except that ownerFourth must be a ScreenHost and the content
                // lambda tag is 8.
                val colors = U_2.a
                val sheetColor = (androidx.compose.runtime.o_2.of(composer).n(colors) as S_2).b()
                val sheetShape = Z.o_2.a
                val destination = this.ownerThird as L_2
                val controller = this.ownerFirst as Y6.c_2
                val host = this.ownerFourth as ScreenHost
                val composable = Q.f_2.b(composer, 274419325, ScreenContentLambda(controller, destination, host, 8))
                G2.f_2.o(this.ownerSecond as Q3.i, null, sheetShape, 0.0f, sheetColor, 0L, 0L, composable, composer, 12583304, 106)
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The feed state is read from ownerSecond's holder on every call.
                val viewState = (this.ownerSecond as S0_2<*>).value as FeedState
                val composerImpl = androidx.compose.runtime.o_2.of(composer)
                composerImpl.X(244175211)
                val onEvent = this.ownerFirst as Function1<Any?, Unit>
                // onRefresh is rebuilt only when h(onEvent) is true or M() gave emptyValue. Only
                // on that path is ownerFirst cast to IndexedLambda, so a handler of another class
                // fails only when a rebuild happens.
                val changedHandler = composerImpl.h(onEvent)
                var refresh = composerImpl.M()
                if (changedHandler || refresh === emptyValue) {
                    val eventLambda = onEvent as IndexedLambda
                    refresh = FeedRefreshAction(eventLambda, 1)
                    composerImpl.i0(refresh)
                }
                val onRefresh = refresh as Function0<Unit>
                composerImpl.v(false)
                // ownerFourth is the lazy layout state and ownerThird the scope. Unlike onRefresh,
                // the three scroll-related callbacks built from them are created anew on every
                // call.
                val listState = this.ownerFourth as androidx.compose.foundation.lazy.layout.u_2
                val scope = this.ownerThird as W9.c_2
                val scrollAction = ScrollAction(scope, listState, 2)
                val scrollCallback = DispatchingCallback(3, scope, listState)
                // FeedInteractions receives, in order, the refresh callback, ScrollAction tag 2,
                // DispatchingCallback tag 3 and IndexedLambda tag 12. All three of the last take
                // the same scope and list state.
                val indexedAction = IndexedLambda(12, scope, listState)
                r8.l_2.d(viewState, FeedInteractions(onRefresh, scrollAction, scrollCallback, indexedAction), composerImpl, 0)
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // ownerThird must be a String and ownerFourth the home fragment. Both go into
                // IndexedLambda tag 14, with false as its last argument.
                val placement = BannerPlacements.COOP_LIVE_HOME
                val title = this.ownerThird as String
                val endTime = this.ownerFourth as CoopLiveHomeFragment
                val composable = IndexedLambda(14, title, endTime, false)
                // The controller comes from ownerSecond and the destination from ownerFirst, the
                // reverse of cases 3, 5, 6 and 15. Instances for this case must be built with the
                // fields in that order.
                C_2.e(placement, null, null, this.ownerSecond as Y6.c_2, this.ownerFirst as L_2, null, composable, composer, 36872)
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The list state is obtained from y.A_2.a before X is called. The derived state
                // below captures the instance from the call that first builds it.
                val lazyListState = y.A_2.a(composer)
                val composerImpl = androidx.compose.runtime.o_2.of(composer)
                composerImpl.X(2010397640)
                // Unlike cases 2 and 7 there is no h(...) check. The state from
                // p_2.C(CreditRepository(11, lazyListState)) is built only when M() gives
                // emptyValue and is reused afterwards. It therefore keeps whichever lazyListState
                // it was built with.
                var persistentState = composerImpl.M()
                if (persistentState === emptyValue) {
                    persistentState = androidx.compose.runtime.p_2.C(CreditRepository(11, lazyListState))
                    composerImpl.i0(persistentState)
                }
                val derivedState = persistentState as S0_2<*>
                composerImpl.v(false)
                val scaffoldModifier = androidx.compose.foundation.layout.b_2.u(modCompanion)
                val homeModel = this.ownerSecond as HomeScreenModel
                // The top bar gets derivedState and the HomeScreenModel from ownerSecond through
                // StateContentLambda tag 10. The body gets the same list state, ownerFirst's
                // visibility state, the model, ownerThird's callbacks and ownerFourth's actions.
                val topBar = Q.f_2.b(composerImpl, 1436261735, StateContentLambda(10, derivedState, homeModel))
                val homeActions = this.ownerFourth as HomeScreenActions
                val visibilityState = this.ownerFirst as androidx.compose.runtime.V_2<Any?>
                val homeCallbacks = this.ownerThird as HomeScreenCallbacks
                C1_2.b(scaffoldModifier, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    Q.f_2.b(composerImpl, -902490464, HomeScaffoldContent(lazyListState, visibilityState, homeModel, homeCallbacks, homeActions, 0)), composerImpl, 384, 12582912, 131066)
            }
            10 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // currentPage is read from ownerSecond's holder on each call. ownerFirst is the
                // scope and ownerThird the HomeViewModel. ownerFourth is the lazy layout state,
                // used only by the page action.
                val currentPage = (this.ownerSecond as S0_2<*>).value as PageState
                val scope = this.ownerFirst as W9.c_2
                val homeViewModel = this.ownerThird as HomeViewModel
                val firstToggle = AnalyticsToggleAction(scope, homeViewModel, 0)
                val secondToggle = AnalyticsToggleAction(scope, homeViewModel, 1)
                val listState = this.ownerFourth as androidx.compose.foundation.lazy.layout.u_2
                val pageAction = CapturedAction(scope, homeViewModel, listState, 5)
                val firstViewModelToggle = ViewModelToggleAction(homeViewModel, 0)
                val selectorAction = StateSelectorAction(15, homeViewModel)
                val secondViewModelToggle = ViewModelToggleAction(homeViewModel, 1)
                // The callbacks are built in a different order from the one ScreenInteractions
                // takes: selectorAction is created before secondViewModelToggle but passed last.
                // The paired toggle actions differ only in their 0 or 1 tag, so mixing them up
                // does not fail at compile time.
                val pageFlowPagerInteractions = ScreenInteractions(firstToggle, secondToggle, pageAction, firstViewModelToggle, secondViewModelToggle, selectorAction)
                F5.b_2.s(currentPage, pageFlowPagerInteractions, composer, 8)
            }
            11 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // ownerSecond must be a DisplayMode, and its ordinal picks which captured lambda
                // runs: 0 runs ownerFirst, 1 ownerThird and 2 ownerFourth. Example: ordinal 2
                // calls X(1950503743), invokes ownerFourth with the composer and 0, then calls
                // v(false). The other two fields are never cast in that case.
                val ordinal = (this.ownerSecond as DisplayMode).ordinal
                when (ordinal) {
                    0 -> {
                        val composerImpl = androidx.compose.runtime.o_2.of(composer)
                        composerImpl.X(1950499798)
                        (this.ownerFirst as Function2<androidx.compose.runtime.l_2, Int, Unit>).invoke(composerImpl, 0)
                        composerImpl.v(false)
                    }
                    1 -> {
                        val composerImpl = androidx.compose.runtime.o_2.of(composer)
                        composerImpl.X(1950501629)
                        (this.ownerThird as Function2<androidx.compose.runtime.l_2, Int, Unit>).invoke(composerImpl, 0)
                        composerImpl.v(false)
                    }
                    2 -> {
                        val composerImpl = androidx.compose.runtime.o_2.of(composer)
                        composerImpl.X(1950503743)
                        (this.ownerFourth as Function2<androidx.compose.runtime.l_2, Int, Unit>).invoke(composerImpl, 0)
                        composerImpl.v(false)
                    }
                    else -> {
                        // Any other ordinal, such as one from a newly added DisplayMode entry,
                        // throws the exception returned by unexpectedBranch. New modes need their
                        // own branch here.
                        throw ComposeOutlines.unexpectedBranch(androidx.compose.runtime.o_2.of(composer), 1950497650, false)
                    }
                }
            }
            12 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The modifier starts from c0_2.c, applies the T_2 from ownerSecond through b_2.n,
                // then wraps the result with b_2.u.
                val contentModifier = androidx.compose.foundation.layout.b_2.u(androidx.compose.foundation.layout.b_2.n(c0_2.c,
                    this.ownerSecond as T_2))
                // ownerFirst must be a state whose value is a Z.s_2, and its a field is the
                // background colour. The same state object is also passed into the content lambda
                // tag 12.
                val colorState = this.ownerFirst as S0_2<*>
                val backgroundColor = (colorState.value as Z.s_2).a
                // The single DetailsState feeds both the IndexedComposable tag 22 slot and the
                // content lambda, so both receive the same instance.
                val detailsState = this.ownerThird as DetailsState
                val composable = Q.f_2.b(composer, -478538971, IndexedComposable(22, detailsState))
                val detailsActions = this.ownerFourth as DetailsActions
                x4.d_2.z(contentModifier, composable, null, true, backgroundColor,
                    Q.f_2.b(composer, 2146438185, ScreenContentLambda(detailsActions, detailsState, colorState, 12)), composer, 199728, 4)
            }
            13 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // Builds three nested nodes the same way as case 1. Inside the third node it
                // places a drawing of ownerFirst and two texts, and invokes ownerSecond's lambda
                // after the inner two are ended.
                val composerImpl = androidx.compose.runtime.o_2.of(composer)
                composerImpl.X(-483455358)
                val arrangement = androidx.compose.foundation.layout.j_2.a
                val topStart = androidx.compose.foundation.layout.j_2.c
                val startAlignment = androidx.compose.ui.a_2.p
                val measurePolicy = androidx.compose.foundation.layout.w_2.a(topStart, startAlignment, composerImpl)
                composerImpl.X(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.q()
                val constructor = n0.j_2.b
                val modifierNode = Z_2.k(modCompanion)
                // The applier type is checked once here, and the result is reused before each of
                // the three nodes instead of being read from a_4 again.
                val validApplier = composerImpl.a_4 is androidx.compose.runtime.d_2
                if (!validApplier) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.p(constructor)
                } else {
                    composerImpl.l0()
                }
                val layoutMeasurerBuilder = n0.j_2.g
                androidx.compose.runtime.p_2.R(composerImpl, measurePolicy, layoutMeasurerBuilder)
                val nodeSetter = n0.j_2.f
                androidx.compose.runtime.p_2.R(composerImpl, columnLocals, nodeSetter)
                val densitySetter = n0.j_2.j
                if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                    ComposeOutlines.updateCompoundKeyHash(columnKeyHash, composerImpl, columnKeyHash, densitySetter)
                }
                ComposeOutlines.materializeContent(0, modifierNode, z0_2(composerImpl), composerImpl, 2058660585)
                composerImpl.X(693286680)
                val rowMeasurePolicy = a0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.m, composerImpl)
                composerImpl.X(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.q()
                val rowNode = Z_2.k(modCompanion)
                if (!validApplier) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.p(constructor)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.p_2.R(composerImpl, rowMeasurePolicy, layoutMeasurerBuilder)
                androidx.compose.runtime.p_2.R(composerImpl, rowLocals, nodeSetter)
                if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                    ComposeOutlines.updateCompoundKeyHash(rowKeyHash, composerImpl, rowKeyHash, densitySetter)
                }
                ComposeOutlines.materializeContent(0, rowNode, z0_2(composerImpl), composerImpl, 2058660585)
                // The image gets c0_2.i(modCompanion, 120f) and ownerFirst, which must be a
                // c0.c_2. The text node uses b_2.o(modCompanion, 16f) with a j_2.g(8f)
                // arrangement.
                val imageModifier = c0_2.i(modCompanion, 120f)
                androidx.compose.foundation.m_2.c(this.ownerFirst as c0.c_2, null, imageModifier, null, null, 0.0f, null, composerImpl, 440, 120)
                val textColumnModifier = androidx.compose.foundation.layout.b_2.o(modCompanion, 16f)
                val spacing = androidx.compose.foundation.layout.j_2.g(8f)
                composerImpl.X(-483455358)
                val textColumnPolicy = androidx.compose.foundation.layout.w_2.a(spacing, startAlignment, composerImpl)
                composerImpl.X(-1323940314)
                val textColumnKeyHash = composerImpl.P
                val textColumnLocals = composerImpl.q()
                val textColumnNode = Z_2.k(textColumnModifier)
                if (!validApplier) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.p(constructor)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.p_2.R(composerImpl, textColumnPolicy, layoutMeasurerBuilder)
                androidx.compose.runtime.p_2.R(composerImpl, textColumnLocals, nodeSetter)
                if (composerImpl.O || composerImpl.M() != textColumnKeyHash) {
                    ComposeOutlines.updateCompoundKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, densitySetter)
                }
                ComposeOutlines.materializeContent(0, textColumnNode, z0_2(composerImpl), composerImpl, 2058660585)
                val typography = u2_2.b
                // The title is ownerThird with style f from the t2_2 read through n(u2_2.b). The
                // body below is ownerFourth with style j and the value C_2.K(20). Both fields must
                // be Strings.
                val titleStyle = (composerImpl.n(typography) as t2_2).f
                s2_2.b(this.ownerThird as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 0, 0, 65534)
                val bodyStyle = (composerImpl.n(typography) as t2_2).j
                val lineHeight = C_2.K(20)
                s2_2.b(this.ownerFourth as String, null, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, bodyStyle,
                    composerImpl, 0, 6, 64510)
                // ownerSecond's lambda is invoked only after both endGroups calls, so it is
                // composed outside the two inner nodes. The four v calls that follow end the
                // branch.
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                (this.ownerSecond as Function2<androidx.compose.runtime.l_2, Int, Unit>).invoke(composerImpl, 0)
                composerImpl.v(false)
                composerImpl.v(true)
                composerImpl.v(false)
                composerImpl.v(false)
            }
            14 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The outer modifier is ownerFirst passed through b_2.k with 1. Three nested nodes
                // are then built with the same call sequence as in case 13.
                val rowModifier = androidx.compose.foundation.layout.b_2.k(this.ownerFirst as androidx.compose.ui.m_2, 1)
                val composerImpl = androidx.compose.runtime.o_2.of(composer)
                composerImpl.X(693286680)
                val arrangement2 = androidx.compose.foundation.layout.j_2.a
                val topAlignment = androidx.compose.ui.a_2.m
                val rowMeasurePolicy = a0_2.a(arrangement2, topAlignment, composerImpl)
                composerImpl.X(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.q()
                val createNode = n0.j_2.b
                val layoutJobBuilder = Z_2.k(rowModifier)
                // Checked once and reused before the inner and box nodes; a false value throws
                // before any node is created.
                val validApplier = composerImpl.a_4 is androidx.compose.runtime.d_2
                if (!validApplier) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.p(createNode)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = n0.j_2.g
                androidx.compose.runtime.p_2.R(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                val setLocals = n0.j_2.f
                androidx.compose.runtime.p_2.R(composerImpl, rowLocals, setLocals)
                val setKeyHash = n0.j_2.j
                if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                    ComposeOutlines.updateCompoundKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeContent(0, layoutJobBuilder, z0_2(composerImpl), composerImpl, 2058660585)
                val colors = U_2.a
                // The divider colour comes from S_2.j() and the inner background from S_2.i(),
                // both read through n(U_2.a). The divider is composed before the inner node
                // starts.
                val dividerColor = (composerImpl.n(colors) as S_2).j()
                androidx.compose.material.q_2.e(c0_2.l(c0_2.c(modCompanion, 1.0f), 4f), dividerColor, 0.0f, 0.0f, composerImpl, 6, 12)
                val innerModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.m_2.d(c0_2.c(modCompanion,
                    1.0f), (composerImpl.n(colors) as S_2).i(), Z.o_2.a), 12f, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.X(693286680)
                val innerPolicy = a0_2.a(arrangement2, topAlignment, composerImpl)
                composerImpl.X(-1323940314)
                val innerKeyHash = composerImpl.P
                val innerLocals = composerImpl.q()
                val innerNode = Z_2.k(innerModifier)
                if (!validApplier) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.p(createNode)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.p_2.R(composerImpl, innerPolicy, setMeasurePolicy)
                androidx.compose.runtime.p_2.R(composerImpl, innerLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != innerKeyHash) {
                    ComposeOutlines.updateCompoundKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeContent(0, innerNode, z0_2(composerImpl), composerImpl, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight 1.0; must be greater than zero".toString()
                    throw IllegalArgumentException(message)
                }
                // The weight passes through kotlin.ranges.b_2.c with Float.MAX_VALUE and is
                // wrapped with true in LayoutWeightElement. b_2.q with 16f is then applied to form
                // the box modifier.
                val weight = kotlin.ranges.b_2.c(1.0f, Float.MAX_VALUE)
                val boxModifier = androidx.compose.foundation.layout.b_2.q(LayoutWeightElement(weight,
                    true), 0.0f, 16f, 1)
                composerImpl.X(733328855)
                // ownerSecond must be a d_2 for the box measure policy, and ownerFourth's lambda
                // is the only content composed inside the box.
                val boxPolicy = androidx.compose.foundation.layout.o_2.c(this.ownerSecond as androidx.compose.ui.d_2, false, composerImpl)
                composerImpl.X(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.q()
                val boxNode = Z_2.k(boxModifier)
                if (!validApplier) {
                    androidx.compose.runtime.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.p(createNode)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.p_2.R(composerImpl, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.p_2.R(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != boxKeyHash) {
                    ComposeOutlines.updateCompoundKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeContent(0, boxNode, z0_2(composerImpl), composerImpl, 2058660585)
                (this.ownerFourth as Function2<androidx.compose.runtime.l_2, Int, Unit>).invoke(composerImpl, 0)
                composerImpl.v(false)
                composerImpl.v(true)
                composerImpl.v(false)
                composerImpl.v(false)
                // After the four v calls end the inner nodes, r8.l_2.b receives the value from
                // x4.d_2.y0(2132017645, composerImpl) and ownerThird as a no-argument callback. It
                // is composed after the bordered node but before the final endGroups.
                r8.l_2.b(x4.d_2.y0(2132017645, composerImpl), this.ownerThird as Function0<Unit>, composerImpl, 0)
                // Unlike case 13, the closing endGroups calls come last here, because the trailing
                // element must be composed before them.
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            15 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // Same as case 5 except that ownerFourth must be an OffersHostFragment and the
                // content lambda tag is 15.
                val sheetColor = Z.s_2.f
                val sheetShape = Z.o_2.a
                val destination = this.ownerThird as L_2
                val controller = this.ownerFirst as Y6.c_2
                val fragment = this.ownerFourth as OffersHostFragment
                val composable = Q.f_2.b(composer, 180747737, ScreenContentLambda(controller, destination, fragment, 15))
                G2.f_2.o(this.ownerSecond as Q3.i, null, sheetShape, 0f, sheetColor, 0L, 0L, composable, composer, 12610952, 98)
            }
            16 -> {
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                // The modifier handed on is modCompanion with ownerFirst's T_2 applied through
                // b_2.n.
                val composable = androidx.compose.foundation.layout.b_2.n(modCompanion, this.ownerFirst as T_2)
                val deleteAccountState = (this.ownerThird as DeleteAccountState)
                val deleteAccountActions = (this.ownerFourth as DeleteAccountActions)
                val fragment = this.ownerSecond as DeleteAccountFragment
                // The fragment in ownerSecond builds the content itself from that modifier,
                // ownerThird's state and ownerFourth's actions. No callbacks are created in this
                // case.
                fragment.DeleteAccountContent(composable, deleteAccountState, deleteAccountActions, composer, 0)
            }
            else -> {
                // Reached for switchCase 17 and above or any negative value. Nothing checks that
                // an instance was meant for this branch, so a mistyped selector surfaces only as
                // cast failures below.
                val composer = p1 as androidx.compose.runtime.l_2
                val changed = p2 as Number
                if ((changed.toInt() and 0xb) == 0x2) {
                    run {
                        val skipComposer = androidx.compose.runtime.o_2.of(composer)
                        if (skipComposer.D()) {
                            skipComposer.R()
                            return Unit
                        }
                    }
                }
                val arrangement = androidx.compose.foundation.layout.j_2.a
                val spacing = androidx.compose.foundation.layout.j_2.g(16f)
                // ownerSecond, ownerThird and ownerFourth go into ScreenEventHandler tag 7. The
                // list is cast with a star type, so element types are not checked here; an empty
                // list is passed on as is.
                val itemContent = this.ownerSecond as Q.a_2
                val items = this.ownerThird as List<*>
                val itemDecorator = this.ownerFourth as Function2<Any?, Any?, Any?>
                val indexedItemProvider = ScreenEventHandler(itemContent, items, itemDecorator, 7)
                // r8.d_2.L receives ownerFirst as its modifier and the j_2.g(16f) arrangement,
                // with the handler as its content.
                r8.d_2.L(this.ownerFirst as androidx.compose.ui.m_2, null, null, false, spacing, null, null, false, indexedItemProvider, composer, 24576, 238)
            }
        }
        // Every branch that does not exit early reaches this line, and no branch returns anything
        // but Unit.
        return Unit
    }
}
