/*
 * Defines the application platforms. Each one carries a one-letter uppercase type string, a
 * lowercase data string and an integer code (1 to 3), and `find` resolves a platform from its type
 * string by a linear search.
 */
package com.zaltelio.amc.common.constant;

public enum ApplicationType {
    ANDROID("A", "a", 1),
    iOS("I", "i", 2),
    WEB("W", "w", 3);

    final String type;
    final String data;
    final int code;

    ApplicationType(String type, String data, int code) {
        this.type = type;
        this.data = data;
        this.code = code;
    }

    public String getType() {
        return this.type;
    }

    public String getData() {
        return this.data;
    }

    public int getCode() {
        return this.code;
    }

    public boolean sameType(String type){
        return this.type.equals(type);
    }

    /**
     * The match is case-sensitive against the uppercase type only, so `find("a")` returns null. A
     * null argument also gives null.
     */
    public static ApplicationType find(String type) {
        for (ApplicationType t : ApplicationType.values()) {
            if (t.type.equals(type)) {
                return t;
            }
        }

        return null;
    }
}
