package errors;

/**
 * A request to an SDK server failed: no host gave an answer, through an I/O error or a bad HTTP
 * status on every try. Unchecked, so callers that only parse answers need not declare it.
 */
public final class RequestException extends RuntimeException {
    public RequestException(Throwable cause) {
        super(cause);
    }
}
