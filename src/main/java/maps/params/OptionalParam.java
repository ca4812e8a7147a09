/*
 * Tags a named value as optional; it adds nothing to Param.
 */
package maps.params;

import androidx.annotation.NonNull;

public class OptionalParam<T> extends Param<T> {

  public OptionalParam(@NonNull String name, T value) {
    super(name, value);
  }
}
