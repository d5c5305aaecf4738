// Stand-in for the maker's helper library (not served): RSA (PKCS#1, block-wise) with a Base64 X.509 public key, Base64 text.
package cn.luhaoming.libraries.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class CryptoUtil {

    public static String encrypt(String data, String publicKey) {
        byte[] out = rsa(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), publicKey);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Opens text the server encrypted with the matching private key.
     */
    public static String decrypt(String data, String publicKey) {
        byte[] out = rsa(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.DEFAULT), publicKey);
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] rsa(int mode, byte[] input, String publicKey) {
        try {
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            int keyBytes = (key.getModulus().bitLength() + 7) / 8;
            int block = mode == Cipher.ENCRYPT_MODE ? keyBytes - 11 : keyBytes;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < input.length; i += block) {
                out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
