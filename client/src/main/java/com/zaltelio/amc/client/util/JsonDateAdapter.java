/*
 * Converts Date values for Gson. Writing always produces a JSON number of epoch milliseconds.
 * Reading accepts that number or ISO-8601 text, and trims the text choice down by length and then
 * by trying formats in turn. Any text that fits no format ends as a JsonParseException.
 */
package com.zaltelio.amc.client.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * Writes a Date as epoch milliseconds. Reads epoch milliseconds or an ISO-8601 date, date-time or
 * offset date-time (a date-time without offset is taken as UTC).
 */
public class JsonDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

	@Override
	public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
		// A number keeps the full millisecond precision that a formatted string might drop.
		return new JsonPrimitive(src.getTime());
	}

	@Override
	public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		// Objects and arrays fail here with Gson's own exception, before the try below wraps
		// errors.
		JsonPrimitive value = json.getAsJsonPrimitive();
		if (value.isNumber()) {
			// The number is taken as epoch milliseconds, so 1500 becomes 1.5 seconds after the
			// epoch.
			return new Date(value.getAsLong());
		}
		String text = value.getAsString();
		try {
			// Only a plain yyyy-MM-dd date is exactly ten characters long. It maps to midnight UTC
			// of that day.
			if (text.length() == 10) {
				return Date.from(LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC));
			}
			try {
				// The offset form is tried first, so text ending in Z or +09:00 keeps its own
				// offset. Text without an offset makes this parse throw and falls through to the
				// local form, which is read as UTC.
				return Date.from(OffsetDateTime.parse(text).toInstant());
			} catch (RuntimeException e) {
				return Date.from(LocalDateTime.parse(text).toInstant(ZoneOffset.UTC));
			}
		} catch (RuntimeException e) {
			// Errors from both fallbacks land here with the offending text in the message.
			throw new JsonParseException("unparseable date: " + text, e);
		}
	}
}
