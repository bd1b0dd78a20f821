package dratedor

import okio.Buffer
import okio.Sink
import okio.Timeout

// A sink that discards everything written to it.
internal class NullSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Skipping consumes the bytes from the source, as a real sink would, so callers see them
        // written.
        source.skip(byteCount)
    }

    override fun flush() {}

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {}
}
