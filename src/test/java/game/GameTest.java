/*
 * Drives a whole Game window from JUnit. Each test builds a fresh Game, takes its Board, stops the
 * Board's timer and points the scoreboard at a temporary file. It then feeds synthetic key, mouse
 * and wheel events straight to the Board's registered listeners and advances play by calling
 * actionPerformed a chosen number of times. Assertions read the Board's fields directly: walls,
 * enemies, bullets, powerups, counters and flags. Tests that aim move the real pointer with a
 * Robot, so they need a visible window on a real screen.
 */
package game;

import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.awt.Color;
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
			// A one-element array carries the throwable out of the lambda, which can neither
			// assign a local nor throw checked exceptions. Rethrowing it after invokeAndWait
			// returns lets JUnit report assertion failures and errors as usual.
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
		// The Board is the content pane's first component. Stopping its timer leaves tick as the
		// only way to advance the game.
		game = new Game();
		game.setVisible(true);
		board = (Board) game.getContentPane().getComponent(0);
		board.timer.stop();
		// The temp file is seeded with an empty root element, so saves in this test go there and
		// not to the game's own file.
		scores = File.createTempFile("scores", ".xml");
		Files.write(scores.toPath(), "<scores/>".getBytes());
		board.scoreboard.myFile = scores;
	}

	@After
	public void close() {
		// Stopped again because some tests start the timer themselves.
		board.timer.stop();
		game.dispose();
		scores.delete();
	}

	/**
	 * Only the key code matters here, since the char is undefined; each registered listener gets
	 * the event.
	 */
	void press(int key) {
		for (KeyListener l : board.getKeyListeners()) { l.keyPressed(new KeyEvent(board, KEY_PRESSED, 0, 0, key, CHAR_UNDEFINED)); }
	}

	void release(int key) {
		for (KeyListener l : board.getKeyListeners()) { l.keyReleased(new KeyEvent(board, KEY_RELEASED, 0, 0, key, CHAR_UNDEFINED)); }
	}

	/**
	 * Sends a full press and release per key in the given order; for example, type(VK_O, VK_4)
	 * opens the options and then presses 4.
	 */
	void type(int... keys) {
		for (int key : keys) { press(key); release(key); }
	}

	/**
	 * The event carries (0, 0) and a click count of 1. Tests that need a direction place the real
	 * pointer with aim first.
	 */
	void mouse(int id, int button) {
		MouseEvent e = new MouseEvent(board, id, 0, 0, 0, 0, 1, false, button);
		for (MouseListener l : board.getMouseListeners()) {
			if (id == MouseEvent.MOUSE_PRESSED) { l.mousePressed(e); } else { l.mouseReleased(e); }
		}
	}

	/**
	 * No tick runs between press and release, so only what the Board does on the press itself
	 * happens.
	 */
	void click(int button) {
		mouse(MouseEvent.MOUSE_PRESSED, button);
		mouse(MouseEvent.MOUSE_RELEASED, button);
	}

	/**
	 * One unit-scroll event; the sign of rotation picks the direction, which the wheel test shows
	 * cycling the special selection.
	 */
	void wheel(int rotation) {
		for (MouseWheelListener l : board.getMouseWheelListeners()) {
			l.mouseWheelMoved(new MouseWheelEvent(board, MouseEvent.MOUSE_WHEEL, 0, 0, 0, 0, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation));
		}
	}

	/**
	 * One call is one game step; a null event is passed.
	 */
	void tick(int n) {
		for (int i = 0; i < n; i++) { board.actionPerformed(null); }
	}

	/** Puts the real pointer over the field at (x, y), where the game aims. */
	void aim(int x, int y) throws Exception {
		// Converts the board-relative point to screen coordinates. The assertion confirms the
		// Board now reports exactly that point before any shot depends on it.
		Point p = board.getLocationOnScreen();
		new Robot().mouseMove(p.x + x, p.y + y);
		assertEquals(new Point(x, y), board.getMousePosition());
	}

	/** Loads the test's saved file through the Scoreboard's own loader, which reads the game's file. */
	Scoreboard load() throws Exception {
		// Scoreboard's constructor reads from its own url, so the test file is copied over that
		// file for the load. The original bytes are written back in finally, even if loading
		// throws.
		Path real = Paths.get(board.scoreboard.url);
		byte[] kept = Files.readAllBytes(real);
		try {
			Files.copy(scores.toPath(), real, StandardCopyOption.REPLACE_EXISTING);
			return new Scoreboard();
		} finally {
			Files.write(real, kept);
		}
	}

	void newGame() {
		type(VK_ENTER);
		// Stopped again in case starting the game set the timer running.
		board.timer.stop();
	}

	/** Takes the walls and enemies off the field, and puts off the next spawn. */
	void clearField() {
		board.wall.clear();
		board.zombies.clear();
		board.shooterZombies.clear();
		// A large countdown holds off the next spawn for the whole test; bosses already present
		// are left in place.
		board.count = 100000;
	}

	Zombie zombie(int x, int y) {
		Zombie z = new Zombie();
		z.setPosition(x, y);
		// Speed 0 keeps the enemy where it was placed unless a test sets a speed.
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
		// The fixture's window is disposed first so that only the window opened by main is
		// visible. Reassigning game and board lets close dispose the new one.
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
		// Passes as long as painting throws nothing. The field holds zombies at three speeds,
		// every powerup type, bullets from both sides, napalm and a decoy, and is painted once per
		// graphics mode.
		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		board.paint(image.getGraphics());
		newGame();
		for (double speed : new double[] {0.5, 1.5, 2.2}) { zombie(300, 300).m_speed = speed; }
		shooter(200, 200);
		board.spawnBoss();
		// x = 100 + 20 * type spreads the ten powerups from 120 to 300, 20 px apart.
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

	// New game

	@Test
	public void enterStartsAGameAndPracticeHasNoWalls() {
		newGame();
		assertFalse(board.titleScreen);
		// A normal game starts with 25 walls, two enemies, 50 bullets, 255 hp and the hero at
		// (400, 300).
		assertEquals(25, board.wall.size());
		assertEquals(2, board.zombies.size() + board.shooterZombies.size());
		assertEquals(50, board.bulletCount);
		assertEquals(255, board.player.hp());
		assertEquals(new Point(400, 300), new Point((int) board.player.x(), (int) board.player.y()));
		// A type 10 powerup on the hero is picked up on the next tick and gives the shotgun.
		board.powerup.add(new Powerup(400, 300, 10));
		tick(1);
		board.dropDecoy();
		assertTrue(board.hasShotty);
		// O opens the options and 4 turns practice on. The next game then has no walls and 500
		// bullets, and the shotgun and decoy are cleared.
		type(VK_O, VK_4);
		newGame();
		assertTrue(board.wall.isEmpty());
		assertEquals(500, board.bulletCount);
		assertFalse(board.hasShotty);
		assertEquals(0, board.shottyCount);
		assertTrue(board.decoy.isEmpty());
	}

	// Moving

	@Test
	public void everyMoveKeyMovesTheHeroUntilReleased() {
		newGame();
		clearField();
		// Each entry is key, x step, y step. One held tick moves 3 px per axis, so NUMPAD7 takes
		// (400, 300) to (397, 297). The tick after release shows the movement stops.
		int[][] moves = {{VK_A, -1, 0}, {VK_LEFT, -1, 0}, {VK_NUMPAD4, -1, 0}, {VK_D, 1, 0}, {VK_RIGHT, 1, 0},
			{VK_NUMPAD6, 1, 0}, {VK_W, 0, -1}, {VK_UP, 0, -1}, {VK_NUMPAD8, 0, -1}, {VK_S, 0, 1}, {VK_DOWN, 0, 1},
			{VK_NUMPAD2, 0, 1}, {VK_NUMPAD7, -1, -1}, {VK_NUMPAD9, 1, -1}, {VK_NUMPAD1, -1, 1}, {VK_NUMPAD3, 1, 1}};
		for (int[] move : moves) {
			board.player.setPosition(400, 300);
			press(move[0]);
			tick(1);
			release(move[0]);
			tick(1);
			assertEquals(400 + 3 * move[1], board.player.x(), 0);
			assertEquals(300 + 3 * move[2], board.player.y(), 0);
		}
	}

	@Test
	public void wallsPushTheHeroBackAndTheEdgesClampIt() {
		newGame();
		clearField();
		// The results show this wall spanning x 402 to 420 and y 290 to 310.
		board.wall.add(new Wall(290, 310, 402, 420));
		// Each entry is key, start x, start y, expected x, expected y. From (400, 300), D would
		// reach 403 inside the wall, so the hero is put back at 402. The field clamps x to 10..785
		// and y to 10..543; for example, from 11 a left step would reach 8 but ends at 10.
		int[][] edges = {{VK_D, 400, 300, 402, 300}, {VK_A, 422, 300, 420, 300}, {VK_S, 410, 288, 410, 290}, {VK_W, 410, 312, 410, 310},
			{VK_A, 11, 300, 10, 300}, {VK_D, 784, 300, 785, 300}, {VK_W, 400, 11, 400, 10}, {VK_S, 400, 542, 400, 543}};
		for (int[] edge : edges) {
			board.player.setPosition(edge[1], edge[2]);
			press(edge[0]);
			tick(1);
			release(edge[0]);
			assertEquals(edge[3], board.player.x(), 0);
			assertEquals(edge[4], board.player.y(), 0);
		}
	}

	// Pistol

	@Test
	public void aPistolShotFliesToTheCursorAndKillsTheZombieThere() throws Exception {
		newGame();
		clearField();
		// The zombie stands 100 px straight above the hero, on the line to the pointer.
		Zombie target = zombie(400, 200);
		aim(400, 100);
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		tick(1);
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		// One tick with the button held fires a single shot: 50 becomes 49.
		assertEquals(49, board.bulletCount);
		tick(25);
		assertTrue(board.zombies.isEmpty());
		assertTrue(board.bullet.isEmpty());
		assertEquals(target.score(), board.score);
		assertEquals(1, board.splat.size());
		assertEquals(1, board.blip.size());
	}

	@Test
	public void thePistolFiresOncePerCooldownAndNotWhenEmpty() throws Exception {
		newGame();
		clearField();
		aim(100, 100);
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		tick(25);
		assertEquals(49, board.bulletCount);
		tick(1);
		assertEquals(48, board.bulletCount);
		mouse(MouseEvent.MOUSE_RELEASED, MouseEvent.BUTTON1);
		tick(25);
		type(VK_B);
		assertEquals(47, board.bulletCount);
		Bullet shot = board.bullet.get(board.bullet.size() - 1);
		// The expected angle is built from the offsets from the hero at (400, 300) to the pointer
		// at (100, 100), with the x offset as atan2's first argument.
		assertEquals(Math.atan2(100 - 400, 100 - 300), shot.dir(), 1e-9);
		board.bulletCount = 0;
		tick(25);
		int flying = board.bullet.size();
		// With an empty magazine, B adds no bullet and the count stays at 0.
		type(VK_B);
		assertEquals(flying, board.bullet.size());
		assertEquals(0, board.bulletCount);
	}

	@Test
	public void bulletsStopAtWallsAndAtTheFieldEdge() throws Exception {
		newGame();
		clearField();
		aim(400, 100);
		// A wall across the line of fire stops the shot within 10 ticks. The 15 further ticks
		// after clearing it complete the 25-tick cooldown.
		board.wall.add(new Wall(250, 260, 390, 410));
		type(VK_B);
		tick(10);
		assertTrue(board.bullet.isEmpty());
		board.wall.clear();
		tick(15);
		type(VK_B);
		// An open shot is still flying after 55 ticks and has left the field by 65.
		tick(55);
		assertEquals(1, board.bullet.size());
		tick(10);
		assertTrue(board.bullet.isEmpty());
	}

	@Test
	public void bulletsTakeOneHpOffABossAndKillItAtZero() throws Exception {
		newGame();
		clearField();
		BigZombie big = boss(400, 200);
		// Two hp means two hits: the first leaves 1, the second removes the boss and adds 7 to the
		// score.
		big.setHealth(2);
		aim(400, 100);
		type(VK_B);
		tick(25);
		assertEquals(1, big.hp());
		type(VK_B);
		tick(25);
		assertTrue(board.boss.isEmpty());
		assertEquals(7, board.score);
	}

	// Melee

	@Test
	public void meleeKillsOneZombieInRangeThenCoolsDown() {
		newGame();
		clearField();
		// Zombies stand 20 px right, 20 px left and 31 px right of the hero. Space kills only the
		// first added, and a second press in cooldown kills nothing.
		Zombie first = zombie(420, 300);
		zombie(380, 300);
		zombie(431, 300);
		type(VK_SPACE);
		assertEquals(2, board.zombies.size());
		assertEquals(first.score(), board.score);
		type(VK_SPACE);
		assertEquals(2, board.zombies.size());
		tick(20);
		// After 20 ticks, the right button also melees and takes the zombie at 380. The one at 431
		// survives the last press, so 31 px is out of reach.
		click(MouseEvent.BUTTON3);
		assertEquals(1, board.zombies.size());
		tick(20);
		type(VK_SPACE);
		assertEquals(1, board.zombies.size());
	}

	@Test
	public void meleeWoundsABossInReachAndKillsItAtZeroHp() {
		newGame();
		clearField();
		BigZombie big = boss(430, 300);
		type(VK_SPACE);
		// Melee takes one hp from a boss at 30 px: a fresh one here goes from 5 to 4.
		assertEquals(4, big.hp());
		big.setHealth(1);
		tick(20);
		type(VK_SPACE);
		assertTrue(board.boss.isEmpty());
		assertEquals(7, board.score);
	}

	// Enemies

	@Test
	public void theSpawnCountdownBringsZombiesAndShooters() {
		newGame();
		// A new game's countdown spawns on the 100th tick, then resets to 300. With zKill at 15,
		// the reset is 140 instead.
		tick(99);
		assertEquals(2, board.zombies.size() + board.shooterZombies.size());
		tick(1);
		assertEquals(3, board.zombies.size() + board.shooterZombies.size());
		assertEquals(300, board.count);
		board.zKill = 15;
		board.count = 1;
		tick(1);
		assertEquals(140, board.count);
		// 300 spawn calls leave exactly 100 plain zombies and from 1 to 25 shooters.
		for (int i = 0; i < 300; i++) { board.spawnZombie(); }
		assertEquals(100, board.zombies.size());
		assertTrue(board.shooterZombies.size() > 0 && board.shooterZombies.size() <= 25);
	}

	@Test
	public void aBossComesAfterTenKillsFromAnyOfTheFourEdges() {
		newGame();
		clearField();
		// Ten kills through killZombie, then a countdown of 1, make the next tick bring a boss.
		for (int i = 0; i < 10; i++) {
			zombie(100, 100);
			board.killZombie(0);
		}
		board.count = 1;
		tick(1);
		assertEquals(1, board.boss.size());
		Set<String> edges = new HashSet<String>();
		for (int i = 0; i < 400; i++) {
			board.spawnBoss();
			// Index 1 is the boss just spawned, so the first boss stays at 0. The 400 draws must
			// hit all four edges, judged by x or y equal to 0, 800 or 600.
			BigZombie b = board.boss.remove(1);
			edges.add(b.x() == 0 ? "left" : b.x() == 800 ? "right" : b.y() == 0 ? "top" : b.y() == 600 ? "bottom" : "none");
		}
		assertEquals(new HashSet<String>(Arrays.asList("left", "right", "top", "bottom")), edges);
	}

	@Test
	public void zombiesWalkToTheHeroAroundWallsAndShootersFireAtIt() {
		newGame();
		clearField();
		Zombie walker = zombie(300, 200);
		walker.m_speed = 2;
		Zombie blocked = zombie(300, 300);
		blocked.m_speed = 2;
		// This wall spans x 305 to 310 and y 250 to 350, so the zombie at (300, 300) walking
		// toward the hero stops at x 305 or less.
		board.wall.add(new Wall(250, 350, 305, 310));
		// A cooldown of 1 makes the shooter fire on the first tick. Its shot heads down toward the
		// hero, staying within 20 px of x 400.
		shooter(400, 50).setCool(1);
		tick(1);
		assertEquals(1, board.badBullet.size());
		tick(40);
		assertTrue(walker.x() > 300 && walker.y() > 200);
		assertTrue(blocked.x() <= 305);
		Bullet shot = board.badBullet.get(0);
		assertEquals(400, shot.x(), 20);
		assertTrue(shot.y() > 200);
	}

	// Damage and game over

	@Test
	public void theHeroIsHurtByZombiesShotsBossesAndNapalm() {
		newGame();
		clearField();
		zombie(400, 300);
		tick(1);
		// Per tick the hero loses 1 hp to a touching zombie, 10 to an enemy bullet, 5 to a boss
		// and 2 to napalm.
		assertEquals(254, board.player.hp());
		board.zombies.clear();
		board.badBullet.add(new Bullet(shooter(400, 290), 400, 300));
		tick(1);
		assertEquals(244, board.player.hp());
		boss(405, 300);
		tick(1);
		assertEquals(239, board.player.hp());
		board.boss.clear();
		board.dropNapalm(400, 300);
		tick(1);
		assertEquals(237, board.player.hp());
	}

	@Test
	public void atZeroHpTheGameIsOverEvenWhenABossLandsTheBlow() {
		newGame();
		clearField();
		// At 1 hp, one zombie touch ends the game, stops the timer and opens name entry, and Enter
		// closes it.
		board.player.setHealth(1);
		zombie(400, 300);
		board.timer.start();
		tick(1);
		assertTrue(board.gameOver);
		assertFalse(board.timer.isRunning());
		assertTrue(board.nameEntryOn);
		type(VK_ENTER);
		newGame();
		clearField();
		board.player.setHealth(5);
		boss(405, 300);
		board.timer.start();
		tick(1);
		assertEquals(0, board.player.hp());
		// A boss blow of 5 on 5 hp leaves 0. The game must then either be over or still running,
		// and the next tick must end it.
		assertTrue("the game froze before it was over", board.gameOver || board.timer.isRunning());
		tick(1);
		assertTrue(board.gameOver);
		assertFalse(board.timer.isRunning());
	}

	@Test
	public void practiceTakesNoDamageAndScoresNothingAndZSpawnsZombies() {
		newGame();
		clearField();
		// Outside practice, Z spawns nothing.
		type(VK_Z);
		assertTrue(board.zombies.isEmpty() && board.shooterZombies.isEmpty());
		type(VK_O, VK_4);
		newGame();
		clearField();
		zombie(400, 300);
		zombie(410, 300);
		// In practice, touches cost no hp and melee kills score nothing. Z adds an enemy: one left
		// after the kill plus one makes two.
		tick(1);
		assertEquals(255, board.player.hp());
		type(VK_SPACE);
		assertEquals(1, board.zombies.size());
		assertEquals(0, board.score);
		type(VK_Z);
		assertEquals(2, board.zombies.size() + board.shooterZombies.size());
	}

	// Powerups

	@Test
	public void walkingOntoEachPowerupAppliesIt() {
		newGame();
		clearField();
		// At 250 hp the pickups end at exactly 255. Each tick takes the powerup on the hero.
		board.player.setHealth(250);
		for (int type : new int[] {1, 4, 7, 8, 9, 10}) {
			board.powerup.add(new Powerup(405, 305, type));
			tick(1);
			assertTrue(board.powerup.isEmpty());
		}
		assertEquals(60, board.bulletCount);
		assertEquals(255, board.player.hp());
		assertTrue(board.hasNapalm && board.hasGat && board.hasDecoy && board.hasShotty);
		assertEquals(60, board.gatCount);
		assertEquals(2, board.shottyCount);
		board.shottyCount = 19;
		// With the shotgun at 19 charges, one tick takes a single 10, bringing it to 20. The 5,
		// the 8 and the second 10 stay, in order.
		for (int type : new int[] {5, 8, 10, 10}) { board.powerup.add(new Powerup(400, 300, type)); }
		tick(1);
		assertEquals(20, board.shottyCount);
		assertEquals(Arrays.asList(5, 8, 10), Arrays.asList(board.powerup.get(0).type(), board.powerup.get(1).type(), board.powerup.get(2).type()));
	}

	@Test
	public void shootersDropAmmoAndZombieDropsCoverEveryType() {
		newGame();
		clearField();
		shooter(410, 300);
		// The shooter killed by melee drops a type 1 powerup. The two-argument constructor picks a
		// type, and 1000 picks must cover 1 to 10.
		type(VK_SPACE);
		assertEquals(1, board.powerup.get(0).type());
		Set<Integer> types = new TreeSet<Integer>();
		for (int i = 0; i < 1000; i++) { types.add(new Powerup(0, 0).type()); }
		assertEquals(new TreeSet<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)), types);
	}

	// Specials

	@Test
	public void theWheelSelectsFourSpecialsAndQAndESelectThree() {
		newGame();
		int[] after = new int[6];
		// Three up-steps reach 4 and a fourth wraps to 1; a down-step wraps back to 4. Then Q
		// gives 3, E gives 1 and Q gives 3 again.
		wheel(1);
		wheel(1);
		wheel(1);
		after[0] = board.powerupSelect;
		wheel(1);
		after[1] = board.powerupSelect;
		wheel(-1);
		after[2] = board.powerupSelect;
		type(VK_Q);
		after[3] = board.powerupSelect;
		type(VK_E);
		after[4] = board.powerupSelect;
		type(VK_Q);
		after[5] = board.powerupSelect;
		assertArrayEquals(new int[] {4, 1, 4, 3, 1, 3}, after);
	}

	@Test
	public void napalmLandsAtTheCursorBurnsThenSpreadsFadesAndGoes() throws Exception {
		newGame();
		clearField();
		board.hasNapalm = true;
		aim(200, 200);
		// The zombie 3 px from the drop point dies on the first tick; the one 60 px away survives
		// it.
		zombie(203, 200);
		zombie(260, 200);
		type(VK_V);
		assertFalse(board.hasNapalm);
		Napalm fire = board.napalm.get(0);
		assertEquals(new Point(200, 200), new Point(fire.x(), fire.y()));
		tick(1);
		assertEquals(1, board.zombies.size());
		tick(250);
		// After 250 ticks the fire has grown to at least 50 and lost some red; by 500 it is gone.
		assertTrue(fire.size() >= 50 && fire.color().getRed() < 255);
		tick(250);
		assertTrue(board.napalm.isEmpty());
	}

	@Test
	public void theGatlingFiresWhileHeldAndIsDroppedWhenSpent() throws Exception {
		newGame();
		clearField();
		aim(400, 100);
		board.hasGat = true;
		board.gatCount = 60;
		// Selection 2 is the gatling. V held for one tick fires a single round: 60 becomes 59.
		board.powerupSelect = 2;
		press(VK_V);
		tick(1);
		release(VK_V);
		tick(10);
		assertEquals(59, board.gatCount);
		// The middle button is held and never released; 300 ticks spend all rounds, and both
		// gatling flags are cleared.
		mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON2);
		tick(300);
		assertEquals(0, board.gatCount);
		assertFalse(board.hasGat || board.fireGat);
	}

	@Test
	public void aDecoyDrawsZombiesAndShootersUntilItIsDestroyed() {
		newGame();
		clearField();
		board.hasDecoy = true;
		board.powerupSelect = 3;
		type(VK_V);
		assertFalse(board.hasDecoy);
		Player decoy = board.decoy.get(0);
		// The hero is moved far from the decoy. The zombie then walks right toward the decoy, and
		// the shooter's shot stays within 15 px of x 400.
		board.player.setPosition(100, 500);
		Zombie z = zombie(300, 100);
		z.m_speed = 2;
		shooter(400, 50).setCool(1);
		tick(10);
		assertTrue(z.x() > 300);
		assertEquals(400, board.badBullet.get(0).x(), 15);
		// At 1 hp, the decoy is destroyed by the zombie placed on it. Afterwards the zombie turns
		// back toward the hero at x 100.
		decoy.setHealth(1);
		z.setPosition(400, 300);
		tick(1);
		assertTrue(board.decoy.isEmpty());
		tick(10);
		assertTrue(z.x() < 400);
	}

	@Test
	public void aDecoyShotBelowZeroHpIsRemovedAndTheFrameStillPaints() {
		newGame();
		clearField();
		board.dropDecoy();
		// A 10-hp enemy bullet takes this 5-hp decoy below zero. Painting afterwards must not
		// throw.
		board.decoy.get(0).setHealth(5);
		board.player.setPosition(100, 500);
		board.badBullet.add(new Bullet(shooter(400, 290), 400, 300));
		tick(1);
		assertTrue(board.decoy.isEmpty());
		board.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	@Test
	public void theShotgunFiresASpreadAtEachPress() throws Exception {
		newGame();
		clearField();
		aim(400, 100);
		board.hasShotty = true;
		board.shottyCount = 2;
		// A down-step from the starting selection wraps to 4, the shotgun. Each middle click fires
		// 11 pellets in more than one direction.
		wheel(-1);
		click(MouseEvent.BUTTON2);
		assertEquals(11, board.bullet.size());
		Set<Double> directions = new HashSet<Double>();
		for (Bullet pellet : board.bullet) { directions.add(pellet.dir()); }
		assertTrue(directions.size() > 1);
		click(MouseEvent.BUTTON2);
		// A click in cooldown fires nothing. After 50 ticks the next click spends the second
		// charge, which drops the shotgun, while the first pellets are still flying.
		assertEquals(11, board.bullet.size());
		tick(50);
		click(MouseEvent.BUTTON2);
		assertEquals(22, board.bullet.size());
		assertFalse(board.hasShotty);
	}

	// Pause, help and options

	@Test
	public void pPausesAndResumesButNotBeforeTheStartOrAfterGameOver() {
		Board started = board;
		// A fresh Board is still on its title screen, where P does nothing.
		board = new Board(game);
		board.timer.stop();
		type(VK_P);
		assertFalse(board.isPaused);
		board = started;
		newGame();
		board.timer.start();
		type(VK_P);
		assertTrue(board.isPaused);
		assertFalse(board.timer.isRunning());
		// While paused, movement keys are ignored.
		press(VK_D);
		assertFalse(board.moveRight);
		type(VK_P);
		assertFalse(board.isPaused);
		assertTrue(board.timer.isRunning());
		board.player.setHealth(0);
		tick(1);
		// After game over, Enter closes name entry and P no longer pauses.
		type(VK_ENTER, VK_P);
		assertFalse(board.isPaused);
	}

	@Test
	public void hTogglesTheHelpScreen() {
		// Help toggles even from the title screen.
		type(VK_H);
		assertTrue(board.showHelp);
		type(VK_H);
		assertFalse(board.showHelp);
	}

	@Test
	public void theOptionsToggleModesAndKeepTheSpeedInRange() {
		newGame();
		tick(40); // the first track starts, which key 3 stops
		// Outside the options, key 1 turns sprites on. Inside them, keys 1 to 4 turn sprites,
		// sound and music off and practice on.
		type(VK_1);
		assertTrue(board.spriteGraphicsMode);
		type(VK_O);
		assertTrue(board.optionsModeOn && board.isPaused);
		type(VK_1, VK_2, VK_3, VK_4);
		assertFalse(board.spriteGraphicsMode || board.soundOn || board.musicOn);
		assertTrue(board.practiceOn);
		// Minus raises the timer delay up to a cap of 26, and equals lowers it to 1, where
		// gameSpeed is 1.
		for (int i = 0; i < 30; i++) { type(VK_MINUS); }
		assertEquals(26, board.timer.getDelay());
		for (int i = 0; i < 30; i++) { type(VK_EQUALS); }
		assertEquals(1, board.timer.getDelay());
		assertEquals(1, board.gameSpeed);
		// Closing the options leaves the game paused.
		type(VK_O);
		assertFalse(board.optionsModeOn);
		assertTrue(board.isPaused);
	}

	// Name entry and high scores

	@Test
	public void nameEntryEditsANameOfAtMostTenCharacters() {
		newGame();
		type(VK_BACK_SLASH);
		assertTrue(board.nameEntryOn);
		// Letters and space are appended and backspace removes the last character, so Z is gone.
		type(VK_A, VK_P, VK_O, VK_H, VK_SPACE, VK_Z, VK_BACK_SPACE);
		assertEquals("APOH ", board.player.name());
		type(VK_B, VK_C, VK_D, VK_E, VK_F, VK_G, VK_I);
		assertEquals("APOH BCDEF", board.player.name());
		type(VK_ENTER);
		assertFalse(board.nameEntryOn);
		assertEquals("APOH BCDEF", board.player.name());
	}

	@Test
	public void aNamedGameIsRankedSavedAndLoadedBack() throws Exception {
		// With the file gone, the save at game over must create it.
		scores.delete(); // the first save creates the file
		newGame();
		clearField();
		type(VK_BACK_SLASH, VK_A, VK_B, VK_ENTER, VK_P);
		board.timer.stop();
		board.score = 30;
		board.player.setHealth(0);
		tick(1);
		assertFalse(board.nameEntryOn);
		newGame();
		assertTrue(new String(Files.readAllBytes(scores.toPath())).contains("AB"));
		Scoreboard ranking = board.scoreboard;
		// The ranking keeps the five highest: 50, 40, AB's 30, 20 and 10. The 5 falls off, and
		// numScores stays at 5.
		for (int score : new int[] {10, 20, 40, 50, 5}) { ranking.updateScores("N" + score, score); }
		ranking.writeToFile();
		Scoreboard loaded = load();
		String[] names = {"N50", "N40", "AB", "N20", "N10"};
		for (int i = 0; i < 5; i++) {
			assertEquals(names[i], loaded.name(i));
			assertEquals(ranking.score(i), loaded.score(i));
		}
		assertEquals(5, loaded.numScores);
	}

	@Test
	public void anEmptyNameLoadsAsEmptyAndTheEntriesAfterItStill() throws Exception {
		String[] names = {"", "AA", "BB", "CC", "DD"};
		int[] points = {8, 5, 4, 3, 2};
		// Entries are added in score order, with the empty name highest. The reload must keep each
		// name and score at the same rank.
		for (int i = 0; i < 5; i++) { board.scoreboard.updateScores(names[i], points[i]); }
		board.scoreboard.writeToFile();
		Scoreboard loaded = load();
		for (int i = 0; i < 5; i++) {
			assertEquals(names[i], loaded.name(i));
			assertEquals(points[i], loaded.score(i));
		}
	}

	@Test
	public void aDeathInNapalmIsSavedOnceThoughEnterStartsTheNextGame() {
		newGame();
		clearField();
		type(VK_BACK_SLASH, VK_A, VK_B, VK_ENTER, VK_P);
		board.score = 30;
		board.player.setHealth(1);
		board.dropNapalm(400, 300);
		// At 1 hp the napalm kills the hero and AB is saved first. Rank 1 still being empty after
		// Enter starts the next game shows the score was saved once.
		tick(1);
		assertEquals("AB", board.scoreboard.name(0));
		newGame();
		assertEquals("", board.scoreboard.name(1));
	}

	// Music and effects

	@Test
	public void musicStartsAfterItsDelayAndNeverRepeatsATrack() {
		// On the title screen no track plays for 35 ticks. The 36th picks one and sets the delay
		// to its length plus 500.
		tick(35);
		assertEquals(-1, board.songTrack);
		tick(1);
		assertEquals(board.musicLength.get(board.songTrack) + 500, board.songDelay);
		for (int i = 0; i < 20; i++) {
			int last = board.songTrack;
			// Forcing the delay to 0 makes each next tick pick a new track, never the one just
			// played.
			board.songDelay = 0;
			tick(1);
			assertNotEquals(last, board.songTrack);
		}
		// O, 3, O, P opens the options, turns music off, closes them and resumes. No track is then
		// picked, so the delay stays 0.
		type(VK_O, VK_3, VK_O, VK_P);
		board.songDelay = 0;
		tick(1);
		assertEquals(0, board.songDelay);
	}

	@Test
	public void bloodSpreadsAndFadesAndRingsGrowAndExpire() {
		newGame();
		clearField();
		zombie(410, 300);
		type(VK_SPACE);
		tick(1);
		Splatter blood = board.splat.get(0);
		// A melee kill leaves a splatter of size 4 after a tick. The attack ring is gone within 15
		// ticks, and the blip within 45 more.
		assertEquals(4, blood.size(), 0);
		tick(14);
		assertTrue(board.atkRing.isEmpty());
		assertEquals(1, board.blip.size());
		tick(30);
		assertTrue(board.blip.isEmpty());
		// Grown to 75, the splatter is removed within 150 ticks.
		blood.m_size = 75;
		tick(150);
		assertTrue(board.splat.isEmpty());
		// Spreading leaves a splatter of colour (0, 40, 60) with the same colour.
		Splatter dark = new Splatter(0, 0, new Color(0, 40, 60));
		dark.spread();
		assertEquals(new Color(0, 40, 60), dark.color());
	}
}
