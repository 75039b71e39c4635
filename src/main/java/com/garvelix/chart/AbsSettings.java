/*
 * Builds the settings document: the held Settings object's section writers fill a settings root,
 * then a graphs block gives each graph's label as a CDATA title under its list index. A new
 * instance starts with a default Settings, so calling setSettings is optional.
 */
package com.garvelix.chart;

import com.garvelix.chart.data.Graph;
import com.garvelix.chart.style.Settings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

abstract class AbsSettings extends AbsWriter {
	private Settings settings = new Settings();
	
	/**
	 * 设置xml生成格式
	 * @param settings
	 */
	public void setSettings(Settings settings) {
		// The object is stored as given, so changes the caller makes later still affect the next
		// file written.
		this.settings = settings;
	}

	/**
	 * 获取配置
	 * @return
	 */
	public Settings getSettings() {
		return settings;
	}

	/**
	 * 写xml的chart的配置.
	 * 
	 * @param root
	 */
	private void writeSettings(Element root){
		// A default Settings has every section unset and no labels, so these calls add nothing.
		settings.writeDepth(root);
		settings.writeColumn(root);
		settings.writeLine(root);
		settings.writePie(root);
		settings.writeLabels(root);
		settings.writeGrid(root);
	}

	/**
	 * 写图表组成数据的名称上要元素.
	 * 
	 * @param graph
	 * @throws UnsupportedEncodingException 
	 */
	private void writeSetGraphs(Vector<Graph> graph, Element root) throws UnsupportedEncodingException {
		Element graphs = root.addElement("graphs");
		for (int i = 0; i < graph.size(); i++) {
			Element eleGraph = graphs.addElement("graph");
			// gid is the same index the data file uses, so the title of graph i names the values
			// under gid i there.
			eleGraph.addAttribute("gid", i + "");
			Graph data = graph.get(i);
			Element title = eleGraph.addElement("title");
			title.addCDATA(data.getLabel());
		}
	}

	/**
	 * 创建生成chart的配置文件.
	 * 
	 * @throws IOException
	 * @throws DocumentException
	 */
	protected void createSettingXML(Vector<Graph> graph, String fileName) throws IOException,
			DocumentException {
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement("settings");
		writeSettings(root);
		if (graph.size() > 0) {
			writeSetGraphs(graph, root);
		}
		writeToXML(document, fileName);
	}
}
