/*
 * Maps a split APK file name to its split name and rejects any file not ending in .apk.
 */
package assetpacks;

import java.io.File;

public final class SplitNames {

    /* Maps an APK file name from the splits directory to its split name. */
    public static String getSplitName(File file) {
        String target;
        if (!file.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }
        String replacement = "";
        // Removes ".apk" together with an optional "_digits" before it, so "base-master_2.apk"
        // becomes "base-master", which returns the empty name.
        String splitName = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (splitName.equals("base-master")) {
            return "";
        }
        target = "base-";
        if (splitName.startsWith("base-")) {
            replacement = "config.";
        } else {
            // Every hyphen becomes ".config.", so "feature-master" becomes "feature.config.master"
            // and then "feature". By contrast, "base-xhdpi" takes the other branch and becomes
            // "config.xhdpi".
            splitName = splitName.replace("-", ".config.");
            target = ".config.master";
        }
        return splitName.replace(target, replacement);
    }
}
