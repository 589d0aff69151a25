package com.pelletec.effectscameratakespictures.util

import android.app.Activity
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

object ActivityHelper {

    /**
     * The activity behind [target]: an activity itself, a fragment's activity, or the activity a
     * context wraps.
     */
    @JvmStatic
    fun getActivity(target: Any): Activity = when (target) {
        is Activity -> target
        is Fragment -> target.requireActivity()
        is ContextWrapper -> getActivity(target.baseContext)
        else -> throw IllegalArgumentException("No activity behind $target")
    }
}
