package o7;

import g7.c_2;
import g7.g_2;
import g7.h_2;

import j7.b_2;

import java.nio.charset.Charset;
import java.util.Map;

import p7.d_2;
import p7.e_2;

/**
 * This class implements an object which can create PDF417 barcodes.
 */
public final class a_2 implements g_2 {
    @Override
    public b_2 a(String contents, g7.a_2 format, int width, int height,
                                  Map<c_2,?> hints) throws h_2 {

        if (format != g7.a_2.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        e_2 encoder = new e_2();
        int margin = 30;
        int errorCorrectionLevel = 2;
        if (hints != null) {
            if (hints.containsKey(c_2.PDF417_COMPACT)) {
                encoder.h(Boolean.valueOf(hints.get(c_2.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(c_2.PDF417_COMPACTION)) {
                encoder.i(p7.c_2.valueOf(hints.get(c_2.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(c_2.PDF417_DIMENSIONS)) {
                d_2 dimensions = (d_2) hints.get(c_2.PDF417_DIMENSIONS);
                encoder.j(dimensions.a(), dimensions.c(), dimensions.b(), dimensions.d());
            }
            if (hints.containsKey(c_2.MARGIN)) {
                margin = Integer.parseInt(hints.get(c_2.MARGIN).toString());
            }
            if (hints.containsKey(c_2.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(c_2.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(c_2.CHARACTER_SET)) {
                Charset encoding = Charset.forName(hints.get(c_2.CHARACTER_SET).toString());
                encoder.k(encoding);
            }
        }

        return c(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    private static b_2 b(byte[][] original, int margin) {
        // The width and height of the matrix
        int scaleX = original[0].length + 2 * margin;
        int scaleY = original.length + 2 * margin;

        b_2 bitMatrix = new b_2(scaleX, scaleY);
        bitMatrix.c();

        // Upside down
        int yOutputBase =  bitMatrix.f() - margin - 1;

        for (int inputY = 0; inputY < original.length; inputY++, yOutputBase--) {
            byte[] originalY = original[inputY];
            for (int inputX = 0; inputX < original[0].length; inputX++) {
                if (originalY[inputX] == 1) {
                    bitMatrix.i(inputX + margin, yOutputBase);
                }
            }
        }

        return bitMatrix;
    }

    private static b_2 c(e_2 encoder, String contents,
                                                int errorCorrectionLevel,int width, int height, int margin) throws h_2 {
        encoder.e(contents, errorCorrectionLevel);
        byte[][] originalScale = encoder.f().b(1, 4);
        // 翻转矩阵
        boolean rotated = false;
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
            originalScale = d(originalScale);
            rotated = true;
        }
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;

        int scale = Math.min(scaleX, scaleY);
        if (scale > 1) {
            byte[][] scaledOriginalScale = encoder.f().b(scale, scale << 2);
            if (rotated) {
                scaledOriginalScale = d(scaledOriginalScale);
            }
            return b(scaledOriginalScale, margin);
        }
        return b(originalScale, margin);
    }

    /**
     * 翻转矩阵
     * @param matrix 原矩阵
     * @return 翻转后的矩阵
     */
    private static byte[][] d(byte[][] matrix) {
        byte[][] newMatrix = new byte[matrix[0].length][matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            int newRow = matrix.length - i - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                newMatrix[j][newRow] = matrix[i][j];
            }
        }
        return newMatrix;
    }
}
