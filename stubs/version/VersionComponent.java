// Stand-in for Firebase's library version component (LibraryVersionComponent): its version
// extractor.
package version;

public final class VersionComponent {
    public interface Extractor {
        String extract(Object context);
    }
}
