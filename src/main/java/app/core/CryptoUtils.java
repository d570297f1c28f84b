package app.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts AES-encrypted text with a key derived from a password via PBKDF2.
 */
public final class CryptoUtils {

  private static final int PBE_ITERATION_COUNT = 1000;
  private static final int PBE_KEY_LENGTH_BITS = 256;
  private static final String PBE_ALGORITHM = "PBKDF2WithHmacSHA1";

  private static final SecureRandom RANDOM = new SecureRandom();

  /**
   * Decrypts data in the form salt]iv]ciphertext, each part Base64-encoded.
   * This requires the original password used for encryption.
   * <br>
   *
   * @param password The password to use to derive an appropriate key.
   * @param data The encrypted data.
   *
   * @return The decrypted data.
   */
  public static String decrypt(String password, String data) {

    // String.split drops trailing empty strings. So "a]b]" gives two fields and is rejected, as is
    // any text containing an extra "]".
    String[] fields = data.split("]");

    if (fields.length != 3) {
      throw new IllegalArgumentException("Invalid encypted text format");
    }
    // Invalid Base64 in any field throws IllegalArgumentException before key derivation starts.
    byte[] salt = Base64.decode(fields[0], Base64.NO_WRAP);
    byte[] iv  = Base64.decode(fields[1], Base64.NO_WRAP);
    byte[] cipherText = Base64.decode(fields[2], Base64.NO_WRAP);

    SecretKeySpec secret;
    try {
      // Derive the key from the given password and salt.
      PBEKeySpec pbeSpec = new PBEKeySpec(password.toCharArray(), salt, PBE_ITERATION_COUNT,
              PBE_KEY_LENGTH_BITS);
      // 1000 PBKDF2 iterations produce a 256-bit key, which is 32 bytes and therefore an AES-256
      // key. A null password throws on toCharArray.
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(PBE_ALGORITHM);
      byte[] secretKey = keyFactory.generateSecret(pbeSpec).getEncoded();
      secret = new SecretKeySpec(secretKey, "AES");
    } catch (GeneralSecurityException e) {
      throw new RuntimeException(e);
    }


    try {
      // Decrypt the message, given derived key and initialization vector.
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      // CBC needs the decoded IV to be 16 bytes, or init fails.
      cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(iv));
      // A wrong password or altered ciphertext usually fails the padding check here. It then
      // surfaces as a RuntimeException wrapping the security exception.
      byte[] plaintext = cipher.doFinal(cipherText);
      return new String(plaintext, "UTF-8");
    } catch (GeneralSecurityException e) {
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }
}
