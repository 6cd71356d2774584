package request;

/**
 * What the app hands to BaseManager.eraseClientHistory: a request to erase this client's history.
 */
public final class EraseHistoryRequest {
}
