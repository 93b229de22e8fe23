/*
 * A small marker at a fixed point that grows by one on each grow call and carries an age counter
 * that its owner sets.
 */
package game;

import java.awt.Color;

public class Blip {
	int m_x = 0;
	int m_y = 0;
	int m_size = 1;
	Color m_color = Color.white;
	int m_age = 0;
	public int x() { return m_x; }
	public int y() { return m_y; }
	public int size() { return m_size; }
	public Color color() { return m_color; }
	public int age() { return m_age; }
	
	public void setAge(int a) { m_age = a; }
	
	public void grow() { m_size += 1; }
	public Blip(int x, int y, Color c) {
		m_x = x;
		m_y = y;
		m_size = 1;
		m_color = c;
	}
	
	/**
	 * Takes a starting size and is always dark gray.
	 */
	public Blip(int x, int y, int s) {
		m_x = x;
		m_y = y;
		m_size = s;
		m_color = Color.DARK_GRAY;
	}

}
