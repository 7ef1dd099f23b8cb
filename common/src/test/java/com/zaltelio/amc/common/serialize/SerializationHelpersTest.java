/*
 * Checks three serialization helpers by their visible effect: ContentTagConverter maps a string
 * collection to comma-joined JSON text and back, RedisExclusionStrategy drops @ExposeRedis fields
 * from Gson output, and a SpecificPropertyDeserializer subclass rewrites named properties before
 * plain Gson binds the rest.
 */
package com.zaltelio.amc.common.serialize;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.zaltelio.amc.common.json.gson.SpecificPropertyDeserializer;
import com.zaltelio.amc.common.serialize.annotation.ExposeRedis;
import com.zaltelio.amc.common.serialize.strategy.RedisExclusionStrategy;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class SerializationHelpersTest {

	/**
	 * Public field, so Jackson finds it without accessors.
	 */
	static class Content {
		@JsonSerialize(using = ContentTagConverter.Serializer.class)
		@JsonDeserialize(using = ContentTagConverter.Deserializer.class)
		public Collection<String> tags;
	}

	static class Cached {
		String id = "u1";
		@ExposeRedis
		String secret = "s";
	}

	static class Message {
		String title;
		List<String> tags;
		int count;
	}

	/** Reads "tags" given as comma-separated text. */
	static class MessageDeserializer extends SpecificPropertyDeserializer<Message> {
		/**
		 * Only the names given here are passed to deserializeSpecificField.
		 */
		MessageDeserializer() {
			super(new String[] { "tags" });
		}

		@Override
		public JsonElement deserializeSpecificField(String fieldName, JsonElement field, JsonDeserializationContext context, Gson gson) {
			JsonArray tags = new JsonArray();
			// Missing or JSON-null tags give an empty array, hence an empty list rather than null;
			// "a, b" splits on commas and trims to a and b.
			if (field != null && !field.isJsonNull()) {
				Arrays.stream(field.getAsString().split(",")).map(String::trim).forEach(t -> tags.add(new JsonPrimitive(t)));
			}
			return tags;
		}
	}

	@Test
	void contentTagsAreCommaSeparatedTextInJson() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		Content content = new Content();
		content.tags = Arrays.asList("A", "B", "C");
		assertEquals("{\"tags\":\"A,B,C\"}", mapper.writeValueAsString(content));
		assertEquals(Arrays.asList("A", "B", "C"), mapper.readValue("{\"tags\":\"A,B,C\"}", Content.class).tags);

		content.tags = Arrays.asList();
		// An empty collection is written as null, not as empty text, yet empty text reads back as
		// an empty collection.
		assertEquals("{\"tags\":null}", mapper.writeValueAsString(content));
		assertTrue(mapper.readValue("{\"tags\":\"\"}", Content.class).tags.isEmpty());
	}

	@Test
	void redisStrategyLeavesOutExposeRedisFields() {
		Gson gson = new GsonBuilder().setExclusionStrategies(new RedisExclusionStrategy()).create();
		// secret carries @ExposeRedis and is left out, while the unmarked id stays.
		assertEquals("{\"id\":\"u1\"}", gson.toJson(new Cached()));
	}

	@Test
	void specificPropertiesAreRewrittenAndTheRestIsPlainGson() {
		Gson gson = new GsonBuilder().registerTypeAdapter(Message.class, new MessageDeserializer()).create();
		Message message = gson.fromJson("{\"title\":\"hello\",\"tags\":\"a, b\",\"count\":2}", Message.class);
		assertEquals("hello", message.title);
		assertEquals(Arrays.asList("a", "b"), message.tags);
		assertEquals(2, message.count);
		// With tags absent the test expects an empty list, as the null branch of
		// deserializeSpecificField produces.
		assertTrue(gson.fromJson("{\"title\":\"no tags\"}", Message.class).tags.isEmpty());
	}
}
