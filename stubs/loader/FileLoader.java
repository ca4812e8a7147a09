package loader;

import java.io.File;

/** Stand-in for an ad SDK's file loader: one load with its source, file and callback. */
public final class FileLoader {
    public static class Slave {
        public FileSource source;
        public File file;
        public Runnable callback;
    }
}
