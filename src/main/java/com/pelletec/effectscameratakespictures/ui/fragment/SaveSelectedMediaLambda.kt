/*
 * Saves the selected images as one montage. A non-cancelable loading dialog is shown, every
 * selected path is loaded as a Bitmap on the IO dispatcher, and the bitmaps go with the chosen
 * layout's column count to the activity's saveMontage. On success a toast is shown and
 * reward_isshow is stored as false. Any Exception is logged and swallowed.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.LayoutConfig
import com.luck.picture.lib.entity.LocalMedia
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.DebugLogger
import helper.SpHelper
import toast.ToastUtil

internal class SaveSelectedMediaLambda(
    private val activity: MontageNewActivity,
    private val selectedList: List<LocalMedia>,
) {
    suspend fun invoke() {
        val dialog = bindDialog<androidx.databinding.ViewDataBinding>(DialogStyleConfigLambda)
        dialog.show(activity)
        try {
            try {
                // withContext suspends the caller until all bitmaps are loaded, which keeps the
                // blocking Glide get() calls off the main thread.
                val bitmaps = withContext(Dispatchers.IO) {
                    LoadBitmapsLambda(activity, selectedList).load()
                }

                // The !! throws when no layout type is selected; the inner catch logs that, and
                // nothing is saved.
                val config: LayoutConfig = activity.viewModel.selectedType.value!!
                val column = config.column
                activity.saveMontage(activity, column, bitmaps)
                ToastUtil.show(activity, "已保存到本地")
                // The preference is written only when the activity's context is non-null.
                activity.context?.let {
                    SpHelper.put(it, "reward_isshow", false)
                }
            } catch (e: Exception) {
                DebugLogger.log(e)
            }
        } finally {
            // The finally block dismisses the dialog after both success and failure, which matters
            // because the user cannot close it.
            dialog.dismiss()
        }
    }

    private class LoadBitmapsLambda(
        private val activity: MontageNewActivity,
        private val selectedList: List<LocalMedia>
    ) {
        // Loads every selected image synchronously; must run off the main thread.
        fun load(): ArrayList<Bitmap> {
            // The output order matches selectedList. If any single load fails, get() throws, and
            // the whole save is aborted.
            return selectedList.map { media ->
                Glide.with(activity).asBitmap().load(media.path).submit().get()
            }.let { ArrayList(it) }
        }
    }

    companion object {
        /**
         * The loading dialog ignores back presses and outside touches, so only the finally block
         * closes it.
         */
        private val DialogStyleConfigLambda: (CommonBindDialog<*>) -> Unit = { config: CommonBindDialog<*> ->
            config.setWidthScale(0.7f)
            config.layoutId = R.layout.dialog_load_vipcharge
            config.isCancelable = false
            config.setCanceledOnTouchOutside(false)
        }
    }
}
