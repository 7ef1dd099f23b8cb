/*
 * Builds an immutable client holding ip, agent and an optional msgKey; the nested Builder takes
 * the two required values up front, and build() passes the builder itself to the private
 * constructor.
 */
package com.zaltelio.amc.client;

public class TmsClient {
    private final String ip;
    private final String agent;
    private final String msgKey;

    public static class Builder {
        private final String ip;
        private final String agent;
        /**
         * Left non-final and null unless msgKey(...) runs before build().
         */
        private String msgKey;

        public Builder(String ip, String agent) {
            this.ip = ip;
            this.agent = agent;
        }

        /**
         * Returns this builder so calls can chain.
         */
        public Builder msgKey(String msgKey) {
            this.msgKey = msgKey;
            return this;
        }

        public TmsClient build() {
            return new TmsClient(this);
        }
    }

    /**
     * Copies the builder's values, so later builder changes don't reach this client.
     */
    private TmsClient(Builder builder) {
        this.ip = builder.ip;
        this.agent = builder.agent;
        this.msgKey = builder.msgKey;
    }

    public void call() {

    }

}
