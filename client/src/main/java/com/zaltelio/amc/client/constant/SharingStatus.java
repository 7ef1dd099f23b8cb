/*
 * Maps sharing states to one-letter codes; find returns the constant for a code and null for null
 * or an unlisted letter, so lowercase "y" gives null.
 */
package com.zaltelio.amc.client.constant;

public enum SharingStatus {
    NOT_READY("R"),
    ACTIVATION("Y"),
    INACTIVATION("N"),
    DENY("D"),
    FINISH("F");

    String code;
    SharingStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static SharingStatus find(String code){
        if(code==null){
            return null;
        }
        for(SharingStatus e : values()){
            if(e.getCode().equals(code)){
                return e;
            }
        }

        return null;
    }
}
