// Stands in for Google's event transport clock (only its type is used here).
package transport;

public interface TimeSource {
}
