/*
 * Works the same way as EditorLiveDataObserver: a fixed type code picks which static handler
 * receives the cast target and the emitted value, and type 0 calls target as a function. Its
 * numbering is separate, so codes do not carry over between the two classes. For example,
 * EditPreviewFragment is type 2 here but type 4 there, and each goes to a different handler.
 * Choosing the wrong observer class for a code sends the value to an unrelated branch and usually
 * fails a cast.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import androidx.lifecycle.Observer
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.videoeditor.ui.common.bean.CloudMaterialBean
import com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.template.bean.TemplateProjectBean
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity

/**
 * Because type is fixed at construction, a given instance always runs the same branch for every
 * emission.
 */
class LiveDataObserver(
    val target: Any,
    val type: Int
) : Observer<Any?> {
    /**
     * The suppression covers the type 0 function cast, which checks only that target is a
     * one-argument function, not its parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // ImageMattingLoadingActivity: 将新值交给回调处理
                val callback = target as (Any?) -> Unit
                callback.invoke(t)
            }
            1 -> {
                // t must be null or an instance of the b class named here. Any other value throws
                // before the handler runs.
                AudioMaterialSearchPanelFragment.Oooo0(target as AudioMaterialSearchPanelFragment, t as com.huawei.hms.audioeditor.ui.common.bean.b?)
            }
            2 -> {
                EditPreviewFragment.OooOoO0(target as EditPreviewFragment, t as Boolean?)
            }
            3 -> {
                VideoClipsActivity.OoooO0O(target as VideoClipsActivity, t as String?)
            }
            4 -> {
                AiHairFragment.Oooo0(target as AiHairFragment, t as List<*>?)
            }
            5 -> {
                // The value must be a boxed Integer. A Long emission of 3 still throws, because as
                // converts nothing between number types.
                AnimationPanelFragment.OooOooo(target as AnimationPanelFragment, t as Int?)
            }
            6 -> {
                SoundEffectFragment.OooOoO0(target as SoundEffectFragment, t as CloudMaterialBean?)
            }
            7 -> {
                FaceBlockingFragment.OooOoo0(target as FaceBlockingFragment, t as List<*>?)
            }
            8 -> {
                EffectItemFragment.OooOoOO(target as EffectItemFragment, t as Boolean?)
            }
            9 -> {
                FilterPanelFragment.OooOoO0(target as FilterPanelFragment, t as Boolean?)
            }
            10 -> {
                GeneralSpeedFragment.OooOooO(target as GeneralSpeedFragment, t as String?)
            }
            11 -> {
                MaskEffectFragment.OooOo(target as MaskEffectFragment, t as Boolean?)
            }
            12 -> {
                // Types 12 and 13 both take MaterialsDownloadInfo, so the type code alone, not the
                // value, decides whether the sticker item handler or the sticker animation handler
                // receives it.
                StickerItemFragment.OooOoO(target as StickerItemFragment, t as MaterialsDownloadInfo?)
            }
            13 -> {
                StickerAnimationPanelFragment.OooOoO0(target as StickerAnimationPanelFragment, t as MaterialsDownloadInfo?)
            }
            14 -> {
                EditTextAnimateFragment.OooOooO(target as EditTextAnimateFragment, t as List<*>?)
            }
            15 -> {
                EditTextFlowerFragment.OooOoOO(target as EditTextFlowerFragment, t as String?)
            }
            16 -> {
                EditTextStyleFragment.OooOo0o(target as EditTextStyleFragment, t as Boolean?)
            }
            else -> {
                // This branch takes type 17 and above as well as negative codes, so target must be
                // a TemplateDetailActivity for any of them.
                TemplateDetailActivity.OooOo(target as TemplateDetailActivity, t as TemplateProjectBean?)
            }
        }
    }
}
