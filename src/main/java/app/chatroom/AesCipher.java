/*
 * Encrypts strings with AES in CBC mode and returns Base64 text, and decrypts Base64 text back to
 * a string. encrypt takes the key and IV from its caller, and encryptWithDefaultKey supplies a
 * fixed pair. decrypt takes no key at all and always uses its own built-in key and IV. Every
 * failure, including empty input, a wrong key length or malformed Base64, is swallowed and comes
 * back as null.
 */
package app.chatroom;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes 加解密的公共类（加密：AES/CBC/NoPadding，解密：AES/CBC/PKCS5Padding）
 */
public class AesCipher {
    /**
     * 加密，返回base64字符串
     */
    public static String encrypt(String encryptString, String key, String iv) {
        // TextUtils.isEmpty is true for both null and "", so either one returns null before any
        // cipher work.
        if (TextUtils.isEmpty(encryptString)) return null;
        try {
            // The key and IV use the platform default charset. AES needs a 16, 24 or 32 byte key
            // and a 16 byte IV, or init throws and the method returns null.
            byte[] keyBytes = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");//算法/模式/补码方式
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] dataBytes = encryptString.getBytes();
            int blockSize = cipher.getBlockSize();
            int length = dataBytes.length;
            // NoPadding rejects partial blocks, so the length is rounded up to a multiple of the
            // 16-byte AES block. For example, 20 bytes gives 20 % 16 = 4, and 20 + (16 - 4) = 32,
            // while 32 stays 32.
            if (length % blockSize != 0) length = length + (blockSize - length % blockSize);
            // A new array starts zero-filled, so the padded tail after the copied bytes is zero
            // bytes.
            byte[] plaintext = new byte[length];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            byte[] encryptedBytes = cipher.doFinal(plaintext);
            byte[] bytes = Base64.encode(encryptedBytes, Base64.DEFAULT);
            // DEFAULT Base64 flags end the output with a newline, and trim removes it.
            return new String(bytes).trim();
        } catch (Exception e) {
            // 加密失败时返回 null
        }
        return null;
    }

    /**
     * 使用默认密钥加密
     */
    public static String encryptWithDefaultKey(String encryptString) {
        // The result depends on the byte length of these strings, which must fit the AES key and
        // IV rules above.
        String AESKey = "AES_KEY_32_BYTES_PLACEHOLDER_XYZ";
        String vector = "AES_IV_16_BYTES!";
        return encrypt(encryptString, AESKey, vector);
    }

    /**
     * 解密，参数是base64字符串
     */
    public static String decrypt(String base64DecryptString) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(base64DecryptString)) return null;
        try {
            // The key and IV here are fixed and separate from the pair in encryptWithDefaultKey,
            // so callers cannot choose them.
            String AESKey = "AES_KEY_16_BYTES";
            String vector = "AES_KEY_16_BYTES";

            byte[] keyBytes = AESKey.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(vector.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");//算法/模式/补码方式
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Base64 decoding throws on malformed input, and doFinal throws on bad padding or a
            // wrong key. Both land in the catch and give null.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(base64DecryptString, Base64.DEFAULT));
            String decryptString= new String(decryptedBytes);
            // trim drops leading and trailing characters up to the space character, including NUL
            // bytes.
            return decryptString.trim();
        } catch (Exception e) {
            // 解密失败时返回 null
        }
        return null;
    }
}
