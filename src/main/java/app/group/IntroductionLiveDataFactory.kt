/*
 * Creates a new MutableLiveData whose starting value is an empty string.
 */
package app.group

import androidx.lifecycle.MutableLiveData

object IntroductionLiveDataFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData("")
    }
}
