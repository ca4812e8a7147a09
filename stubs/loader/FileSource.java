package loader;

/** Stand-in for an ad SDK's file source. */
public class FileSource {
}
