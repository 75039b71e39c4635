/*
 * Turns the collected chart data into dom4j documents and passes them to the inherited writer.
 * Column and line charts get a chart root with series and graphs; pie charts get a pie root with
 * one slice per entry. Series and graph values are linked by a shared xid index, and each graph's
 * gid is its position in the list.
 */
package com.garvelix.chart;

import com.garvelix.chart.data.Graph;
import com.garvelix.chart.data.Slice;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 存储xml数据
 */
abstract class AbsData extends AbsSettings {
	/**
	 * 写xml的x轴标签.
	 * 
	 * @param series
	 * @param root
	 * @throws UnsupportedEncodingException
	 */
	private void writeDataSeries(Vector<String> series, Element root)
			throws UnsupportedEncodingException {
		Element eleSeries = root.addElement("series");
		for (int i = 0; i < series.size(); i++) {
			Element value = eleSeries.addElement("value");
			// xid is the series position, so series [Jan, Feb] gives xid 0 and 1.
			value.addAttribute("xid", i + "");
			value.setText(series.get(i));
		}
	}

	/**
	 * 写xml的图表数据.
	 * 
	 * @param graph
	 * @param root
	 * @throws UnsupportedEncodingException
	 */
	private void writeDataGraphs(Vector<Graph> graph, Element root)
			throws UnsupportedEncodingException {
		Element graphs = root.addElement("graphs");
		// Graphs are written last to first, but gid still records each graph's list index, so
		// three graphs come out as gid 2, 1, 0 and still match the titles in the settings file.
		for (int i = graph.size(); i > 0; i--) {
			Element eleGraph = graphs.addElement("graph");
			eleGraph.addAttribute("gid", (i - 1) + "");
			Graph data = graph.get(i - 1);
			for (int j = 0; j < data.getData().size(); j++) {
				Element value = eleGraph.addElement("value");
				// Value j of a graph pairs with series xid j; if a graph has more values than the
				// series, the extra xids have no series label.
				value.addAttribute("xid", j + "");
				value.addAttribute("title", data.getLabel());
				value.setText(data.getData().get(j));
			}
		}
	}

	/**
	 * 给饼图数据写xml.
	 * 
	 * @param slice
	 * @param root
	 */
	private void writeDataSlice(Vector<Slice> slice, Element root) {
		for (Slice data : slice) {
			Element ele = root.addElement("slice");
			ele.addAttribute("title", data.getTitle());
			ele.setText(data.getValue().toString());
		}
	}

	/**
	 * 生成所有组成图表的数据的存储xml文件.
	 * 
	 * @param series
	 * @param graph
	 * @throws IOException
	 * @throws DocumentException
	 */
	protected void createDataXML(Vector<String> series, Vector<Graph> graph,
			String fileName) throws IOException, DocumentException {
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement("chart");
		// With no series, the chart root stays empty even if graphs were added.
		if (series.size() > 0) {
			writeDataSeries(series, root);
			writeDataGraphs(graph, root);
		}
		writeToXML(document, fileName);
	}

	/**
	 * 生成饼图的数据的xml存储文件.
	 * 
	 * @param slice
	 * @throws IOException
	 * @throws DocumentException
	 */
	protected void createPieDataXML(Vector<Slice> slice, String fileName)
			throws IOException, DocumentException {
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement("pie");
		// An empty slice list writes a bare pie root.
		if (slice.size() > 0) {
			writeDataSlice(slice, root);
		}
		writeToXML(document, fileName);
	}
}
