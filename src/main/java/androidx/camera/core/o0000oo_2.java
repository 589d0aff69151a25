/*
 * Runnable with a case code and two objects; run passes both to one static method, first
 * constructor object first: for code 0 an image reader and its listener, for code 1 a camera
 * repository and a camera, and for codes 2 and above a call on HVEWordAsset or id.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ImageReaderProxy;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.impl.u;
import com.huawei.hms.videoeditor.sdk.effect.impl.v;
import com.huawei.hms.videoeditor.sdk.p.id;

public final class o0000oo_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0Oo;
    public final Object OooO0o0;

    public o0000oo_2(int i, Object obj, Object obj2) {
        this.OooO0Oo = i;
        this.OooO0o0 = obj;
        this.OooO0o = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0Oo;
        // obj is the second constructor object and obj2 the first; the casts depend on that
        // pairing, so a swapped construction fails with ClassCastException.
        Object obj = this.OooO0o;
        Object obj2 = this.OooO0o0;
        switch (i) {
            case 0:
                MetadataImageReader.OooO0O0((MetadataImageReader) obj2, (ImageReaderProxy.OnImageAvailableListener) obj);
                return;
            case 1:
                CameraRepository.OooO0O0((CameraRepository) obj2, (CameraInternal) obj);
                return;
            case 2:
                HVEWordAsset.OooO0Oo((v) obj2, (u) obj);
                return;
            default:
                id.OooO0O0((id) obj2, (HuaweiVideoEditor) obj);
                return;
        }
    }
}
