package io.file;

import java.io.File;

import v2.a_2;

/**
 * Adds nothing to its parent; it only hands the file upward.
 */
public class FileDataFetcher extends a_2<File> {
    public FileDataFetcher(File argument) {
        super(argument);
    }
}
