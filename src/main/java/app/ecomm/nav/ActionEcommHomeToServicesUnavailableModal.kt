/*
 * Describes a navigation action that carries only a postcode string, stored under "postcode" in a
 * fresh Bundle on each read. No Parcelable or Serializable check is needed because the value goes
 * in through putString.
 */
package app.ecomm.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.meldenia.app.R

class ActionEcommHomeToServicesUnavailableModal(val postcode:String) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("postcode", this.postcode)
        return result;
    }

    override val actionId: Int get() {
        return R.id.action_ecommHomeFragment_to_ecommServicesUnavailableModalFragment
    }

    override fun equals(p0: Any?): Boolean {
        if(this === p0) return true
        if (p0 == null || javaClass != p0.javaClass) return false;
        val that = p0 as ActionEcommHomeToServicesUnavailableModal
        // Equality rests on the postcode alone, matching hashCode, which hashes only the postcode.
        if (postcode != that.postcode) return false;
        return true;
    }

    override fun hashCode(): Int {
        return postcode.hashCode()
    }

    override fun toString(): String {
        return "ActionEcommHomeFragmentToEcommServicesUnavailableModalFragment(postcode=$postcode)";
    }
}
