/*
 * Pie-type chart; its data file holds slices, not graphs.
 */
package com.garvelix.chart;

public class PieChart extends AbsChart {
	public PieChart() {
		chart_type = PIE;
	}

	public PieChart(String title) {
		chart_type = PIE;
		_title = title;
	}
}
