/*
 * Encrypts and decrypts short strings, such as passwords, with DES under a key derived from a text
 * secret, and carries the ciphertext as Base64 text. Each constructor calls inicCrypto, which
 * builds the key once. encodePWD and decodePWD then each create their own Cipher from that key.
 * The caught exceptions are logged instead of thrown, so failures appear as a null key or a null
 * result.
 */
package crypto;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Crypto2 {

    /**
     * Stays null if key derivation fails in a constructor, because those exceptions are only
     * logged.
     */
    SecretKey key = null;
    String mySecretInic="";
    /**
     * Encoding uses the basic alphabet without line breaks. The MIME decoder accepts that output
     * and also skips line separators and other characters outside the alphabet.
     */
    Base64.Encoder base64encoder = Base64.getEncoder();
    Base64.Decoder base64decoder = Base64.getMimeDecoder();

    public Crypto2() {
        try {
            inicCrypto();
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidKeyException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidKeySpecException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * The secret text is stored first because inicCrypto reads it from the field.
     */
    public Crypto2(String mScretKey) {
        try {
            mySecretInic = mScretKey;
            inicCrypto();
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidKeyException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidKeySpecException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void inicCrypto() throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {

        // DESKeySpec uses the first 8 bytes of the UTF-8 secret; extra bytes are ignored, and
        // fewer than 8 throw InvalidKeyException.
        DESKeySpec keySpec = new DESKeySpec(mySecretInic.getBytes("UTF8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        key = keyFactory.generateSecret(keySpec); //generate secret key from specified key

    }

    public String encodePWD(String vpwd) {
        byte[] cleartext;
        String encrypedPwd = null;
        try {
            // A null vpwd throws NullPointerException here, and no catch below handles it.
            cleartext = vpwd.getBytes("UTF8");
            // "DES" alone takes the provider's default mode and padding. With the common ECB and
            // PKCS5 default, a 5-byte password becomes one 8-byte block, or 12 Base64 characters,
            // and equal inputs give equal outputs.
            Cipher cipher = Cipher.getInstance("DES"); // cipher is not thread safe
            cipher.init(Cipher.ENCRYPT_MODE, key);
            encrypedPwd = base64encoder.encodeToString(cipher.doFinal(cleartext));

        } catch (IllegalBlockSizeException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (BadPaddingException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidKeyException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchPaddingException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Null whenever one of the caught exceptions occurred.
        return encrypedPwd;
    }

    public String decodePWD(String vpwd) {

        byte[] encrypedPwdBytes;
        byte[] plainTextPwdBytes = null;
        try {
            // Malformed Base64 throws IllegalArgumentException, which is logged like the cipher
            // errors.
            encrypedPwdBytes = base64decoder.decode(vpwd);
            Cipher cipher = Cipher.getInstance("DES");// cipher is not thread safe
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Under padding, a wrong key or altered text usually fails the padding check with
            // BadPaddingException.
            plainTextPwdBytes = (cipher.doFinal(encrypedPwdBytes));
        } catch (IllegalArgumentException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchPaddingException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidKeyException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalBlockSizeException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (BadPaddingException ex) {
            Logger.getLogger(Crypto2.class.getName()).log(Level.SEVERE, null, ex);
        }

        // decryption failed and was logged
        if (plainTextPwdBytes == null)
            return null;
        // The bytes are decoded as UTF-8 to match the getBytes("UTF8") in encodePWD.
        return (new String(plainTextPwdBytes, StandardCharsets.UTF_8));
    }
}
