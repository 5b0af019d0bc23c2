/*
 * Describes one navigation action that carries a single offer. The action id selects the
 * destination, and reading arguments packs the offer into a new Bundle every time. Equality,
 * hashing and the text form depend only on the offer, so two instances with equal offers are
 * interchangeable.
 */
package app.ecomm.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.EcommOffer

class ActionEcommHomeToAboutEcommOffer(val ecommOffer:EcommOffer) : NavDirections {

    override val arguments: Bundle get() {
        var result = Bundle();
        val clazz = EcommOffer::class.java
        // The check uses the declared EcommOffer class, not the runtime object. Parcelable wins
        // when both interfaces apply, and Serializable is the fallback. If the class has neither,
        // every read of arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(clazz)) {
            result.putParcelable("ecommOffer", this.ecommOffer as Parcelable);
        } else {
            if (!Serializable::class.java.isAssignableFrom(clazz)) {
                throw UnsupportedOperationException(
                    clazz.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            result.putSerializable("ecommOffer", this.ecommOffer as Serializable)
        }
        return result;
    }

    override val actionId: Int get() {
        return R.id.action_ecommHomeFragment_to_aboutEcommOfferFragment
    }

    /**
     * Two actions are equal only when they have the same class and equal offers, which keeps
     * equals in line with hashCode below.
     */
    override fun equals(p0: Any?): Boolean {
        if(this === p0) return true;
        if(p0 == null || javaClass != p0.javaClass) return false;
        val that : ActionEcommHomeToAboutEcommOffer = p0 as ActionEcommHomeToAboutEcommOffer
        if(ecommOffer != that.ecommOffer) return false;
        return true;
    }

    override fun hashCode(): Int {
        return ecommOffer.hashCode();
    }

    override fun toString(): String {
        return "ActionEcommHomeFragmentToAboutEcommOfferFragment(ecommOffer=$ecommOffer)";
    }
}
