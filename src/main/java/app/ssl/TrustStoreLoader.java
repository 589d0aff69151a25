/*
 * Lazily creates one shared KeyStoreTrustManager for the process. It reads the certificate store
 * from CertStreamLoader.openStream, or from the packaged asset when that returns null, and then
 * starts a CaLoadTask on the thread pool.
 */
package app.ssl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

import app.cert.CaLoadTask;
import app.cert.CertStreamLoader;

import app.sdk.SdkInitializer;

public final class TrustStoreLoader {
    public static volatile KeyStoreTrustManager instance = null;

    @SuppressLint({"NewApi"})
    public static KeyStoreTrustManager getTrustManager(Context paramContext) throws IOException {

        long l1 = System.currentTimeMillis();

        // A null context throws here, unlike the factory constructors, which return without
        // building anything.
        if (paramContext == null)
            throw new NullPointerException("context is null");

        // 以 context 進行 SDK 初始化
        SdkInitializer.initialize(paramContext);

        // Double-checked on the class lock with a volatile field, so only the first caller reads
        // the store and starts the task; later calls skip both and return the same instance.
        if (instance == null) {
            synchronized (TrustStoreLoader.class) {
                if (instance == null) {
                    InputStream inputStream = CertStreamLoader.openStream(paramContext);

                    if (inputStream == null)
                        inputStream = paramContext.getAssets().open("hmsrootcas.bks");

                    // 以憑證庫串流建立 trust manager
                    instance = new KeyStoreTrustManager(inputStream);

                    // run the async task on the thread pool
                    (new CaLoadTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Context[]{paramContext});
                }
            }
        }

        long l2 = System.currentTimeMillis();
        return instance;
    }
}
