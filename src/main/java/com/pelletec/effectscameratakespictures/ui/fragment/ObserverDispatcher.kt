/*
 * Adapts a LiveData Observer to one of thirteen branches, chosen by an integer kind fixed at
 * construction. Each change casts the stored target and the new value to the types the chosen
 * handler expects and calls it with both. Kind 0 treats the target as a plain function instead of
 * a screen. A kind that does not match the target's class fails with ClassCastException at the
 * first change, not at construction.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import androidx.lifecycle.Observer
import androidx.paging.PagedList

import com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.persontrack.PersonTrackingFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.TrailerFragment
import com.huawei.hms.videoeditor.ui.mediapick.activity.PicturePickActivity

// Forwards each change to the callback selected by kind
class ObserverDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?>
{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?)
    {
        // Any kind outside 0 to 11, negative ones included, falls to the last branch, which
        // expects a PicturePickActivity target.
        when (kind)
        {
            // The value reaches the function unchanged, null included.
            0 -> (target as (Any?) -> Unit).invoke(value)
            // Nullable casts let a null value through to the handler; a value of another type
            // throws.
            1 -> VideoClipsActivity.o00O0O(target as VideoClipsActivity, value as Long?)
            2 -> SoundEffectFragment.OooOo(target as SoundEffectFragment, value as Boolean?)
            // List casts are unchecked, hence the suppression above: only the list type is
            // checked, so a list holding other elements passes here and fails later where an
            // element is read.
            3 -> FaceBlockingFragment.OooOoOO(target as FaceBlockingFragment, value as List<com.huawei.hms.videoeditor.sdk.HVEFaceEffectInfo>?)
            4 -> EffectItemFragment.OooOoO0(target as EffectItemFragment, value as List<com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo>?)
            5 -> CreateFilterActivity.OooOoO0(target as CreateFilterActivity, value as Boolean?)
            6 -> CanvasBackgroundFragment.Oooo000(target as CanvasBackgroundFragment, value as MaterialsDownloadInfo?)
            7 -> PersonTrackingFragment.OooOo0o(target as PersonTrackingFragment, value as Boolean?)
            8 -> StickerAnimationPanelFragment.OooOo(target as StickerAnimationPanelFragment, value as List<com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo>?)
            9 -> EditTextBubblesFragment.OooOo(target as EditTextBubblesFragment, value as List<com.huawei.hms.videoeditor.sdk.HVEPresetEffect>?)
            10 -> EditTextStyleFragment.OooOoo0(target as EditTextStyleFragment, value as com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo?)
            11 -> TrailerFragment.OooOo0o(target as TrailerFragment, value as Boolean?)
            else -> PicturePickActivity.OooOo(target as PicturePickActivity, value as PagedList<com.huawei.hms.videoeditor.ui.common.bean.MediaData>?)
        }
    }
}
