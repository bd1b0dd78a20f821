/*
 * Holds an AVC decoder configuration record (the avcC payload in MP4 files) and converts it to and
 * from bytes. The ByteBuffer constructor parses the fields in stream order, and write emits them
 * in that same order. encodedSize predicts how many bytes write will produce, so a buffer can be
 * sized first. Reserved padding bits are kept as read, so a parsed record writes back with them
 * unchanged. The extension block is handled only for profiles 100, 110, 122 and 144 while hasExts
 * is true.
 */
package video.avc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitReaderBuffer;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.BitWriterBuffer;

public class AvcConfigRecord {
    // aligned(8) class AvcDecoderConfigurationRecord {
    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    /**
     * A 2-bit field: each NAL unit length prefix in the stream is lengthSizeMinusOne + 1 bytes, so
     * a value of 3 means 4-byte lengths.
     */
    public int lengthSizeMinusOne;
    /**
     * Each entry is one raw SPS NAL unit, written with a 16-bit length prefix; the 5-bit count
     * limits the list to 0–31 entries.
     */
    public List<byte[]> sequenceParameterSets = new ArrayList<byte[]>();
    public List<byte[]> pictureParameterSets = new ArrayList<byte[]>();
    // if( profile_idc == 100 || profile_idc == 110 ||
    // profile_idc == 122 || profile_idc == 144 )
    public boolean hasExts = true;
    /**
     * Stays 1 unless parsing reads another value; the constructor sets it to -1 when the extension
     * block is absent.
     */
    public int chromaFormat = 1;
    public int bitDepthLumaMinus8 = 0;
    public int bitDepthChromaMinus8 = 0;
    public List<byte[]> sequenceParameterSetExts = new ArrayList<byte[]>();
    // }

    public int lengthSizeMinusOnePaddingBits = 63;
    /**
     * The value 7 sets all three reserved bits that come before the 5-bit SPS count.
     */
    public int numberOfSequenceParameterSetsPaddingBits = 7;
    public int chromaFormatPaddingBits = 31;
    /**
     * The value 31 fills the five reserved bits ahead of the 3-bit luma depth; the chroma padding
     * field uses the same value for the same layout.
     */
    public int bitDepthLumaMinus8PaddingBits = 31;
    public int bitDepthChromaMinus8PaddingBits = 31;

    /**
     * Starts with empty lists and the default extension values, so a record filled in field by
     * field writes the extension block for the four listed profiles unless hasExts is cleared.
     */
    public AvcConfigRecord() {
    }

    /**
     * The buffer must have at least encodedSize() bytes remaining; the field order must stay
     * identical to the parsing constructor's.
     */
    public void write(ByteBuffer byteBuffer) {
        IsoTypeWriter.writeUInt8(byteBuffer, configurationVersion);
        IsoTypeWriter.writeUInt8(byteBuffer, avcProfileIndication);
        IsoTypeWriter.writeUInt8(byteBuffer, profileCompatibility);
        IsoTypeWriter.writeUInt8(byteBuffer, avcLevelIndication);

        // The four bit fields written next total 16 bits (6+2, then 3+5), exactly two bytes, so
        // the length-prefixed writes that follow start on a byte boundary.
        BitWriterBuffer bsw = new BitWriterBuffer(byteBuffer);
        bsw.writeBits(lengthSizeMinusOnePaddingBits, 6);
        bsw.writeBits(lengthSizeMinusOne, 2);
        bsw.writeBits(numberOfSequenceParameterSetsPaddingBits, 3);
        bsw.writeBits(sequenceParameterSets.size(), 5);
        for (byte[] sequenceParameterSet : sequenceParameterSets) {
            IsoTypeWriter.writeUInt16(byteBuffer, sequenceParameterSet.length);
            byteBuffer.put(sequenceParameterSet);
        }
        // The PPS count takes a full byte, so up to 255 entries, unlike the 5-bit SPS count.
        IsoTypeWriter.writeUInt8(byteBuffer, pictureParameterSets.size());
        for (byte[] pictureParameterSet : pictureParameterSets) {
            IsoTypeWriter.writeUInt16(byteBuffer, pictureParameterSet.length);
            byteBuffer.put(pictureParameterSet);
        }
        // This condition must match the one in the constructor and in encodedSize, or the bytes
        // written, the bytes parsed and the predicted size drift apart.
        if (hasExts &&
                ((avcProfileIndication == 100) || (avcProfileIndication == 110) ||
                        (avcProfileIndication == 122) || (avcProfileIndication == 144))) {
            // A new bit writer starts at the current byte position; the three pairs below fill
            // three whole bytes (6+2, 5+3, 5+3).
            bsw = new BitWriterBuffer(byteBuffer);
            bsw.writeBits(chromaFormatPaddingBits, 6);
            bsw.writeBits(chromaFormat, 2);
            bsw.writeBits(bitDepthLumaMinus8PaddingBits, 5);
            bsw.writeBits(bitDepthLumaMinus8, 3);
            bsw.writeBits(bitDepthChromaMinus8PaddingBits, 5);
            bsw.writeBits(bitDepthChromaMinus8, 3);
            IsoTypeWriter.writeUInt8(byteBuffer, sequenceParameterSetExts.size());
            for (byte[] sequenceParameterSetExt : sequenceParameterSetExts) {
                IsoTypeWriter.writeUInt16(byteBuffer, sequenceParameterSetExt.length);
                byteBuffer.put(sequenceParameterSetExt);
            }
        }


    }

