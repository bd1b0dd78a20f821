package com.obdarel.sdk.pri_mini;

public class MapsLineParser {
    // Returns "perms;path" for an rwxp mapping whose path is outside /data/, otherwise null.
    public static String parseMapsLine(String line) {

        // Splits at most twice, so the third field keeps any spaces in the path.
        String[] _records = line.split(" ", 3);
        if (_records.length <= 2)
            return null;

        // Only private read-write-execute mappings pass.
        if (!"rwxp".equals(_records[1])) {
            return null;
        }

        int index = _records[2].indexOf('/');
        if (index == -1)
            return null;

        String maybeFilePath = _records[2].substring(index).trim();
        if (maybeFilePath.startsWith("/data/"))
            return null;

        // Example: a line "a-b rwxp 0 /system/x.so" gives "rwxp;/system/x.so".
        return _records[1] + ";" + maybeFilePath;
    }
}
