/*
 * A basic enemy that spawns on a random screen edge with a random speed that sets its color and
 * score. Each move call steps it toward the player on both axes and pushes it out of any wall it
 * lands inside. Its heading is stored in degrees.
 */
package game;

import java.awt.Color;
import java.util.ArrayList;

public class Zombie {
	double m_x = 0;
	double m_y = 0;
	double m_dir = 0;
	int m_score = 1;
	public Color color;
	protected double m_range = 0;
	protected double m_speed = 1;
	protected double speed() { return m_speed; }
	protected double range() { return m_range; }
	public double dir() { return m_dir; }
	public double x() { return m_x; }
	public double y() { return m_y; }
	public int score() { return m_score; }
	/**
	 * Each axis moves only when the zombie is off the player's coordinate on that axis, so a
	 * zombie level with the player moves vertically only.
	 */
	public void move(Player p, ArrayList<Wall> w) {
		if (x() > p.m_x) {
			moveLeft(w);
		}
		if (x() < p.m_x) {
			moveRight(w);
		}
		if (y() > p.m_y) {
			moveUp(w);
		}
		if (y() < p.m_y) {
			moveDown(w);
		}
		// The angle of the offset from the player to the zombie, with x passed first, as in
		// Bullet.
		m_dir = Math.toDegrees(Math.atan2(m_x - p.x(), m_y - p.y()));
	}
	void setPosition(int x, int y) { m_x = x; m_y = y; }
	void moveRight(ArrayList<Wall> w) { 
		// A random step from 0 up to speed. If it lands strictly inside a wall, the zombie snaps
		// to that wall's left edge, the side it came from, and setPosition truncates y to an int.
		m_x = x() + Math.random()*m_speed;
		for (int i = 0; i < w.size(); i++) {
			if (m_x < w.get(i).right() && m_x > w.get(i).left() && 
					m_y > w.get(i).top() && m_y < w.get(i).bottom()  ) {
				setPosition(w.get(i).left(), (int)m_y);
			}
		}
	}
	void moveLeft(ArrayList<Wall> w) { 
		m_x = x() - Math.random()*m_speed;
		for (int i = 0; i < w.size(); i++) {
			if (m_x < w.get(i).right() && m_x > w.get(i).left() && 
					m_y > w.get(i).top() && m_y < w.get(i).bottom()  ) {
				setPosition(w.get(i).right(), (int)m_y);
			}
		}
		}
	void moveDown(ArrayList<Wall> w) { 
		m_y = y() + Math.random()*m_speed;
		for (int i = 0; i < w.size(); i++) {
			if (m_x < w.get(i).right() && m_x > w.get(i).left() && 
					m_y > w.get(i).top() && m_y < w.get(i).bottom()  ) {
				setPosition((int)m_x, w.get(i).top());
			}
		}
	}
	void moveUp(ArrayList<Wall> w) { 
		m_y = y() - Math.random()*m_speed;
		for (int i = 0; i < w.size(); i++) {
			if (m_x < w.get(i).right() && m_x > w.get(i).left() && 
					m_y > w.get(i).top() && m_y < w.get(i).bottom()  ) {
				setPosition((int)m_x, w.get(i).bottom());
			}
		}
	}
	
	Zombie() {
		// Speed falls in 0 to 2.5 and picks the tier: up to 1 and up to 1.5 score 1, while up to 2
		// and above 2 score 2, with the fastest drawn solid red.
		m_speed = Math.random() * 2.5;
		if (m_speed <= 1) {
			color = new Color(0, (int)((Math.random()*200)+55), (int)((Math.random()*100)));
			m_score = 1;
		}
		if (m_speed <= 1.5 && m_speed > 1) {
			color = new Color(0, (int)(Math.random()*100)+100, (int)((Math.random()*100))+100);
			m_score = 1;
		}
		if (m_speed <= 2 && m_speed > 1.5) {
			color = new Color((int)(Math.random()*100)+100, (int)(Math.random()*100), (int)((Math.random()*0)));
			m_score = 2;
		}
		if (m_speed > 2) {
			color = new Color(255, 0, 0);
			m_score = 2;
		}
		// Spawns on one of four edges, 5 pixels off the left and top edges. The side spawns use y
		// up to 600 and the top and bottom spawns use x up to 800.
		int side = (int)(Math.random() * 4);
		if (side == 0) {
			m_x = -5;
			m_y = (int)(Math.random() * 600);
		}
		if (side == 1) {
			m_x = 800;
			m_y = (int)(Math.random() * 600);
		}
		if (side == 2) {
			m_x = (int)(Math.random() * 800);
			m_y = -5;
		}
		if (side == 3) {
			m_x = (int)(Math.random() * 800);
			m_y = 600;
		}
		
	}
	public Color color() {
		return color;
	}	
}
