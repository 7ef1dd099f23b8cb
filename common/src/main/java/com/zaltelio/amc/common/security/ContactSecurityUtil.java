/*
 * Encrypts and decrypts strings and the sensitive fields of Contact records, choosing the
 * algorithm by EncryptType. The string methods do the actual work through ZaltelioEncryptor and
 * ZaltelioDecryptor. The Contact overloads apply them field by field in place, and the list
 * overloads loop over contacts. The SiteChannelInfo overloads only choose which key to use, site
 * key or channel key, and then delegate to the key-based variants.
 */
package com.zaltelio.amc.common.security;

import com.zaltelio.amc.common.constant.EncryptType;
import com.zaltelio.amc.common.exception.DecryptException;
import com.zaltelio.amc.common.exception.EncryptException;
import com.zaltelio.amc.common.exception.InvalidParameterException;
import com.zaltelio.amc.common.exception.NoSuchException;
import com.zaltelio.amc.common.model.Contact;
import com.zaltelio.amc.common.model.SiteChannelInfo;

import java.util.List;

public class ContactSecurityUtil {

	/**
	 * A null input or null type yields null. HE types need a key and pass it on unchanged; SHA
	 * ignores the key. SEED types strip hyphens from the key first, so "ab-cd" is used as "abcd",
	 * and wrap any failure in EncryptException. Any other type returns the input unchanged.
	 */
	public static String encrypt(String str, EncryptType encType, String key) {
		if(str == null || encType == null) {
			return null;
		}
		
		switch(encType) {
		case HE_SITE:
		case HE_APP:
			if(key == null) throw new InvalidParameterException(String.format("encrypt key not found. encType:%s,key:%s", encType.getType(), key));
			return ZaltelioEncryptor.encrypt(str, key);
			
		case SHA:
			return ZaltelioEncryptor.encryptSHA(str);
			
		case SEED_SITE:
		case SEED_APP:
		case SEED:
			if(key == null) throw new InvalidParameterException(String.format("encrypt key not found. encType:%s,key:%s", encType.getType(), key));
			try {
				key = key.replace("-", "");
				return ZaltelioEncryptor.encryptSeed(str, key);
			} catch (Exception e) {
				// The cause is kept, so the underlying error stays visible in stack traces.
				throw new EncryptException(String.format("encrypt error. type:%s", encType.getType()),  e);
			}
		default :
			return str;
		}
	}

	/**
	 * Mirrors encrypt, with three differences: both keyed branches wrap failures in
	 * DecryptException, RSA decrypts without a key, and SHA has no branch, so it falls to the
	 * default and returns the input as is.
	 */
	public static String decrypt(String str, EncryptType encType, String key) {
		if(str == null || encType == null) {
			return null;
		}
		
		switch(encType) {
		case HE_SITE:
		case HE_APP:
			if(key == null) throw new InvalidParameterException(String.format("decrypt key not found. encType:%s,key:%s", encType.getType(), key));
			try {
				return ZaltelioDecryptor.decrypt(str, key);
			} catch (Exception e) {
				throw new DecryptException(String.format("str:%s, type:%s", str, encType.getType()),  e);
			}
				
		case SEED_SITE:
		case SEED_APP:
		case SEED:		
			if(key == null) throw new InvalidParameterException(String.format("decrypt key not found. encType:%s,key:%s", encType.getType(), key));
			try {					
				key = key.replace("-", "");
				return ZaltelioDecryptor.decryptSeed(str, key);						
			} catch (Exception e) {
				throw new DecryptException(String.format("str:%s, type:%s", str, encType.getType()),  e);
			}
		
		case RSA:
			return ZaltelioDecryptor.decryptRsa(str);
				
		default :	
			return str;
		}
	}

	/**
	 * Rewrites email, phone and data1 to data5 on the given object and returns that same object.
	 * Null fields stay null, because the string overload returns null for them.
	 */
	public static Contact encrypt(Contact contact, EncryptType encType, String key) {
		if(contact == null) return null;
		contact.setEmail(encrypt(contact.getEmail(), encType, key));
		contact.setPhone(encrypt(contact.getPhone(), encType, key));
		
		contact.setData1(encrypt(contact.getData1(), encType, key));
		contact.setData2(encrypt(contact.getData2(), encType, key));
		contact.setData3(encrypt(contact.getData3(), encType, key));
		contact.setData4(encrypt(contact.getData4(), encType, key));
		contact.setData5(encrypt(contact.getData5(), encType, key));
		return contact;
	}

	/**
	 * Works in place like the method above, so a caller holding the original reference sees the
	 * decrypted values afterwards.
	 */
	public static Contact decrypt(Contact contact, EncryptType encType, String key) {
		if(contact == null) return null;
		contact.setEmail(decrypt(contact.getEmail(), encType, key));
		contact.setPhone(decrypt(contact.getPhone(), encType, key));
		
		contact.setData1(decrypt(contact.getData1(), encType, key));
		contact.setData2(decrypt(contact.getData2(), encType, key));
		contact.setData3(decrypt(contact.getData3(), encType, key));
		contact.setData4(decrypt(contact.getData4(), encType, key));
		contact.setData5(decrypt(contact.getData5(), encType, key));
		return contact;
	}

