package com.zaltelio.amc.common.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

/**
 * @title   컨텐츠 태그 Serializer Deserialiazer
 * @description 'A,B,C' 태그가 String으로 직렬화 되어 있는 값을 Java 내에서 List<String> 으로 변경
 *              ['A','B','C'] 값이 있을 경우, 'A,B,C'로 변환
 *
 */
public class ContentTagConverter {


	/** 
	 * @title                   컨텐츠 태그 Serializer
	 * @description             Collection<String> -> String 직렬화
	 *                          ['A','B','C'] -> 'A,B,C'
	 *                          
	 */
	public static class Serializer extends JsonSerializer<Collection<String>> {

		private String toStr(Collection<String> tags) {
			if(tags == null || tags.size() == 0) {
				return null;
			}
			StringBuilder builder = new StringBuilder();
			for(String tag: tags) {
				builder.append(tag).append(',');
			}
			return builder.substring(0,builder.length() -1);
		}
		
		@Override
		public void serialize(Collection<String> tags, JsonGenerator gen, SerializerProvider serializers)
				throws IOException, JsonProcessingException {
			gen.writeString(this.toStr(tags));		
		}
	}
	
	/** 
	 * @title            	컨텐츠 태그 Deserializer
	 * @description      	String -> Collection<String>로 역직렬화
	 *                       'A,B,C' -> ['A','B','C']
	 *                          
	 */
	public static class Deserializer extends JsonDeserializer<Collection<String>> {

		@Override
		public Collection<String> deserialize(JsonParser parser, DeserializationContext ctxt)
				throws IOException, JsonProcessingException {
			String tagStr = parser.getCodec().readValue(parser, String.class);
			if(StringUtils.isEmpty(tagStr)) {
				return new ArrayList<String>();
			}
			return Arrays.asList(tagStr.split(","));
		}
		
	}
}
