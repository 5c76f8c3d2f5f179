/*
 * Holds the process-wide TextProvider, read once when this class is first loaded.
 */
package app.time.format;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ProviderHolder {
    public static final TextProvider PROVIDER;

    static {
        // Installs the default provider unless another one was registered first.
        AtomicReference providerRef = TextProvider.providerRef;
        DefaultTextProvider defaultProvider = new DefaultTextProvider();
        // The loop ends once the compare-and-set succeeds or another thread has stored a provider.
        // Either way, PROVIDER takes whatever the reference then holds.
        while (!providerRef.compareAndSet(null, defaultProvider) && providerRef.get() == null) {
        }
        PROVIDER = (TextProvider) TextProvider.providerRef.get();
    }
}
