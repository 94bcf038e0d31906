package app.callback;

/** What a ResultListener is handed; nothing in the tree reads more of it. */
public class Result {
}
