/*
 * Wraps an AdapterFactory and lazily creates one TlsSocketAdapter from the first socket the
 * factory matches. Configure and protocol lookup go through that adapter, while matching always
 * asks the factory directly.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSslProvider implements TlsSocketAdapter {
    public final AdapterFactory baseProvider;
    public TlsSocketAdapter resolvedProvider;

    public DelegatingSslProvider(AdapterFactory factory) {
        this.baseProvider = factory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return this.baseProvider.matchesSocket(socket);
    }

    /**
     * Synchronized so the adapter is created at most once. After that it is reused for every later
     * socket without checking the match again, and it stays null until some matching socket
     * arrives.
     */
    public final synchronized TlsSocketAdapter resolve(SSLSocket socket) throws NoSuchMethodException {
        if (this.resolvedProvider == null && this.baseProvider.matchesSocket(socket)) {
            this.resolvedProvider = this.baseProvider.create(socket);
        }
        return this.resolvedProvider;
    }

    @Override
    public final boolean supportsProtocols() {
        // Returns true whether or not an adapter has been resolved yet.
        return true;
    }

    @Override
    public final void configure(SSLSocket socket, String str, List list, TlsProtocol option) throws EOFException, NoSuchMethodException {
        TlsSocketAdapter adapter = resolve(socket);
        // A socket that resolves no adapter is left unconfigured, and selectedProtocol returns
        // null for it.
        if (adapter != null) {
            adapter.configure(socket, str, list, option);
        }
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        TlsSocketAdapter adapter = resolve(socket);
        if (adapter != null) {
            return adapter.selectedProtocol(socket);
        }
        return null;
    }
}
