// Stands in for Firebase Realtime Database's query parameters; the operations only carry them
// (the in-process database has no ordered or limited queries).
package query;

public final class QueryParams {
}
