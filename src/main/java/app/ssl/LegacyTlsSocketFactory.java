/*
 * Supplies one process-wide SSLSocketFactory whose SSLContext is initialised with the shared trust
 * manager from TrustStoreLoader. Every SSL socket it creates passes through applyTlsSettings,
 * which narrows protocols and cipher suites via TlsSupport. The enabled suites of the most recent
 * SSL socket are remembered for getSupportedCipherSuites. getInstance builds the factory once, and
 * the context of that first call is the one used to load the trust store.
 */
package app.ssl;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import app.sdk.SdkInitializer;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;

// 被棄用
@Deprecated
public final class LegacyTlsSocketFactory extends SSLSocketFactory {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile LegacyTlsSocketFactory instance = null;

    public String[] enabledCipherSuites;

    public SSLContext sslContext = null;

    public SSLSocket lastSocket = null;

    public Context context;

    static {
        new BrowserCompatHostnameVerifier();
    }

    @Deprecated
    public static final StrictHostnameVerifier hostnameVerifier = new StrictHostnameVerifier();


    public LegacyTlsSocketFactory(Context paramContext) throws IOException, KeyManagementException, NoSuchAlgorithmException {

        // A null context returns before any field is set, so context and sslContext both stay
        // null.
        if (paramContext == null)
            return;

        // 使用 application context
        this.context = paramContext.getApplicationContext();

        // 建立支援 TLS 的 ssl context
        this.sslContext = TlsSupport.createSslContext();

        // 取得共用的 trust manager
        KeyStoreTrustManager keyStoreTrustManager = TrustStoreLoader.getTrustManager(paramContext);
        // Initializes this context.
        this.sslContext.init(null, new X509TrustManager[]{keyStoreTrustManager}, null);
    }

    /**
     * SdkInitializer.initialize runs on every call, before the instance check. The lock is taken
     * only while instance is still null, and the second check inside it stops two threads that
     * both saw null from building two factories. Later calls never rebuild the factory; when the
     * stored context is null they only copy in the given application context, leaving sslContext
     * as it was.
     */
    public static LegacyTlsSocketFactory getInstance(Context paramContext) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        long l = System.currentTimeMillis();
        SdkInitializer.initialize(paramContext);

        if (instance == null)
            synchronized (LegacyTlsSocketFactory.class) {
                if (instance == null)
                    instance = new LegacyTlsSocketFactory(paramContext);
            }

        // 確認是否有使用目前 context
        if ((instance.context == null) && (paramContext != null))
            instance.context = paramContext.getApplicationContext();

        l = System.currentTimeMillis();
        return instance;
    }

    @Override
    public final Socket createSocket(String remoteHost, int remotePort)  throws IOException {

        // 由 SSLContext 的 socket factory 建立 socket
        Socket factorySocket = sslContext.getSocketFactory().createSocket(remoteHost, remotePort);

        // Only SSLSocket results are reconfigured and recorded; any other socket is returned
        // unchanged.
        if (factorySocket instanceof SSLSocket) {
            // override TLS or 其他設定
            applyTlsSettings(factorySocket);

            // 控制下過的 SSL Socket
            this.lastSocket = (SSLSocket) factorySocket;
            // The clone is stored, so later changes to the socket's own enabled list do not alter
            // what getSupportedCipherSuites reports. Each new SSL socket overwrites this with its
            // own list.
            this.enabledCipherSuites = (String[])this.lastSocket.getEnabledCipherSuites().clone();
        }

        // create the socket connection
        return factorySocket;
    }

    @Override
    public final Socket createSocket(Socket socketWrapper,
                                     String remoteHost,
                                     int remotePort,
                                     boolean isLingering)  throws IOException {

        // Layers TLS over an already connected socket, with the same settings and recording as the
        // host and port overload; isLingering is passed as the underlying factory's autoClose
        // flag.
        Socket factorySocket = sslContext.getSocketFactory().createSocket(socketWrapper, remoteHost, remotePort, isLingering);
        if (factorySocket instanceof SSLSocket) {
            applyTlsSettings(factorySocket);

            // 控制下好的 SSL Socket
            this.lastSocket = (SSLSocket) factorySocket;
            this.enabledCipherSuites = (String[])this.lastSocket.getEnabledCipherSuites().clone();
        }
        return factorySocket;
    }

    /**
     * Protocols are set before cipher suites. Both casts assume an SSLSocket, which both
     * createSocket callers check first.
     */
    public static void applyTlsSettings(Socket paramSocket) {
        TlsSupport.setTlsProtocols((SSLSocket) paramSocket);
        TlsSupport.restrictCipherSuites((SSLSocket) paramSocket);
    }

    /**
     * The local address and port are ignored, and the socket is created as if only host and port
     * were given.
     */
    @Override
    public final Socket createSocket(String remoteIP , int remotePort, InetAddress localAddress, int localPort)  throws IOException {
        // 沒差異事情
        return createSocket(remoteIP, remotePort);
    }

    /**
     * The address is passed on as its literal IP string, so the host used for the connection is
     * that IP rather than a name.
     */
    @Override
    public final Socket createSocket(InetAddress remoteIP, int remotePort)  throws IOException {
        // 沒差異事情
        return createSocket(remoteIP.getHostAddress(), remotePort);
    }

    @Override
    public final Socket createSocket(InetAddress remoteIP, int remotePort, InetAddress localAddress, int localPort)  throws IOException {
        return createSocket(remoteIP.getHostAddress(), remotePort);
    }

    public Context getContext() {
        return this.context;
    }

    // 不提供預設加密套件，一律回傳空陣列
    @Override
    public final String[] getDefaultCipherSuites() {
        return new String[0];
    }

    // 獲得加密套件的列表，在 createSocket 後會給予已啟用的套件
    @Override
    public final String[] getSupportedCipherSuites() {
        // Before any SSL socket has been created this returns an empty array. Afterwards it
        // returns the stored array itself, not a fresh copy.
        if (this.enabledCipherSuites != null)
            return this.enabledCipherSuites;

        return new String[0];
    }

}
