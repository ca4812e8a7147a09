package version;

/** Stand-in for Firebase's library version component (LibraryVersionComponent): its version extractor. */
public final class VersionComponent {
    public interface Extractor {
        String extract(Object context);
    }
}
