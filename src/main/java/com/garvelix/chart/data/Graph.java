/*
 * Holds one named row of chart values, kept as strings, where each value lines up by position with
 * one X-axis series entry.
 */
package com.garvelix.chart.data;

import java.util.Vector;

/**
 * 图表的一组柱或点的数据
 */
public class Graph {
	/**
	 * 名称
	 */
	private String label;
	/**
	 * 数据, 与X轴的series一一对应
	 */
	private Vector<String> data = new Vector<String>();

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Returns the field itself, so callers such as the tests fill it by adding to it directly.
	 */
	public Vector<String> getData() {
		return data;
	}
}
