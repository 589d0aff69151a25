package helper

import androidx.lifecycle.MutableLiveData

/**
 * Flips the value; an unset value counts as false, so it becomes true.
 */
fun MutableLiveData<Boolean>.toggle() {
    value = value != true
}
