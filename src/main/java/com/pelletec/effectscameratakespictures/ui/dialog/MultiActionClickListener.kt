/*
 * Acts as one OnClickListener whose behavior is chosen by kind, casting source and extra to the
 * types each branch needs. Kind 0 clears selections in a RyLjImageVM list and then runs a
 * callback. Kind 1 cancels an activity timer and dismisses a dialog held by reference. Kind 2 and
 * all other values pass the clicked view to class-level functions on LocalMusicAdapter or
 * EditMenuFirstLayout.
 */
package com.pelletec.effectscameratakespictures.ui.dialog

import android.view.View
import com.pelletec.effectscameratakespictures.ui.fragment.MontageNewActivity
import com.pelletec.effectscameratakespictures.viewmodel.RyLjImageVM
import com.huawei.hms.videoeditor.ui.common.bean.AudioData
import com.huawei.hms.videoeditor.ui.common.view.tab.bottom.TabBottomInfo
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.adapter.LocalMusicAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuFirstLayout
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/**
 * 按 kind 分发到对应的点击处理，source 与 extra 为各处理所需的对象
 */
class MultiActionClickListener(
    private val kind: Int,
    private val source: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The casts are only checked at click time. A source or extra of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val vm = source as RyLjImageVM
                val actionNone = extra as () -> Unit
                vm.listData.value?.map {
                    // Mutating a fresh copy leaves the original items untouched. Assigning the new
                    // list replaces them.
                    it.copy().apply {
                        this.isSelect = false
                    }
                }?.let { vm.listData.value = it }
                actionNone()
            }

            1 -> {
                val act = source as MontageNewActivity
                // The ObjectRef allows the dialog to be set after this listener is built. If
                // element is still null, dismissal is skipped.
                val progressWarnDialog = extra as Ref.ObjectRef<CommonBindDialog<*>?>
                act.timer?.cancel()
                progressWarnDialog.element?.dismissAllowingStateLoss()
            }

            2 -> {
                (source as LocalMusicAdapter).let {
                    val item = extra as AudioData
                    LocalMusicAdapter.OooO0O0(it, item, view)
                }
            }

            else -> {
                // Every kind other than 0, 1 or 2, for example 3 or -1, lands here.
                val menuFirstLayout = source as EditMenuFirstLayout
                val info = extra as TabBottomInfo<*>
                EditMenuFirstLayout.OooO00o(menuFirstLayout, info, view)
            }
        }
    }

}
