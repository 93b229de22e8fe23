package game;

import java.awt.Color;

public class ShooterZombie extends Zombie {
	
	public int gunCool = 50;
	public int gunCool() { return gunCool; }
	public void setCool(int n) { gunCool = n; }

	ShooterZombie() {
		// Gray, slow and worth 2; Board counts gunCool down each tick.
		color = new Color(128, 128, 128);
		m_speed = 1.1;
		m_score = 2;
	}	
}
