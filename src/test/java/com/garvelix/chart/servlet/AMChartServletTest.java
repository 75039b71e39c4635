package com.garvelix.chart.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.garvelix.chart.CacheTest;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class AMChartServletTest extends CacheTest {
	/**
	 * Answers a request under the context path /app; params alternate names and values.
	 */
	private String answer(boolean get, String... params) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getContextPath()).thenReturn("/app");
		for (int i = 0; i < params.length; i += 2) {
			when(request.getParameter(params[i])).thenReturn(params[i + 1]);
		}
		HttpServletResponse response = mock(HttpServletResponse.class);
		StringWriter out = new StringWriter();
		when(response.getWriter()).thenReturn(new PrintWriter(out));
		if (get) {
			servlet.doGet(request, response);
		} else {
			servlet.doPost(request, response);
		}
		return out.toString();
	}

	@Test
	public void getWritesTheEmbeddingFragment() throws Exception {
		String html = answer(true, "type", "pie", "file", "sales", "render", "box", "width", "400",
				"height", "300");
		assertTrue(html, html.contains("<script type='text/javascript' src='/app/amchart/swfobject.js'></script>"));
		assertTrue(html, html.contains("<div id='box' style='width:400px;height:300px'></div>"));
		assertTrue(html, html.contains("new SWFObject('/app/amchart/ampie.swf', 'am_pie', "));
		assertTrue(html, html.contains("so.addVariable('settings_file', "
				+ "encodeURIComponent('/app/chart-cache/pie/sales_s.xml'));"));
		assertTrue(html, html.contains("so.addVariable('data_file', "
				+ "encodeURIComponent('/app/chart-cache/pie/sales_d.xml'));"));
		assertTrue(html, html.contains("so.write('box');"));
	}

	@Test
	public void defaultsStyleEscapingAndPost() throws Exception {
		String html = answer(true);
		assertTrue(html, html.contains("<div id='chart_column' ></div>"));
		assertTrue(html, html.contains("/app/amchart/amcolumn.swf"));
		assertTrue(html, html.contains("/app/chart-cache/column/default_d.xml"));

		html = answer(true, "width", "400");
		assertTrue(html, html.contains("<div id='chart_column' ></div>"));

		html = answer(true, "file", "a'b", "render", "<x>");
		assertTrue(html, html.contains("<div id='&lt;x&gt;' ></div>"));
		assertTrue(html, html.contains("/column/a\\u0027b_s.xml"));
		assertTrue(html, html.contains("so.write('\\u003cx\\u003e');"));
		assertFalse(html, html.contains("a'b"));

		assertEquals(answer(true, "type", "line", "file", "f"), answer(false, "type", "line", "file", "f"));
	}

	@Test
	public void initReadsTheDirectories() throws Exception {
		when(config.getInitParameter("cacheDir")).thenReturn("files");
		when(config.getInitParameter("amchartDir")).thenReturn("flash");
		servlet.init(config);

		assertEquals(folder.getRoot().getPath() + File.separator + "files/", AMChartServlet.getCachePath());
		String html = answer(true, "type", "pie", "file", "sales");
		assertTrue(html, html.contains("src='/app/flash/swfobject.js'"));
		assertTrue(html, html.contains("encodeURIComponent('/app/files/pie/sales_s.xml')"));
	}
}
