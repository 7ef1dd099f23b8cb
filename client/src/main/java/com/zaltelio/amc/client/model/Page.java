/*
 * Plain holder for a paged result: the items of one page plus counters placing that page within
 * the whole set. toString serializes every field to JSON through ReflectionUtil.
 */
package com.zaltelio.amc.client.model;

import com.zaltelio.amc.client.util.ReflectionUtil;

import java.util.List;

/**
 * One page of results and its paging figures.
 */
public class Page<T> {

	private List<T> content;
	private int number;
	private int size;
	/**
	 * Declared long while the other counters are int, so the element total may exceed the int
	 * range.
	 */
	private long totalElements;
	private int totalPages;

	public List<T> getContent() {
		return content;
	}

	public void setContent(List<T> content) {
		this.content = content;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public long getTotalElements() {
		return totalElements;
	}

	public void setTotalElements(long totalElements) {
		this.totalElements = totalElements;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	@Override
	public String toString() {
		return ReflectionUtil.toJson(this);
	}
}
