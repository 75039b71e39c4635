/*
 * Gathers optional chart style sections and writes each one that is set under the settings root
 * that AbsSettings passes in. A null section or an empty label list adds nothing.
 */
package com.garvelix.chart.style;

import java.util.Vector;

import org.dom4j.Element;

public class Settings {
	private Integer depth; // 柱状/点下面的"影子"
	private Column column; // 柱状图
	private Line line; // 点状图
	private Pie pie; // 扇形图
	private Grid grid; // 盒格线

	public Grid getGrid() {
		return grid;
	}

	public void setGrid(Grid grid) {
		this.grid = grid;
	}

	/**
	 * 水平标签与值到X轴(日期，年等)
	 */
	private Vector<Label> labels = new Vector<Label>();

	public Vector<Label> getLabels() {
		return labels;
	}

	/**
	 * The given vector itself is stored, so a later addLabel appends to the caller's list.
	 */
	public void setLabels(Vector<Label> labels) {
		this.labels = labels;
	}

	public Column getColumn() {
		return column;
	}

	public void setColumn(Column column) {
		this.column = column;
	}

	public Line getLine() {
		return line;
	}

	public void setLine(Line line) {
		this.line = line;
	}

	public Pie getPie() {
		return pie;
	}

	public void setPie(Pie pie) {
		this.pie = pie;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(Integer depth) {
		this.depth = depth;
	}

	/**
	 * 添加Label
	 * 
	 * @param label
	 */
	public void addLabel(Label label) {
		// Labels keep insertion order, which sets their lid values.
		labels.add(label);
	}

	/**
	 * 写入设置数据之Depth
	 * 
	 * @param root
	 */
	public void writeDepth(Element root) {
		// Settings elements come out in call order: depth, column, line, pie, labels, grid.
		if (depth != null) {
			Element ele = root.addElement("depth");
			ele.setText(depth.toString());
		}
	}

	/**
	 * 写入设置数据之Column
	 * 
	 * @param root
	 */
	public void writeColumn(Element root) {
		if (column != null) {
			Element ele = root.addElement("column");
			// Writes the column type, width and balloon_text, in that order.
			column.writeType(ele);
			column.writeWidth(ele);
			column.writeBalloonText(ele);
		}
	}
	
	/**
	 * 写入设置数据之Grid
	 * 
	 * @param root
	 */
	public void writeGrid(Element root) {
		if (grid != null) {
			Element ele = root.addElement("grid");
			grid.writeX(ele);
		}
	}

	/**
	 * 写入设置数据之Line
	 * 
	 * @param root
	 */
	public void writeLine(Element root) {
		if (line != null) {
			Element ele = root.addElement("line");
			// Only width and balloon_text are written for lines.
			line.writeWidth(ele);
			line.writeBalloonText(ele);
		}
	}

	/**
	 * 写入设置数据之Pie
	 * 
	 * @param root
	 */
	public void writePie(Element root) {
	}

	/**
	 * 写入设置数据之Labels
	 * 
	 * @param root
	 */
	public void writeLabels(Element root) {
		// With no labels, no labels element is written at all.
		if (labels.size() > 0) {
			Element eleLabels = root.addElement("labels");
			for (int i = 0; i < labels.size(); i++) {
				Element ele = eleLabels.addElement("label");
				// lid is the label's position in the vector, so the third label added gets lid 2;
				// its child elements follow the writer order text, text_color, text_size, y,
				// align.
				ele.addAttribute("lid", i + "");
				Label label = labels.get(i);
				label.writeText(ele);
				label.writeTextColor(ele);
				label.writeTextSize(ele);
				label.writeY(ele);
				label.writeAlign(ele);
			}
		}
	}
}
