/*
 * Compose content for one service option, with two modes picked by dispatcherId. Mode 0 builds a
 * clickable, rounded and padded column. The column holds a row with label, price and icon, then a
 * q_2.e call, then icon text for the earliest slot and an optional description. Any other mode
 * reads an elevation from a dimension resource and passes it to q_2.d. Its content is a new
 * instance of this class in mode 0 with the same values. The price and slot texts each depend on a
 * sealed-style subtype, and an unmatched subtype throws.
 */
package ecomm

import androidx.compose.material.q_2
import androidx.compose.material.s2_2
import androidx.compose.material.t2_2
import androidx.compose.material.u2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import components.dimensionValue
import ecomm.AvailabilityDetails as EcommAvailability
import ecomm.SameDay as FirstSlotMessage
import ecomm.NextDay as SecondSlotMessage
import ecomm.DayAfterNextOrLater as ThirdSlotMessage
import ecomm.Past as FourthSlotMessage
import components.iconText
import Q.f_2.b as contentLambda
import l0.Z_2.k as contentMaterializer
import n0.j_2 as NodeOps
import outlines.ComposeOutlines
import app.ui.common.ComposeHelpers as Charge
import shapes.roundedShape
import uk.co.meldenia.app.ui.screens.main.ecomm.availableServices.EcommServicesAvailableModalFragment
import x2.C_2.K as textSize

class ServiceCardContent(
    val iconRes: Int,
    val dispatcherId: Int,
    val availability: EcommAvailability,
    val label: String,
    val description: String?,
    val onClick: () -> Unit,
    val modal: EcommServicesAvailableModalFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (dispatcherId) {
            0 -> {
                // The mask keeps bits 0, 1 and 3 of changed: for 6 it gives 2, so the skip test
                // can pass; for 3 it gives 3, so the body always runs. When skipped, only R() is
                // called and nothing is emitted.
                if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // The clickable part is built from label and onClick, then shaped with
                    // roundedShape(4).
                    val clipped = com.google.common.util.concurrent.b_2.y(
                        androidx.compose.foundation.m_2.h(androidx.compose.ui.j_2.d, false, label, onClick, 5),
                        roundedShape(4)
                    )
                    // The same 16 is used for the outer padding and for the gap between children.
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.b_2.o(clipped, spacing)
                    val top = androidx.compose.foundation.layout.j_2.a
                    val arrangement = androidx.compose.foundation.layout.j_2.g(spacing)
                    val impl = o_2.of(composer)
                    // Each X(key) in this body is later matched by v(false) on every path through
                    // the branches, so the pairs stay balanced whichever subtype matches.
                    impl.X(-483455358)
                    val policy = androidx.compose.foundation.layout.w_2.a(arrangement, androidx.compose.ui.a_2.p, impl)
                    impl.X(-1323940314)
                    // Saved here so it can be compared with M() after the node is set up.
                    val keyHash = impl.P
                    val locals = impl.q()
                    val factory = NodeOps.b
                    val content = contentMaterializer(padded)
                    if (impl.a_4 !is androidx.compose.runtime.d_2) {
                        p_2.F()
                        null!!
                    }
                    impl.a0()
                    if (impl.O) {
                        impl.p(factory)
                    } else {
                        impl.l0()
                    }
                    p_2.R(impl, policy, NodeOps.g)
                    p_2.R(impl, locals, NodeOps.f)
                    val setKeyHash = NodeOps.j
                    // The key hash is written when O is true or when the stored value differs from
                    // the one saved above.
                    if (impl.O || impl.M() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeContent(0, content, androidx.compose.runtime.z0_2(impl), impl, 2058660585)
                    // NoAmountCharge gives a fixed string, AmountCharge formats the amount, and
                    // RoundedAmountCharge formats it too. Any other subtype throws from noBranch.
                    val charge = availability.serviceCostType
                    impl.X(-1614340184)
                    val price: String
                    if (charge is NoAmountCharge) {
                        impl.X(1037029970)
                        price = Charge.resourceString(2132017398, impl)
                        impl.v(false)
                    } else if (charge is AmountCharge) {
                        impl.X(1037033184)
                        price = Charge.formattedResourceString(2132017399, arrayOf<Any?>(charge.amount), impl)
                        impl.v(false)
                    } else {
                        if (charge !is RoundedAmountCharge) {
                            throw ComposeOutlines.noBranch(impl, 1037028649, false)
                        }
                        impl.X(1037041163)
                        // For rounded amounts a trailing ".00" is dropped.
                        price = Charge.formattedResourceString(2132017397, arrayOf<Any?>(charge.amount), impl).removeSuffix(".00")
                        impl.v(false)
                    }
                    impl.v(false)
                    // The chosen price goes into the row together with label and iconRes.
                    modal.renderRow(label, price, iconRes, impl, 4096)
                    q_2.e(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                    impl.X(-1280379230)
                    // Each of the four slot subtypes has its own string resource, filled with
                    // slot.time. Any other subtype throws from noBranch.
                    val slot = availability.earliestSlot
                    val slotText: String
                    if (slot is FirstSlotMessage) {
                        impl.X(1948561533)
                        slotText = Charge.formattedResourceString(2132017403, arrayOf<Any?>(slot.time), impl)
                        impl.v(false)
                    } else if (slot is SecondSlotMessage) {
                        impl.X(1948566269)
                        slotText = Charge.formattedResourceString(2132017401, arrayOf<Any?>(slot.time), impl)
                        impl.v(false)
                    } else if (slot is ThirdSlotMessage) {
                        impl.X(1948571400)
                        slotText = Charge.formattedResourceString(2132017400, arrayOf<Any?>(slot.time), impl)
                        impl.v(false)
                    } else {
                        if (slot !is FourthSlotMessage) {
                            throw ComposeOutlines.noBranch(impl, 1948560360, false)
                        }
                        impl.X(1948576377)
                        slotText = Charge.formattedResourceString(2132017402, arrayOf<Any?>(slot.time), impl)
                        impl.v(false)
                    }
                    impl.v(false)
                    // The slot text is drawn next to a drawable resource, at size 24 and with a
                    // colour read from the current u2_2 value.
                    iconText(
                        null, 2131230966, null, slotText, (impl.n(u2_2.b) as t2_2).k, 24f, textSize(24),
                        androidx.compose.ui.a_2.e, impl, 14352768, 1
                    )
                    impl.X(73070398)
                    val description = description
                    // With a null description, no text node is emitted and the column ends after
                    // the slot line.
                    if (description != null) {
                        s2_2.b(
                            description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, impl, 0, 0, 131070
                        )
                    }
                    // Closes the column opened above before the outer group ends.
                    ComposeOutlines.endNodes(impl, false, false, true, false)
                    impl.v(false)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && o_2.of(composer).D()) {
                    o_2.of(composer).R()
                } else {
                    // Elevation comes from a dimension resource, so it follows the configured
                    // resource value.
                    val elevation = dimensionValue(2131165271, composer)
                    q_2.d(
                        null, null, 0L, null, elevation,
                        contentLambda(
                            composer,
                            -1399846754,
                            ServiceCardContent(iconRes, 0, availability, label, description, onClick, modal)
                        ),
                        composer, 1572864, 31
                    )
                }
            }
        }
    }
}
