/*
 * Lombok data holder for a banner's desktop and mobile image and landing URLs, keyed by
 * sharingSeq.
 */
package com.zaltelio.amc.common.model;

import lombok.Data;

@Data
public class SharingBanner {
    protected Long sharingSeq;
    protected String imageUrl;
    protected String mobileImageUrl;
    protected String landingUrl;
    protected String mobileLandingUrl;

    public SharingBanner() {}

    /**
     * Both image URLs stay null here and must be set afterwards.
     */
    public SharingBanner(Long seq, String landingUrl, String mobileLandingUrl) {
        this.sharingSeq = seq;
        this.landingUrl = landingUrl;
        this.mobileLandingUrl = mobileLandingUrl;
    }
}