	/**
	 * Site types take the site key; HE_APP, SEED and SEED_APP take the channel key. Any other
	 * type, SHA and RSA included, throws NoSuchException, so SHA hashing works only through the
	 * key-based overload.
	 */
	public static String encrypt(String str, EncryptType encType, SiteChannelInfo siteChannelInfo) {
		if(encType == null || siteChannelInfo == null) return null;
		if(encType == EncryptType.HE_SITE || encType == EncryptType.SEED_SITE) {
			return encrypt(str, encType, siteChannelInfo.getSiteKey());
		}else if (encType == EncryptType.HE_APP || encType == EncryptType.SEED || encType == EncryptType.SEED_APP) {
			return encrypt(str, encType, siteChannelInfo.getChannelKey());
		}
		throw new NoSuchException(String.format("encrypt key not matched type."
				+ "(parameter. type:%s) correct types : seed,seed_site,seed_app,he_site,he_app.", encType.getType()));		
	}

	public static String decrypt(String str, EncryptType encType, SiteChannelInfo siteChannelInfo) {
		if(encType == null || siteChannelInfo == null) return null;
		if(encType == EncryptType.HE_SITE || encType == EncryptType.SEED_SITE) {
			return decrypt(str, encType, siteChannelInfo.getSiteKey());
		}else if (encType == EncryptType.HE_APP || encType == EncryptType.SEED || encType == EncryptType.SEED_APP) {
			return decrypt(str, encType, siteChannelInfo.getChannelKey());
		}else if (encType == EncryptType.RSA) {
			// The RSA branch of decrypt never reads the key, so the value passed here is unused.
			return decrypt(str, encType, "");
		}
		throw new NoSuchException(String.format("decrypt key not matched type."
				+ "(parameter. type:%s) correct types : seed,seed_site,seed_app,he_site,he_app.", encType.getType()));		
	}

	/**
	 * A null contact with a supported type and non-null info still returns null, through the
	 * key-based overload.
	 */
	public static Contact encrypt(Contact contact, EncryptType encType, SiteChannelInfo siteChannelInfo) {
		if(encType == null || siteChannelInfo == null) return null;
		if(encType == EncryptType.HE_SITE || encType == EncryptType.SEED_SITE) {
			return encrypt(contact, encType, siteChannelInfo.getSiteKey());
		}else if (encType == EncryptType.HE_APP || encType == EncryptType.SEED || encType == EncryptType.SEED_APP) {
			return encrypt(contact, encType, siteChannelInfo.getChannelKey());
		}
		throw new NoSuchException(String.format("encrypt key not matched type."
				+ "(parameter. type:%s) correct types : seed,seed_site,seed_app,he_site,he_app.", encType.getType()));		
	}

	public static Contact decrypt(Contact contact, EncryptType encType, SiteChannelInfo siteChannelInfo) {
		if(encType == null || siteChannelInfo == null) return null;
		if(encType == EncryptType.HE_SITE || encType == EncryptType.SEED_SITE) {
			return decrypt(contact, encType, siteChannelInfo.getSiteKey());
		}else if (encType == EncryptType.HE_APP || encType == EncryptType.SEED || encType == EncryptType.SEED_APP) {
			return decrypt(contact, encType, siteChannelInfo.getChannelKey());
		}else if (encType == EncryptType.RSA) {
			return decrypt(contact, encType, "");
		}
		throw new NoSuchException(String.format("decrypt key not matched type."
				+ "(parameter. type:%s) correct types : seed,seed_site,seed_app,he_site,he_app.", encType.getType()));		
	}

	/**
	 * An empty list returns null, not the empty list. Otherwise each contact is changed in place
	 * and the same list is returned. Null elements are left alone, because the per-contact call
	 * returns null for them.
	 */
	public static List<Contact> encrypt(List<Contact> contacts, EncryptType encType, String key) {
		if(contacts == null || contacts.isEmpty()) return null;
		for(Contact contact : contacts) {
			encrypt(contact, encType, key);
		}
		return contacts;
	}

	public static List<Contact> decrypt(List<Contact> contacts, EncryptType encType, String key) {
		if(contacts == null || contacts.isEmpty()) return null;
		for(Contact contact : contacts) {
			decrypt(contact, encType, key);
		}
		return contacts;
	}

	/**
	 * Key selection matches the single-contact overloads. It runs before the empty-list check, so
	 * an unsupported type throws even for an empty list.
	 */
	public static List<Contact> encrypt(List<Contact> contacts, EncryptType encType, SiteChannelInfo siteChannelInfo) {
		if(encType == null || siteChannelInfo == null) return null;
		if(encType == EncryptType.HE_SITE || encType == EncryptType.SEED_SITE) {
			return encrypt(contacts, encType, siteChannelInfo.getSiteKey());
		}else if (encType == EncryptType.HE_APP || encType == EncryptType.SEED || encType == EncryptType.SEED_APP) {
			return encrypt(contacts, encType, siteChannelInfo.getChannelKey());
		}
		throw new NoSuchException(String.format("encrypt key not matched type."
				+ "(parameter. type:%s) correct types : seed,seed_site,seed_app,he_site,he_app.", encType.getType()));
	}

	/**
	 * Unlike the single-contact decrypt, this method has no RSA branch, so RSA ends in
	 * NoSuchException.
	 */
	public static List<Contact> decrypt(List<Contact> contacts, EncryptType encType, SiteChannelInfo siteChannelInfo) {
		if(encType == null || siteChannelInfo == null) return null;
		if(encType == EncryptType.HE_SITE || encType == EncryptType.SEED_SITE) {
			return decrypt(contacts, encType, siteChannelInfo.getSiteKey());
		}else if (encType == EncryptType.HE_APP || encType == EncryptType.SEED || encType == EncryptType.SEED_APP) {
			return decrypt(contacts, encType, siteChannelInfo.getChannelKey());
		}
		throw new NoSuchException(String.format("decrypt key not matched type."
				+ "(parameter. type:%s) correct types : seed,seed_site,seed_app,he_site,he_app.", encType.getType()));
	}
}
