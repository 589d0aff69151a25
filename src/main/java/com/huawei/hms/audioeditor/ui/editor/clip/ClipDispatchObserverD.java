/*
 * Relays LiveData values to one of thirteen static handlers picked by a per-instance index. The
 * stored object and the value are cast to what the chosen branch takes. Two branches reach classes
 * both named SoundEffectItemFragment from separate audio and video editor packages, so one is
 * written fully qualified.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment;
import com.huawei.hms.videoeditor.ui.common.bean.CloudMaterialBean;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment;
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.huawei.hms.videoeditor.ui.mediapick.fragment.PickVideoFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePagerFragment;

import java.util.List;

public final class ClipDispatchObserverD implements Observer {
    /**
     * Chooses among cases 0 to 11 and the default; 9, for example, sends a Boolean to
     * ExportFragment.OooOoo.
     */
    public final int caseIndex;
    /**
     * Its class must match the branch, since each case casts it before the call.
     */
    public final Object target;

    /**
     * No validation of the pair happens here; the first emission reveals a mismatch as a
     * ClassCastException.
     */
    public ClipDispatchObserverD(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case returns after one call, so a value is handled once; null values pass through
        // the casts.
        switch (this.caseIndex) {
            case 0:
                AudioClipsActivity.Oooo0o0((AudioClipsActivity) this.target, (Integer) obj);
                return;
            case 1:
                AudioMaterialSearchPanelFragment.OooOoO((AudioMaterialSearchPanelFragment) this.target, (String) obj);
                return;
            case 2:
                // Uses the imported audio-editor SoundEffectItemFragment, with the value cast to
                // the fully qualified bean type b.
                SoundEffectItemFragment.OooOo((SoundEffectItemFragment) this.target,
                        (com.huawei.hms.audioeditor.ui.common.bean.b) obj);
                return;
            case 3:
                // Written out in full because the short name already refers to the audio-editor
                // class imported above.
                com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment.OooOoOO(
                        (com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment) this.target,
                        (Boolean) obj);
                return;
            case 4:
                EffectPanelFragment.OooOoo((EffectPanelFragment) this.target, (CloudMaterialBean) obj);
                return;
            case 5:
                MenuFragment.OooOoOO((MenuFragment) this.target, (String) obj);
                return;
            case 6:
                VideoClipsPlayFragment.OooOo0o((VideoClipsPlayFragment) this.target, (String) obj);
                return;
            case 7:
                EditTextBubblesFragment.OooOoOO((EditTextBubblesFragment) this.target, (String) obj);
                return;
            case 8:
                EditTextStyleFragment.OooOoO((EditTextStyleFragment) this.target, (List) obj);
                return;
            case 9:
                ExportFragment.OooOoo((ExportFragment) this.target, (Boolean) obj);
                return;
            case 10:
                MediaPickActivity.Oooo000((MediaPickActivity) this.target, (Boolean) obj);
                return;
            case 11:
                PickVideoFragment.OooOoO0((PickVideoFragment) this.target, (PagedList) obj);
                return;
            // Every unmatched index, such as 12, gives a raw List to
            // VideoModulePagerFragment.OooOoO0.
            default:
                VideoModulePagerFragment.OooOoO0((VideoModulePagerFragment) this.target, (List) obj);
                return;
        }
    }
}
