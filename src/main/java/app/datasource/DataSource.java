/*
 * Media input that is opened, read into buffer ranges, skipped, rewound and closed, and that is
 * handed a MediaExtractor through setExtractor.
 */
package app.datasource;

import android.media.MediaExtractor;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface DataSource {

    void open() throws FileNotFoundException;

    void close();

    int read(byte[] buffer, int offset, int length) throws IOException;

    void skip(long bytes) throws IOException;


    void setExtractor(MediaExtractor extractor) throws IOException;

    void rewind() throws IOException;

}