    /**
     * Parses from bb's current position and leaves bb just past the record; bb must hold the whole
     * record, because each length read is followed by a get of that many bytes.
     */
    public AvcConfigRecord(ByteBuffer bb) {
        configurationVersion = IsoTypeReader.readUInt8(bb);
        avcProfileIndication = IsoTypeReader.readUInt8(bb);
        profileCompatibility = IsoTypeReader.readUInt8(bb);
        avcLevelIndication = IsoTypeReader.readUInt8(bb);
        BitReaderBuffer bsr = new BitReaderBuffer(bb);
        lengthSizeMinusOnePaddingBits = bsr.readBits(6);
        lengthSizeMinusOne = bsr.readBits(2);
        numberOfSequenceParameterSetsPaddingBits = bsr.readBits(3);
        // A 5-bit count, so at most 31 sequence parameter sets are read.
        int numOfSequenceParameterSets = bsr.readBits(5);
        for (int i = 0; i < numOfSequenceParameterSets; i++) {
            byte[] sequenceParameterSetNALUnit = new byte[IsoTypeReader.readUInt16(bb)];
            bb.get(sequenceParameterSetNALUnit);
            sequenceParameterSets.add(sequenceParameterSetNALUnit);
        }
        long numOfPictureParameterSets = IsoTypeReader.readUInt8(bb);
        for (int i = 0; i < numOfPictureParameterSets; i++) {
            byte[] pictureParameterSetNALUnit = new byte[IsoTypeReader.readUInt16(bb)];
            bb.get(pictureParameterSetNALUnit);
            pictureParameterSets.add(pictureParameterSetNALUnit);
        }
        // Fewer than 4 bytes cannot hold the three bit-packed bytes plus the extension count, so
        // the extension block is treated as absent even for the high profiles.
        if (bb.remaining() < 4) {
            hasExts = false;
        }
        if (hasExts &&
                ((avcProfileIndication == 100) || (avcProfileIndication == 110) ||
                        (avcProfileIndication == 122) || (avcProfileIndication == 144))) {
            bsr = new BitReaderBuffer(bb);
            chromaFormatPaddingBits = bsr.readBits(6);
            chromaFormat = bsr.readBits(2);
            bitDepthLumaMinus8PaddingBits = bsr.readBits(5);
            bitDepthLumaMinus8 = bsr.readBits(3);
            bitDepthChromaMinus8PaddingBits = bsr.readBits(5);
            bitDepthChromaMinus8 = bsr.readBits(3);
            long numOfSequenceParameterSetExt = IsoTypeReader.readUInt8(bb);
            for (int i = 0; i < numOfSequenceParameterSetExt; i++) {
                byte[] sequenceParameterSetExtNALUnit = new byte[IsoTypeReader.readUInt16(bb)];
                bb.get(sequenceParameterSetExtNALUnit);
                sequenceParameterSetExts.add(sequenceParameterSetExtNALUnit);
            }
        } else {
            chromaFormat = bitDepthLumaMinus8 = bitDepthChromaMinus8 = -1;
        }
    }

    /**
     * Adds 6 fixed bytes (four single-byte fields plus two bit-packed bytes), 2 length bytes plus
     * the payload for each parameter set, and 1 byte for the PPS count. For example, one 10-byte
     * SPS and one 4-byte PPS at profile 66 give 6 + 12 + 1 + 6 = 25.
     */
    public long encodedSize() {
        long size = 6;
        for (byte[] sequenceParameterSet : sequenceParameterSets) {
            size += 2 + sequenceParameterSet.length;
        }
        size++;
        for (byte[] pictureParameterSet : pictureParameterSets) {
            size += 2 + pictureParameterSet.length;
        }

        if (hasExts &&
                ((avcProfileIndication == 100) || (avcProfileIndication == 110) ||
                        (avcProfileIndication == 122) || (avcProfileIndication == 144))) {
            // Three bit-packed bytes plus the one-byte count of SPS extensions.
            size += 4;
            for (byte[] sequenceParameterSetExt : sequenceParameterSetExts) {
                size += 2 + sequenceParameterSetExt.length;
            }

        }
        return size;
    }

    /**
     * Only scalar fields are printed; the parameter set lists are left out.
     */
    @Override
    public String toString() {
        return "AvcDecoderConfigurationRecord{" +
                "configurationVersion=" + configurationVersion +
                ", avcProfileIndication=" + avcProfileIndication +
                ", profileCompatibility=" + profileCompatibility +
                ", avcLevelIndication=" + avcLevelIndication +
                ", lengthSizeMinusOne=" + lengthSizeMinusOne +
                ", hasExts=" + hasExts +
                ", chromaFormat=" + chromaFormat +
                ", bitDepthLumaMinus8=" + bitDepthLumaMinus8 +
                ", bitDepthChromaMinus8=" + bitDepthChromaMinus8 +
                ", lengthSizeMinusOnePaddingBits=" + lengthSizeMinusOnePaddingBits +
                ", numberOfSequenceParameterSetsPaddingBits=" + numberOfSequenceParameterSetsPaddingBits +
                ", chromaFormatPaddingBits=" + chromaFormatPaddingBits +
                ", bitDepthLumaMinus8PaddingBits=" + bitDepthLumaMinus8PaddingBits +
                ", bitDepthChromaMinus8PaddingBits=" + bitDepthChromaMinus8PaddingBits +
                '}';
    }
}
