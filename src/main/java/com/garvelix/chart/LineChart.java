/*
 * Line-type chart; both constructors set the type.
 */
package com.garvelix.chart;

public class LineChart extends AbsChart {
	public LineChart() {
		chart_type = LINE;
	}

	public LineChart(String title) {
		chart_type = LINE;
		_title = title;
	}
}
