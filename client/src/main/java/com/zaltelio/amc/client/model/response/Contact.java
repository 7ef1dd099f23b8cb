/*
 * Holds one contact: a customer id plus seven personal fields. ContactSecurityUtil.encode builds
 * encoded copies of these before sending. toString writes the object as JSON through
 * ReflectionUtil.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

/**
 * A contact sent by ContactRegistRequest; email, phone and data1 to data5 are encoded before sending.
 */
public class Contact {

	/**
	 * ContactSecurityUtil.encode copies this field unchanged, so it stays readable while email,
	 * phone and data1 to data5 are hashed or encrypted.
	 */
	String custId;
	/**
	 * ContactSecurityUtil.encode passes null through as null, so an unset email or phone stays
	 * unset after encoding.
	 */
	String email;
	String phone;
	String data1;
	String data2;
	String data3;
	String data4;
	String data5;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getData1() {
		return data1;
	}

	public void setData1(String data1) {
		this.data1 = data1;
	}

	public String getData2() {
		return data2;
	}

	public void setData2(String data2) {
		this.data2 = data2;
	}

	public String getData3() {
		return data3;
	}

	public void setData3(String data3) {
		this.data3 = data3;
	}

	public String getData4() {
		return data4;
	}

	public void setData4(String data4) {
		this.data4 = data4;
	}

	public String getData5() {
		return data5;
	}

	public void setData5(String data5) {
		this.data5 = data5;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
