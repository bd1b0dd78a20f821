/*
 * Wraps a File in Glide's SimpleResource so that a decoder can hand the file back unchanged as a
 * resource.
 */
package io.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileDataFetcher extends SimpleResource<File> {
    public FileDataFetcher(File argument) {
        super(argument);
    }
}
