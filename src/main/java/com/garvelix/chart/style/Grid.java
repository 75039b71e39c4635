package com.garvelix.chart.style;

import org.dom4j.Element;

/**
 * Grid settings; writeX adds its element only when an X is set.
 */
public class Grid {
	/**
	 * x轴的格线
	 */
	private X x;

	public X getX() {
		return x;
	}

	public void setX(X x) {
		this.x = x;
	}

	/**
	 * 写入设置数据之Grid之x
	 * 
	 * @param grid
	 */
	public void writeX(Element grid) {
		// With no X set nothing is added, not even an empty x element.
		if (x != null) {
			Element ele = grid.addElement("x");
			x.writeApproxCount(ele);
		}
	}
}
