/*
 * Deserializes a JSON object into T after rewriting selected properties: for each configured name,
 * the subclass hook receives the current value and returns its replacement, and the changed object
 * is then converted by the separately held Gson rather than the context.
 */
package com.zaltelio.amc.common.json.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public abstract class SpecificPropertyDeserializer<T> implements JsonDeserializer<T> {
    
    private String[] specificProperty;
    private Gson gson;
    
    public SpecificPropertyDeserializer(String[] specificProperty) {
        this(new Gson(), specificProperty);
    }
    
    public SpecificPropertyDeserializer(Gson pureGson, String[] specificProperty) {
        this.specificProperty = specificProperty;
        this.gson = pureGson;
    }
	
    public abstract JsonElement deserializeSpecificField(String fieldName, JsonElement field, JsonDeserializationContext context, Gson gson);
    
	@Override
	public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
	    JsonObject jsonObj = json.getAsJsonObject();
	    for(String field : specificProperty) {
	        // remove returns null when the property is absent, so the hook must accept null; the
	        // re-added property also moves to the end of the object.
	        JsonElement prevEl = jsonObj.remove(field);
	        jsonObj.add(field, deserializeSpecificField(field, prevEl, context, gson));
		}
	    return gson.fromJson(jsonObj, typeOfT);
	}
	
}
