/*
 * Describes a navigation action whose Bundle carries an availability object under "availability"
 * and a postcode string under "postcode". Equality and hashing cover both fields, so actions that
 * differ in either one are distinct.
 */
package app.ecomm.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.EcommNativeAvailability

class ActionEcommHomeToServicesAvailableModal(val availability: EcommNativeAvailability,
                                              val postcode:String) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        val clazz = EcommNativeAvailability::class.java
        // Packing follows the same rule as the offer action: Parcelable is tried first on the
        // declared class, then Serializable, otherwise UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(clazz)) {
            result.putParcelable("availability", this.availability as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(clazz)) {
                throw UnsupportedOperationException(
                    clazz.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            result.putSerializable("availability", this.availability as Serializable)
        }
        // The postcode is added after the availability, so it is present in every Bundle that is
        // returned without an exception.
        result.putString("postcode", this.postcode)
        return result;
    }

    override val actionId: Int get() {
        return R.id.action_ecommHomeFragment_to_ecommServicesAvailableModal
    }

    override fun equals(p0: Any?): Boolean {
        if(this === p0) return true;
        if (p0 == null || javaClass != p0.javaClass) return false;
        val that = p0 as ActionEcommHomeToServicesAvailableModal;
        if (availability != that.availability) return false;
        if(postcode != that.postcode) return false;
        return true;
    }

    override fun hashCode(): Int {
        // Combines the two hashes with a multiplier of 31. With an availability hash of 1 and a
        // postcode hash of 2, the result is 31 * 1 + 2 = 33. This stays consistent with equals,
        // which compares both fields.
        var result = availability.hashCode()
        result = 31 * result + postcode.hashCode()
        return result;
    }

    override fun toString(): String {
       return "ActionEcommHomeFragmentToEcommServicesAvailableModal(availability=$availability, postcode=$postcode)";
    }
}
