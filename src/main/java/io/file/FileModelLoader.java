package io.file;

import java.io.File;

import l2.h_2;
import l2.i_2;

import o2.v_2;

public class FileModelLoader implements i_2<File, File> {
    @Override
    public v_2<File> d(File file, int width, int height, h_2 options) {
        return new FileDataFetcher(file);
    }

    /**
     * Always true, whatever file or options are passed.
     */
    @Override
    public boolean c(File file, h_2 options) {
        return true;
    }
}
