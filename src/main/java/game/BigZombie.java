/*
 * A tougher zombie whose health, attack range, damage and size come from its caller, with a score
 * of hp plus 2, a fixed speed of 2.5 and a purple color. It keeps its own attack cooldown and
 * spawns on a screen edge.
 */
package game;

import java.awt.Color;

public class BigZombie extends Zombie {
	int m_hp = 5;
	double m_range = 10;
	int m_damage = 1;
	int m_size = 7;
	int m_score = 5;
	int m_cooldownMax = 25;
	int m_cooldown = 0;
	
	public double range() { return m_range; }
	public int damage() { return m_damage; }
	public int size() { return m_size; }
	public int hp() { return m_hp; }
	public int score() { return m_score; }
	public int cooldown() { return m_cooldown; }
	public int cooldownMax() { return m_cooldownMax; }
	
	public void setCooldown(int c) { m_cooldown = c; }
	public void setHealth(int h) { m_hp = h; }
	
	/**
	 * Zombie's constructor runs first, so these assignments replace its random speed, color, score
	 * and spawn point. For example, hp 5 gives a score of 7.
	 */
	BigZombie(int hp, double range, int damage, int size) {
		m_hp = hp;
		m_range = range;
		m_damage = damage;
		m_size = size;
		m_score = hp + 2;
		m_speed = 2.5;
		m_cooldownMax = 25;
		m_cooldown = 0;
		color = new Color(150, 0, 255);
		
		int side = (int)(Math.random() * 4);
		if (side == 0) {
			m_x = 0;
			m_y = (int)(Math.random() * 600);
		}
		if (side == 1) {
			m_x = 800;
			m_y = (int)(Math.random() * 600);
		}
		if (side == 2) {
			m_x = (int)(Math.random() * 800);
			m_y = 0;
		}
		if (side == 3) {
			m_x = (int)(Math.random() * 800);
			m_y = 600;
		}
	}
	
}
