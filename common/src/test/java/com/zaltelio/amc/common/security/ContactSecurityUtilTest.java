/*
 * Round-trips each reversible type through the list, single-contact and string overloads, checking
 * that key strings and SiteChannelInfo pick the same key, then covers SHA, RSA and the error
 * paths. RSA uses a key pair generated per run, set as the system property and cleared afterwards,
 * so no private key is kept in the test.
 */
package com.zaltelio.amc.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zaltelio.amc.common.constant.EncryptType;
import com.zaltelio.amc.common.exception.DecryptException;
import com.zaltelio.amc.common.exception.EncryptException;
import com.zaltelio.amc.common.exception.InvalidParameterException;
import com.zaltelio.amc.common.exception.NoSuchException;
import com.zaltelio.amc.common.exception.RSAKeyPairNotFoundException;
import com.zaltelio.amc.common.model.Contact;
import com.zaltelio.amc.common.model.SiteChannelInfo;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import org.junit.jupiter.api.Test;

class ContactSecurityUtilTest {

	/**
	 * Dashed keys exercise the dash stripping: each leaves 32 hex characters, a 16-byte SEED key.
	 */
	static final String SITE_KEY = "0f8fad5b-d9cb-469f-a165-70867728950e";
	static final String CHANNEL_KEY = "7c9e6679-7425-40de-944b-e07fc1f90ae7";
	/**
	 * The round trips assume SITE_KEY comes back as the site key and CHANNEL_KEY as the channel
	 * key.
	 */
	static final SiteChannelInfo CHANNEL = new SiteChannelInfo(1L, 2L, SITE_KEY, CHANNEL_KEY, "EMS");

	/**
	 * data2 to data5 stay null and must pass through as null.
	 */
	static Contact contact(String email, String phone) {
		Contact contact = new Contact();
		contact.setEmail(email);
		contact.setPhone(phone);
		contact.setData1("vip");
		return contact;
	}

	@Test
	void everyReversibleTypeRoundTripsByKeyAndByChannel() {
		for (EncryptType type : Arrays.asList(EncryptType.HE_SITE, EncryptType.HE_APP, EncryptType.SEED, EncryptType.SEED_SITE, EncryptType.SEED_APP)) {
			// The second contact's null phone must stay null after encryption.
			List<Contact> contacts = Arrays.asList(contact("a@example.com", "010-1111"), contact("b@example.com", null));
			ContactSecurityUtil.encrypt(contacts, type, CHANNEL);
			assertNotEquals("a@example.com", contacts.get(0).getEmail(), type.name());
			assertNull(contacts.get(1).getPhone());
			ContactSecurityUtil.decrypt(contacts, type, CHANNEL);
			assertEquals("a@example.com", contacts.get(0).getEmail(), type.name());
			assertEquals("010-1111", contacts.get(0).getPhone());
			assertEquals("vip", contacts.get(1).getData1());

			// This is the same key choice the SiteChannelInfo overloads make: the site key for the
			// _SITE types, the channel key otherwise.
			String key = type == EncryptType.HE_SITE || type == EncryptType.SEED_SITE ? SITE_KEY : CHANNEL_KEY;
			Contact one = ContactSecurityUtil.encrypt(contact("c@example.com", "010-3333"), type, key);
			// Equal output is possible because both ciphers are deterministic: HE derives its IV
			// from the key, and SEED runs in ECB mode.
			assertEquals(one.getPhone(), ContactSecurityUtil.encrypt("010-3333", type, CHANNEL));
			assertEquals("c@example.com", ContactSecurityUtil.decrypt(one, type, CHANNEL).getEmail(), type.name());
		}
	}

	@Test
	void keysDecideWhichSideCanRead() {
		String bySite = ContactSecurityUtil.encrypt("a@example.com", EncryptType.SEED_SITE, SITE_KEY);
		// Both calls end with the same dash-free key, so SEED_SITE and SEED give identical text.
		assertEquals(bySite, ContactSecurityUtil.encrypt("a@example.com", EncryptType.SEED, SITE_KEY.replace("-", "")));
		assertThrows(DecryptException.class, () -> ContactSecurityUtil.decrypt(bySite, EncryptType.SEED_APP, CHANNEL));
		// HE hashes the key string, so different keys give different text.
		assertNotEquals(ContactSecurityUtil.encrypt("a", EncryptType.HE_SITE, SITE_KEY), ContactSecurityUtil.encrypt("a", EncryptType.HE_SITE, CHANNEL_KEY));
	}

