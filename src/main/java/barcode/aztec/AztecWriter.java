/*
 * Turns text into an Aztec barcode bitmap behind the zxing Writer interface. Hints may override
 * the charset, the error-correction percent and the layer count. encodeAztec then checks the
 * format and has the zxing Encoder build the symbol from the text's bytes. renderMatrix enlarges
 * the symbol by a whole-number factor and centers it.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * This object renders an Aztec code as a BitMatrix.
 */
public final class AztecWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                       BarcodeFormat format,
                                       int width,
                                       int height,
                                       Map<EncodeHintType,?> hints) {
    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = Encoder.DEFAULT_EC_PERCENT;
    int layers = Encoder.DEFAULT_AZTEC_LAYERS;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Hint values are read through toString, so either a Charset or a charset name works; an
        // unknown name makes Charset.forName throw before the format is checked.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
  }

  private static BitMatrix encodeAztec(String contents,
                                                    BarcodeFormat format,
                                                    int width,
                                                    int height,
                                                    Charset charset,
                                                    int eccPercent,
                                                    int layers) {
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    // String.getBytes puts a replacement byte in place of any character the charset cannot map,
    // rather than failing.
    AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
    return renderMatrix(aztec, width, height);
  }

  // Scales the code up to the requested size and centers it
  private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
    BitMatrix matrix = aztec.getMatrix();
    if (matrix == null) {
      throw new IllegalStateException();
    }
    int sourceWidth = matrix.getWidth();
    int sourceHeight = matrix.getHeight();
    // A request smaller than the symbol is raised to the symbol's size, which gives a multiple of
    // 1 and no padding.
    int outputWidth = Math.max(width, sourceWidth);
    int outputHeight = Math.max(height, sourceHeight);

    // For a 23x23 symbol and a 100x80 request, multiple is min(4, 3) = 3, leftPadding is (100 -
    // 69) / 2 = 15 and topPadding is (80 - 69) / 2 = 5.
    int multiple = Math.min(outputWidth / sourceWidth, outputHeight / sourceHeight);
    int leftPadding = (outputWidth - (sourceWidth * multiple)) / 2;
    int topPadding = (outputHeight - (sourceHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < sourceHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < sourceWidth; inputX++, outputX += multiple) {
        if (matrix.get(inputX, inputY)) {
          // Each dark module becomes a multiple-by-multiple square; light modules stay clear
          // because a new BitMatrix starts empty.
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

}
