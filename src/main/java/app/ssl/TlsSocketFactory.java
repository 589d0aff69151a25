/*
 * Supplies one process-wide SSLSocketFactory whose trust manager is built from a certificate store
 * stream and kept in TrustStoreHolder for reuse. The stream comes from CertStreamLoader.openStream
 * or, if that yields null, from the packaged asset file, and a CaPreloadTask is then started on
 * the thread pool. Sockets are created from the SSLContext and narrowed by TlsSupport through
 * applyTlsSettings. The enabled suites of the last SSL socket are kept for
 * getSupportedCipherSuites.
 */
package app.ssl;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import app.cert.CaPreloadTask;
import app.cert.CertStreamLoader;

import app.sdk.SdkInitializer;

public final class TlsSocketFactory extends SSLSocketFactory {
    public static volatile TlsSocketFactory instance = null;

    public String[] enabledCipherSuites;

    public SSLContext sslContext = null;

    public SSLSocket lastSocket = null;

    public Context context;

    public TlsSocketFactory(Context paramContext) throws IOException, KeyManagementException, NoSuchAlgorithmException {

        // A null context returns at once, leaving context and sslContext null.
        if (paramContext == null)
            return;

        // 使用 application coontext
        this.context = paramContext.getApplicationContext();

        // 建立 SSLContext
        this.sslContext = TlsSupport.createSslContext();

        // Runs SDK initialisation before the trust store is opened, in addition to the call
        // already made in getInstance.
        SdkInitializer.initialize(paramContext);

        // Double-checked on TrustStoreHolder.class. The store is read and the preload task started
        // only by the first factory to find trustManager null, even if several factories are
        // constructed.
        if (TrustStoreHolder.trustManager == null)
            // singelton
            synchronized (TrustStoreHolder.class) {

                if (TrustStoreHolder.trustManager == null) {

                    InputStream inputStream = CertStreamLoader.openStream(paramContext);
                    // Falls back to the packaged asset when CertStreamLoader gives no stream; an
                    // IOException from opening it propagates out of the constructor.
                    if (inputStream == null)
                        inputStream = paramContext.getAssets().open("hmsrootcas.bks");

                    // 以憑證庫串流建立 trust manager
                    TrustStoreHolder.trustManager = new KeyStoreTrustManager(inputStream, 0);

                    // 在執行緒池上非同步執行
                    new CaPreloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Context[]{paramContext});
                }
            }

        // Read outside the lock; by this point it has been set either by this constructor or by an
        // earlier one.
        KeyStoreTrustManager keyStoreTrustManager = TrustStoreHolder.trustManager;
        // 以 trust manager 初始化 SSLContext
        this.sslContext.init(null, new X509TrustManager[]{keyStoreTrustManager}, null);
    }


    // TlsSocketFactory 設計為單例模式（靜態欄位 + volatile 的雙重檢查）：
    // 首次呼叫方法 getInstance(...) 時才初始化，實現延遲載入（lazy loading）。
    // 同一進程內共享同一個實例與其 SSLContext。
    public static TlsSocketFactory getInstance(Context paramContext) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        SdkInitializer.initialize(paramContext);

        // Builds the factory only once. Later calls return the same object whatever context they
        // pass, and only fill in context while it is still null.
        if (instance == null)
            synchronized (TlsSocketFactory.class) {
                if (instance == null)
                    instance = new TlsSocketFactory(paramContext);
            }

        // 先確認現在的 context 有沒有，沒有的話更新為外部傳入的 context
        if ((instance.context == null) && (paramContext != null))
            instance.context = paramContext.getApplicationContext();

        return instance;
    }

    @Override
    public final Socket createSocket(String remoteHost, int remotePort)  throws IOException {

        Socket factorySocket =  sslContext.getSocketFactory().createSocket(remoteHost, remotePort);
        // Sockets that are not an SSLSocket come back untouched and leave lastSocket and
        // enabledCipherSuites as they were.
        if (factorySocket instanceof SSLSocket) {

            // 強制使用 TLS
            applyTlsSettings(factorySocket);

            // 指定成功可用的 SSLSocket
            this.lastSocket = (SSLSocket) factorySocket;

            // 複製顯示上次是指定可用的套件清單
            this.enabledCipherSuites = (String[])this.lastSocket.getEnabledCipherSuites().clone();
        }
        return factorySocket;
    }

    @Override
    public final Socket createSocket(Socket socketWrapper,
                                     String remoteHost,
                                     int remotePort,
                                     boolean isLingering) throws IOException {
        // Wraps an existing socket in TLS to the given host and port; isLingering is passed as the
        // autoClose flag of the underlying factory.
        Socket factorySocket =  sslContext.getSocketFactory().createSocket(socketWrapper, remoteHost, remotePort, isLingering);

        if (factorySocket instanceof SSLSocket) {
            applyTlsSettings(factorySocket);
            this.lastSocket = (SSLSocket) factorySocket;
            this.enabledCipherSuites = (String[]) this.lastSocket.getEnabledCipherSuites().clone();
        }
        return factorySocket;
    }

    /**
     * Static so both createSocket paths share it; it sets the protocol list first, then filters
     * the cipher suites.
     */
    public static void applyTlsSettings(Socket paramSocket) {
        // 限制 TLS 協定版本
        TlsSupport.setTlsProtocols((SSLSocket) paramSocket);

        // 根據 SSLSocket 來進行套件限制
        TlsSupport.restrictCipherSuites((SSLSocket) paramSocket);

    }

    /**
     * The local address and port are dropped, which makes this the same as the two-argument host
     * overload.
     */
    @Override
    public final Socket createSocket(String remoteHost, int remotePort, InetAddress localAddr, int localPort)  throws IOException {
        // 代表沒有使用
        return createSocket(remoteHost, remotePort);
    }

    /**
     * Uses the address's IP text as the host, so the socket's peer host is that IP rather than a
     * name.
     */
    @Override
    public final Socket createSocket(InetAddress remoteHost, int remotePort)  throws IOException {
        // 根本沒改到什麼，只是代表 connect 的對象是有點不同
        return createSocket(remoteHost.getHostAddress(), remotePort);
    }

    @Override
    public final Socket createSocket(InetAddress remoteAddress,
                                     int remotePort,
                                     InetAddress localAddress,
                                     int localPort) throws IOException {
        // 根本沒改到什麼，只是代表 connect 的對象是有點不同
        return createSocket(remoteAddress.getHostAddress(), remotePort);
    }

    public Context getContext() {
        return this.context;
    }

    // 不提供預設套件，一律回傳空陣列
    @Override
    public final String[] getDefaultCipherSuites() {
        return new String[0];
    }

    // 回傳上次建立之 socket 的已啟用套件，尚未建立時回傳空陣列
    @Override
    public final String[] getSupportedCipherSuites() {
        // Returns the stored clone from the latest SSL socket, or an empty array before one
        // exists.
        if (this.enabledCipherSuites != null)
            return this.enabledCipherSuites;
        return new String[0];
    }

}
