// Stands in for Firebase Crashlytics' file store: its files under one folder.
package persistence;

import java.io.File;

public final class FileStore {
    private final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getCommonFile(String name) {
        return new File(root, name);
    }
}
