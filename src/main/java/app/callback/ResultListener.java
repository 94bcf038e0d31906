/*
 * Callback that receives a single Result.
 */
package app.callback;

public interface ResultListener {
    void onResult(Result result);
}
