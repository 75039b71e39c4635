/*
 * Column-type chart; the titled constructor relies on the field's column default.
 */
package com.garvelix.chart;

public class ColumnChart extends AbsChart {
	public ColumnChart() {
		chart_type = COLUMN;
	}

	public ColumnChart(String title) {
		_title = title;
	}
}
