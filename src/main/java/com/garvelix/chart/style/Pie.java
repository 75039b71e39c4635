/*
 * Declares no members; Settings only stores and returns an instance.
 */
package com.garvelix.chart.style;

public class Pie {
}
