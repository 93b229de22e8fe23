package game;

import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * Plays the game as Game and Board join it: input goes through the Board's own listeners and
 * ticks through actionPerformed. Each test runs on the Swing event thread, so the Board's timer
 * never fires in the middle of one; it is stopped before and after.
 */
public class GameTest {
	@Rule
	public TestRule onEventThread = (base, description) -> new Statement() {
		@Override
		public void evaluate() throws Throwable {
			Throwable[] failure = new Throwable[1];
			SwingUtilities.invokeAndWait(() -> {
				try { base.evaluate(); } catch (Throwable t) { failure[0] = t; }
			});
			if (failure[0] != null) { throw failure[0]; }
		}
	};

	Game game;
	Board board;
	File scores;

	@Before
	public void open() throws Exception {
		game = new Game();
		game.setVisible(true);
		board = (Board) game.getContentPane().getComponent(0);
		board.timer.stop();
		scores = File.createTempFile("scores", ".xml");
		Files.write(scores.toPath(), "<scores/>".getBytes());
		board.scoreboard.myFile = scores;
	}

	@After
	public void close() {
		board.timer.stop();
		game.dispose();
		scores.delete();
	}

	void press(int key) {
		for (KeyListener l : board.getKeyListeners()) { l.keyPressed(new KeyEvent(board, KEY_PRESSED, 0, 0, key, CHAR_UNDEFINED)); }
	}

	void release(int key) {
		for (KeyListener l : board.getKeyListeners()) { l.keyReleased(new KeyEvent(board, KEY_RELEASED, 0, 0, key, CHAR_UNDEFINED)); }
	}

	void type(int... keys) {
		for (int key : keys) { press(key); release(key); }
	}

	void mouse(int id, int button) {
		MouseEvent e = new MouseEvent(board, id, 0, 0, 0, 0, 1, false, button);
		for (MouseListener l : board.getMouseListeners()) {
			if (id == MouseEvent.MOUSE_PRESSED) { l.mousePressed(e); } else { l.mouseReleased(e); }
		}
	}

	void click(int button) {
		mouse(MouseEvent.MOUSE_PRESSED, button);
		mouse(MouseEvent.MOUSE_RELEASED, button);
	}

	void wheel(int rotation) {
		for (MouseWheelListener l : board.getMouseWheelListeners()) {
			l.mouseWheelMoved(new MouseWheelEvent(board, MouseEvent.MOUSE_WHEEL, 0, 0, 0, 0, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation));
		}
	}

	void tick(int n) {
		for (int i = 0; i < n; i++) { board.actionPerformed(null); }
	}

	/** Puts the real pointer over the field at (x, y), where the game aims. */
	void aim(int x, int y) throws Exception {
		Point p = board.getLocationOnScreen();
		new Robot().mouseMove(p.x + x, p.y + y);
		assertEquals(new Point(x, y), board.getMousePosition());
	}

	void newGame() {
		type(VK_ENTER);
		board.timer.stop();
	}

	/** Takes the walls and enemies off the field, and puts off the next spawn. */
	void clearField() {
		board.wall.clear();
		board.zombies.clear();
		board.shooterZombies.clear();
		board.count = 100000;
	}

	Zombie zombie(int x, int y) {
		Zombie z = new Zombie();
		z.setPosition(x, y);
		z.m_speed = 0;
		board.zombies.add(z);
		return z;
	}

	BigZombie boss(int x, int y) {
		BigZombie b = new BigZombie(5, 10, 5, 10);
		b.setPosition(x, y);
		b.m_speed = 0;
		board.boss.add(b);
		return b;
	}

	ShooterZombie shooter(int x, int y) {
		ShooterZombie s = new ShooterZombie();
		s.setPosition(x, y);
		s.m_speed = 0;
		board.shooterZombies.add(s);
		return s;
	}

	// Start

	@Test
	public void startOpensTheWindowOnTheTitleScreen() {
		game.dispose();
		Game.main(new String[0]);
		game = (Game) Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).findFirst().get();
		board = (Board) game.getContentPane().getComponent(0);
		assertEquals(new Dimension(800, 615), game.getSize());
		assertEquals("Zombies!", game.getTitle());
		assertTrue(board.titleScreen);
		assertTrue(board.timer.isRunning());
	}

	@Test
	public void paintsWholeFramesInSpriteAndPlainMode() {
		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		board.paint(image.getGraphics());
		newGame();
		for (double speed : new double[] {0.5, 1.5, 2.2}) { zombie(300, 300).m_speed = speed; }
		shooter(200, 200);
		board.spawnBoss();
		for (int type = 1; type <= 10; type++) { board.powerup.add(new Powerup(100 + 20 * type, 100, type)); }
		board.bullet.add(new Bullet(board.player, 0, 0));
		board.badBullet.add(new Bullet(board.zombies.get(0), 400, 300));
		board.dropNapalm(200, 300);
		board.dropDecoy();
		tick(1);
		for (boolean sprites : new boolean[] {true, false}) {
			board.spriteGraphicsMode = sprites;
			board.paint(image.getGraphics());
		}
	}
}
