/*
 * Column options reused for line charts; Settings writes its width and balloon text.
 */
package com.garvelix.chart.style;

public class Line extends Column {
}
