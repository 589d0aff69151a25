package com.welsalia.common.module.base

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import toast.ToastUtil

/**
 * A click listener for several screens: [kind] picks what a click does to [target]. Kind 4: a button of the
 * feedback dialog shown over the target fragment: the dialog closes and the button's text is sent as feedback.
 */
class ActionDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val fragment = target as Fragment
                FragmentManager.findFragment<DialogFragment>(v).dismiss()
                fragment.getViewModel<FeedbackViewModel>()
                    .feedback((v as TextView).text.toString(), null)
                    .onSuccess { ToastUtil.show(fragment, "感谢您的反馈") }
                    .onError { ToastUtil.show(fragment, "反馈提交失败，请稍后再试") }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
