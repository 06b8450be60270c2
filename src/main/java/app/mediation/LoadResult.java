package app.mediation;

/**
 * Result codes of a mediation network adapter.
 */
public enum LoadResult {
    ADAPTER_NOT_FOUND(2),
    NO_FILL(3),
    ERROR(4),
    TIMEOUT(5);

    /**
     * Code recorded with the event result.
     */
    private final int code;

    /**
     * Codes start at 2; EventStore also records the raw codes 1 and 6, which no constant here
     * carries.
     */
    private LoadResult(int code) {
        this.code = code;
    }

    final int getCode() {
        return code;
    }
}
