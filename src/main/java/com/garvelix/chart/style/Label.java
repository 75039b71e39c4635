/*
 * Holds one text label's options and writes each option that is set as a child of a label node;
 * Settings.writeLabels creates that node and calls the writers in a fixed order.
 */
package com.garvelix.chart.style;

import org.dom4j.Element;

public class Label {
	private String text; // 显示值
	private Integer y; // 相对于div的坐标(像素)
	private String textColor; // 字体颜色(16进制)
	private Integer textSize; // 字体大小(数字)
	private String align; // 当前浮动方向

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Integer getY() {
		return y;
	}

	public void setY(Integer y) {
		this.y = y;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public Integer getTextSize() {
		return textSize;
	}

	public void setTextSize(Integer textSize) {
		this.textSize = textSize;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * 写入设置数据之label之text
	 * 
	 * @param label
	 */
	public void writeText(Element label) {
		if (text != null) {
			Element ele = label.addElement("text");
			// Text goes in as CDATA, unlike the other fields, so markup characters in it are kept
			// literally instead of being entity-escaped.
			ele.addCDATA(text);
		}
	}

	/**
	 * 写入设置数据之label之TextColor
	 * 
	 * @param label
	 */
	public void writeTextColor(Element label) {
		if (textColor != null) {
			Element ele = label.addElement("text_color");
			ele.setText(textColor);
		}
	}

	/**
	 * 写入设置数据之label之TextSize
	 * 
	 * @param label
	 */
	public void writeTextSize(Element label) {
		// Integers are written through toString, so size 12 gives a text_size of 12; a null field
		// adds no element.
		if (textSize != null) {
			Element ele = label.addElement("text_size");
			ele.setText(textSize.toString());
		}
	}

	/**
	 * 写入设置数据之label之Y
	 * 
	 * @param label
	 */
	public void writeY(Element label) {
		if (y != null) {
			Element ele = label.addElement("y");
			ele.setText(y.toString());
		}
	}

	/**
	 * 写入设置数据之label之Align
	 * 
	 * @param label
	 */
	public void writeAlign(Element label) {
		// Align is copied as given, with no check of its value.
		if (align != null) {
			Element ele = label.addElement("align");
			ele.setText(align);
		}
	}
}
