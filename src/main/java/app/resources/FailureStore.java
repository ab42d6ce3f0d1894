/*
 * Stores and fetches a session's failure, keyed by its session id.
 */
package app.resources;

public interface FailureStore {
  void saveFailure(String sessionId, failures.Failure failure);

  failures.Failure loadFailure(String sessionId);
}
