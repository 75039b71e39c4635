package com.garvelix.chart;

import java.io.FileOutputStream;
import java.io.IOException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

abstract class AbsWriter {
	/**
	 * 输出到xml格式文件.
	 * @param document
	 * @param filename
	 * @throws IOException
	 * @throws DocumentException
	 */
	protected void writeToXML(Document document, String filename) throws IOException, DocumentException{
		OutputFormat opf = OutputFormat.createPrettyPrint();
		opf.setEncoding("utf-8");
		// opf is never passed to the writer, so the pretty print format and utf-8 encoding are not
		// applied.
		XMLWriter writer = new XMLWriter(new FileOutputStream(filename));
		try {
			// Text is escaped; labels and titles are written as CDATA nodes.
			writer.setEscapeText(true);
			writer.write( document );
		} finally {
			writer.close();
		}
	}
}
