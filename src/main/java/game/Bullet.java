/*
 * A projectile that travels in a straight line, 5 units per move, toward a target point given when
 * it is created, fired from a player or a zombie.
 */
package game;

import java.awt.Color;

public class Bullet {
    double m_x;
    double m_y;
	double m_dir = 0;
	double m_speed = 5;
	Color m_color = Color.LIGHT_GRAY;
	double x() { return m_x; }
	double y() { return m_y; }
	double dir() { return m_dir; }
	double speed() { return m_speed; }
	Color color() { return m_color; }
	
	public void move() {
		m_x = m_x + Math.sin(m_dir) * m_speed;
		m_y = m_y + Math.cos(m_dir) * m_speed;
	}
	
	Bullet(Player p, double targX, double targY) {
		m_x = p.x();
		m_y = p.y();
		m_speed = 5;
		m_color = Color.LIGHT_GRAY;
		// atan2 takes the x offset first, so move uses sin for x and cos for y. A target 10 to the
		// right gives an angle of pi/2, which steps 5 in x.
		m_dir = Math.atan2(targX - p.x(), targY - p.y());
	}
	
	Bullet(double x, double y) {
		m_x = x;
		m_y = y;
	}
	
	Bullet(Zombie z, double targX, double targY) {
		m_x = z.x();
		m_y = z.y();
		m_speed = 5;
		m_color = new Color(200, 128, 128);
		m_dir = Math.atan2(targX - z.x(), targY - z.y());
	}
}
