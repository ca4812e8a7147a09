package maps.error;

import androidx.activity.d_2;

/**
 * Unchecked, so callers need not declare it.
 */
public class MapException extends RuntimeException {

  /** A type of 1 wraps the message as a silently failing map error; any other type keeps it as is. */
  public MapException(String message, int type) {
    super(type != 1
        ? message
        : String.format("Map detected an error that would fail silently otherwise: %s", message));
  }

  public MapException(int size) {
    super(d_2.a("Cannot create a LatLngBounds from ", size, " items"));
  }
}
