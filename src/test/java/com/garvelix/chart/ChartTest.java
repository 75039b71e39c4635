/*
 * Checks the XML that ColumnChart, LineChart and PieChart write through generated(name): a data
 * file name_d.xml and a settings file name_s.xml, in a folder named after the chart kind. Two
 * small builders supply Graph and Slice values, and the assertions match fragments of the files
 * read back from the cache.
 */
package com.garvelix.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvelix.chart.data.Graph;
import com.garvelix.chart.data.Slice;

import org.junit.Test;

public class ChartTest extends CacheTest {
	/**
	 * Values are appended in order, so the i-th value belongs to the i-th added series.
	 */
	private static Graph graph(String label, String... values) {
		Graph graph = new Graph();
		graph.setLabel(label);
		for (String value : values) {
			graph.getData().add(value);
		}
		return graph;
	}

	/**
	 * The double is autoboxed into the Slice's Double field.
	 */
	private static Slice slice(String title, double value) {
		Slice slice = new Slice();
		slice.setTitle(title);
		slice.setValue(value);
		return slice;
	}

	@Test
	public void columnChartWritesSeriesGraphsAndTitles() throws Exception {
		ColumnChart chart = new ColumnChart("sales");
		chart.addSeries("Jan");
		chart.addSeries("Feb");
		chart.addGraph(graph("east", "10", "20"));
		chart.addGraph(graph("west", "5", "7"));
		// This writes column/sales_d.xml and column/sales_s.xml under the cache path.
		chart.generated("sales");

		String data = read("column/sales_d.xml");
		// Series entries get xid from their position: Jan is 0 and Feb is 1. Graphs get gid in the
		// order they were added, and each value repeats its graph's label as its title.
		assertTrue(data, data.contains(
				"<series><value xid=\"0\">Jan</value><value xid=\"1\">Feb</value></series>"));
		assertTrue(data, data.contains("<graph gid=\"0\"><value xid=\"0\" title=\"east\">10</value>"
				+ "<value xid=\"1\" title=\"east\">20</value></graph>"));
		assertTrue(data, data.contains("<graph gid=\"1\"><value xid=\"0\" title=\"west\">5</value>"
				+ "<value xid=\"1\" title=\"west\">7</value></graph>"));
		String settings = read("column/sales_s.xml");
		// In the settings file, graph titles are wrapped in CDATA rather than escaped.
		assertTrue(settings, settings.contains("<graphs><graph gid=\"0\"><title><![CDATA[east]]></title></graph>"
				+ "<graph gid=\"1\"><title><![CDATA[west]]></title></graph></graphs>"));
	}

	@Test
	public void markupCharactersInSeriesAndLabelsAreEscaped() throws Exception {
		ColumnChart chart = new ColumnChart();
		chart.addSeries("R&D <Q1>");
		chart.addGraph(graph("East & <West>", "10"));
		chart.generated("escaped");

		// In the data file, &, < and > become entities, while the settings title keeps the raw
		// text inside CDATA.
		assertTrue(read("column/escaped_d.xml").contains("<value xid=\"0\">R&amp;D &lt;Q1&gt;</value>"));
		assertTrue(read("column/escaped_s.xml").contains("<title><![CDATA[East & <West>]]></title>"));
	}

	@Test
	public void lineChartWritesUnderLine() throws Exception {
		LineChart chart = new LineChart("visits");
		chart.addSeries("Mon");
		chart.addGraph(graph("site", "42"));
		chart.generated("visits");

		// LineChart writes under line/ with the same value and title layout.
		assertTrue(read("line/visits_d.xml").contains("<value xid=\"0\" title=\"site\">42</value>"));
		assertTrue(read("line/visits_s.xml").contains("<title><![CDATA[site]]></title>"));
	}

	@Test
	public void pieChartWritesSlices() throws Exception {
		PieChart chart = new PieChart();
		chart.addSlice(slice("north", 1.5));
		chart.addSlice(slice("south", 2.0));
		chart.generated("share");

		String data = read("pie/share_d.xml");
		// Slice values appear in Double's string form, so 2.0 is written as "2.0".
		assertTrue(data, data.contains(
				"<pie><slice title=\"north\">1.5</slice><slice title=\"south\">2.0</slice></pie>"));
	}

	@Test
	public void repeatedLabelsAndTitlesMergeIgnoringCase() throws Exception {
		ColumnChart column = new ColumnChart();
		column.addSeries("Jan");
		column.addSeries("Feb");
		column.addGraph(graph("east", "10"));
		// "EAST" matches "east" ignoring case, so the expected result is one graph, gid 0, titled
		// east: 10 at xid 0 and 20 at xid 1.
		column.addGraph(graph("EAST", "20"));
		column.generated("merged");
		String data = read("column/merged_d.xml");
		assertTrue(data, data.contains("<graph gid=\"0\"><value xid=\"0\" title=\"east\">10</value>"
				+ "<value xid=\"1\" title=\"east\">20</value></graph>"));
		assertFalse(data, data.contains("gid=\"1\""));

		PieChart pie = new PieChart();
		pie.addSlice(slice("north", 1.0));
		// The repeated title collapses into one slice titled north, holding 3.0, the later value.
		pie.addSlice(slice("NORTH", 3.0));
		pie.generated("merged");
		assertTrue(read("pie/merged_d.xml").contains("<pie><slice title=\"north\">3.0</slice></pie>"));
	}

	@Test
	public void noSeriesGivesAnEmptyChart() throws Exception {
		ColumnChart chart = new ColumnChart();
		chart.addGraph(graph("east", "10"));
		chart.generated("empty");
		// With no series, the data file is a bare <chart/> even though a graph was added.
		assertEquals("<chart/>", read("column/empty_d.xml"));
	}
}
