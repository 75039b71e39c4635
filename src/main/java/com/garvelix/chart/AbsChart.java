/*
 * Collects a chart's axis labels, graphs and pie slices in memory, then generated() writes a data
 * file and a settings file into a folder named after the chart type, under the cache path the
 * servlet publishes. A graph or slice whose label or title matches an earlier one, ignoring case,
 * is merged into it instead of being added again. The servlet's init must run first so the cache
 * path is set.
 */
package com.garvelix.chart;

import com.garvelix.chart.data.Graph;
import com.garvelix.chart.data.Slice;
import com.garvelix.chart.servlet.AMChartServlet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import org.dom4j.DocumentException;

abstract class AbsChart extends AbsData {
	/**
	 * 图表类型: 柱状图
	 */
	public static final String COLUMN = "column";
	/**
	 * 图表类型: 折线图
	 */
	public static final String LINE = "line";
	/**
	 * 图表类型: 饼图
	 */
	public static final String PIE = "pie";
	/**
	 * 图表类型
	 */
	protected String chart_type = COLUMN;
	/**
	 * 图表标题
	 */
	protected String _title;
	/**
	 * 存储chart的X轴数据
	 */
	private Vector<String> _series = new Vector<String>();
	/**
	 * 存储chart的列表数据
	 */
	private Vector<Graph> _graph = new Vector<Graph>();
	/**
	 * 存储chart饼图数据
	 */
	private Vector<Slice> _slice = new Vector<Slice>();

	/**
	 * 生成xml配置文件
	 */
	public void generated(String fileName) {
		try {
			// Example: cache path /app/chart-cache/ and type line give /app/chart-cache/line/, the
			// folder the servlet's page loads both files from.
			String path = AMChartServlet.getCachePath() + chart_type + "/";

			// 验证存放的目录
			validTypeDir(path);

			// 验证是否是饼图
			if (chart_type == PIE) {
				// Pie charts write slices only; series and graphs are left out of the data file.
				createPieDataXML(_slice, path + fileName + "_d.xml");
			} else {
				createDataXML(_series, _graph, path + fileName + "_d.xml");
			}

			// 配置文件
			createSettingXML(_graph, path + fileName + "_s.xml");
		} catch (IOException e) {
			// Failures reach the caller, which must not point a page at missing or stale files.
			throw new RuntimeException(e);
		} catch (DocumentException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 验证所画的图表类型对应的目录
	 * 
	 * @param path
	 */
	private void validTypeDir(String path) {
		File file = new File(path);
		if (!file.exists()) {
			// The mkdirs result is not checked; if the folder cannot be created, the later file
			// write throws an IOException instead.
			file.mkdirs();
		}
	}

	/**
	 * 添加chart的X轴(日,月,年..).
	 * 
	 * @param series
	 * @return
	 */
	public boolean addSeries(String series) {
		return this._series.add(series);
	}

	/**
	 * 添加chart柱或点的数据.
	 * 
	 * @param graph
	 */
	public void addGraph(Graph graph) {
		Iterator<Graph> iterator = this._graph.iterator();
		Graph tmpGraph;
		while (iterator.hasNext()) {
			tmpGraph = iterator.next();
			// Adding Sales with [1,2] and then sales with [3] leaves one graph labelled Sales
			// holding [1,2,3].
			if (tmpGraph.getLabel().equalsIgnoreCase(graph.getLabel())) {
				tmpGraph.getData().addAll(graph.getData());
				return;
			}
		}
		this._graph.add(graph);
	}

	/**
	 * 添加饼图Slice数据.
	 * 
	 * @param slice
	 */
	public void addSlice(Slice slice) {
		Iterator<Slice> iterator = this._slice.iterator();
		Slice tmpSlice;
		while (iterator.hasNext()) {
			tmpSlice = iterator.next();
			if (tmpSlice.getTitle().equalsIgnoreCase(slice.getTitle())) {
				// A repeated title replaces the stored value rather than adding a second slice.
				tmpSlice.setValue(slice.getValue());
				return;
			}
		}
		this._slice.add(slice);
	}
}
