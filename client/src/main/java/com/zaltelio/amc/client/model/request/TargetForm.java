/*
 * Holds the audience criteria for a target query and flattens them into a map for a request.
 * Collections can be filled whole through setters or one item at a time through add methods that
 * create the set on first use. Tags are stored in lower case, and dates must match a yyyy-MM-dd
 * shape when set. validate requires a type; toRequestMap then always writes type and both
 * booleans, and writes every other criterion only when it is set and nonempty, turning enum
 * members into their codes or names.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.constant.Action;
import com.zaltelio.amc.client.constant.ChannelType;
import com.zaltelio.amc.client.constant.Platform;
import com.zaltelio.amc.client.constant.TargetType;
import com.zaltelio.amc.client.exception.InvalidParameterException;
import com.zaltelio.amc.client.util.StringUtils;
import com.zaltelio.amc.client.util.ValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class TargetForm {

	/**
	 * Checks shape only: a year of 1000 to 9999, month digits 00 to 19 and day digits 00 to 39, so
	 * it accepts any value within those digit ranges.
	 */
	public static final Pattern DATE_STRING_PATTERN = Pattern.compile("[1-9][0-9]{3}-[0-1][0-9]-[0-3][0-9]");

	TargetType type;
	Set<String> tags;
	Set<Action> actions;
	Long audienceId;
	Set<Platform> platforms;
	Set<ChannelType> channelTypes;
	Set<String> appKeys;
	Set<String> msgKeys;
	String startDate;
	String endDate;
	boolean reverseTarget = false;
	boolean excludeMsgReact = false;

	public TargetType getType() {
		return type;
	}

	public void setType(TargetType type) {
		this.type = type;
	}

	public Set<String> getTags() {
		return tags;
	}

	/**
	 * A null argument is ignored and the previous tags stay. Otherwise each tag goes through
	 * StringUtils.toLowerCase, empty results are dropped and the rest go into a new set. Tags
	 * differing only in case collapse, so Sale and sale give one entry.
	 */
	public void setTags(Set<String> tags) {
		if (tags != null) {
			Set<String> _tags = new HashSet<String>();
			String _tag = null;
			// 소문자 변환
			for (String tag : tags) {
				_tag = StringUtils.toLowerCase(tag);
				if (StringUtils.isNotEmpty(_tag))
					_tags.add(_tag);
			}
			this.tags = _tags;
		}
	}

	/**
	 * Creates the set even when the tag turns out empty, so toRequestMap relies on its size check,
	 * not on null, to omit tags.
	 */
	public void addTag(String tag) {
		if (tags == null)
			tags = new HashSet<String>();

		String _tag = StringUtils.toLowerCase(tag);
		if (StringUtils.isNotEmpty(_tag))
			tags.add(_tag);
	}

	public Set<Action> getActions() {
		return actions;
	}

	public void addAction(Action action) {
		if (actions == null)
			actions = new HashSet<Action>();

		if (action != null)
			actions.add(action);
	}

	/**
	 * Stores the caller's set reference as is, without the lowercasing or empty filtering that
	 * setTags applies to tags.
	 */
	public void setActions(Set<Action> actions) {
		this.actions = actions;
	}

	public Long getAudienceId() {
		return audienceId;
	}

	public void setAudienceId(Long audienceId) {
		this.audienceId = audienceId;
	}

	public Set<Platform> getPlatforms() {
		return platforms;
	}

	public void setPlatforms(Set<Platform> platforms) {
		this.platforms = platforms;
	}

	public void addPlatform(Platform platform) {
		if (platforms == null)
			platforms = new HashSet<Platform>();

		if (platform != null)
			platforms.add(platform);
	}

	public boolean isReverseTarget() {
		return reverseTarget;
	}

	public void setReverseTarget(boolean reverseTarget) {
		this.reverseTarget = reverseTarget;
	}

	public Set<ChannelType> getChannelTypes() {
		return channelTypes;
	}

	public void setChannelTypes(Set<ChannelType> channelTypes) {
		this.channelTypes = channelTypes;
	}

	public void addChannelType(ChannelType channelType) {
		if (channelTypes == null)
			channelTypes = new HashSet<ChannelType>();

		if (channelType != null)
			channelTypes.add(channelType);

	}

	public Set<String> getAppKeys() {
		return appKeys;
	}

	public void addAppKey(String appKey) {
		if (appKeys == null)
			appKeys = new HashSet<String>();

		if (StringUtils.isNotEmpty(appKey))
			appKeys.add(appKey);
	}

	public void setAppKeys(Set<String> appKeys) {
		this.appKeys = appKeys;
	}

	public Set<String> getMsgKeys() {
		return msgKeys;
	}

	public void addMsgKey(String msgKey) {
		if (msgKeys == null)
			msgKeys = new HashSet<String>();

		if (StringUtils.isNotEmpty(msgKey))
			msgKeys.add(msgKey);
	}

	public void setMsgKeys(Set<String> msgKeys) {
		this.msgKeys = msgKeys;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		// Pattern.matcher throws NullPointerException on null, so a null date cannot be set here.
		// A mismatch throws InvalidParameterException and leaves the old value in place.
		if (!DATE_STRING_PATTERN.matcher(startDate).matches()) {
			throw new InvalidParameterException("startDate format is yyyy-MM-dd");
		}
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		if (!DATE_STRING_PATTERN.matcher(endDate).matches()) {
			throw new InvalidParameterException("endDate format is yyyy-MM-dd");
		}
		this.endDate = endDate;
	}

	public boolean isExcludeMsgReact() {
		return excludeMsgReact;
	}

	public void setExcludeMsgReact(boolean excludeMsgReact) {
		this.excludeMsgReact = excludeMsgReact;
	}

	public void validate() {
		ValidateUtil.checkEmpty("type", type);
	}

	/**
	 * Must run after validate, because type.getCode() throws NullPointerException if type is null.
	 */
	public Map<String, Object> toRequestMap() {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("type", type.getCode());
		result.put("reverseTarget", reverseTarget);
		result.put("excludeMsgReact", excludeMsgReact);

		// Null or empty collections are left out of the map altogether rather than sent as empty
		// lists.
		if (tags != null && tags.size() > 0)
			result.put("tags", tags);

		if (actions != null && actions.size() > 0) {
			List<String> _actions = new ArrayList<String>(actions.size());
			// Actions are sent by getName, while platforms and channel types below use getCode.
			for (Action action : actions)
				_actions.add(action.getName());

			result.put("actions", _actions);
		}

		if (audienceId != null) {
			result.put("audienceId", audienceId);
		}

		if (platforms != null && platforms.size() > 0) {
			List<String> _platforms = new ArrayList<String>(platforms.size());
			for (Platform platform : platforms)
				_platforms.add(platform.getCode());

			result.put("platforms", _platforms);
		}

		if (channelTypes != null && channelTypes.size() > 0) {
			List<String> _channelTypes = new ArrayList<String>(channelTypes.size());
			for (ChannelType channelType : channelTypes)
				_channelTypes.add(channelType.getCode());

			result.put("channelTypes", _channelTypes);
		}

		// appKeys and msgKeys are put as the Set objects themselves, not copied into lists.
		if (appKeys != null && appKeys.size() > 0)
			result.put("appKeys", appKeys);

		if (msgKeys != null && msgKeys.size() > 0)
			result.put("msgKeys", msgKeys);

		if (StringUtils.isNotEmpty(startDate))
			result.put("startDate", startDate);

		if (StringUtils.isNotEmpty(endDate))
			result.put("endDate", endDate);

		return result;
	}

}
