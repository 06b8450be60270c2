package app.mediation;

import app.messages.Batch;

/**
 * Config data along with expiration timestamp.
 */
final class CachedConfig {
    final Batch config;
    /**
     * Absolute wall-clock time in milliseconds; compared against System.currentTimeMillis().
     */
    final long expiresAt;

    CachedConfig(Batch config, long expiresAt) {
        this.config = config;
        this.expiresAt = expiresAt;
    }
}
