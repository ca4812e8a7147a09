/*
 * Value holder for a non-null list of version strings, whose equality and hash depend only on that
 * list.
 */
package versions;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class BaseVersionsResponse extends VersionsResponse {
  public final List<String> availableVersions;

  public BaseVersionsResponse(List<String> availableVersions) {
    if (availableVersions == null) {
      throw new NullPointerException("Null availableVersions");
    }
    this.availableVersions = availableVersions;
  }

  @NonNull
  @Override
  public List<String> getAvailableVersions() {
    return availableVersions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any VersionsResponse, not only this subclass, whose list is equal.
    if (o instanceof VersionsResponse) {
      VersionsResponse that = (VersionsResponse) o;
      return (this.availableVersions.equals(that.getAvailableVersions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a list whose hash is 7 the result is 1000003 ^ 7 = 1000004.
    int h = 1;
    h *= 1000003;
    h ^= this.availableVersions.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RouteTileVersionsResponse{"
        + "availableVersions=" + availableVersions
        + "}";
  }
}
