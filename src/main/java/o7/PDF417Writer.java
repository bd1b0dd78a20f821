/*
 * Encodes text as a PDF417 barcode into a ZXing BitMatrix sized toward the requested width and
 * height. encode turns the hints into encoder settings, with a margin of 30 and error correction
 * level 2 when no hint is given. bitMatrixFromEncoder builds the symbol, turns it a quarter turn
 * when its orientation differs from the request, and picks a whole-number scale.
 * bitMatrixFromBitArray then copies the modules into a matrix with the margin on every side.
 */
package o7;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

/**
 * This class implements an object which can create PDF417 barcodes.
 */
public final class PDF417Writer implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                                  Map<EncodeHintType,?> hints) throws WriterException {

        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        int margin = 30;
        int errorCorrectionLevel = 2;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                // The hint is read through toString, so either a Boolean or the text "true" works.
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // Unlike the other hints, this one must be a Dimensions object, or the cast throws
                // ClassCastException.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
                encoder.setEncoding(encoding);
            }
        }

        return bitMatrixFromEncoder(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    private static BitMatrix bitMatrixFromBitArray(byte[][] original, int margin) {
        // The width and height of the matrix
        int scaleX = original[0].length + 2 * margin;
        // The margin is added on both sides of each axis, so a 100x40 symbol with margin 30 gives
        // a 160x100 matrix.
        int scaleY = original.length + 2 * margin;

        BitMatrix bitMatrix = new BitMatrix(scaleX, scaleY);
        bitMatrix.clear();

        // Upside down
        int yOutputBase =  bitMatrix.getHeight() - margin - 1;

        for (int inputY = 0; inputY < original.length; inputY++, yOutputBase--) {
            byte[] originalY = original[inputY];
            for (int inputX = 0; inputX < original[0].length; inputX++) {
                if (originalY[inputX] == 1) {
                    bitMatrix.set(inputX + margin, yOutputBase);
                }
            }
        }

        return bitMatrix;
    }

    private static BitMatrix bitMatrixFromEncoder(PDF417 encoder, String contents,
                                                int errorCorrectionLevel,int width, int height, int margin) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
        // Scaling columns by 1 and rows by 4 gives each module a 1:4 width-to-height shape before
        // fitting.
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        // 翻转矩阵
        boolean rotated = false;
        // Rotation happens when the request is taller than wide but the symbol is wider than tall,
        // or the other way round.
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
            originalScale = rotateArray(originalScale);
            rotated = true;
        }
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;

        // The smaller factor keeps both sides within the request. For example, width 600 over 150
        // columns gives 4 and height 300 over 100 rows gives 3, so 3 is used.
        int scale = Math.min(scaleX, scaleY);
        if (scale > 1) {
            // The matrix is rebuilt at the chosen scale, keeping the 1:4 shape, and rotated again
            // if the first one was, since the new matrix starts unrotated.
            byte[][] scaledOriginalScale = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
            if (rotated) {
                scaledOriginalScale = rotateArray(scaledOriginalScale);
            }
            return bitMatrixFromBitArray(scaledOriginalScale, margin);
        }
        // A scale of 1 or 0 keeps the unscaled matrix, so the output can be larger than a small
        // requested size.
        return bitMatrixFromBitArray(originalScale, margin);
    }

    /**
     * 翻转矩阵
     * @param matrix 原矩阵
     * @return 翻转后的矩阵
     */
    private static byte[][] rotateArray(byte[][] matrix) {
        byte[][] newMatrix = new byte[matrix[0].length][matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            int newRow = matrix.length - i - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                // Input row i becomes output column rows-1-i, a clockwise quarter turn; a 2x3
                // input gives a 3x2 output.
                newMatrix[j][newRow] = matrix[i][j];
            }
        }
        return newMatrix;
    }
}
