// Stand-in for an ad SDK's file fetcher: its callback.
package fetch;

import java.io.File;

public final class FileFetcher {
    public interface Callback {
        void onFileReady(File file);
    }
}
