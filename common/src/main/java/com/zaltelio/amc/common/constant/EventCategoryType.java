/*
 * Lists event categories, each tied to a lowercase code string, and resolves a category from that
 * exact code.
 */
package com.zaltelio.amc.common.constant;

public enum EventCategoryType {
    CART("cart"),
    PURCHASE("purchase"),
    SIGNUP("sign_up");

    String code;

    EventCategoryType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Returns null for a null or unmatched code. Matching is exact, so `"signup"` finds nothing,
     * because `SIGNUP` uses `"sign_up"`.
     */
    public static EventCategoryType find(String code) {
        if(code == null) {
            return null;
        }
        for (EventCategoryType type : EventCategoryType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
