/*
 * Writes an HTML fragment that loads a Flash chart: a script tag for swfobject.js, a target div,
 * and a script that points the chart at the settings and data XML files for the requested type and
 * file name. Those URLs follow the folder layout AbsChart writes into: the cache directory, then
 * the type, then the file name with _s.xml or _d.xml. init sets both folder names and publishes
 * the cache folder's real path through a static field.
 */
package com.garvelix.chart.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AMChartServlet extends HttpServlet {
	private static final long serialVersionUID = -1767733972343743538L;
	private String _cacheDir = "chart-cache"; // 存储外部文件的目录
	/**
	 * Static, so chart code outside a request can read it; it keeps its initial value until init
	 * runs.
	 */
	private static String _cachePath = "";

	public static String getCachePath() {
		return _cachePath;
	}

	private String _amchartDir = "amchart"; // flash所存放的目录

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String basePath = request.getContextPath() + "/";
		String chart_type;
		String chart_file;
		String render_id;
		String width;
		String height;
		String style = "";

		// 显示的类型
		chart_type = request.getParameter("type");
		if (chart_type == null) {
			chart_type = "column";
		}

		// 显示的文件名
		chart_file = request.getParameter("file");
		if (chart_file == null) {
			chart_file = "default";
		}

		// 显示的html代码中的id值
		render_id = request.getParameter("render");
		if (render_id == null) {
			// The default id follows the type, so type line gives chart_line.
			render_id = "chart_" + chart_type;
		}

		// 大小设定
		width = request.getParameter("width");
		height = request.getParameter("height");
		// Style is only added when both width and height are given, both in px.
		if (width != null && height != null) {
			// Both values are HTML-escaped, so a quote in 10'0 becomes &#39; and the single-quoted
			// attribute stays intact.
			style = "style='width:" + escapeHtml(width) + "px;height:" + escapeHtml(height) + "px'";
		}

		PrintWriter out = response.getWriter();

		// 入口
		out.println("<script type='text/javascript' src='" + basePath + _amchartDir
				+ "/swfobject.js'></script>");

		// 显示的位置
		out.println("<div id='" + escapeHtml(render_id) + "' " + style + "></div>");

		// 具体代码
		out.println("<script type='text/javascript'>");
		// The type forms part of the swf name, so type pie loads amchart/ampie.swf under the
		// context path.
		out.println("var so = new SWFObject('" + basePath + _amchartDir + "/am"
				+ escapeJs(chart_type) + ".swf', 'am_" + escapeJs(chart_type) + "', " + "'100%', '95%', '8', '#FFFFFF'); ");
		out.println("so.addVariable('path', '" + basePath + _amchartDir + "/'); ");
		out.println("so.addVariable('chart_id', 'am_" + escapeJs(chart_type) + "');");
		out.println("so.addVariable('settings_file', encodeURIComponent('" + basePath + _cacheDir
				+ "/" + escapeJs(chart_type) + "/" + escapeJs(chart_file) + "_s.xml')); ");
		out.println("so.addVariable('data_file', encodeURIComponent('" + basePath + _cacheDir + "/"
				+ escapeJs(chart_type) + "/" + escapeJs(chart_file) + "_d.xml'));");
		out.println("so.write('" + escapeJs(render_id) + "'); ");
		out.println("</script>");
	}

	/**
	 * 转义写入html属性中的请求参数
	 */
	private static String escapeHtml(String value) {
		// Replaces the five HTML-special characters with entities and copies every other
		// character; a null value throws, so the callers pass only non-null strings.
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 转义写入javascript字符串中的请求参数
	 */
	private static String escapeJs(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public void init() throws ServletException {
		// Each init parameter replaces its default only when it is present.
		String cacheDir = getServletConfig().getInitParameter("cacheDir");
		if (cacheDir != null) {
			_cacheDir = cacheDir;
		}
		String amchartDir = getServletConfig().getInitParameter("amchartDir");
		if (amchartDir != null) _amchartDir = amchartDir;
		// getRealPath can return null when the WAR is not unpacked, giving a path starting with
		// "null".
		_cachePath = getServletContext().getRealPath("/") + _cacheDir + "/";
	}
}
