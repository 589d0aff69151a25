/*
 * Forwards values observed from LiveData to one of thirteen static handlers, chosen by an index
 * fixed at construction. Both the stored object and the value are cast for that branch. Payloads
 * range from Booleans and Strings to paged lists and editor assets.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.bean.MaterialsDownloadInfo;
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.LocalLocalMusicFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment;
import com.huawei.hms.videoeditor.ui.mediapick.fragment.PickPictureFragment;

import java.util.List;

public final class ClipDispatchObserverC implements Observer {
    /**
     * Branch selector covering cases 0 to 11 plus the default; 8, for example, passes an HVEAsset
     * to MenuFragment.OooOoO0.
     */
    public final int caseIndex;
    /**
     * Cast per branch before the call, so it has to be of the class that caseIndex selects.
     */
    public final Object target;

    /**
     * Accepts any pairing without checks; a mismatch instead throws ClassCastException on the
     * first emission.
     */
    public ClipDispatchObserverC(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // One handler per emission: each case returns immediately after its call.
        switch (this.caseIndex) {
            case 0:
                AudioClipsActivity.Oooo0o((AudioClipsActivity) this.target, (Boolean) obj);
                return;
            case 1:
                // The List arrives raw, so its element type is left for
                // EditPreviewFragment.Oooo00o to rely on.
                EditPreviewFragment.Oooo00o((EditPreviewFragment) this.target, (List) obj);
                return;
            case 2:
                AiHairFragment.OooOo((AiHairFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            // The value is an androidx.paging PagedList taken raw, so this cast does not check its
            // item type.
            case 3:
                LocalLocalMusicFragment.OooOo0o((LocalLocalMusicFragment) this.target, (PagedList) obj);
                return;
            case 4:
                SoundEffectItemFragment.OooOoo((SoundEffectItemFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 5:
                EffectPanelFragment.OooOooo((EffectPanelFragment) this.target, (Boolean) obj);
                return;
            case 6:
                FilterPanelFragment.Oooo00o((FilterPanelFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 7:
                MaterialEditFragment.OooOo((MaterialEditFragment) this.target, (List) obj);
                return;
            case 8:
                MenuFragment.OooOoO0((MenuFragment) this.target, (HVEAsset) obj);
                return;
            case 9:
                VideoClipsPlayFragment.OooOoo0((VideoClipsPlayFragment) this.target, (String) obj);
                return;
            case 10:
                EditTextBubblesFragment.OooOoO((EditTextBubblesFragment) this.target, (MaterialsDownloadInfo) obj);
                return;
            case 11:
                EditTextStyleFragment.OooOoo((EditTextStyleFragment) this.target, (String) obj);
                return;
            // Reached by every index from 12 upward and by negatives; the value must be an Integer
            // for PickPictureFragment.OooOo0o.
            default:
                PickPictureFragment.OooOo0o((PickPictureFragment) this.target, (Integer) obj);
                return;
        }
    }
}
