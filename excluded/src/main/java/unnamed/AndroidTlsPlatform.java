/*
 * Supplies Android-specific TLS behavior. At construction it builds a prioritized list of socket
 * adapters and keeps only those whose isSupported reports true. Per-socket work, such as TLS
 * extension setup and reading the selected protocol, then goes to the first kept adapter whose
 * matchesSocket accepts the socket. Trust roots come from X509TrustManagerExtensions when the
 * trust manager allows it, otherwise from an index of its accepted issuers. On API 37+ it turns an
 * ECH rejection into a retry configuration, and on API 30+ it tracks unclosed resources with
 * CloseGuard.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.EOFException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends Platform implements TlsPlatformHooks {
    /**
     * True on API 29 and above; computed once when the class loads.
     */
    public static final boolean supportsQ = Build.VERSION.SDK_INT >= 29;

    /**
     * Supported adapters in priority order; filled only by the constructor, and the first matching
     * entry wins in the socket lookups below.
     */
    public final ArrayList adapters;

    public Context context;

    public AndroidTlsPlatform() {
        ArrayList<SocketPlatformAdapter> adapters = new ArrayList<>();
        // Order matters: newer-API adapters go first so they are tried before the provider-based
        // ones. On API 28, for example, only the three delegating providers are candidates.
        if (Build.VERSION.SDK_INT >= 37) {
            adapters.add(new ConditionalAdapter((byte) 1));
        }
        if (Build.VERSION.SDK_INT >= 29) {
            adapters.add(new ConditionalAdapter((byte) 0));
        }
        adapters.add(new DelegatingSslProvider(PrimaryProviderAdapter.factory));
        adapters.add(new DelegatingSslProvider(SecondaryProviderAdapter.factory));
        adapters.add(new DelegatingSslProvider(FallbackProviderAdapter.factory));
        // Unsupported candidates are dropped here, so the lookups never recheck isSupported.
        this.adapters = new ArrayList();
        for (SocketPlatformAdapter next : adapters) {
            if (next.isSupported()) {
                this.adapters.add(next);
            }
        }
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final ChainCleaner buildTrustRootIndex(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            // The extensions constructor rejects unsupported trust manager types with
            // IllegalArgumentException, which is swallowed so the fallback path runs.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException e) {
            // Not usable with this trust manager; fall back to the accepted issuers below.
        }
        ExtensionsChainCleaner extensionsCleaner = x509TrustManagerExtensions != null
                ? new ExtensionsChainCleaner(x509TrustManager, x509TrustManagerExtensions) : null;
        if (extensionsCleaner != null) {
            return extensionsCleaner;
        }
        // Flags the fallback as a slow call for StrictMode before reading the accepted issuers and
        // copying them into a TrustRootIndex.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
        return new BasicChainCleaner(new TrustRootIndex(Arrays.copyOf(acceptedIssuers, acceptedIssuers.length)));
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List list, ByteBlock echConfig) throws EOFException, NoSuchMethodException {
        Object candidate;
        // Linear search for the first adapter that accepts this socket; if none does, the socket
        // is left unconfigured and no error is raised.
        Iterator it = this.adapters.iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (((SocketPlatformAdapter) candidate).matchesSocket(sslSocket)) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        SocketPlatformAdapter socketPlatformAdapter = (SocketPlatformAdapter) candidate;
        if (socketPlatformAdapter != null) {
            socketPlatformAdapter.configureTlsExtensions(sslSocket, hostname, list, echConfig);
        }
    }

    @Override
    public final EchRetryConfig getRetryConfig(SSLException exception) {
        // Needs API 37 and an exception that EchCompat identifies as an ECH rejection; any other
        // exception yields null.
        if (Build.VERSION.SDK_INT >= 37 && EchCompat.isEchRejected(exception)) {
            String publicHostname = EchCompat.asEchRejected(exception).getPublicHostname();
            if (publicHostname != null) {
                EchConfigList retryConfigList = EchCompat.asEchRejected(exception).getRetryConfigList();
                byte[] configBytes;
                ByteBlock retryConfig;
                // A missing retry list or missing list bytes still allows a result, just with a
                // null retry configuration.
                if (retryConfigList != null && (configBytes = retryConfigList.toBytes()) != null) {
                    retryConfig = CommonValue.ofBytes(configBytes);
                } else {
                    retryConfig = null;
                }
                // The retry is refused when the public hostname cannot be canonicalized or matches
                // the reserved or blocked host sets; the original hostname, not the canonical one,
                // goes into the result.
                String canonicalHost = HostnameUtils.toCanonicalHost(publicHostname);
                if (canonicalHost != null && !HostnameUtils.reservedHosts.matches(canonicalHost)
                        && !EchRetryConfig.blockedHosts.matches(canonicalHost)) {
                    return new EchRetryConfig(retryConfig, publicHostname);
                }
            }
        }
        return null;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        // Same first-match search as configureTlsExtensions; returns null when no adapter matches.
        Object candidate;
        Iterator it = this.adapters.iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (((SocketPlatformAdapter) candidate).matchesSocket(sslSocket)) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        SocketPlatformAdapter socketPlatformAdapter = (SocketPlatformAdapter) candidate;
        if (socketPlatformAdapter != null) {
            return socketPlatformAdapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final Object getStackTraceForCloseable() {
        // Below API 30 the superclass handles leak tracking; logCloseableLeak makes the same API
        // check, so on a given device it receives the kind of object created here.
        if (Build.VERSION.SDK_INT < 30) {
            return super.getStackTraceForCloseable();
        }
        CloseGuard closeGuard = new CloseGuard();
        // Opening the guard records the call expected to release it; warnIfOpen in
        // logCloseableLeak reports it while the guard is still open.
        closeGuard.open("response.body().close()");
        return closeGuard;
    }

    @Override
    public final void logCloseableLeak(Object closeable, String message) {
        if (Build.VERSION.SDK_INT < 30) {
            super.logCloseableLeak(closeable, message);
            return;
        }
        ((CloseGuard) closeable).warnIfOpen();
    }
}
