/*
 * A pickup with a position and a numeric type. Random spots get types 1 to 3, and given spots get
 * random types 1 to 10.
 */
package game;

public class Powerup {
	int m_x = 0;
	int m_y = 0;
	int m_type = 0;
	
	int x() { return m_x; }
	int y() { return m_y; }
	int type() { return m_type; }
	
	Powerup() {
		m_x = ((int)(Math.random() * 700)) + 50;
		m_y = ((int)(Math.random() * 500)) + 50;
		m_type = (int)(Math.random() * 3 + 1);  
	}
	
	Powerup(int x, int y) {
		m_x = x;
		m_y = y;
		m_type = (int)(Math.random() * 10 + 1); 
	}
	
	Powerup(int x, int y, int type) {
		m_x = x;
		m_y = y;
		m_type = type;
	}
}
