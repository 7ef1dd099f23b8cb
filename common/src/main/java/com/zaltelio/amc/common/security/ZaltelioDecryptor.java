/*
 * Each text decrypt Base64-decodes its input, runs it back through ZaltelioEncryptor's heCipher or
 * seed in decrypt mode, and reads the bytes as UTF-8. HE and SEED failures surface as checked
 * exceptions for the caller to wrap, while decryptRsa wraps its own.
 */
package com.zaltelio.amc.common.security;

import com.zaltelio.amc.common.exception.DecryptException;
import com.zaltelio.amc.common.exception.RSAKeyPairNotFoundException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Reverses ZaltelioEncryptor. RSA text is decrypted with the service's private key (Base64
 * PKCS#8) from the setting amc.rsa.privateKey, a system property, or the environment variable
 * AMC_RSA_PRIVATE_KEY.
 */
public class ZaltelioDecryptor {

	public static final String RSA_PRIVATE_KEY = "amc.rsa.privateKey";

	public static String decrypt(String str, String key) throws GeneralSecurityException {
		return new String(ZaltelioEncryptor.heCipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(str)), StandardCharsets.UTF_8);
	}

	public static String decryptSeed(String str, String hexKey) throws InvalidCipherTextException {
		return new String(ZaltelioEncryptor.seed(false, hexKey, Base64.getDecoder().decode(str)), StandardCharsets.UTF_8);
	}

	public static String decryptRsa(String str) {
		// The system property wins and the environment variable is only its default; both are read
		// on every call, so a property set at runtime takes effect at once.
		String privateKey = System.getProperty(RSA_PRIVATE_KEY, System.getenv("AMC_RSA_PRIVATE_KEY"));
		// A missing or blank key fails before any cipher is built.
		if (privateKey == null || privateKey.trim().isEmpty()) {
			throw new RSAKeyPairNotFoundException();
		}
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
					.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey.trim()))));
			return new String(cipher.doFinal(Base64.getDecoder().decode(str)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new DecryptException(String.format("str:%s, type:rsa", str), e);
		}
	}
}