	@Test
	void shaIsTheOneWaySha256Digest() {
		// The null key is cast so that the String overload is chosen; SHA ignores it.
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", ContactSecurityUtil.encrypt("abc", EncryptType.SHA, (String) null));
		assertEquals("already-hashed", ContactSecurityUtil.decrypt("already-hashed", EncryptType.SHA, SITE_KEY));
	}

	@Test
	void rsaDecryptsWithTheConfiguredPrivateKey() throws Exception {
		KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
		String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal("010-9999".getBytes(StandardCharsets.UTF_8)));

		// Assumes AMC_RSA_PRIVATE_KEY is unset in the test environment.
		assertThrows(RSAKeyPairNotFoundException.class, () -> ContactSecurityUtil.decrypt(encrypted, EncryptType.RSA, CHANNEL));
		// getEncoded of an RSA private key gives PKCS#8, the format decryptRsa expects.
		System.setProperty(ZaltelioDecryptor.RSA_PRIVATE_KEY, Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
		try {
			assertEquals("010-9999", ContactSecurityUtil.decrypt(encrypted, EncryptType.RSA, CHANNEL));
			Contact contact = new Contact();
			contact.setPhone(encrypted);
			assertEquals("010-9999", ContactSecurityUtil.decrypt(contact, EncryptType.RSA, CHANNEL).getPhone());
			// A valid Base64 value that is not ciphertext under this key; the empty key is ignored
			// for RSA.
			assertThrows(DecryptException.class, () -> ContactSecurityUtil.decrypt("bm90IHJzYQ==", EncryptType.RSA, ""));
		} finally {
			System.clearProperty(ZaltelioDecryptor.RSA_PRIVATE_KEY);
		}
	}

	@Test
	void errorPaths() {
		assertThrows(InvalidParameterException.class, () -> ContactSecurityUtil.encrypt("a", EncryptType.HE_SITE, (String) null));
		assertThrows(InvalidParameterException.class, () -> ContactSecurityUtil.decrypt("a", EncryptType.SEED, (String) null));
		// SHA by channel and RSA by list have no key source in those overloads; neither message
		// may carry a key.
		for (Exception e : Arrays.asList(assertThrows(NoSuchException.class, () -> ContactSecurityUtil.encrypt("a", EncryptType.SHA, CHANNEL)),
				assertThrows(NoSuchException.class, () -> ContactSecurityUtil.decrypt(Arrays.asList(contact("a", "b")), EncryptType.RSA, CHANNEL)))) {
			assertFalse(e.getMessage().contains(SITE_KEY) || e.getMessage().contains(CHANNEL_KEY), e.getMessage());
		}
		// Spaces make the text invalid Base64, and the decoder's error is wrapped as
		// DecryptException.
		assertThrows(DecryptException.class, () -> ContactSecurityUtil.decrypt("not cipher text", EncryptType.HE_APP, CHANNEL_KEY));
		assertThrows(DecryptException.class, () -> ContactSecurityUtil.decrypt("bm90IHNlZWQ=", EncryptType.SEED, CHANNEL_KEY));
		// Stripped to "nothex", the key is not hex; the message must not carry the plain value.
		EncryptException seedError = assertThrows(EncryptException.class, () -> ContactSecurityUtil.encrypt("a@example.com", EncryptType.SEED, "not-hex"));
		assertFalse(seedError.getMessage().contains("a@example.com"), seedError.getMessage());
		assertNull(ContactSecurityUtil.encrypt((List<Contact>) null, EncryptType.HE_SITE, SITE_KEY));
		Contact untouched = contact("a", "b");
		// SHA has no decrypt case, so the same instance comes back unchanged.
		assertSame(untouched, ContactSecurityUtil.decrypt(untouched, EncryptType.SHA, SITE_KEY));
		assertEquals("a", untouched.getEmail());
	}
}
