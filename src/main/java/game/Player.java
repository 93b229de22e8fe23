/*
 * Holds the player's state: health from 0 to 255, a position clamped to the play area as it moves,
 * speed, range, name and color. A second constructor builds a decoy that does not move.
 */
package game;

import java.awt.Color;

public class Player {
	int m_health = 255;
	double m_x = 400;
	double m_y = 300;
	String m_name = "NAME";
	double m_range = 30;
	double m_speed = 3;
	/**
	 * Uses m_health's starting value of 255, since it is declared above, so the color starts
	 * white.
	 */
	Color m_color = new Color(255, m_health, m_health);
	
	Player() {
	}
	
	Player (double x, double y) {
		m_x = x;
		m_y = y;
		m_speed = 0;
		m_range = 0;
		m_name = "Decoy";
		m_health = 255;
	}
	
	public String name() { return m_name; }
	public void setName(String n) { m_name = n; }
	
	//player health methods
	public void setHealth(int n) { 
		m_health = n;
		if (m_health > 255) {
			m_health = 255;
		}
		if (m_health < 0) {
			m_health = 0;
		}
	}
	/**
	 * Unlike setHealth, this does not clamp, so health can drop below 0.
	 */
	public void damHealth(int n) { m_health = m_health - n; }
	public int hp() { return m_health; }
	
	//player type getters
	double y() { return m_y; }
	double x() { return m_x; }
	double range() { return m_range; }
	double speed() { return m_speed; }
	Color color() { return m_color; }
	
	//player move methods
	//range checking
	void moveLeft() { 
		m_x = m_x - m_speed; 
		if (m_x < 10) {
			m_x = 10;
		}
	}
	void moveRight() { 
		m_x = m_x + m_speed;
		if (m_x > 785) {
			m_x = 785;
		}
	}
	void moveUp() {
		m_y = m_y - m_speed;
		if (m_y < 10) {
			m_y = 10; 
		}
	}
	void moveDown() { 
		m_y = m_y + m_speed;
		if (m_y > 543) {
			m_y = 543;
		}
	}
	
	//player alter methods
	void setPosition(int x, int y) { m_x = x; m_y = y; }
	void setColor(Color c) { m_color = c; }
}
