package com.zaltelio.amc.common.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

/**
 * Encryption of contact fields; cipher output is Base64 text.
 * <ul>
 * <li>HE: AES-128/CBC/PKCS5, key and IV being the two halves of the SHA-256 digest of the key
 * string; the client's HE_SITE encoding is the same.</li>
 * <li>SHA: the SHA-256 hex digest, as the client's SHA.</li>
 * <li>SEED: the SEED block cipher (ECB, PKCS7) with the key given as a hex string.</li>
 * </ul>
 */
public class ZaltelioEncryptor {

	public static String encrypt(String str, String key) {
		try {
			return Base64.getEncoder().encodeToString(heCipher(Cipher.ENCRYPT_MODE, key).doFinal(str.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("encrypt error", e);
		}
	}

	public static String encryptSHA(String str) {
		try {
			return Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("sha error", e);
		}
	}

	public static String encryptSeed(String str, String hexKey) throws InvalidCipherTextException {
		return Base64.getEncoder().encodeToString(seed(true, hexKey, str.getBytes(StandardCharsets.UTF_8)));
	}

	static Cipher heCipher(int mode, String key) throws GeneralSecurityException {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES"),
				new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
		return cipher;
	}

	static byte[] seed(boolean encrypt, String hexKey, byte[] input) throws InvalidCipherTextException {
		BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SEEDEngine(), new PKCS7Padding());
		cipher.init(encrypt, new KeyParameter(Hex.decode(hexKey)));
		byte[] output = new byte[cipher.getOutputSize(input.length)];
		int length = cipher.processBytes(input, 0, input.length, output, 0);
		length += cipher.doFinal(output, length);
		return Arrays.copyOf(output, length);
	}
}
