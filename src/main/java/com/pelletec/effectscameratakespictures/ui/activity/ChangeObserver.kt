/*
 * Dispatches LiveData changes to one fixed callback per observer, chosen by the id given at
 * construction. Id 0 calls the target itself as a one-argument function. Ids 1 to 13 cast the
 * target to a fragment, activity or view class and pass it, with the cast value, to a static
 * method of that class. Every other id goes to VideoModulePickFragment, so whoever creates the
 * observer must pair each id with a target of the matching type.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import androidx.lifecycle.Observer
import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView
import com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuBean
import com.huawei.hms.videoeditor.ui.mediaeditor.repository.LoadUrlEvent
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditor.ui.mediapick.bean.MediaFolder
import com.huawei.hms.videoeditor.ui.template.module.ModulePictureFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment

/**
 * change事件分发器
 * @param target 回调目标，比如 fragment、activity、view 或函数
 * @param id 回调id，在change中决定调用哪个回调
 */
class ChangeObserver(val target: Any, val id: Int) : Observer<Any?> {

    /**
     * livedata回调
     * @param value 回调数据
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // The id never changes, so one observer always takes the same branch; a target or value of
        // the wrong type throws ClassCastException on every change, while a null value passes
        // every nullable cast.
        when (id) {
            // The cast only checks that the target is a one-argument function, not its parameter
            // types, and the function's return value is dropped.
            0 -> (target as (Any?) -> Any?).invoke(value)
            // Casts to List<Nothing>? only check that the value is a list or null; the elements
            // are not checked here, and the same holds for id 13 and the fallback branch.
            1 -> AudioEditMenuFragment.OooOo(target as AudioEditMenuFragment, value as List<Nothing>?)
            2 -> EditPreviewFragment.Oooo0oO(target as EditPreviewFragment, value as Double?)
            3 -> MainRecyclerView.OooO0Oo(target as MainRecyclerView, value as String?)
            4 -> VideoClipsActivity.Oooo00o(target as VideoClipsActivity, value as Int?)
            5 -> AiHairFragment.OooOo0o(target as AiHairFragment, value as String?)
            6 -> AnimationPanelFragment.Oooo000(target as AnimationPanelFragment, value as Boolean?)
            7 -> SoundEffectItemFragment.OooOo(target as SoundEffectItemFragment, value as String?)
            8 -> MaskEffectFragment.OooOoo0(target as MaskEffectFragment, value as Boolean?)
            9 -> EditTextAnimateFragment.OooOoo(target as EditTextAnimateFragment, value as LoadUrlEvent?)
            10 -> EditTextFlowerFragment.OooOooo(target as EditTextFlowerFragment, value as MaterialsDownloadInfo?)
            // The full name is needed because id 2 uses a different EditPreviewFragment, from the
            // audio editor package, that has the same simple name.
            11 -> com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment.OooOoO0(
                target as com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment,
                value as EditMenuBean?,
            )
            12 -> ModulePictureFragment.OooOo0o(target as ModulePictureFragment, value as MediaFolder?)
            // Id 13 is the last explicit case; any id above 13 or below 0 falls through to
            // VideoModulePickFragment.
            13 -> VideoModuleEditFragment.OooOo(target as VideoModuleEditFragment, value as List<Nothing>?)
            else -> VideoModulePickFragment.Oooo00o(target as VideoModulePickFragment, value as List<Nothing>?)
        }
    }

}
