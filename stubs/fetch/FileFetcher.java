package fetch;

import java.io.File;

/** Stand-in for an ad SDK's file fetcher: its callback. */
public final class FileFetcher {
    public interface Callback {
        void onFileReady(File file);
    }
}
