/*
 * Encrypts card details into one token string with a hybrid scheme: fresh 32-byte key material
 * encrypts the card text with AES, and the key material itself is encrypted with an RSA public key
 * chosen by the API environment. getSecurePayToken formats the fields as a semicolon-separated
 * string. encryptCardInfo then makes the key material, runs aesEncrypt and rsaEncrypt, and joins a
 * four-hex-digit length prefix, the RSA part and the AES part. The card number from the last token
 * call is kept in a field that getMaskedCardNo reads, so masking depends on a prior call.
 */
package com.garrovo.pgw.sdk.android.securepay;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecurePaySDK {
    private final String charsetName = "US-ASCII";
    private final String digestAlgorithm = "SHA-256";
    private final String md5Algorithm = "MD5";
    private final String keyAlgorithm = "RSA";
    private final String rsaTransformation = "RSA/ECB/PKCS1Padding";
    private final String aesAlgorithm = "AES";
    private final String aesTransformation = "AES/CBC/PKCS5Padding";
    private final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-+=_";
    private final String saltPrefix = "Salted__";

    /**
     * Stays PRODUCTION unless a non-null environment is passed to the constructor; only SANDBOX
     * selects the sandbox key in rsaEncrypt.
     */
    private APIEnvironment apiEnvironment = APIEnvironment.PRODUCTION;

    // public keys used to RSA-encrypt the symmetric key
    private final String productionPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/1ljsxI+r6qQraTFrHfWNrV41vxumBF+4ILAG3WsN6HEBQU2wSUv/IyQmZkiys1ilOb+OOuQTH8OXMnqQg9E4epyePW3L7IeOieSbIIDeSX6UpTWmT/Fs7moWZkN8RpuCV0u87n3AY2tQbtcSqwEKi2sxzWLFwscoGn6N5yVIpQIDAQAB";
    private final String sandboxPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDKakJC+2MSZikKoPzlNqXvJCuWNLhejg3gMRePSetYNNgnhyqFwwAR7t7i/B2QFZoixSYc2/23cJz0jA5O+q+Cu3fycqKlf1L9966+X3B9nyHe2eKQZr8KrcS/8+sEKcd0pLATY4AleW1iktuN+2oghrDKuv+aDNztWcOy+PTofwIDAQAB";

    private final SecureRandom random = new SecureRandom();

    /**
     * Set by each getSecurePayToken call and read only by getMaskedCardNo.
     */
    private String cardNumber = "";

    /**
     * When true, failures and settings are printed to standard error and standard output; it never
     * changes any returned value.
     */
    private boolean debugEnabled = false;

    private SecurePaySDK() {
    }

    /**
     * The token is the length of the RSA part as four hex digits, then the RSA part, then the AES
     * part, so a reader can split the two base64 strings using the prefix. Both ciphers work from
     * the same keyMaterial array. Any exception from key generation or either cipher makes the
     * whole method return "".
     */
    private String encryptCardInfo(StringBuilder information) {
        try {
            byte[] keyMaterial = generateKeyMaterial();

            String encryptedMessage = aesEncrypt(keyMaterial,information.toString());

            String encryptedKey = rsaEncrypt(keyMaterial);

            return encodeLengthPrefix(encryptedKey) + encryptedKey + encryptedMessage;

        } catch (Exception error) {
            if (debugEnabled) {
                error.printStackTrace();
                System.err.println("SecurePaySDK[CardInfo] : execute encryption failed.");
            }
            return "";
        }
    }

    /**
     * The RSA input is the base64 text of the key material as US-ASCII, not the raw bytes, the
     * same text aesEncrypt uses as its password; 32 bytes give a 44-character string. The public
     * key is decoded and parsed as X.509 on every call.
     */
    private String rsaEncrypt(byte[] keyMaterial) throws Exception {
        if (keyMaterial != null && keyMaterial.length > 0) {
            String publicKeyString = this.apiEnvironment.equals(APIEnvironment.SANDBOX) ? this.sandboxPublicKey : this.productionPublicKey;

            byte[] publicKeyResource = base64Decode(publicKeyString);

            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyResource);

            PublicKey publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(x509KeySpec);

            Cipher cipher = Cipher.getInstance(rsaTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return base64Encode(cipher.doFinal(base64Encode(keyMaterial).getBytes(charsetName)));

        } else {
            if (this.debugEnabled)
                System.err.println("SecurePaySDK[Encrypt] : Key not exists, encryption failed.");
            return "";
        }
    }

    /**
     * Pads the hex length to four characters with leading zeros; for example, a 172-character key
     * gives "ac", which becomes "00ac". Lengths of 4096 or more already have four hex digits and
     * pass through unchanged.
     */
    private String encodeLengthPrefix(String encryptedKey) {
        String prefixEncryptedKeyLength = Integer.toHexString(encryptedKey.length());
        // hex prefix-ing to 4 chars as format if needed
        if (prefixEncryptedKeyLength.length() < 4) {
            // calculate how many "0" needed to make prefix
            String zeros = "0";
            switch (prefixEncryptedKeyLength.length()) {
                case 3:
                    zeros = "0";
                    break;
                case 2:
                    zeros = "00";
                    break;
                case 1:
                    zeros = "000";
                    break;
                case 0:
                default:
                    zeros = "0000";
                    break;
            }
            prefixEncryptedKeyLength = zeros + prefixEncryptedKeyLength;
        }
        return prefixEncryptedKeyLength;
    }

    /**
     * 32 bytes: SHA-256 of 32 random bytes.
     */
    private byte[] generateKeyMaterial() throws Exception {
        MessageDigest sha256 = MessageDigest.getInstance(digestAlgorithm);
        sha256.reset();
        return sha256.digest(randomBytes(32));
    }

    /**
     * Returns base64 of "Salted__", an 8-byte random salt and the AES-256-CBC ciphertext, the
     * layout OpenSSL's enc command uses for salted output. The derivation password is the base64
     * text of the key material, so a receiver that recovers that text from the RSA part can
     * rebuild the key and IV from the embedded salt.
     */
    private String aesEncrypt(byte[] keyMaterial, String information) throws Exception {

        if (keyMaterial != null && keyMaterial.length > 0) {

            byte[] salt = randomBytes(8);
            byte[] key = new byte[32];
            byte[] iv = new byte[16];
            deriveKeyAndIv(base64Encode(keyMaterial), salt, key, iv);

            SecretKeySpec secretKey = new SecretKeySpec(key, aesAlgorithm);
            IvParameterSpec ivParameters = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(aesTransformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameters);
            byte[] encrypted = cipher.doFinal(information.getBytes(charsetName));

            // The capacity is the ciphertext plus 8 bytes of "Salted__" and 8 bytes of salt, so
            // the stream does not need to grow.
            ByteArrayOutputStream results = new ByteArrayOutputStream(encrypted.length + 16);
            results.write(saltPrefix.getBytes(charsetName));
            results.write(salt);
            results.write(encrypted);
            return base64Encode(results.toByteArray());
        } else {
            if (this.debugEnabled)
                System.err.println("SecurePaySDK[EncryptMessage] : Key not exists, encryption failed.");
            return "";
        }
    }

    private byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.DEFAULT);
    }

    private String base64Encode(byte[] input) {
        // Base64.DEFAULT breaks long output into lines; those breaks are removed so each encoded
        // value can be joined into the single-line token.
        return Base64.encodeToString(input, Base64.DEFAULT).replace("\n", "");
    }

    /**
     * Follows the MD5 scheme of OpenSSL's EVP_BytesToKey with one iteration: each round hashes the
     * previous digest, the password and the salt, and in the first round the previous digest is
     * empty. Each MD5 digest is 16 bytes, so the loop runs three times as i reaches 16, 32 and 48.
     * The first 32 bytes fill the caller's key array and the next 16 fill its iv array in place.
     */
    private void deriveKeyAndIv(String password, byte[] salt, byte[] key, byte[] iv) throws Exception {
        byte[] digest = new byte[1000];
        byte[] derivedKey = new byte[48];
        byte[] block = new byte[0];
        MessageDigest md = MessageDigest.getInstance(md5Algorithm);
        byte[] pass = password.getBytes(charsetName);
        int i = 0;
        boolean hasEnoughKey = false;
        while (!hasEnoughKey) {
            byte[] d = new byte[block.length + pass.length + salt.length];
            System.arraycopy(block, 0, d, 0, block.length);
            System.arraycopy(pass, 0, d, block.length, pass.length);
            System.arraycopy(salt, 0, d, block.length + pass.length, salt.length);
            block = md.digest(d);
            System.arraycopy(block, 0, digest, i, block.length);
            i += block.length;
            if (i >= 48) hasEnoughKey = true;
        }
        System.arraycopy(digest, 0, derivedKey, 0, derivedKey.length);
        System.arraycopy(derivedKey, 0, key, 0, 32);
        System.arraycopy(derivedKey, 32, iv, 0, 16);
        md.reset();
    }

    private byte[] randomBytes(int length) {
        byte[] results = new byte[length];
        random.nextBytes(results);
        return results;
    }

    private byte[] toBytes(char[] chars) {
        int length = chars.length;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }

    private char[] generateRandomChars() {
        char[] chars = new char[10];
        for (int i = 0; i < 10; i++) {
            int pos = random.nextInt(alphabet.length());
            chars[i] = alphabet.charAt(pos);
        }
        return chars;
    }

    /**
     * Builds "number;MM;year;cvv;pin", leaving null strings and a non-positive month or year as
     * empty fields, so there are always five fields; for example, ("1234567890123456", 3, 2030,
     * "123", null) gives "1234567890123456;03;2030;123;".
     */
    private String getCardInfoFormat(String cardNumber, int expireMonth, int expireYear, String cvv, String pin) {
        return (cardNumber == null ? "" : cardNumber) + ";" + (expireMonth > 0 ? formatExpireMonth(expireMonth) : "") + ";" + (expireYear > 0 ? expireYear : "") + ";" + (cvv == null ? "" : cvv) + ";" + (pin == null ? "" : pin);
    }

    /**
     * Months 1 to 9 gain a leading zero and two-digit values pass unchanged, so 13 is warned about
     * in debug mode but still returned as "13"; a value of three or more digits yields "".
     */
    private String formatExpireMonth(int expireMonth) {
        String zero = "";
        if ((expireMonth <= 0 || expireMonth > 12) && this.debugEnabled)
            System.err.println("SecurePaySDK[Parse] : Expire month only allowed between 1 and 12.");
        try {
            zero = String.valueOf(expireMonth);
        } catch (Exception any) {
            if (this.debugEnabled) System.err.println("SecurePaySDK[Parse] : Parse expire month failed.");
        }
        if (zero.length() > 2) {
            zero = "";
        } else {
            switch (zero.length()) {
                case 0:
                    zero = "00";
                    break;
                case 1:
                    zero = "0" + zero;
                    break;
            }
        }
        return zero;
    }

    /**
     * <h2>Get masked card no.</h2>
     * <p/>
     * <p>return first 6 digits before X</p>
     * <p>return last 4 digits after X</p>
     * <br>
     *
     * @return masked card no.
     */
    public String getMaskedCardNo() {
        // Needs more than 12 characters so the 6-character prefix and 4-character suffix never
        // overlap; a 16-digit number becomes its first 6 digits, 6 X characters and its last 4
        // digits.
        if (this.cardNumber != null && this.cardNumber.length() > 12) {
            String cardNumber = this.cardNumber;
            String prefix = cardNumber.substring(0, 6);
            String postfix = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            StringBuilder builder = new StringBuilder(prefix);
            for (int i = 0; i < cardNumber.length() - 10; i++) {
                builder.append("X");
            }
            builder.append(postfix);
            return builder.toString();
        } else if (this.debugEnabled)
            System.err.println("SecurePaySDK[MaskedCardNo] : Card no. length less than 13, masked card no. failed.");
        return "";
    }

    /**
     * <h2>Initiate SDK</h2>
     * <p/>
     * <p>set environment before use this SDK</p>
     * <br>
     *
     * @param apiEnvironment SDK environment
     */
    public SecurePaySDK(APIEnvironment apiEnvironment) {
        this(apiEnvironment, false);
    }

    /**
     * <h2>Initiate SDK</h2>
     * <p/>
     * <p>set environment before use this SDK</p>
     * <br>
     *
     * @param apiEnvironment SDK environment
     * @param debugEnable    enable log for debug
     */
    public SecurePaySDK(APIEnvironment apiEnvironment, boolean debugEnable) {
        // A null environment keeps the PRODUCTION default, so the name printed below is never
        // taken from a null.
        if (apiEnvironment != null) {
            this.apiEnvironment = apiEnvironment;
        }

        this.debugEnabled = debugEnable;
        if (this.debugEnabled) {
            System.out.println("SecurePaySDK[Version] : 1.1.1");
            System.out.println("SecurePaySDK[APIEnvironment] : " + this.apiEnvironment.name());
        }
    }

    /**
     * <h2>Get SecurePay token</h2>
     * <p>
     * <p>Encrypt card details</p>
     * <br>
     *
     * @param cardNumber  card no.
     * @param expireMonth card expire month
     * @param expireYear  card expire year
     * @param cvv         card cvv
     * @param password    card password
     * @return encrypted card details
     */
    public String getSecurePayToken(String cardNumber, int expireMonth, int expireYear, String cvv, String password) {
        // The raw number is stored before encrypting, so getMaskedCardNo reflects this call even
        // if encryption then fails and "" is returned.
        this.cardNumber = cardNumber;
        return encryptCardInfo(new StringBuilder(getCardInfoFormat(cardNumber, expireMonth, expireYear, cvv, password)));
    }
}
