/*
 * Unchecked exception for a failed service bind, with either a default message or a
 * caller-supplied one.
 */
package assetpacks;

public class ServiceBindException extends RuntimeException {
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }

    public ServiceBindException(String str) {
        super(str);
    }
}
