/*
 * Holds, for one receiving user, the banner of the sharing chosen for them: the images and text to
 * show, plus the price and counters of that sharing. The client returns these keyed by user id,
 * and toString writes one as JSON through ReflectionUtil.
 */
package com.zaltelio.amc.client.model.response;

import com.zaltelio.amc.client.util.ReflectionUtil;

/**
 * Banner view settings of one sharing that a user receives, with its cost figures.
 */
public class UserSharingBanner {

	/**
	 * Tells which sharing the banner comes from. In the tests, user u3 gets sharing 103.
	 */
	long sharingSeq;
	String imageUrl;
	String landingUrl;
	String description;
	/**
	 * Primitive ints, so counts absent from the response read 0.
	 */
	int sharingPrice;
	/**
	 * Reflects SharingCostRequest changes. After sharing 101's deduct count is set to 3, the
	 * banner of u1 (whose sharing is 101) reads 3.
	 */
	int deductCount;
	int failCount;

	public long getSharingSeq() {
		return sharingSeq;
	}

	public void setSharingSeq(long sharingSeq) {
		this.sharingSeq = sharingSeq;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLandingUrl() {
		return landingUrl;
	}

	public void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getSharingPrice() {
		return sharingPrice;
	}

	public void setSharingPrice(int sharingPrice) {
		this.sharingPrice = sharingPrice;
	}

	public int getDeductCount() {
		return deductCount;
	}

	public void setDeductCount(int deductCount) {
		this.deductCount = deductCount;
	}

	public int getFailCount() {
		return failCount;
	}

	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
