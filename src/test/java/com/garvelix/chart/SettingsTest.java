/*
 * Checks the settings XML by setting Settings on a ColumnChart, generating it as "styled" and
 * reading back column/styled_s.xml. One test fills every section and compares the whole file. The
 * other shows that an unrecognised column type and unset sections are left out.
 */
package com.garvelix.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvelix.chart.style.Column;
import com.garvelix.chart.style.Grid;
import com.garvelix.chart.style.Label;
import com.garvelix.chart.style.Line;
import com.garvelix.chart.style.Settings;
import com.garvelix.chart.style.X;

import org.junit.Test;

public class SettingsTest extends CacheTest {
	/**
	 * Every call reuses the name "styled", so each call overwrites the file and reads back only
	 * the latest settings.
	 */
	private String settingsOf(Settings settings) throws Exception {
		ColumnChart chart = new ColumnChart();
		chart.setSettings(settings);
		chart.generated("styled");
		return read("column/styled_s.xml");
	}

	private static Column column(String type) {
		Column column = new Column();
		column.setType(type);
		return column;
	}

	@Test
	public void settingsFileHoldsEverySetSection() throws Exception {
		Settings settings = new Settings();
		settings.setDepth(5);
		Column column = column("stacked");
		column.setWidth(80);
		column.setBalloonText("{value}");
		settings.setColumn(column);
		Line line = new Line();
		line.setWidth(2);
		settings.setLine(line);
		Label title = new Label();
		title.setText("Sales");
		settings.addLabel(title);
		Label year = new Label();
		year.setText("2026");
		settings.addLabel(year);
		Grid grid = new Grid();
		X x = new X();
		x.setApprox_count(4);
		grid.setX(x);
		settings.setGrid(grid);

		// Sections are expected in this fixed order: depth, column, line, labels, grid. The line's
		// balloon_text is written as {title}:{value} although it was never set. Labels get lid
		// values from the order they were added: 0 for Sales, 1 for 2026.
		assertEquals("<settings><depth>5</depth>"
				+ "<column><type>stacked</type><width>80</width><balloon_text>{value}</balloon_text></column>"
				+ "<line><width>2</width><balloon_text>{title}:{value}</balloon_text></line>"
				+ "<labels><label lid=\"0\"><text><![CDATA[Sales]]></text></label>"
				+ "<label lid=\"1\"><text><![CDATA[2026]]></text></label></labels>"
				+ "<grid><x><approx_count>4</approx_count></x></grid></settings>", settingsOf(settings));
	}

	@Test
	public void unknownTypesAndUnsetSectionsAreLeftOut() throws Exception {
		Settings settings = new Settings();
		settings.setColumn(column("pyramid"));
		// "pyramid" yields no <type> element, but the column's balloon_text is still written.
		assertTrue(settingsOf(settings).startsWith("<settings><column><balloon_text>"));

		settings.setColumn(column("100% STACKED"));
		// "100% STACKED" is accepted and written exactly as given, in upper case.
		assertTrue(settingsOf(settings).startsWith("<settings><column><type>100% STACKED</type>"));

		// A Settings with nothing set produces an empty <settings/> element.
		assertEquals("<settings/>", settingsOf(new Settings()));
	}
}
