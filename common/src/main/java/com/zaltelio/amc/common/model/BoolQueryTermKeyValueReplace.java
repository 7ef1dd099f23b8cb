/*
 * Holds per-key overrides for rewriting bool query term entries: a target key can be mapped to a
 * new key, a new value, or both, and lookups fall back to the original key or value when no
 * override was registered.
 */
package com.zaltelio.amc.common.model;

import java.util.HashMap;
import java.util.Map;

public class BoolQueryTermKeyValueReplace {

    Map<String, String> replaceKeyMap  = new HashMap<>();

    Map<String, Object> replaceValueMap  = new HashMap<>();

    public void addReplaceTargetKeyValue(String replaceTargetKey, String replacekey, Object replaceValue) {
        replaceKeyMap.put(replaceTargetKey, replacekey);
        replaceValueMap.put(replaceTargetKey, replaceValue);
    }

    public void addReplaceTargetKey(String replaceTargetKey, String replacekey) {
        replaceKeyMap.put(replaceTargetKey, replacekey);
    }

    public void addReplaceTargetKeyValue(String replaceTargetKey, Object replaceValue) {
        replaceValueMap.put(replaceTargetKey, replaceValue);
    }

    /**
     * Returns the mapped key, or the target key itself when none was added; a target registered
     * with a null mapping returns null, because the check uses containsKey rather than the value.
     */
    public String getReplaceKey(String replaceTargetKey) {
        if(replaceKeyMap.containsKey(replaceTargetKey)) {
            return replaceKeyMap.get(replaceTargetKey);
        }
        return replaceTargetKey;
    }
    
    public Object getReplaceValue(String replaceTargetKey, Object originValue) {
        if(replaceValueMap.containsKey(replaceTargetKey)) {
            return replaceValueMap.get(replaceTargetKey);
        }
        return originValue;
    }
}
