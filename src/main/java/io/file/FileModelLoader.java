/*
 * Acts as a Glide resource decoder that takes a File and returns that same file wrapped as a
 * resource. It ignores the requested width, height and options.
 */
package io.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(File file, Options options) {
        // Returning true claims every File, whatever options are passed.
        return true;
    }
}
