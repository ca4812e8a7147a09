/*
 * Abstract value type exposing a list of available version strings, declared non-null.
 */
package versions;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class VersionsResponse {

  @NonNull
  public abstract List<String> getAvailableVersions();
}
