/*
 * Adapts one lifecycle Observer to many receivers. The constructor fixes a receiver object and an
 * integer case, and each onChanged call casts both the receiver and the incoming value to the
 * types that case expects. It then passes them to a static handler on the receiver's class, while
 * case 0 calls the receiver directly as a function.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import androidx.lifecycle.Observer

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView
import com.huawei.hms.videoeditor.ui.common.bean.CloudMaterialBean
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment

// One observer type shared by several screens; caseIndex selects the target handler.
internal class EditorObserver(
    private val receiver: Any,
    private val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // caseIndex is fixed at construction, so an instance always takes the same branch, and any
        // value outside 0 to 12, negatives included, falls to the else branch.
        when (caseIndex) {
            0 -> {
                // Generic function types are erased at runtime, so this cast only checks that
                // receiver is a one-argument function; because the parameter is Any?, any value
                // can be passed.
                @Suppress("UNCHECKED_CAST")
                val function = receiver as (Any?) -> Unit
                function.invoke(value)
            }
            // Each typed branch uses as-casts: a receiver or value of the wrong class throws
            // ClassCastException, while a null value passes because every target value type is
            // nullable.
            1 -> AudioClipsActivity.Oooo00O(receiver as AudioClipsActivity, value as Int?)
            2 -> AudioMaterialSearchPanelFragment.OooOoo0(receiver as AudioMaterialSearchPanelFragment, value as MaterialsCutContent?)
            3 -> SoundEffectPanelFragment.OooOoo(receiver as SoundEffectPanelFragment, value as String?)
            4 -> EditPreviewFragment.Oooo0OO(receiver as EditPreviewFragment, value as String?)
            5 -> MainRecyclerView.OooO0o0(receiver as MainRecyclerView, value as Int?)
            6 -> AnimationPanelFragment.Oooo00o(receiver as AnimationPanelFragment, value as Boolean?)
            7 -> FaceBlockingFragment.Oooo00O(receiver as FaceBlockingFragment, value as Boolean?)
            8 -> MaskEffectFragment.OooOoOO(receiver as MaskEffectFragment, value as String?)
            9 -> StickerAnimationPanelFragment.OooOoO(receiver as StickerAnimationPanelFragment, value as CloudMaterialBean?)
            10 -> EditTextAnimateFragment.Oooo000(receiver as EditTextAnimateFragment, value as Int?)
            11 -> EditTextFlowerFragment.OooOoo0(receiver as EditTextFlowerFragment, value as Boolean?)
            // This has the same simple class name as case 4 but comes from the video editor
            // package, so the fully qualified name keeps the two apart.
            12 -> com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment.OooOo0o(
                receiver as com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment,
                value as String?
            )
            else -> VideoModuleEditFragment.OooOooO(receiver as VideoModuleEditFragment, value as String?)
        }
    }
}
