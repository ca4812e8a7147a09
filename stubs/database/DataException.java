// Stands in for Firebase Realtime Database's DatabaseException: an invalid value or priority.
package database;

public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }
}
