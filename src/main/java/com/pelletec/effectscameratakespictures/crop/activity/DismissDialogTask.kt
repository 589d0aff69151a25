/*
 * A TimerTask that dismisses the loading dialog on the timer thread and then posts work to the
 * activity's UI thread. That work shows a long, centered toast built from layout_toast, with an
 * image and a fixed text. A second Timer, stored in DefaultRequestConfig.timer, hands the toast to
 * ToastTimerTask 1500 ms later.
 */
package com.pelletec.effectscameratakespictures.crop.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.pelletec.effectscameratakespictures.view.LoadingDialog
import com.pelletec.effectscameratakespictures.R
import java.util.Timer
import java.util.TimerTask
import app.pay.DefaultRequestConfig
import tasks.ToastTimerTask

class DismissDialogTask(
    private val dialog: LoadingDialog,
    private val activity: PreviewActivity
) : TimerTask() {
    override fun run() {
        dialog.dismiss()
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                val inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_toast, null)
                val ivImage: ImageView = inflate.findViewById(R.id.iv_toast)
                val tvText: TextView = inflate.findViewById(R.id.tv_toast)
                ivImage.setImageResource(R.mipmap.bg_model_finish)

                val text = "已经保存到本地"
                tvText.text = text

                // The same text goes to makeText and to the custom TextView; the view set below
                // replaces the default toast view.
                val toast = Toast.makeText(activity, text, Toast.LENGTH_LONG)
                val timer = Timer()
                DefaultRequestConfig.timer = timer
                // The new timer is kept in the shared field before anything is scheduled on it.
                timer.schedule(ToastTimerTask(toast), 1500)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.view = inflate
                toast.show()
            }
        })
    }
}
