/*
 * Dispatches each LiveData emission to one of fourteen static handlers, selected by an index set
 * at construction. One branch targets a view, NormalLineView, rather than a fragment or activity,
 * and the fallback hands over a raw List. The stored object and the incoming value are cast to the
 * branch's expected types just before the call.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.NormalLineView;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.ui.common.bean.CloudMaterialBean;
import com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo;
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment;
import com.huawei.hms.videoeditor.ui.mediapick.bean.MediaFolder;
import com.huawei.hms.videoeditor.ui.mediapick.fragment.PickPictureFragment;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;

import java.util.List;

public final class ClipDispatchObserverB implements Observer {
    /**
     * Selects the branch; index 2, for instance, passes an Integer to NormalLineView.OooO0O0.
     */
    public final int caseIndex;
    /**
     * Receives the cast in every branch, so its runtime class has to match the handler chosen by
     * caseIndex.
     */
    public final Object target;

    /**
     * Stores the pair as given; a wrong combination is only detected when onChanged first casts.
     */
    public ClipDispatchObserverB(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch ends in return, so there is no fall-through. A null value still reaches the
        // handler, because casting null succeeds.
        switch (this.caseIndex) {
            case 0:
                AudioClipsActivity.OooOoo((AudioClipsActivity) this.target, (Boolean) obj);
                return;
            case 1:
                EditPreviewFragment.OooOooo((EditPreviewFragment) this.target, (String) obj);
                return;
            case 2:
                NormalLineView.OooO0O0((NormalLineView) this.target, (Integer) obj);
                return;
            case 3:
                AiHairFragment.Oooo0O0((AiHairFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 4:
                SoundEffectItemFragment.OooOoo0((SoundEffectItemFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 5:
                EffectPanelFragment.OooOoO((EffectPanelFragment) this.target, (HVEEffect) obj);
                return;
            case 6:
                FilterPanelFragment.OooOoOO((FilterPanelFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 7:
                CanvasBackgroundFragment.Oooo0((CanvasBackgroundFragment) this.target, (String) obj);
                return;
            case 8:
                TransitionPanelFragment.Oooo0O0((TransitionPanelFragment) this.target, (String) obj);
                return;
            case 9:
                MaterialEditFragment.OooOo0o((MaterialEditFragment) this.target, (Long) obj);
                return;
            case 10:
                StickerPanelFragment.OooOoO((StickerPanelFragment) this.target, (CloudMaterialBean) obj);
                return;
            case 11:
                EditTextStyleFragment.Oooo000((EditTextStyleFragment) this.target, (String) obj);
                return;
            case 12:
                PickPictureFragment.OooOo((PickPictureFragment) this.target, (MediaFolder) obj);
                return;
            // Any index other than 0 to 12 lands here. The cast is to a raw List, so element types
            // are not checked at this point, and a wrong element type would surface later, where
            // the elements are used.
            default:
                TemplateHomeFragment.OooOo((TemplateHomeFragment) this.target, (List) obj);
                return;
        }
    }
}
