/*
 * A patch of fire that grows by 2 in size on each spread call and darkens toward a floor color on
 * each fade.
 */
package game;

import java.awt.Color;

public class Napalm {
	int m_x = 0;
	int m_y = 0;
	int m_size = 0;
	Color m_color = Color.orange;
	
	int x() { return m_x; }
	int y() { return m_y; }
	int size() { return m_size; }
	Color color() { return m_color; }
	
	public void setColor(Color c) { m_color = c; }
	
	public void spread() {
		m_size = m_size + 2;
	}
	
	public void fade() {
		// Each channel drops by 10 but never below 20, and any channel under 30 is set to 20,
		// which even raises a lower one. Orange (255, 200, 0) becomes (245, 190, 20).
		if( m_color.getRed() - 10 >= 20) {
			m_color = new Color(m_color.getRed() - 10, m_color.getGreen(), m_color.getBlue());
		} else {
			m_color = new Color(20, m_color.getGreen(), m_color.getBlue());
		}
		if( m_color.getGreen() - 10 >= 20) {
			m_color = new Color(m_color.getRed(), m_color.getGreen() - 10, m_color.getBlue());
		} else {
			m_color = new Color(m_color.getRed(), 20, m_color.getBlue());
		}
		if( m_color.getBlue() - 10 >= 20) {
			m_color = new Color(m_color.getRed(), m_color.getGreen(), m_color.getBlue() - 10);
		} else {
			m_color = new Color(m_color.getRed(), m_color.getGreen(), 20);
		}
	}

	Napalm(int x, int y, int size, Color c) {
		m_x = x;
		m_y = y;
		m_size = size;
		m_color = c;
	}
	
	
	
}
