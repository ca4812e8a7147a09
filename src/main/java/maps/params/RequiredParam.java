/*
 * Tags a named value as required; it adds nothing to Param.
 */
package maps.params;

import androidx.annotation.NonNull;

public class RequiredParam<T> extends Param<T> {
  public RequiredParam(@NonNull String name, T value) {
    super(name, value);
  }
}
