/*
 * Gives chart tests a real AMChartServlet whose cache lives in a JUnit temporary folder. Before
 * each test, the mocked ServletContext maps the real path of "/" to the folder root, and then the
 * servlet is initialised with the mocked config. Subclasses generate files and load them back
 * through read, which resolves names against the servlet's static cache path.
 */
package com.garvelix.chart;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.garvelix.chart.servlet.AMChartServlet;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Initialises an AMChartServlet over a temporary folder, so charts are generated there and not
 * into the project tree.
 */
public abstract class CacheTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected ServletConfig config = mock(ServletConfig.class);
	protected ServletContext context = mock(ServletContext.class);
	protected AMChartServlet servlet = new AMChartServlet();

	@Before
	public void initServlet() throws Exception {
		// The stubs are set before servlet.init(config), so the temporary root is already in place
		// when the servlet is initialised.
		when(config.getServletContext()).thenReturn(context);
		// The root ends with a separator: AMChartServletTest expects the cache path to be this
		// root followed directly by the configured directory name.
		when(context.getRealPath("/")).thenReturn(folder.getRoot().getPath() + File.separator);
		servlet.init(config);
	}

	/**
	 * 读取缓存目录下生成的文件, 去掉xml声明
	 */
	protected String read(String file) throws IOException {
		// The file name is relative to the cache, for example "column/sales_d.xml".
		File path = new File(AMChartServlet.getCachePath() + file);
		// The leading XML declaration and the whitespace after it are stripped, so tests can
		// compare bare markup such as "<chart/>".
		return new String(Files.readAllBytes(path.toPath()), StandardCharsets.UTF_8)
				.replaceFirst("^<\\?xml[^>]*>\\s*", "").trim();
	}
}
