/*
 * Creates a MutableLiveData whose starting value is 0 paired with an empty Intent.
 */
package app.group

import android.content.Intent
import androidx.lifecycle.MutableLiveData

object ResultLiveDataFactory : Function0<MutableLiveData<Pair<Int, Intent>>> {
    override fun invoke(): MutableLiveData<Pair<Int, Intent>> {
        return MutableLiveData(0 to Intent())
    }
}
