/*
 * Result callback for network calls: OnSuccess gets the response body and OnError gets a note on
 * the failure.
 */
package ZenleNix.Listener;

public interface NetworkAsyncListener {
    void OnSuccess(String note);

    void OnError(String note);
}
