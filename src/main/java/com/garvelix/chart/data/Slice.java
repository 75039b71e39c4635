/*
 * Holds one pie-chart slice as a title and a boxed Double value, both null until set.
 */
package com.garvelix.chart.data;

/**
 * 饼图的一块扇形数据
 */
public class Slice {
	/**
	 * 名称
	 */
	private String title;
	/**
	 * 值
	 */
	private Double value;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
