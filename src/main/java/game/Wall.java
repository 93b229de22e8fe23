/*
 * An axis-aligned rectangle given by its top, bottom, left and right edges, which Zombie movement
 * pushes out of.
 */
package game;

import java.awt.Color;

public class Wall {
	int m_top = 0;
	int m_bot = 0;
	int m_right = 0;
	int m_left = 0;
	Color m_color = Color.gray;
	
	int top() { return m_top; }
	int bottom() { return m_bot; }
	int left() { return m_left; }
	int right() { return m_right; }
	
	Wall(int top, int bot, int left, int right) {
		m_top = top;
		m_bot = bot;
		m_left = left;
		m_right = right;
	}
}
