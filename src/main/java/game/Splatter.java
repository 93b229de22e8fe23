/*
 * A blood mark whose size grows and whose red darkens one step at a time.
 */
package game;

import java.awt.Color;

public class Splatter {
	double m_x = 0;
	double m_y = 0;
	double m_size = 2;
	Color color = new Color(125, 0, 0);
	public double x() { return m_x; }
	public double y() { return m_y; }
	public double size() { return m_size; }
	public Color color() { return color; }
	
	public void spread() {
		m_size = m_size + 2;
		// Red stops at 0, and green and blue are kept.
		color = new Color(Math.max(color.getRed() - 1, 0), color.getGreen(), color.getBlue());
	}
	
	Splatter(double x, double y) {
		m_x = x;
		m_y = y;
		color = new Color(125, 0, 0);
	}
	Splatter(double x, double y, Color c) {
		m_x = x;
		m_y = y;
		color = c;
	}
	/**
	 * Unlike spread, fade sets green and blue to zero. Red 1 falls to black, since 0 is not above
	 * 0.
	 */
	public void fade() {
		if (color.getRed() - 1 > 0) {
			color = new Color(color.getRed() - 1, 0, 0);
		} else {
			color = Color.black;
		}
	}

}
