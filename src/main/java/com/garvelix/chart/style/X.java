/*
 * Holds an optional approx_count value and writes it as an element of the same name only when it
 * is set.
 */
package com.garvelix.chart.style;

import org.dom4j.Element;

public class X {
	private Integer approx_count;

	public int getApprox_count() {
		return approx_count;
	}

	public void setApprox_count(int approx_count) {
		this.approx_count = approx_count;
	}

	public void writeApproxCount(Element ele) {
		if (approx_count != null) {
			Element approxCount = ele.addElement("approx_count");
			approxCount.setText(approx_count + "");
		}
	}
}
