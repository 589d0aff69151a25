/*
 * Routes each LiveData emission to one handler chosen by the integer type fixed at construction,
 * so a single Observer class can serve many screens. For each emission, onChanged casts target and
 * the new value to the types its branch expects and passes both to a static method on the target's
 * class. Type 0 instead treats target as a function and calls it with the value. The type and
 * target must match: a mismatched pair is only discovered at the first emission, as a
 * ClassCastException.
 */
package com.pelletec.effectscameratakespictures.ui.activity

import androidx.lifecycle.Observer
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.repository.LoadUrlEvent
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity

/**
 * The observer holds target strongly, so the target stays reachable for as long as the LiveData
 * keeps this observer registered.
 */
class EditorLiveDataObserver(
    val target: Any,
    val type: Int
) : Observer<Any?> {
    /**
     * Only the type 0 cast to (Any?) -> Unit is unchecked, because at runtime it verifies only
     * that target is a one-argument function. A callback expecting a narrower parameter therefore
     * fails inside invoke, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // ImageMattingResultActivity: 将新值交给回调处理
                val callback = target as (Any?) -> Unit
                callback.invoke(t)
            }
            1 -> {
                // Values are cast to nullable types, so a null emission reaches the handler as
                // null, while a non-null value of another type throws ClassCastException.
                AudioClipsActivity.Oooo0oO(target as AudioClipsActivity, t as Boolean?)
            }
            2 -> {
                AudioMaterialSearchPanelFragment.OooOooO(target as AudioMaterialSearchPanelFragment, t as Boolean?)
            }
            3 -> {
                SoundEffectPanelFragment.OooOo(target as SoundEffectPanelFragment, t as MaterialsCutContent?)
            }
            4 -> {
                EditPreviewFragment.Oooo00O(target as EditPreviewFragment, t as Boolean?)
            }
            5 -> {
                // Kotlin's as does no numeric conversion, so an Int emission here throws even when
                // its value would fit in a Long.
                MainRecyclerView.OooO0OO(target as MainRecyclerView, t as Long?)
            }
            6 -> {
                AnimationPanelFragment.OooOooO(target as AnimationPanelFragment, t as List<*>?)
            }
            7 -> {
                SoundEffectFragment.OooOo0o(target as SoundEffectFragment, t as String?)
            }
            8 -> {
                TransitionPanelFragment.OooOo(target as TransitionPanelFragment, t as List<*>?)
            }
            9 -> {
                StickerItemFragment.OooOoO0(target as StickerItemFragment, t as Boolean?)
            }
            10 -> {
                StickerAnimationPanelFragment.Oooo0(target as StickerAnimationPanelFragment, t as LoadUrlEvent?)
            }
            11 -> {
                EditTextAnimateFragment.OooOo0o(target as EditTextAnimateFragment, t as Boolean?)
            }
            12 -> {
                EditTextFlowerFragment.OooOoo(target as EditTextFlowerFragment, t as String?)
            }
            else -> {
                // This branch catches every type above 12 and every negative type. An unintended
                // code lands here and throws unless target really is a TemplateDetailActivity.
                TemplateDetailActivity.OooOooO(target as TemplateDetailActivity, t as Map<*, *>?)
            }
        }
    }
}
