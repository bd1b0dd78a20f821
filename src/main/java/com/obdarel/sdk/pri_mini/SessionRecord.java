/*
 * Message with a long at field 0 and a string at field 1, read by mergeFrom through ProtoReader
 * and written by writeTo through ByteWriter.
 */
package com.obdarel.sdk.pri_mini;

final public class SessionRecord extends ProtoMessage {
    public long sequence = 0L;
    public String text = "";

    public SessionRecord() {
    }

    @Override
    public ProtoMessage newInstance() {
        return new SessionRecord();
    }

    @Override
    public void mergeFrom(ProtoReader _reader) {
        sequence = _reader.readLong(sequence, 0, false);
        text = _reader.readString(1, false);
    }

    @Override
    public void writeTo(ByteWriter _os) {
        // A zero sequence is not written, so reading a fresh instance leaves it at its default of
        // 0.
        if (sequence != 0L) {
        	_os.writeLong(sequence, 0);
        }
        // Only null text is skipped; an empty string is still written.
        if (text != null) {
        	_os.writeString(text, 1);
        }
    }

}
