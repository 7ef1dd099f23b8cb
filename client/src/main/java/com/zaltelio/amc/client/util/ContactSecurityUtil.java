package com.zaltelio.amc.client.util;

import com.zaltelio.amc.client.constant.EncryptType;
import com.zaltelio.amc.client.exception.InvalidParameterException;
import com.zaltelio.amc.client.model.response.Contact;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes contact fields before they are sent. SHA replaces each field by its SHA-256 hex digest;
 * HE_SITE and HE_APP encrypt it with AES-128/CBC, key and IV being the two halves of the SHA-256
 * digest of the key string, as Base64 text. The service side decrypts HE values with the same key.
 */
public class ContactSecurityUtil {

	/**
	 * Returns encoded copies of the contacts and leaves the given ones as they are; NONE and a
	 * null list return the list itself.
	 */
	public static List<Contact> encode(List<Contact> contacts, EncryptType encryptType, String key) {
		if (contacts == null || encryptType == null || encryptType == EncryptType.NONE) return contacts;
		if (encryptType != EncryptType.SHA && StringUtils.isEmpty(key)) {
			throw new InvalidParameterException(encryptType.getKeyField() + " is empty");
		}
		List<Contact> encoded = new ArrayList<Contact>();
		for (Contact contact : contacts) {
			Contact copy = new Contact();
			copy.setCustId(contact.getCustId());
			copy.setEmail(encode(contact.getEmail(), encryptType, key));
			copy.setPhone(encode(contact.getPhone(), encryptType, key));
			copy.setData1(encode(contact.getData1(), encryptType, key));
			copy.setData2(encode(contact.getData2(), encryptType, key));
			copy.setData3(encode(contact.getData3(), encryptType, key));
			copy.setData4(encode(contact.getData4(), encryptType, key));
			copy.setData5(encode(contact.getData5(), encryptType, key));
			encoded.add(copy);
		}
		return encoded;
	}

	public static String encode(String str, EncryptType encryptType, String key) {
		if (str == null) return null;
		try {
			if (encryptType == EncryptType.SHA) {
				return sha256Hex(str);
			}
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES"),
					new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
			return Base64.getEncoder().encodeToString(cipher.doFinal(str.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("encode error. type:" + encryptType.getType(), e);
		}
	}

	private static String sha256Hex(String str) throws GeneralSecurityException {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8))) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}
