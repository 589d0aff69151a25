/*
 * Routes values from a LiveData to one of fourteen static handlers on screen classes, choosing the
 * handler by the index fixed when the observer is built. The constructor stores the receiving
 * object and the index. onChanged casts that object and the value to the types the chosen branch
 * expects and passes both on. The creator must pair each index with the right object, since
 * nothing checks them until a value arrives.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.ui.common.bean.CloudMaterialBean;
import com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo;
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.keyframe.KeyFrameFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment;
import com.huawei.hms.videoeditor.ui.mediapick.bean.MediaFolder;
import com.huawei.hms.videoeditor.ui.template.module.ModuleVideoFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment;

public final class ClipDispatchObserverA implements Observer {
    /**
     * Picks the branch in onChanged. For example, 3 sends a CloudMaterialBean to
     * AnimationPanelFragment.OooOoO0, and any value outside 0 to 12 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Handed to the handler as its first argument after a cast. It must be an instance of the
     * class the chosen branch names, or a ClassCastException is thrown on the first value.
     */
    public final Object target;

    /**
     * Takes the object first and the index second; neither is validated here.
     */
    public ClipDispatchObserverA(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch returns right after its call, so one value reaches exactly one handler. A
        // null value passes the cast unchanged, and the handler receives null.
        switch (this.caseIndex) {
            case 0:
                AudioClipsActivity.Oooo00o((AudioClipsActivity) this.target, (Long) obj);
                return;
            case 1:
                EditPreviewFragment.Oooo0o((EditPreviewFragment) this.target, (Long) obj);
                return;
            case 2:
                AiHairFragment.Oooo0OO((AiHairFragment) this.target, (Boolean) obj);
                return;
            case 3:
                AnimationPanelFragment.OooOoO0((AnimationPanelFragment) this.target, (CloudMaterialBean) obj);
                return;
            case 4:
                EffectPanelFragment.Oooo000((EffectPanelFragment) this.target, (Integer) obj);
                return;
            case 5:
                FilterPanelFragment.OooOoo0((FilterPanelFragment) this.target, (String) obj);
                return;
            case 6:
                GeneralSpeedFragment.OooOoO0((GeneralSpeedFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 7:
                MaskEffectFragment.OooOoO0((MaskEffectFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 8:
                TransitionPanelFragment.OooOooo((TransitionPanelFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 9:
                KeyFrameFragment.OooOo0o((KeyFrameFragment) this.target, (Boolean) obj);
                return;
            case 10:
                StickerPanelFragment.OooOoo0((StickerPanelFragment) this.target, (Boolean) obj);
                return;
            case 11:
                EditTextFlowerFragment.Oooo000((EditTextFlowerFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 12:
                ModuleVideoFragment.OooOoO0((ModuleVideoFragment) this.target, (MediaFolder) obj);
                return;
            // Catches every index not matched above, such as 13 or -1, and treats the value as a
            // Boolean for VideoModuleEditFragment.
            default:
                VideoModuleEditFragment.OooOoo((VideoModuleEditFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
