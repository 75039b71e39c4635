/*
 * Holds bar display options and writes each one as a child of the element it is given, skipping
 * unset values. Line reuses this class, and Settings decides which of the writers to call.
 */
package com.garvelix.chart.style;

import org.dom4j.Element;

public class Column {
	/**
	 * 聚积的类型
	 */
	public static final String TYPE_CLUSTERED = "clustered";
	public static final String TYPE_STACKED = "stacked";
	public static final String TYPE_FULL_STACKED = "100% stacked";
	public static final String TYPE_3D_COLUMN = "3d column";
	private String type;
	/**
	 * x轴
	 */
	private Integer x;
	public Integer getX() {
		return x;
	}

	public void setX(Integer x) {
		this.x = x;
	}

	/**
	 * 宽度
	 */
	private Integer width;
	/**
	 * 点了之后显示的格式
	 */
	private String balloonText = "{title}:{value}";

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public String getBalloonText() {
		return balloonText;
	}

	public void setBalloonText(String balloonText) {
		this.balloonText = balloonText;
	}

	/**
	 * 写入设置数据之Column之Type
	 * 
	 * @param column
	 */
	public void writeType(Element column) {
		if (type != null) {
			// Only a value equal to one of the four type constants, ignoring case, is written, and
			// the caller's spelling is kept: Stacked gives a type element reading Stacked, while
			// bar writes nothing.
			boolean vtype = type.equalsIgnoreCase(TYPE_CLUSTERED);
			vtype = type.equalsIgnoreCase(TYPE_STACKED) | vtype;
			vtype = type.equalsIgnoreCase(TYPE_FULL_STACKED) | vtype;
			vtype = type.equalsIgnoreCase(TYPE_3D_COLUMN) | vtype;
			if (vtype) {
				Element ele = column.addElement("type");
				ele.setText(type);
			}
		}
	}

	/**
	 * 写入设置数据之Column之x
	 * 
	 * @param column
	 */
	public void writeX(Element column) {
		// Each write method adds its element only when its field is non-null, and numbers are
		// written through toString.
		if (x != null) {
			Element ele = column.addElement("x");
			ele.setText(x.toString());
		}
	}

	/**
	 * 写入设置数据之Column之Width
	 * 
	 * @param column
	 */
	public void writeWidth(Element column) {
		if (width != null) {
			Element ele = column.addElement("width");
			ele.setText(width.toString());
		}
	}

	/**
	 * 写入设置数据之Column之balloon_text
	 * 
	 * @param column
	 */
	public void writeBalloonText(Element column) {
		// Because balloonText starts with a default, balloon_text is written unless it is set to
		// null.
		if (balloonText != null) {
			Element ele = column.addElement("balloon_text");
			ele.setText(balloonText);
		}
	}
}
