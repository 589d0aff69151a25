package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pelletec.effectscameratakespictures.ui.activity.FragmentAttachActivity

/**
 * Starts a screen from [starter] (an activity, a fragment or another context) with the [flags],
 * the [extras] and, when [requestCode] is set, for a result. A fragment is started hosted in
 * FragmentAttachActivity, with the extras as its arguments.
 */
class ActivityNavigator(private val starter: Any) {

    /** Intent flags added to the intent. */
    var flags: Int = 0

    /** The extras the started screen gets. */
    var extras: Bundle = Bundle()

    /** The request code of a start for a result; none while negative. */
    var requestCode: Int = -1

    /** Adds one extra: a string, number, boolean, parcelable or serializable value. */
    fun putExtra(key: String, value: Any?): ActivityNavigator {
        extras.putAll(bundleOf(key to value))
        return this
    }

    /** Starts the activity [cls]; [options] are the activity options, if any. */
    fun startActivity(cls: Class<*>, options: Bundle?) {
        val context: Context = when (starter) {
            is Fragment -> starter.requireContext()
            is Context -> starter
            else -> throw IllegalArgumentException("Cannot start an activity from $starter")
        }
        val intent = Intent(context, cls)
        intent.addFlags(flags)
        intent.putExtras(extras)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (requestCode >= 0 && starter is Fragment) {
            starter.startActivityForResult(intent, requestCode, options)
        } else if (requestCode >= 0 && context is Activity) {
            context.startActivityForResult(intent, requestCode, options)
        } else {
            context.startActivity(intent, options)
        }
    }

    companion object {
        /** The extra that names the fragment class FragmentAttachActivity hosts. */
        private const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"

        /** Starts the fragment [cls] hosted in FragmentAttachActivity, with [navigator]'s flags and extras. */
        @JvmStatic
        fun startFragment(navigator: ActivityNavigator, cls: Class<out Fragment>) {
            navigator.putExtra(INTENT_FRAGMENT_NAME, cls.name)
            navigator.startActivity(FragmentAttachActivity::class.java, null)
        }
    }
}
