/*
 * Tests CryptoUtils.decrypt against encrypt, which builds the same "salt]iv]ciphertext" format, so
 * the round trip passes only if decrypt splits the parts and derives the key the same way. The
 * second test pins the failures: a wrong part count gives IllegalArgumentException, and a wrong
 * password gives some RuntimeException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class CryptoUtilsTest {

    /** salt]iv]ciphertext, each Base64, with a PBKDF2-HMAC-SHA1 (1000 rounds) AES-256-CBC key. */
    static String encrypt(String password, String text) throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[8];
        // 16 bytes, the AES block size that CBC needs for its IV; the salt is 8.
        byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        // A 256-bit derived key selects AES-256; decrypt must use the same salt, 1000 rounds and
        // key length to get it back.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(text.getBytes("UTF-8"));
        // NO_WRAP keeps each part free of line breaks, and "]" is not in the Base64 alphabet, so
        // splitting on it is unambiguous.
        return Base64.encodeToString(salt, Base64.NO_WRAP) + "]" + Base64.encodeToString(iv, Base64.NO_WRAP)
                + "]" + Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    @Test
    public void decryptsWhatTheSameSchemeEncrypted() throws Exception {
        String url = "http://127.0.0.1:8080/matches?status={status}&page={page}";
        // Salt and IV are random, so each call gives a different string; only the recovered text
        // is compared.
        assertEquals(url, CryptoUtils.decrypt("k", encrypt("k", url)));
    }

    @Test
    public void rejectsMalformedInputAndWrongPassword() throws Exception {
        // One separator gives two parts, rejected before any decryption.
        assertThrows(IllegalArgumentException.class, () -> CryptoUtils.decrypt("k", "onlyone]part"));
        // Three separators give four parts, also rejected.
        assertThrows(IllegalArgumentException.class, () -> CryptoUtils.decrypt("k", "a]b]c]d"));
        // Another password derives another key; the assertion accepts any RuntimeException rather
        // than one crypto exception type.
        assertThrows(RuntimeException.class, () -> CryptoUtils.decrypt("other", encrypt("k", "secret text")));
    }
}
