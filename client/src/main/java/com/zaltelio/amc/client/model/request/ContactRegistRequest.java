/*
 * JSON request carrying a site key and a list of contacts. validate passes both fields to
 * checkEmptyAll. toParams sends the contacts, encoded by ContactSecurityUtil unless the type is
 * NONE, with the useSiteIndex and syncContact flags and the type's enc code.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.constant.EncryptType;
import com.zaltelio.amc.client.exception.NoSuchException;
import com.zaltelio.amc.client.model.Request;
import com.zaltelio.amc.client.model.response.Contact;
import com.zaltelio.amc.client.util.ContactSecurityUtil;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactRegistRequest extends Request {

	String siteKey;
	List<Contact> contacts;
	boolean useSiteIndex = true;
	boolean syncContact = false;
	/**
	 * Defaults to SHA, so contacts are encoded unless a caller sets NONE or null.
	 */
	EncryptType encryptType = EncryptType.SHA;
	
	public String getSiteKey() {
		return siteKey;
	}

	public void setSiteKey(String siteKey) {
		this.siteKey = siteKey;
	}

	public List<Contact> getContacts() {
		return contacts;
	}

	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	public boolean isUseSiteIndex() {
		return useSiteIndex;
	}

	public void setUseSiteIndex(boolean useSiteIndex) {
		this.useSiteIndex = useSiteIndex;
	}

	public boolean isSyncContact() {
		return syncContact;
	}

	public void setSyncContact(boolean syncContact) {
		this.syncContact = syncContact;
	}

	public void setEncryptType(EncryptType encryptType) {
		// HE_APP is refused before anything else, and null is stored as NONE, so the field is
		// never null and getType below always has a value.
		if(encryptType == EncryptType.HE_APP) {
			throw new NoSuchException(encryptType + " is not available this request");
		}
		if(encryptType == null) {
			this.encryptType = EncryptType.NONE;
		}else {
			this.encryptType = encryptType;
		}
	}
	
	public EncryptType getEncryptType() {
		return encryptType;
	}
	
	@Override
	public void validate() {
		// Receives both fields as name and value pairs; getParams runs this before toParams.
		ValidateUtil.checkEmptyAll(
				"siteKey", siteKey, 
				"contacts", contacts
				);
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		List<Contact> sent = contacts;
		// With NONE, the plain list goes out unchanged.
		if(EncryptType.NONE != encryptType) {
			// The encoded copies are sent and the field keeps the plain contacts, so every
			// getParams() call sends the same encoding.
			sent = ContactSecurityUtil.encode(contacts, encryptType, siteKey);
		}
		params.put("siteKey", siteKey);
		params.put("contacts", sent);
		params.put("useSiteIndex", useSiteIndex);
		params.put("syncContact", syncContact);
		// enc carries the code of the type chosen above, matching how the contacts list was sent.
		params.put("enc", encryptType.getType());
		
		return params;
	}
	

	@Override
	protected boolean isJsonContentType() {
		return true;
	}

}
