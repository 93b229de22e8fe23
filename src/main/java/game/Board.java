/*
 * Runs a round-based zombie shooter on a Swing panel, with the game state kept in this class's
 * fields and lists. A Swing Timer calls actionPerformed every gameSpeed milliseconds. Each tick
 * counts down cooldowns and animation timers, fires shooter zombies, picks music, spawns enemies,
 * moves enemies, player and bullets, applies contact damage and then repaints. The key and mouse
 * adapters mostly flip flags such as moveLeft or fireGun and switch menus, and the tick reads
 * those flags, so most input takes effect on the next tick. The kill helpers remove enemies by
 * list index, and reset clears the lists and counters to start a round, where gameStart false
 * marks practice or title play with scoring and player damage skipped.
 */
package game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.MouseInputAdapter;

/**
 * Panel that both draws the game and, as the timer's listener, advances it, so simulation and
 * painting read the same fields; Swing delivers timer, key and mouse events and paint calls on its
 * event dispatch thread, so they do not run at the same time.
 */
public class Board extends JPanel implements ActionListener {
	
	private static final long serialVersionUID = 0L;
	int spawntime = 100; // Timer for spawn rate
	/**
	 * Amount subtracted from count each tick, so a value of 2 makes spawn waits half as long;
	 * reset sets it back to 1.
	 */
	int decrement = 1;
	int zKill = 0; //Number of zombies killed, increases difficulty of spawn rate
	/**
	 * Drops by one per regular or shooter kill; when it is zero or less at spawn time a boss
	 * spawns instead of a zombie and it is redrawn from 0 to 49.
	 */
	int toBoss = 10; //Zombies till next boss
	/**
	 * Ticks until the next splatter fade pass; after a pass it is set to 1, so fading runs every
	 * tick.
	 */
	int fadeTimer = 0;
	/**
	 * Spawn wait, counted down by decrement each tick; starts at spawntime's value of 100 and is
	 * recomputed from zKill after each spawn in actionPerformed.
	 */
	int count = spawntime; //Countdown to the next spawn
	int spreadtimer = 1; //Controls the blood spread animation
	int bliptimer = 10; //Controls the death ring animation
	int cooldown = 0; //Controls the player's melee attack cooldown
	int score = 0;
	int gunCooldown = 0; //Controls the speed of bullets fired
	int gatCooldown = 0;
	int shottyCooldown = 0;
	/**
	 * Pistol ammo: 500 here and after a practice reset, 50 after a scored reset, plus 10 per ammo
	 * pickup.
	 */
	int bulletCount = 500; //Bullet supply
	/**
	 * Gatling rounds left; a pickup sets it to 60, each gatling shot takes one, and at zero the
	 * gatling is disarmed.
	 */
	int gatCount = 0;
	/**
	 * Shotgun blasts left, raised by 2 per pickup and capped at 20.
	 */
	int shottyCount = 0;
	/**
	 * Ticks until flashToggle flips; after the first flip at 25 it is reloaded with 30, so
	 * flashing HUD text changes color every 30 ticks.
	 */
	int flashTimer = 25; //Controls flashing of on-screen text
	/**
	 * Ticks until checkNapalm next spreads and fades the patches; the burn test itself runs every
	 * tick.
	 */
	int napalmSpreadTimer = 10;
	/**
	 * Selected special: 1 napalm, 2 gatling, 3 decoy, 4 shotgun, matching the checks in the mouse
	 * and key handlers and the HUD highlight boxes.
	 */
	int powerupSelect = 1;
	/**
	 * Ticks the "Press H" hint stays up; it is drawn while zero or more, so it shows for roughly
	 * the first 750 ticks, about 10.5 seconds at 14 ms, and reset sets it to 0.
	 */
	int helpPopupCountdown = 750;
	/**
	 * Milliseconds until the next music track starts; it counts down by gameSpeed per tick while
	 * music is on, so the first track begins about half a second in.
	 */
	int songDelay = 500;
	/**
	 * Index of the playing track; -1 means none has played yet, which also lets the first random
	 * pick accept any index.
	 */
	int songTrack = -1;

	Sound pistolSound = new Sound("file:src/game/pistolShot.wav");
	Sound gatlingSound = new Sound("file:src/game/gatShot.wav");
	Sound atkSound = new Sound("file:src/game/meleeAtk2.wav");
	Sound shottySound = new Sound("file:src/game/shotgun2.wav");
	
	/**
	 * Parallel lists: musicLength.get(i) is the play time of music.get(i) in milliseconds, so both
	 * must be added in the same order.
	 */
	ArrayList<Sound> music = new ArrayList<Sound>();
	ArrayList<Integer> musicLength = new ArrayList<Integer>();

	Timer timer;
	String name = "NAME";
	/**
	 * Sprites are read from files under src/game/art relative to the working directory when the
	 * panel is created; a file that cannot be read leaves its field null. The suffixes N, S, E, W
	 * and their pairs name the facing each sprite is drawn for in the paint methods.
	 */
	BufferedImage heroS = loadImage("src/game/art/heroS.gif");
	BufferedImage heroW = loadImage("src/game/art/heroW.gif");
	BufferedImage heroE = loadImage("src/game/art/heroE.gif");
	BufferedImage heroN = loadImage("src/game/art/heroN.gif");
	BufferedImage heroNE = 	loadImage("src/game/art/heroNE.gif");
	BufferedImage heroNW = 	loadImage("src/game/art/heroNW.gif");
	BufferedImage heroSE = 		loadImage("src/game/art/heroSE.gif");
	BufferedImage heroSW = 		loadImage("src/game/art/heroSW.gif");
	BufferedImage zombieGS = loadImage("src/game/art/zombieGS.gif");
	BufferedImage zombieGW = loadImage("src/game/art/zombieGW.gif");
	BufferedImage zombieGE = loadImage("src/game/art/zombieGE.gif");
	BufferedImage zombieGN = loadImage("src/game/art/zombieGN.gif");
	BufferedImage zombieGNE = 	loadImage("src/game/art/zombieGNE.gif");
	BufferedImage zombieGNW = 	loadImage("src/game/art/zombieGNW.gif");
	BufferedImage zombieGSE = 		loadImage("src/game/art/zombieGSE.gif");
	BufferedImage zombieGSW = 		loadImage("src/game/art/zombieGSW.gif");
	BufferedImage zombieRN = loadImage("src/game/art/zombieRN.gif");
	BufferedImage zombieRE = loadImage("src/game/art/zombieRE.gif");
	BufferedImage zombieRW = loadImage("src/game/art/zombieRW.gif");
	BufferedImage zombieRS = loadImage("src/game/art/zombieRS.gif");
	BufferedImage zombieRNE = 	loadImage("src/game/art/zombieRNE.gif");
	BufferedImage zombieRNW = 	loadImage("src/game/art/zombieRNW.gif");
	BufferedImage zombieRSE = 		loadImage("src/game/art/zombieRSE.gif");
	BufferedImage zombieRSW = 		loadImage("src/game/art/zombieRSW.gif");
	BufferedImage zombieBN = loadImage("src/game/art/zombieBN.gif");
	BufferedImage zombieBE = loadImage("src/game/art/zombieBE.gif");
	BufferedImage zombieBW = loadImage("src/game/art/zombieBW.gif");
	BufferedImage zombieBS = loadImage("src/game/art/zombieBS.gif");
	BufferedImage zombieBNE = 	loadImage("src/game/art/zombieBNE.gif");
	BufferedImage zombieBNW = 	loadImage("src/game/art/zombieBNW.gif");
	BufferedImage zombieBSE = 		loadImage("src/game/art/zombieBSE.gif");
	BufferedImage zombieBSW = 		loadImage("src/game/art/zombieBSW.gif");
	BufferedImage bossPS = loadImage("src/game/art/bossPS.gif");
	BufferedImage bossPW = loadImage("src/game/art/bossPW.gif");
	BufferedImage bossPE = loadImage("src/game/art/bossPE.gif");
	BufferedImage bossPN = loadImage("src/game/art/bossPN.gif");
	BufferedImage bossPNE = 	loadImage("src/game/art/bossPNE.gif");
	BufferedImage bossPNW = 	loadImage("src/game/art/bossPNW.gif");
	BufferedImage bossPSE = 		loadImage("src/game/art/bossPSE.gif");
	BufferedImage bossPSW = 		loadImage("src/game/art/bossPSW.gif");
	BufferedImage zombieSS = loadImage("src/game/art/zombieSS.gif");
	BufferedImage zombieSW = loadImage("src/game/art/zombieSW.gif");
	BufferedImage zombieSE = loadImage("src/game/art/zombieSE.gif");
	BufferedImage zombieSN = loadImage("src/game/art/zombieSN.gif");
	BufferedImage zombieSNE = 	loadImage("src/game/art/zombieSNE.gif");
	BufferedImage zombieSNW = 	loadImage("src/game/art/zombieSNW.gif");
	BufferedImage zombieSSE = 		loadImage("src/game/art/zombieSSE.gif");
	BufferedImage zombieSSW = 		loadImage("src/game/art/zombieSSW.gif");
	/**
	 * Hero sprite to draw; paintHero replaces it from the movement flags, and it keeps its old
	 * value while no movement key is held.
	 */
	BufferedImage playerImage = heroN;

	//Boolean flags, changes the flow of the game
	boolean isStarted = false; // Check to see if game has started
	boolean isPaused = false; // Flag for game pause
	boolean outOfBounds = false;
	/**
	 * True for a scored round; when false (title screen, practice) kills add no score, hits do not
	 * hurt the player and moving enemy bullets zero the score.
	 */
	boolean gameStart = false;
	/**
	 * Set once the current round's score is written, so the napalm, reset and Escape paths write
	 * it at most once per round; reset clears it for the next round.
	 */
	boolean scoresChanged = false;
	boolean showHelp = false;
	boolean flashToggle = true;
	boolean hasNapalm = false;
	boolean hasGat = false;
	boolean hasShotty = false;
	boolean hasDecoy = false;
	boolean gameOver = false;
	/**
	 * True until the first reset; blocks spawnZombie, hides the hero and attack rings, and
	 * brightens the logo.
	 */
	boolean titleScreen = true;
	
	/**
	 * Held-direction and firing flags written by the input adapters and read by movePlayer and
	 * actionPerformed each tick; several can be true at once for diagonals.
	 */
	boolean moveUp = false;
	boolean moveDown = false;
	boolean moveLeft = false;
	boolean moveRight = false;
	boolean fireGat = false;
	boolean fireGun = false;
	boolean fireShotty = false;
	/**
	 * While true, letter, space and backspace keys edit name and the player's name in the first
	 * key switch instead of acting as menu commands.
	 */
	boolean nameEntryOn = false;
	boolean optionsModeOn = false;
	boolean spriteGraphicsMode = true;

	/**
	 * Timer delay in milliseconds, kept within 1..26 by the options keys; a smaller value means
	 * faster ticks, and the options box shows it as 101 - gameSpeed.
	 */
	int gameSpeed = 14;
	boolean musicOn = true;
	boolean soundOn = true;
	/**
	 * Read only by reset, so toggling it takes effect at the next round: practice rounds are
	 * unscored, get 500 bullets and no walls.
	 */
	boolean practiceOn = false;

	// Instantiate class variables
	Player player = new Player(); // Creates a new player who hasn't moved yet
	/**
	 * Live entities; each tick moves and tests them by index, and entries are removed in place
	 * when they die, expire or leave the field.
	 */
	ArrayList<Zombie> zombies = new ArrayList<Zombie>();
	ArrayList<ShooterZombie> shooterZombies = new ArrayList<ShooterZombie>();
	ArrayList<Splatter> splat = new ArrayList<Splatter>(); // Splat = blood splatter
	ArrayList<Wall> wall = new ArrayList<Wall>();
	ArrayList<BigZombie> boss = new ArrayList<BigZombie>();
	ArrayList<Blip> blip = new ArrayList<Blip>();
	ArrayList<Blip> atkRing = new ArrayList<Blip>();
	ArrayList<Bullet> bullet = new ArrayList<Bullet>();
	ArrayList<Bullet> badBullet = new ArrayList<Bullet>();
	ArrayList<Powerup> powerup = new ArrayList<Powerup>();
	ArrayList<Napalm> napalm = new ArrayList<Napalm>();
	/**
	 * Decoys are Player objects left in place; only decoy.get(0) draws zombie pursuit and shooter
	 * fire, but every decoy can be hit.
	 */
	ArrayList<Player> decoy = new ArrayList<Player>();
	Scoreboard scoreboard = new Scoreboard(); // The class to keep high scores
	static BufferedReader keyboard = new BufferedReader(new InputStreamReader(System.in));
	
	/**
	 * Starts the timer at once, so ticks run on the title screen too, where spawnZombie does
	 * nothing. One MAdapter handles presses and releases and a second one handles the wheel; both
	 * work only on this board's fields.
	 */
	public Board(Game parent) { // Constructor for our game Board

		setFocusable(true);
		// The delay is in milliseconds; 14 ms gives roughly 71 ticks a second, and every
		// tick-based count in this class scales with it.
		timer = new Timer(gameSpeed, this); // Creates a new timer based on the pace of the game
		timer.start(); // Starts the timer!

		addKeyListener(new TAdapter()); // This class deals with key presses
		addMouseListener(new MAdapter()); // This deals with mouse clicks
		addMouseWheelListener(new MAdapter());
		
		
			// Each track's length in milliseconds goes into musicLength right after the track,
			// keeping the two lists index-aligned; e.g. index 3 plays for 55000 ms.
			music.add(new Sound("file:src/game/EuroTech.mid"));
			musicLength.add(228000);
			music.add(new Sound("file:src/game/ManicCombat.mid"));
			musicLength.add(110000);
			music.add(new Sound("file:src/game/CrawlingChaos.mid"));
			musicLength.add(105000);
			music.add(new Sound("file:src/game/SteadyOrgan.mid"));
			musicLength.add(55000);
			music.add(new Sound("file:src/game/ManicCombatV2.mid"));
			musicLength.add(188000);
			music.add(new Sound("file:src/game/MadnessAwakening.mid"));
			musicLength.add(48000);
		
	}

	/**
	 * The target is chosen per enemy each tick: regular and shooter zombies follow the first decoy
	 * while any decoy exists, otherwise the player. The wall list is passed along to each move
	 * call.
	 */
	public void moveZombies() { // Handles all the zombie movement for each timer tick
		
		for (int n = 0; n < zombies.size(); n++) { // Move all zombies
			if(!decoy.isEmpty()){ //If a decoy is active
			zombies.get(n).move(decoy.get(0), wall); //The zombies chase after the decoy
			}
			else{ //Otherwise
			zombies.get(n).move(player, wall);
			}
		}
		for (int n = 0; n < shooterZombies.size(); n++) { // Move all shooter zombies
			if(!decoy.isEmpty()){ //If a decoy is active
			shooterZombies.get(n).move(decoy.get(0), wall); //The zombies chase after the decoy
			}
			else{ //Otherwise
			
			shooterZombies.get(n).move(player, wall);
			}
		}
		// Bosses ignore decoys and always follow the player.
		for (int i = 0; i < boss.size(); i++) {
			boss.get(i).move(player, wall);
		}
	}

	/**
	 * Removes boss i, leaving a death ring in its color and a splatter at its position.
	 */
	public void killBoss(int i)
	{
		blip.add(new Blip((int) boss.get(i).x(), (int) boss.get(i).y(), boss.get(i).color()));
		splat.add(new Splatter((int) boss.get(i).x(), (int) boss.get(i).y()));
			// Boss score counts only in a scored round; unlike the zombie helpers this does not
			// change zKill or toBoss.
			if(gameStart) { score = score + boss.get(i).score(); }
		// Removing by index shifts later bosses down one place, so a caller looping over boss must
		// not use i for the same boss again.
		boss.remove(i);
	}
	
	/**
	 * Removes zombie i with a death ring and splatter at its spot, may drop a powerup there, adds
	 * its score in a scored round and counts the kill toward spawn speed and the next boss.
	 */
	public void killZombie(int i)
	{
		blip.add(new Blip((int) zombies.get(i).x(), (int) zombies.get(i).y(), zombies.get(i).color()));
		splat.add(new Splatter((int) zombies.get(i).x(), (int) zombies.get(i).y()));
		// randomDrop is a whole number 0..99, so in a scored round values 0..2 drop a powerup, a
		// 3% chance; in practice the 20 subtracted widens that to 0..22, a 23% chance.
		double randomDrop = (int) (Math.random()*100);
		if(!gameStart){randomDrop = randomDrop - 20; }
		if(randomDrop <= 2){
			powerup.add(new Powerup((int) zombies.get(i).x(), (int) zombies.get(i).y()));
			}
			if(gameStart) { score = score + zombies.get(i).score(); }
		// Kills are counted in practice too, so they speed up spawning and bring the next boss
		// closer even though no score is added.
		zKill++;
		toBoss--;
		zombies.remove(i);
	}
	
	/**
	 * Same as killZombie for shooter zombie i, except that the powerup drop is certain.
	 */
	public void killSZombie(int i)
	{
		blip.add(new Blip((int) shooterZombies.get(i).x(), (int) shooterZombies.get(i).y(), shooterZombies.get(i).color()));
		splat.add(new Splatter((int) shooterZombies.get(i).x(), (int) shooterZombies.get(i).y()));
			// Shooter kills drop a powerup made with the three-argument constructor, unlike the
			// chance drop for regular zombies.
			powerup.add(new Powerup((int) shooterZombies.get(i).x(), (int) shooterZombies.get(i).y(), 1));
			if(gameStart) { score = score + shooterZombies.get(i).score(); }
		zKill++;
		toBoss--;
		shooterZombies.remove(i);
	}
	
	/**
	 * Runs every 10 ticks from actionPerformed, growing each patch, fading grown ones and dropping
	 * those that have faded out.
	 */
	public void checkNapalm() {
		for (int i = 0; i < napalm.size(); i++) {
			napalm.get(i).spread();
			// A patch grows every pass and, once its size reaches 50, also fades on each later
			// pass.
			if (napalm.get(i).size() >= 50) {
				napalm.get(i).fade();
			}
			// A patch is dropped once all three color channels are 20 or below, i.e. it has faded
			// to near black.
			if (napalm.get(i).color().getRed() <= 20 && napalm.get(i).color().getBlue() <= 20 && napalm.get(i).color().getGreen() <= 20) {
				napalm.remove(i);
			}
		}
	}

	/**
	 * Applies one tick of napalm to everything inside each patch. The test is a square, not a
	 * circle: a target is hit when both its x and y lie within half the patch size of the centre,
	 * e.g. size 50 reaches 25 pixels each way. Zombies and shooters are killed outright, the
	 * player loses 2 health per tick in a scored round, and bosses have a chance to lose 1 health.
	 */
	public void burnNapalmBurn() {
		for (int i = 0; i < napalm.size(); i++) {
			for (int j = 0; j < zombies.size(); j++) {
				if (Math.abs(napalm.get(i).x() - zombies.get(j).x()) <= napalm.get(i).size() / 2) {
					if (Math.abs(napalm.get(i).y() - zombies.get(j).y()) <= napalm.get(i).size() / 2) {
						killZombie(j);
					}
				}
			}
			for (int j = 0; j < shooterZombies.size(); j++) {
				if (Math.abs(napalm.get(i).x() - shooterZombies.get(j).x()) <= napalm.get(i).size() / 2) {
					if (Math.abs(napalm.get(i).y() - shooterZombies.get(j).y()) <= napalm.get(i).size() / 2) {
						killSZombie(j);
					}
				}
			}
			if (Math.abs(napalm.get(i).x() - player.x()) <= napalm.get(i).size() / 2) {
				if (Math.abs(napalm.get(i).y() - player.y()) <= napalm.get(i).size() / 2) {
					if(gameStart) { player.setHealth(player.hp() - 2);} //Does 2 burn damage per cycle to the player
					if(player.hp() <= 0){
						// Because scoresChanged is set here, the death check later in the same
						// tick does not open name entry for a napalm death.
						if(!scoresChanged){
							scoreboard.updateScores(player.name(), score); //Adds the player's score to the high score file
							scoreboard.writeToFile();
							scoresChanged = true;
						}
						player.setHealth(0);
						timer.stop();
					}
					player.setColor(new Color(player.hp(),0,0));	//Burning tints the player red
				}
			}
			for (int k = 0; k < boss.size(); k++) {
				if (Math.abs(napalm.get(i).x() - boss.get(k).x()) <= napalm.get(i).size() / 2) {
					if (Math.abs(napalm.get(i).y() - boss.get(k).y()) <= napalm.get(i).size() / 2) {
						// random is 0..9 and values 0 and 1 hit, so a boss in a patch loses 1
						// health on about 20% of ticks, roughly 14 health a second at the default
						// 14 ms tick.
						int random = (int) (Math.random() * 10);
						if (random <= 1) {
							boss.get(k).setHealth(boss.get(k).hp() - 1);
						}
						if (boss.get(k).hp() <= 0) {
							killBoss(k);
						}
					}
				}
			}
		}
	}

	/**
	 * Applies each held direction in turn (up, left, right, down), each step doing its own wall
	 * push-out, so diagonals are two separate moves. Then any powerup whose centre lies within 10
	 * pixels on both axes is collected, if its type allows.
	 */
	public void movePlayer() {
		if (moveUp) {
			playerUp();
		}
		if (moveLeft) {
			playerLeft();
		}
		if (moveRight) {
			playerRight();
		}
		if (moveDown) {
			playerDown();
		}

		for (int i = 0; i < powerup.size(); i++) {
			if (Math.abs(player.x() - powerup.get(i).x()) <= 10.0D) {
				if (Math.abs(player.y() - powerup.get(i).y()) <= 10.0D) {
					switch (powerup.get(i).type()) {
						case 1:
						case 2:
						// Types 1 to 3 are ammo: always collected, 10 bullets each, with no cap.
						case 3: bulletCount = bulletCount + 10;powerup.remove(i); break;
						case 4:
						case 5:
						// Health kits are picked up only below 255 health, e.g. 240 becomes 250;
						// at full health the kit stays on the ground.
						case 6: if (player.hp() < 255) {
								player.setHealth(player.hp() + 10);powerup.remove(i);
							} //When the player picks up a med-kit, a med-kit powerup is removed, and their health is healed by 10
							break;
						// Napalm, gatling and decoy are single-slot specials, so a pickup is left
						// on the ground while its slot is full; the gatling also accepts a pickup
						// when fewer than 60 rounds remain, refilling to 60.
						case 7: if (!hasNapalm){hasNapalm=true;powerup.remove(i);} break;
						case 8: if(!hasGat || gatCount < 60){hasGat=true;gatCount=60;powerup.remove(i);}break;
						case 9: if (!hasDecoy){hasDecoy=true;powerup.remove(i);} break;	
						// Each shotgun pickup adds 2 blasts up to 20, e.g. 19 becomes 21 and is
						// cut to 20; at 20 blasts the pickup is left on the ground.
						case 10: if(!hasShotty || shottyCount < 20){hasShotty = true;
							shottyCount = shottyCount + 2;
							if(shottyCount >= 20){shottyCount = 20;}
							powerup.remove(i);}
						break;
						default:
					}
				}
			}
		}
	}
	
	/**
	 * Moves each player bullet one step and checks it, in order, against zombies, shooter zombies,
	 * bosses, the field edges and walls. The first removal returns from the method, so bullets
	 * later in the list do not move until the next tick and each call resolves at most one
	 * removal.
	 */
	public void moveBullets(){
		for (int n = 0; n < bullet.size(); n++) {
			bullet.get(n).move();
			for (int i = 0; i < zombies.size(); i++) {
				if(Math.abs(zombies.get(i).x() - bullet.get(n).x()) <= 8) {
					if(Math.abs(zombies.get(i).y() - bullet.get(n).y()) <= 8) {
						killZombie(i);
						bullet.remove(n);
						return;
					}
				}
			}
			for (int i = 0; i < shooterZombies.size(); i++) {
				if(Math.abs(shooterZombies.get(i).x() - bullet.get(n).x()) <= 8) {
					if(Math.abs(shooterZombies.get(i).y() - bullet.get(n).y()) <= 8) {
						killSZombie(i);
						bullet.remove(n);
						return;
					}
				}
			}
			for (int i = 0; i < boss.size(); i++) {
				// Bosses use a larger box, size + 4 on each axis, and lose 1 health per bullet;
				// e.g. a size 10 boss is hit within 14 pixels.
				if(Math.abs(boss.get(i).x() - bullet.get(n).x()) <= boss.get(i).size() + 4) {
					if(Math.abs(boss.get(i).y() - bullet.get(n).y()) <= boss.get(i).size() + 4) {
						boss.get(i).setHealth(boss.get(i).hp() - 1);
						if(boss.get(i).hp() <= 0){killBoss(i);}
						bullet.remove(n);
						return;
					}
				}
			}
			// The field is 800 by 550 pixels; a bullet outside that is dropped before the wall
			// test.
			if (bullet.get(n).x() > 800 || bullet.get(n).x() < 0 || bullet.get(n).y() < 0 || bullet.get(n).y() > 550){
				bullet.remove(n);
				return;
			}
			if(!bullet.isEmpty()){
				// A bullet stops in a wall only if strictly inside its rectangle; a point exactly
				// on an edge passes.
				for (int i = 0; i < wall.size(); i++) {
					if (bullet.get(n).x() < wall.get(i).right() && bullet.get(n).x() > wall.get(i).left()) {
						if (bullet.get(n).y() > wall.get(i).top() && bullet.get(n).y() < wall.get(i).bottom()) {
							bullet.remove(n);
							return;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same stepping as moveBullets for enemy shots, tested against the player, then decoys, then
	 * walls, then the field edges; the first hit removes the shot and returns.
	 */
	public void moveBadBullets(){
		for (int n = 0; n < badBullet.size(); n++) {
			badBullet.get(n).move();
			// While a round is unscored, every step of any enemy bullet resets the score to 0.
			if(!gameStart){score = 0;}
			if(Math.abs(player.x() - badBullet.get(n).x()) <= 8) {
				if(Math.abs(player.y() - badBullet.get(n).y()) <= 8) {
					// A hit costs the player 10 health only in a scored round, but the shot is
					// used up either way.
					if(gameStart) { player.damHealth(10); }
					badBullet.remove(n);
					return;
				}
			}
			// The player is tested first, so a shot close to both the player and a decoy hits the
			// player; decoys take 10 damage per shot in every mode and are removed at 0 health.
			for (int i = 0; i < decoy.size(); i++) {
				if(Math.abs(decoy.get(i).x() - badBullet.get(n).x()) <= 8) {
					if(Math.abs(decoy.get(i).y() - badBullet.get(n).y()) <= 8) {
						decoy.get(i).damHealth(10);
						if(decoy.get(i).hp() <= 0){decoy.remove(i);}
						badBullet.remove(n);
						return;
					}
				}
			}
			if(!badBullet.isEmpty()){
				// Walls are tested before the edge check here, the reverse of moveBullets; both
				// remove the shot.
				for (int i = 0; i < wall.size(); i++) {
					if (badBullet.get(n).x() < wall.get(i).right() && badBullet.get(n).x() > wall.get(i).left()) {
						if (badBullet.get(n).y() > wall.get(i).top() && badBullet.get(n).y() < wall.get(i).bottom()) {
							badBullet.remove(n);
							return;
						}
					}
				}
			}
			if (badBullet.get(n).x() > 800 || badBullet.get(n).x() < 0 || badBullet.get(n).y() < 0 || badBullet.get(n).y() > 550){
				badBullet.remove(n);
				return;
			}
		}
	}

	/**
	 * One frame of the game, driven by the timer. The order matters: cooldowns and spawns are
	 * updated first, then enemies, player and bullets move, then contact damage and death are
	 * checked against the new positions, and the board is repainted last.
	 */
	public void actionPerformed(ActionEvent e) { //This runs after the timer. Basically runs for every "frame" of the game
		
		// Counting stops at -1, so the value cannot keep falling and the hint stays hidden.
		if (helpPopupCountdown >= 0) {
			helpPopupCountdown--;
		}  
		if(shottyCooldown > 0){shottyCooldown--;} 
		
		//Zombie Gun Control
		for (int i = 0; i < shooterZombies.size(); i++) {
			// Each shooter's gun cooldown drops by 1 per tick; at zero it fires once at its target
			// and draws a new cooldown.
			shooterZombies.get(i).setCool(shooterZombies.get(i).gunCool() -1);
			if(shooterZombies.get(i).gunCool() <= 0){
				if(this.soundOn){pistolSound.playSoundOnce();} //Plays the shooting sound if sound is On
				if(decoy.isEmpty()){
				// The aim point is jittered by up to 20 pixels on each axis around the player,
				// since 20 - random*40 lies in (-20, 20]; aim at a decoy spreads wider, up to 30.
				badBullet.add(new Bullet(shooterZombies.get(i), player.x() + (20 - Math.random() * 40), player.y() + (20 - Math.random() * 40)));
				}
				else{
					badBullet.add(new Bullet(shooterZombies.get(i), decoy.get(0).x() + (30 - Math.random() * 60), decoy.get(0).y() + (30-Math.random()*60))); 
				}
			// The new cooldown is 150..249 ticks, e.g. random 0.37 gives 37 + 150 = 187 ticks,
			// about 2.6 seconds at 14 ms.
			shooterZombies.get(i).setCool((int) (Math.random() * 100) + 150);
			
		}
		}
		
		// Subtracting the timer delay each tick approximates elapsed milliseconds; the wait holds
		// still while music is off and is clamped at 0.
		if(musicOn){
		songDelay -= gameSpeed;
		if(songDelay < 0){songDelay = 0;}
		}
		if(songDelay <= 0){
			int prevTrack = songTrack;
			// Redraws until the index differs from the last track, so no track plays twice in a
			// row.
			while(songTrack == prevTrack){songTrack = (int) (Math.random() * music.size());}
			if(!music.isEmpty() && musicOn){
				music.get(songTrack).playSoundOnce();
				// The next track starts 500 ms after this one's listed length, e.g. index 3 gives
				// 55500 ms, about 3964 ticks at 14 ms.
				songDelay = musicLength.get(songTrack) + 500;
			}
			
		}
		
		//Gatling Gun
		if(fireGat && getMousePosition() != null){
			// getMousePosition is null when the pointer is outside the panel, so held fire pauses
			// there; the fire methods apply their own cooldowns, so calling them every tick only
			// fires when ready.
			fireGat(getMousePosition().getLocation().getX(), getMousePosition().getLocation().getY()); //Fires at mouse position
		}
		
		//Regular Gun
		if(fireGun && getMousePosition() != null){
			fireBullet(getMousePosition().getLocation().getX(), getMousePosition().getLocation().getY());
		}
		// With decrement 1 each tick removes one unit; a larger decrement shortens every spawn
		// wait in proportion.
		count = count - decrement; // Counts down to the next spawn
		
		// These cooldowns keep falling below zero; the fire and attack checks only test for zero
		// or less, and cooldown alone is reset to 0 below.
		cooldown--;
		gunCooldown--;
		gatCooldown--;
		// Text flashes by flipping flashToggle every 30 ticks, about 0.4 seconds at 14 ms.
		flashTimer--;
		if (flashTimer <= 0){
			flashToggle = !flashToggle;
			flashTimer = 30;
		}
		
		for (int i = 0; i < boss.size(); i++) {
			boss.get(i).setCooldown(boss.get(i).cooldown() - 1);
		}
		
		// bliptimer is not reloaded here, so after its first 10 ticks the ring update runs on
		// every tick until reset sets it to 10 again.
		bliptimer--;
		if (bliptimer <= 0){
			for (int i = 0; i < blip.size(); i++)
			{
				blip.get(i).grow();
				// Death rings grow until size 30 and are then removed.
				if (blip.get(i).size() >= 30){
					blip.remove(i);
				}
			}
			for (int j = 0; j < atkRing.size(); j++) {
				atkRing.get(j).setAge(atkRing.get(j).age() + 1);
				// Attack rings are aged once per pass and removed once their age passes 2, so each
				// shows for about three ticks.
				if (atkRing.get(j).age() > 2) {
					atkRing.remove(j);
				}
			} 
		}
		// The outline (255, hp, hp) shows white at full health and redder as health drops, e.g.
		// 128 health gives (255, 128, 128); health must stay within 0..255, since Color rejects
		// components outside that range.
		if (cooldown <= 0){
			player.setColor(new Color(255, player.hp(), player.hp())); //Changes the player's outline if he can attack
			cooldown = 0; //Refreshes the Cooldown Counter
		}
		if (count <= 0) { //This is the fancy stuff to spawn Zombies and bosses
			if (toBoss <= 0) {
				// After a boss the next one comes after 0..49 more kills; a draw of 0 makes the
				// very next spawn a boss too.
				toBoss = (int) (Math.random() * 50);
				spawnBoss();
			} else {
				spawnZombie();
			}
			// Before any kill the wait is 300; after that it shrinks in steps of 15 kills: 14
			// kills give 250/1 + 15 = 265, 15 kills give 250/2 + 15 = 140, 45 kills give 250/4 +
			// 15 = 77.
			if (zKill == 0) {
				count = 300;
			} else {
				count = 250 / (zKill / 15 + 1) + 15;
			} //The more Zombies you've killed, the faster the spawn rate, up to a max of once every 15 cycles
			if (spawntime <= 15){ //flips the timer after you rech maximum
				spawntime = 100; //Refreshed the difficulty timer
				decrement++; //Increases the difficulty of the game
			}
		}
		// Napalm burns every tick, but spreads and fades only every 10 ticks.
		this.napalmSpreadTimer -= 1;
		burnNapalmBurn();
		if (napalmSpreadTimer <= 0) {
			checkNapalm();
			napalmSpreadTimer = 10;
		}
		fadeTimer--;
		if (fadeTimer <= 0) { //Sets the blood spatter to fade over time
			for (int q = 0; q < splat.size(); q++) {
				// Splatters start fading only after growing to size 75; the removal compares
				// against the Color.BLACK constant itself.
				if (splat.get(q).size() >= 75) {
					splat.get(q).fade();
					if (splat.get(q).color() == Color.BLACK) {
						splat.remove(q);
					}
				}
			}
			fadeTimer = 1;
		}
		spreadtimer--; // This spreads the blood out over time instead of all at once
		// Splatters grow one step every 75 ticks, about a second at 14 ms.
		if (spreadtimer <= 0) {
			for (int q = 0; q < splat.size(); q++) { // Spreads the blood splatters on the game board
				if(!splat.isEmpty()){
					splat.get(q).spread();	
				}
			}
			spreadtimer = 75;
		}
		// Enemies move before the player and bullets, so bullet and contact tests this tick see
		// everyone's new positions.
		moveZombies();
		movePlayer();
		moveBullets();
		moveBadBullets();
		// Contact uses a 5-pixel box on each axis. Each touching zombie takes 1 health per tick
		// from a decoy in every mode and from the player only in a scored round, so three zombies
		// on the player cost 3 health a tick.
		for (int t = 0; t < zombies.size(); t++) { // Checks for the zombie catching the player and healthdrop
			for (int u = 0; u < decoy.size(); u++) { // Checks for the zombie catching the decoy and healthdrop
				if(Math.abs(zombies.get(t).x() - decoy.get(u).x()) <= 5) {
					if(Math.abs(zombies.get(t).y() - decoy.get(u).y()) <= 5) {
						decoy.get(u).damHealth(1);
						if(decoy.get(u).hp() <= 0){decoy.remove(u);}
				}
				}
			}
			if (Math.abs(zombies.get(t).x() - player.m_x) <= 5) {
				if (Math.abs(zombies.get(t).y() - player.m_y) <= 5) { //This checks for zombie player collision
					if(gameStart){
						player.damHealth(1); //Each touching zombie takes 1 health per cycle
						if(player.hp() <= 0){player.setHealth(0);}
					}
					player.setColor(new Color(255, player.hp(), player.hp()));
				}
			}
		}
		// Death ends the round: the timer stops, so nothing moves until Enter calls reset. If no
		// score was saved yet and the name is still "NAME" or empty, name entry opens so reset can
		// save the score under the typed name.
		if(player.hp() <= 0){
			gameOver = true;
			if(!scoresChanged && (name == "NAME" || name == "")){
				name = "";
				player.setName(name);
				nameEntryOn = true;
				this.repaint();
			}
				player.setHealth(0);
				timer.stop();
			}
		// A boss attacks when the player is within its range on both axes; bossAttack applies the
		// boss's cooldown.
		for (int i = 0; i < boss.size(); i++) {
			if (Math.abs(boss.get(i).x() - player.m_x) <= boss.get(i).range()) {
				if (Math.abs(boss.get(i).y() - player.m_y) <= boss.get(i).range()) {
					bossAttack(i);
				}
			}
		}
		this.repaint(); // Repaints the board
	}
	
	/**
	 * One pistol shot per call when the 25-tick cooldown has run out and ammo remains; held fire
	 * therefore shoots about every 350 ms at 14 ms per tick.
	 */
	public void fireBullet(double targX, double targY){
		if(gunCooldown <= 0 && bulletCount > 0){
			if(soundOn){pistolSound.playSoundOnce();}
			bullet.add(new Bullet(player, targX, targY));
			gunCooldown = 25;
			bulletCount--;
		}
	}
	
	/**
	 * Fires every 4 ticks while called, aimed within 15 pixels of the target on each axis. It has
	 * no ammo check of its own: callers set fireGat only while hasGat is true, and the last round
	 * clears hasGat and fireGat and stops the gatling sound.
	 */
	public void fireGat(double targX, double targY){
		if(gatCooldown <= 0){
			bullet.add(new Bullet(player, targX  + (15 - Math.random() * 30), targY + (15 - Math.random() * 30))); //Adds a bullet 
			gatCount--; 
			gatCooldown = 4;
			if(gatCount <= 0){
				hasGat = false;
				fireGat = false;
				gatlingSound.stopSound();
			}
		}
	}
	
	/**
	 * One blast uses one shell and fires 11 bullets, i running 0 through 10, each aimed within 45
	 * pixels of the target; the next blast needs 50 ticks.
	 */
	public void fireShotty(double targX, double targY){
		if(shottyCooldown <= 0 && shottyCount > 0){
			if(soundOn){shottySound.playSoundOnce();}
				for(int i=0; i<=10; i++){
				bullet.add(new Bullet(player, targX  + (45 - Math.random() * 90), targY + (45 - Math.random() * 90))); //Adds a bullet
				}
			shottyCount--;
			shottyCooldown = 50;
			if(shottyCount <= 0){
				hasShotty = false;
				fireShotty = false;
			}
		}
	}
	
	/**
	 * Melee attack centred on p with reach p.m_range, usable every 20 ticks. It hits at most one
	 * enemy, searching bosses first, then zombies, then shooter zombies: a boss within reach plus
	 * half its size loses 1 health, while a zombie within reach is killed.
	 */
	public void playerAttack(Player p) { // Discovery channel style 'Rip and Tear'
		if (cooldown <= 0) { //If the cooldown is over when the player attacks
			if(soundOn){atkSound.playSoundOnce();} //Plays melee attack sounds if sound is on
			cooldown = 20; //Refreshes the attack cooldown timer
			// The attack ring is built from twice the reach, the full width of the attack area.
			atkRing.add(new Blip((int)p.x() , (int)p.y(), (int)p.range() * 2));
			boolean zKilled = false; // This is a boolean variable used later in cycling through the zombie alList
			// A boss hit that does not kill returns only if zombies or shooter zombies remain to
			// loop over, since the zKilled checks sit inside those loops; with both lists empty
			// the code falls through to the gray color below.
			if(!boss.isEmpty()){
				for (int k = 0; k < boss.size(); k++) {
					if (zKilled) {return;}
					if(Math.abs(boss.get(k).x() - p.m_x) < p.m_range + boss.get(k).size() / 2) {
						if (Math.abs(boss.get(k).y() - p.m_y) < p.m_range + boss.get(k).size() / 2) {
							// If the player is adjacent to them (or in attack range depending on the weapon)
							boss.get(k).setHealth(boss.get(k).hp() - 1); // Damages the boss
							zKilled = true; // Only one enemy is hit per attack
							if(boss.get(k).hp() <= 0){killBoss(k);return;}// Removes the boss when its health runs out
							}
						}
					}
				}
			for (int i = 0; i < zombies.size(); i++) { // Checks every zombie till one dies
				if (zKilled) {
					return;
				}
				if (Math.abs(zombies.get(i).x() - p.m_x) < p.m_range ) {
					if (Math.abs(zombies.get(i).y() - p.m_y) < p.m_range ) {
						// If the player is adjacent to them (or in attack range depending on the weapon)
						killZombie(i);
						zKilled = true;
						return;
					}
				}
			}
			for (int i = 0; i < shooterZombies.size(); i++) { // Checks every zombie till one dies
				if (zKilled) {
					return;
				}
				if (Math.abs(shooterZombies.get(i).x() - p.m_x) < p.m_range ) {
					if (Math.abs(shooterZombies.get(i).y() - p.m_y) < p.m_range ) {
						// If the player is adjacent to them (or in attack range depending on the weapon)
						killSZombie(i);
						zKilled = true;
						return;
					}
				}
			}
		}
		player.setColor(Color.GRAY); // Player turns Gray when the attack is on cooldown or hits nothing
	}

	/**
	 * Called every tick while the player is in range; the boss strikes only when its cooldown has
	 * reached zero and then waits cooldownMax ticks. The ring is drawn in every mode, but damage
	 * applies only in a scored round.
	 */
	public void bossAttack(int i) {
		if (boss.get(i).cooldown() <= 0) {
			atkRing.add(new Blip((int)boss.get(i).x() , (int)boss.get(i).y(), (int)(boss.get(i).range() * 2)));
			if(gameStart){player.setHealth(player.hp() - boss.get(i).damage());}
			boss.get(i).setCooldown(boss.get(i).cooldownMax());
			if(player.hp() <= 0){player.setHealth(0);}
			player.setColor(new Color(255, player.hp(), player.hp())); //Player turns more red the more health they take
		}
	}

	/**
	 * Ignored while paused. Whatever practiceOn says, gameStart ends up false here, so the round
	 * this begins is unscored; the score is zeroed and the timer started.
	 */
	public void start() {
		if (isPaused) {return;} // Does nothing while paused
		setBackground(Color.black);
		setForeground(new Color(0, 255, 0));
		if(practiceOn){gameStart = false;}
		else{gameStart = true;}
		
		gameStart = false;
		outOfBounds = false;
		scoresChanged = false;
		score = 0;

		timer.start(); // Starts the timer
		isStarted = true; // Sets the start flag to true
	}

	/**
	 * Adds one random wall: the origin lies within 0..799 by 0..599, orientation is horizontal or
	 * vertical with equal odds, and each wall is 5 pixels thick and 50..99 long, since
	 * (int)(random * 50) is 0..49.
	 */
	public void addWall(){
		int randX = (int) (Math.random() * 160 * 5); 
		int randY = (int) (Math.random() * 120 * 5);
		int randAlign = (int) (Math.random() * 2 + 1);
		if(randAlign == 2){ //Horizontal
			// Horizontal: a 5-pixel span in y and a 50..99 span in x; the vertical branch below
			// swaps them.
			wall.add(new Wall(randY, randY + 5, randX, randX + (int) (Math.random() * 10 * 5) + 50));
		}else if(randAlign == 1){ //Vertical
			wall.add(new Wall(randY, randY + (int) (Math.random() * 10 * 5) + 50, randX, randX + 5));
		}	
				
	}
	
	/**
	 * Does nothing on the title screen. A spawn is skipped when its list is at the cap, 100
	 * zombies or 25 shooters, with no fallback to the other kind.
	 */
	public void spawnZombie() {
		if(titleScreen){return;}
		int random = (int) (Math.random() * 100);
		if(random < 95){ //About 1 in 20 Zombies is a shooter
			if (zombies.size() < 100) {
				zombies.add(zombies.size(), new Zombie());
			} // Adds more zombies and numbers them starting at 0
		}else{
			if(shooterZombies.size() < 25){shooterZombies.add(shooterZombies.size(), new ShooterZombie());}
		}
	}

	/**
	 * Builds a boss from four arguments: a random 5..9, a random 10..14, a fixed 5 and another
	 * random 10..14.
	 */
	public void spawnBoss() {
		boss.add(new BigZombie((((int) (Math.random() * 5)) + 5), ((int) (Math.random() * 5)) + 10, 5, ((int) (Math.random() * 5)) + 10));
	}

	/**
	 * New patches start at size 10 in orange and then grow and fade in checkNapalm.
	 */
	public void dropNapalm(int x, int y) {
		napalm.add(new Napalm(x, y, 10, Color.ORANGE));
	}
	
	/**
	 * The decoy starts at the player's current spot; while it is first in the list zombies chase
	 * it instead of the player.
	 */
	public void dropDecoy() {
		decoy.add(new Player(player.x(), player.y()));
	}

	/**
	 * Has no effect before the first start or after game over; otherwise toggles isPaused and
	 * stops or restarts the timer so no ticks run while paused.
	 */
	private void pause() { // Code to handle pausing of the game
		if (!isStarted) {return;}
		if(gameOver){return;}

		isPaused = !isPaused; // Toggles pauseMode
		if (isPaused) {
			timer.stop(); // If pause has been pushed stop the timer
		} else {
			timer.start();
		}
		repaint(); // Repaints the screen
	}

	/**
	 * Button 1 is left, 2 middle, 3 right; presses and releases are ignored before the game starts
	 * and while paused.
	 */
	class MAdapter extends MouseInputAdapter {

		public void mousePressed(MouseEvent e) {
			if (!isStarted) {
				return;
			}
			int button = e.getButton();
			if (isPaused) {
				return;
			}
			switch (button) {
				case 1:
					fireGun = true;
					break;
					
				case 2:
					// The middle button uses only the selected special: napalm at the pointer,
					// gatling until release, a decoy at the player or one shotgun blast at the
					// pointer.
					if (hasNapalm && powerupSelect == 1) {
						dropNapalm((int) getMousePosition().getLocation().getX(), (int) getMousePosition().getLocation().getY());
						hasNapalm = false;
					}
					if (hasGat  && powerupSelect == 2) {
						fireGat = true;
						if(soundOn){gatlingSound.playSound();}
					}
					if (hasDecoy  && powerupSelect == 3) {
						dropDecoy();
						hasDecoy = false;
					}
					if (hasShotty  && powerupSelect == 4) {
						fireShotty((int) getMousePosition().getLocation().getX(), (int) getMousePosition().getLocation().getY());
					}
				break;
				case 3:
					playerAttack(player);
			}

		}
		
		/**
		 * Works even while paused. Wheel steps move the selection and wrap within 1..4; a
		 * multi-step roll wraps to the end, not by remainder, e.g. 4 plus 2 gives 6, which becomes
		 * 1.
		 */
		public void mouseWheelMoved(MouseWheelEvent e) {
			int rotation = e.getWheelRotation();
			powerupSelect = powerupSelect + rotation;
			if(powerupSelect < 1){powerupSelect = 4;}
			else if(powerupSelect > 4){powerupSelect = 1;}
			}
		
		public void mouseReleased(MouseEvent e) {
			if (!isStarted) {
				return;
			}
			int button = e.getButton();
			if (isPaused) {
				return;
			}
			switch (button) {
				case 1:
					fireGun = false;
					break;
				// Releasing the middle button stops gatling fire and its sound; the case then
				// falls into the empty default.
				case 2:
					fireGat = false;
					gatlingSound.stopSound();
				default:
			}
		}
	}
	
	class TAdapter extends KeyAdapter { // Similar to a mouser listener this handles keyboard input
		@Override
		public void keyPressed(KeyEvent e) { // Runs when a key is pressed

			if (!isStarted) {
				return;
			}
			int keycode = e.getKeyCode();

			// The first switch handles menu and text keys and runs even while paused; the second,
			// below, handles movement and actions and is skipped while paused. Letter keys appear
			// in both, so with name entry open and the game unpaused, W types a W and also starts
			// moving up.
			switch (keycode) {
			case KeyEvent.VK_P:
				if (nameEntryOn) {
					name = name + 'P';
					// Names are limited to 10 characters: an 11th character is dropped by copying
					// back only the first 10, e.g. "ABCDEFGHIJ" plus P stays "ABCDEFGHIJ".
					if (name.length() > 10) {
						String temp = name;
						name = "";
						for (int i = 0; name.length() < 10; i++) {
							name = name + temp.charAt(i);
						}
					}
					player.setName(name);
					repaint();
				} else if (!optionsModeOn){
					pause();
				}
				break;
			// O types an O during name entry; otherwise it pauses if needed and toggles the
			// options box. Closing the options leaves the game paused until P is pressed.
			case KeyEvent.VK_O:
				if (nameEntryOn) {
					name = name + 'O';
					if (name.length() > 10) {
						String temp = name;
						name = "";
						for (int i = 0; name.length() < 10; i++) {
							name = name + temp.charAt(i);
						}
					}
					player.setName(name);
					repaint();
					break;
				}
				else{
					if(!isPaused){pause();}
					optionsModeOn = !optionsModeOn;
					repaint();
					break;}
				
			// Minus slows the game by raising the delay to at most 26 ms; equals speeds it up down
			// to 1 ms. setDelay changes the running timer's delay.
			case KeyEvent.VK_MINUS:
				if(optionsModeOn){
					gameSpeed++;
					if(gameSpeed>=26){gameSpeed=26;}
					timer.setDelay(gameSpeed);
					repaint();	
				}break;
			case KeyEvent.VK_EQUALS:
				if(optionsModeOn){
					gameSpeed--;
					if(gameSpeed<=1){gameSpeed=1;}
					timer.setDelay(gameSpeed);
					repaint();	
				}break;
			case KeyEvent.VK_1:
				if(optionsModeOn){
				spriteGraphicsMode = !spriteGraphicsMode;
				repaint();
			}break;
			case KeyEvent.VK_2:
				if(optionsModeOn){
				// Turning sound off also stops the gatling sound, which is started on press and
				// stopped on release rather than played once.
				soundOn = !soundOn;
				gatlingSound.stopSound();
				repaint();
			}break;
			case KeyEvent.VK_3:
				if(optionsModeOn){
				musicOn = !musicOn;
				// The current track is restarted from the beginning when music is turned back on,
				// and the delay starts again from its length.
				music.get(songTrack).stopSound();
				if(musicOn){music.get(songTrack).playSoundOnce(); songDelay = musicLength.get(songTrack) + 500;}
				repaint();
			}break;
			case KeyEvent.VK_4:
				if(optionsModeOn){
				practiceOn = !practiceOn;
				repaint();
			}break;	
			// Enter finishes name entry, or otherwise starts a new round through reset, which also
			// saves the old score if a name is set.
			case KeyEvent.VK_ENTER:
				if (nameEntryOn) {
					nameEntryOn = false;
					repaint();
				}
				else {reset();}
				break;
			case KeyEvent.VK_ESCAPE:
				// Escape saves the current score under the current name before the process exits,
				// unless this game's score is already saved.
				if(!scoresChanged){
				scoreboard.updateScores(player.name(), score); //Adds the player's score to the high score file
				scoreboard.writeToFile();
				scoresChanged = true;
				}
				System.exit(0); //KILLS THE PROGRAM
				break;
			// H types an H during name entry; otherwise it toggles the help panel.
			case KeyEvent.VK_H:
				if (nameEntryOn) {
					name = name + 'H';
					if (name.length() > 10) {
						String temp = name;
						name = "";
						for (int i = 0; name.length() < 10; i++) {
							name = name + temp.charAt(i);
						}
					}
					player.setName(name);
					repaint();
				} else{
					showHelp = !showHelp;
				}
				repaint();
				break;
			// Backslash toggles name entry, pausing first; "NAME" is cleared so typing starts from
			// an empty name. Leaving name entry this way keeps the game paused.
			case KeyEvent.VK_BACK_SLASH:
				if (!isPaused) {
					pause(); 
					}
				if (name == "NAME") {
					name = "";
					player.setName(name);
				}
				nameEntryOn = !nameEntryOn;
				repaint();
				break;
			case KeyEvent.VK_BACK_SPACE:
				if (nameEntryOn) {
					String tempString = name;
					name = "";
					// Rebuilds the name without its last character, upper-casing the rest; on an
					// empty name the loop bound is -1, so the name stays empty.
					for (int i = 0; i < tempString.length() - 1; i++) {
						char tempChar = tempString.charAt(i);
						name = name + Character.toUpperCase(tempChar);
					}
					player.setName(name);
					repaint();
				}
		   	break;
			// Space types a space during name entry; when unpaused it also triggers a melee attack
			// in the second switch.
			case KeyEvent.VK_SPACE:
				if (nameEntryOn) {
					name = name + ' ';
					if (name.length() > 10) {
						String temp = name;
						name = "";
						for (int i = 0; name.length() < 10; i++) {
							name = name + temp.charAt(i);
						}
					}
					player.setName(name);
					repaint();
				}
				break;
			case KeyEvent.VK_A:
			case KeyEvent.VK_B:
			case KeyEvent.VK_C:
			case KeyEvent.VK_D:
			case KeyEvent.VK_E:
			case KeyEvent.VK_F:
			case KeyEvent.VK_G:
			case KeyEvent.VK_I:
			case KeyEvent.VK_J:
			case KeyEvent.VK_K:
			case KeyEvent.VK_L:
			case KeyEvent.VK_M:
			case KeyEvent.VK_N:
			case KeyEvent.VK_Q:
			case KeyEvent.VK_R:
			case KeyEvent.VK_S:
			case KeyEvent.VK_T:
			case KeyEvent.VK_U:
			case KeyEvent.VK_V:
			case KeyEvent.VK_W:
			case KeyEvent.VK_X:
			case KeyEvent.VK_Y:
			case KeyEvent.VK_Z:
				if (nameEntryOn) {
					// The letter typed is the first character of the key's display text,
					// upper-cased. H, O and P are handled above, so they are not in this list.
					name = name + Character.toUpperCase(KeyEvent.getKeyText(keycode).charAt(0));
					if (name.length() > 10) {
						String temp = name;
						name = "";
						for (int i = 0; name.length() < 10; i++) {
							name = name + temp.charAt(i);
						}
					}
					player.setName(name);
					repaint();
				}
				break;
			}
			// Movement and action keys work only while unpaused; releases are not filtered that
			// way, so a direction cannot stay stuck after a pause.
			if(isPaused){return;}
			switch (keycode) {
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_A:
			case KeyEvent.VK_NUMPAD4:
				moveLeft = true;
				break;
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_D:
			case KeyEvent.VK_NUMPAD6:
				moveRight = true;
				break;
			case KeyEvent.VK_UP:
			case KeyEvent.VK_W:
			case KeyEvent.VK_NUMPAD8:
				moveUp = true;
				break;
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_S:
			case KeyEvent.VK_NUMPAD2:
				moveDown = true;
				break;
			// Numpad diagonals set two flags, and movePlayer then makes two wall-checked moves.
			case KeyEvent.VK_NUMPAD7: 
				moveUp = true;
				moveLeft = true;
				break;
			case KeyEvent.VK_NUMPAD9: 
				moveUp = true;
				moveRight = true;
				break;
			case KeyEvent.VK_NUMPAD1: 
				moveDown = true;
				moveLeft = true;
				break;
			case KeyEvent.VK_NUMPAD3: 
				moveDown = true;
				moveRight = true;
				break;
			case KeyEvent.VK_SPACE:
				playerAttack(player); // Calls the playerAttack method to attack enemies
				break;
			// Z spawns a zombie only in unscored play, and spawnZombie also ignores it on the
			// title screen.
			case KeyEvent.VK_Z:
				if(!gameStart){spawnZombie();}
				break;
				// Q and E cycle only slots 1 to 3, so the shotgun slot 4 is reached only with the
				// mouse wheel; from 4, E gives 5 and wraps to 1.
				case KeyEvent.VK_Q: powerupSelect--;
			if(powerupSelect < 1){powerupSelect = 3;}
			else if(powerupSelect > 3){powerupSelect = 1;}
			break;
			case KeyEvent.VK_E: powerupSelect++;
			if(powerupSelect < 1){powerupSelect = 3;}
			else if(powerupSelect > 3){powerupSelect = 1;}
			break;
			// V uses the selected special like the middle mouse button but covers only napalm,
			// gatling and decoy; napalm also needs the pointer over the panel.
			case KeyEvent.VK_V: {
				if(!isPaused){
				if (hasNapalm && powerupSelect == 1 && getMousePosition() != null) {
					dropNapalm((int) getMousePosition().getLocation().getX(), (int) getMousePosition().getLocation().getY());
					hasNapalm = false;
				}
				if (hasGat  && powerupSelect == 2) {
					fireGat = true;
					if(soundOn){gatlingSound.playSound();}
				}
				if (hasDecoy  && powerupSelect == 3) {
					dropDecoy();
					hasDecoy = false;
				}
			}
				break;
			}
			// B fires one pistol shot per key event, so holding it relies on the keyboard's
			// auto-repeat, while left-click fires every tick through fireGun.
			case KeyEvent.VK_B:
				if (getMousePosition() != null) {
					fireBullet(getMousePosition().getLocation().getX(), getMousePosition().getLocation().getY());
				}
			break;
			}
	}

		/**
		 * Clears the flags a key set; it has no started or paused check. Releasing V stops gatling
		 * fire but, unlike the mouse release, leaves the gatling sound alone.
		 */
		@Override
		public void keyReleased(KeyEvent e) { // Lifting the key stops player movement
			int keycode = e.getKeyCode();

		switch (keycode) {
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_A:
		case KeyEvent.VK_NUMPAD4:
			moveLeft = false;
			break;
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_D:
		case KeyEvent.VK_NUMPAD6:
			moveRight = false;
			break;
		case KeyEvent.VK_UP:
		case KeyEvent.VK_W:
		case KeyEvent.VK_NUMPAD8:
			moveUp = false;
			break;
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_S:
		case KeyEvent.VK_NUMPAD2:
			moveDown = false;
			break;
		case KeyEvent.VK_NUMPAD7: 
			moveUp = false;
			moveLeft = false;
			break;
		case KeyEvent.VK_NUMPAD9: 
			moveUp = false;
			moveRight = false;
			break;
		case KeyEvent.VK_NUMPAD1: 
			moveDown = false;
			moveLeft = false;
			break;
		case KeyEvent.VK_NUMPAD3: 
			moveDown = false;
			moveRight = false;
			break;
		case KeyEvent.VK_V:
			fireGat = false;
			break;
		}
		}
	}

	/**
	 * Ends the current round and starts a fresh one. The old score is saved before the counters
	 * are zeroed; then practiceOn decides whether the new round is scored, counters and specials
	 * return to their starting values, most entity lists are emptied, walls are rebuilt for scored
	 * rounds, the player is moved back and the timer restarts.
	 */
	void reset() { // Resets the game to play again
		
		// Hides the H hint and leaves the title screen, which lets spawnZombie work for the two
		// starting zombies.
		helpPopupCountdown = 0;
		titleScreen = false;
		// A game whose score burnNapalmBurn has already saved is not saved again.
		if (!scoresChanged && name != "NAME" && name != "") {
			scoreboard.updateScores(player.name(), score); //Adds the player's score to the high score file
			scoreboard.writeToFile();
			scoresChanged = true;
		}
		// practiceOn takes effect here, so the mode changes only at the start of a round.
		if(practiceOn){gameStart = false;}
		else{gameStart = true;}
		if(isPaused){pause();}
		gameOver = false;
		scoresChanged = false;
		optionsModeOn = false;
		showHelp = false;
		hasNapalm = false;
		hasDecoy = false;
		hasGat = false;
		hasShotty = false;
		// Full health is 255, matching the HUD's /255 and the color channels health is used for.
		player.setHealth(255);
		spawntime = 100; // Timer for spawn rate
		decrement = 1;
		zKill = 0;
		// The first boss comes after 10 kills.
		toBoss = 10;
		fadeTimer = 0;
		// The first spawn after the two starting zombies comes after 100 ticks.
		count = 100; // Resets the spawn rate timer
		spreadtimer = 1; // Resets the blood spread animation
		bliptimer = 10;
		cooldown = 0;
		score = 0;
		gunCooldown = 0; // Controls the speed of bullets fired
		// Scored rounds start with 50 bullets, practice rounds with 500.
		bulletCount = 50;
		if(practiceOn){bulletCount = 500;}
		gatCount = 0;
		shottyCount = 0;
		powerupSelect = 1;
		while (!napalm.isEmpty()) {
			napalm.remove(0);
		}
		while (!powerup.isEmpty()) {
			powerup.remove(0);
		}
		while (!bullet.isEmpty()) {
			bullet.remove(0);
		}
		while (!zombies.isEmpty()) {
			zombies.remove(zombies.size() - 1);
		}
		while (!boss.isEmpty()) {
			boss.remove(0);
		}
		while (!wall.isEmpty()) {
			wall.remove(0);
		}
		while (!splat.isEmpty()) {
			splat.remove(0);
		}
		// Practice rounds have no walls; scored rounds get 25 random ones.
		if (!practiceOn) {
		while (wall.size() < 25) {
			addWall();
		}
		}
		while (!shooterZombies.isEmpty()) {
			shooterZombies.remove(0);
		}
		while (!badBullet.isEmpty()) {
			badBullet.remove(0);
		}
		while (!decoy.isEmpty()) {
			decoy.remove(0);
		}
		player.setPosition(400, 300); // Moves the player back to the start position
		// The timer is restarted because death stops it.
		timer.start();
		spawnZombie(); // Two zombies start things off
		spawnZombie();
	}
	
	/**
	 * Moves the player left, then pushes it out of any wall whose rectangle strictly contains its
	 * centre, placing it on that wall's right edge, the side it came from. Example: with a wall
	 * spanning x 100..105, a player at x 104 after the move ends up at 105. The y value is cut to
	 * an int in the process.
	 */
	public void playerLeft(){
		player.moveLeft();
		for(int i=0; i<wall.size(); i++){
			if (player.m_x < wall.get(i).right() && player.m_x > wall.get(i).left()) {
				if (player.m_y > wall.get(i).top() && player.m_y < wall.get(i).bottom()) {
					player.setPosition(wall.get(i).right(),(int)player.m_y);
				}
			}
		}
	}
	
	/**
	 * Mirror of playerLeft: an overlap puts the player on the wall's left edge.
	 */
	public void playerRight(){
		player.moveRight();
		for(int i=0; i<wall.size(); i++){
			if (player.m_x < wall.get(i).right() && player.m_x > wall.get(i).left()) {
				if (player.m_y > wall.get(i).top() && player.m_y < wall.get(i).bottom()) {
					player.setPosition(wall.get(i).left(),(int)player.m_y);
				}
			}
		}
	}
	
	/**
	 * Moving up, an overlap puts the player on the wall's bottom edge.
	 */
	public void playerUp(){
		player.moveUp();
		for(int i=0; i<wall.size(); i++){
			if (player.m_x < wall.get(i).right() && player.m_x > wall.get(i).left()) {
				if (player.m_y > wall.get(i).top() && player.m_y < wall.get(i).bottom()) {
					player.setPosition((int)player.m_x, wall.get(i).bottom());
				}
			}
		}
	}
	
	/**
	 * Moving down, an overlap puts the player on the wall's top edge.
	 */
	public void playerDown(){
		player.moveDown(); 
		for(int i=0; i<wall.size(); i++){
			if (player.m_x < wall.get(i).right() && player.m_x > wall.get(i).left()) {
				if (player.m_y > wall.get(i).top() && player.m_y < wall.get(i).bottom()) {
					player.setPosition((int)player.m_x, wall.get(i).top());
				}
			}
		}
	}
	
	/**
	 * Reads an image file, path relative to the working directory; on any exception the trace is
	 * printed and null returned, so one unreadable file does not stop the panel from being built.
	 */
	public static BufferedImage loadImage(String ref) {  

		BufferedImage bimg = null;  

		try {  

			bimg = ImageIO.read(new File(ref));  

		} catch (Exception e) {  

			e.printStackTrace();  

		}  

		return bimg;  

	}
	


	/**
	 * Draws zombies as small circles or as sprites, each with its own Graphics copy that is
	 * disposed afterwards so color changes do not carry over. The sprite is picked from dir() by
	 * bands tested in order, first match winning, and for regular zombies speed picks the set:
	 * below 1 the G set, up to 2 the B set, above that the R set. Example: dir 120 and speed 2.5
	 * miss the first five bands, match 95..175 and draw zombieRSW.
	 */
	public void paintZombies(Graphics g) {

		for (int i = 0; i < zombies.size(); i++) {
			Graphics2D zombieDraw = (Graphics2D) g.create();// The zombie class is a bit advanced but this just plots a
															// zombie
			if (spriteGraphicsMode == false) {
				zombieDraw.setColor(zombies.get(i).color); // at the x, y and color of the zombie
				zombieDraw.fillOval((int) zombies.get(i).x() - 3, (int) zombies.get(i).y() - 3, 6, 6);
				zombieDraw.setColor(Color.DARK_GRAY);
				zombieDraw.drawOval((int) zombies.get(i).x() - 3, (int) zombies.get(i).y() - 3, 6, 6);
			}
			if (spriteGraphicsMode) {
						if (zombies.get(i).dir() >= 85 && zombies.get(i).dir() < 95) {
							if(zombies.get(i).speed() < 1){											
								// Subtracting half the image size centres the sprite on the
								// zombie's position, with a 1-pixel nudge.
								zombieDraw.drawImage(zombieGW, (int) zombies.get(i).x() - (zombieGW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGW.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBW, (int) zombies.get(i).x() - (zombieBW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBW.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRW, (int) zombies.get(i).x() - (zombieRW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRW.getHeight(this)/2) + 1, this);
							}
						} 
						else if ((zombies.get(i).dir() >= 175) || (zombies.get(i).dir() <= -175)) {
							if (zombies.get(i).speed() < 1) {
								zombieDraw.drawImage(zombieGS, (int) zombies.get(i).x() - (zombieGS.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGS.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBS, (int) zombies.get(i).x() - (zombieBS.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBS.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRS, (int) zombies.get(i).x() - (zombieRS.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRS.getHeight(this)/2) + 1, this);
							}
						}
						else if (zombies.get(i).dir() <= -85 && zombies.get(i).dir() > -95) {
							if (zombies.get(i).speed() < 1) {
								zombieDraw.drawImage(zombieGE, (int) zombies.get(i).x() - (zombieGE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGE.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBE, (int) zombies.get(i).x() - (zombieBE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBE.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRE, (int) zombies.get(i).x() - (zombieRE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRE.getHeight(this)/2) + 1, this);
							}
						}
						else if(zombies.get(i).dir() <= 5 && zombies.get(i).dir() > -5){
							if (zombies.get(i).speed() < 1) {
								zombieDraw.drawImage(zombieGN, (int) zombies.get(i).x() - (zombieGN.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGN.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBN, (int) zombies.get(i).x() - (zombieBN.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBN.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRN, (int) zombies.get(i).x() - (zombieRN.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRN.getHeight(this)/2) + 1, this);
							}
						}
						else if(zombies.get(i).dir() >= 5 && zombies.get(i).dir() < 85){
							if (zombies.get(i).speed() < 1) {
								zombieDraw.drawImage(zombieGNW, (int) zombies.get(i).x() - (zombieGNW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGNW.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBNW, (int) zombies.get(i).x() - (zombieBNW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBNW.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRNW, (int) zombies.get(i).x() - (zombieRNW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRNW.getHeight(this)/2) + 1, this);
							}
						}
						else if (zombies.get(i).dir() >= 95 && zombies.get(i).dir() < 175) {
							if (zombies.get(i).speed() < 1) {
								zombieDraw.drawImage(zombieGSW, (int) zombies.get(i).x() - (zombieGSW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGSW.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBSW, (int) zombies.get(i).x() - (zombieBSW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBSW.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRSW, (int) zombies.get(i).x() - (zombieRSW.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRSW.getHeight(this)/2) + 1, this);
							}
						}
						else if (zombies.get(i).dir() >= -85 && zombies.get(i).dir() < -5){
							if (zombies.get(i).speed() < 1) {
								zombieDraw.drawImage(zombieGNE, (int) zombies.get(i).x() - (zombieGNE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGNE.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBNE, (int) zombies.get(i).x() - (zombieBNE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBNE.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRNE, (int) zombies.get(i).x() - (zombieRNE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRNE.getHeight(this)/2) + 1, this);
							}	
						}
						else if(zombies.get(i).dir() >= -180 && zombies.get(i).dir() < -90){
							if (zombies.get(i).speed() < 1) {
								zombieDraw.drawImage(zombieGSE, (int) zombies.get(i).x() - (zombieGSE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieGSE.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() <= 2){											
								zombieDraw.drawImage(zombieBSE, (int) zombies.get(i).x() - (zombieBSE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieBSE.getHeight(this)/2) + 1, this);
							}
							else if(zombies.get(i).speed() >= 2){											
								zombieDraw.drawImage(zombieRSE, (int) zombies.get(i).x() - (zombieRSE.getWidth(this)/2) + 1, (int) zombies.get(i).y() - (zombieRSE.getHeight(this)/2) + 1, this);
							}
						}
						
			}

			zombieDraw.dispose();
		}
		// Shooter zombies use the same direction bands but a single sprite set, with no speed
		// tiers.
		for (int i = 0; i < shooterZombies.size(); i++) {
			Graphics2D zombieDraw = (Graphics2D) g.create();// The zombie class is a bit advanced but this just plots a
															// zombie
			if (spriteGraphicsMode == false) {
				zombieDraw.setColor(shooterZombies.get(i).color); // at the x, y and color of the shooterZombie
				zombieDraw.fillOval((int) shooterZombies.get(i).x() - 3, (int) shooterZombies.get(i).y() - 3, 6, 6);
				zombieDraw.setColor(Color.DARK_GRAY);
				zombieDraw.drawOval((int) shooterZombies.get(i).x() - 3, (int) shooterZombies.get(i).y() - 3, 6, 6);
			}
			if (spriteGraphicsMode) {
						if (shooterZombies.get(i).dir() >= 85 && shooterZombies.get(i).dir() < 95) {										
								zombieDraw.drawImage(zombieSW, (int) shooterZombies.get(i).x() - (zombieSW.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSW.getHeight(this)/2) + 1, this);			
						} 
						else if ((shooterZombies.get(i).dir() >= 175) || (shooterZombies.get(i).dir() <= -175)) {
								zombieDraw.drawImage(zombieSS, (int) shooterZombies.get(i).x() - (zombieSS.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSS.getHeight(this)/2) + 1, this);								
						}
						else if (shooterZombies.get(i).dir() <= -85 && shooterZombies.get(i).dir() > -95) {								
								zombieDraw.drawImage(zombieSE, (int) shooterZombies.get(i).x() - (zombieSE.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSE.getHeight(this)/2) + 1, this);								
						}
						else if(shooterZombies.get(i).dir() <= 5 && shooterZombies.get(i).dir() > -5){								
								zombieDraw.drawImage(zombieSN, (int) shooterZombies.get(i).x() - (zombieSN.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSN.getHeight(this)/2) + 1, this);						
						}
						else if(shooterZombies.get(i).dir() >= 5 && shooterZombies.get(i).dir() < 85){								
								zombieDraw.drawImage(zombieSNW, (int) shooterZombies.get(i).x() - (zombieSNW.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSNW.getHeight(this)/2) + 1, this);								
						}
						else if (shooterZombies.get(i).dir() >= 95 && shooterZombies.get(i).dir() < 175) {											
								zombieDraw.drawImage(zombieSSW, (int) shooterZombies.get(i).x() - (zombieSSW.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSSW.getHeight(this)/2) + 1, this);								
						}
						else if (shooterZombies.get(i).dir() >= -85 && shooterZombies.get(i).dir() < -5){											
								zombieDraw.drawImage(zombieSNE, (int) shooterZombies.get(i).x() - (zombieSNE.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSNE.getHeight(this)/2) + 1, this);								
						}
						else if(shooterZombies.get(i).dir() >= -180 && shooterZombies.get(i).dir() < -90){											
								zombieDraw.drawImage(zombieSSE, (int) shooterZombies.get(i).x() - (zombieSSE.getWidth(this)/2) + 1, (int) shooterZombies.get(i).y() - (zombieSSE.getHeight(this)/2) + 1, this);								
						}
						
			}

			zombieDraw.dispose();
		}
	}

	/**
	 * Picks the hero sprite from the movement flags, diagonals first; with up and down both held,
	 * down wins, and with no key held the last sprite stays. Example: up and left give heroNW. In
	 * sprite mode a 15-pixel outline in the player's color is drawn over the sprite, showing
	 * health and attack readiness.
	 */
	public void paintHero(Graphics g) { // See zombieDraw method comments
		Graphics2D localPaint = (Graphics2D) g.create();
		
		if(moveUp && moveLeft){playerImage = heroNW; }
		else if(moveUp && moveRight){playerImage = heroNE; }
		else if(moveDown && moveRight){playerImage = heroSE; }
		else if(moveDown && moveLeft){playerImage = heroSW; }
		else if(moveDown){playerImage = heroS; }
		else if(moveRight){playerImage = heroE; }
		else if(moveLeft){playerImage = heroW; }
		else if(moveUp){playerImage = heroN; }
		
		if (spriteGraphicsMode == false) {
			localPaint.setColor(player.m_color);
			localPaint.fillOval((int) player.x() - 4, (int) player.y() - 4, 8, 8);
			localPaint.setColor(Color.WHITE);
			localPaint.drawOval((int) player.x() - 4, (int) player.y() - 4, 8, 8);
		}
		if (spriteGraphicsMode) {					
			localPaint.drawImage(playerImage, (int) player.x() - (playerImage.getWidth(this)/2) + 1, (int) player.y() - (playerImage.getHeight(this)/2) + 1, this);
			localPaint.setColor(player.m_color);
			localPaint.drawOval((int) player.x() - 7, (int) player.y() - 7, 15, 15);
		}
		localPaint.dispose();
	}
	
/**
 * Draws each boss as a circle of diameter size() or as a sprite picked by the same direction bands
 * as the zombies; one Graphics copy serves all bosses.
 */
public void paintBoss(Graphics g) {
		
		Graphics2D g2d = (Graphics2D) g.create();
		
		for(int i = 0; i<boss.size(); i++){
			if (spriteGraphicsMode == false) {
							g2d.setColor(boss.get(i).color);
							g2d.fillOval((int)boss.get(i).x() - boss.get(i).size()/2, (int)boss.get(i).y() - boss.get(i).size()/2, boss.get(i).size(),boss.get(i).size());
							g2d.setColor(Color.WHITE);
							g2d.drawOval((int)boss.get(i).x() - boss.get(i).size()/2, (int)boss.get(i).y() - boss.get(i).size()/2, boss.get(i).size(),boss.get(i).size());
						}
		if (spriteGraphicsMode) {
						if (boss.get(i).dir() >= 85 && boss.get(i).dir() < 95) {										
								g2d.drawImage(bossPW, (int) boss.get(i).x() - (bossPW.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPW.getHeight(this)/2) + 1, this);								
						} 
						else if ((boss.get(i).dir() >= 175) || (boss.get(i).dir() <= -175)) {											
								g2d.drawImage(bossPS, (int) boss.get(i).x() - (bossPS.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPS.getHeight(this)/2) + 1, this);							
						}
						else if (boss.get(i).dir() <= -85 && boss.get(i).dir() > -95) {												
								g2d.drawImage(bossPE, (int) boss.get(i).x() - (bossPE.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPE.getHeight(this)/2) + 1, this);								
						}
						else if(boss.get(i).dir() <= 5 && boss.get(i).dir() > -5){												
								g2d.drawImage(bossPN, (int) boss.get(i).x() - (bossPN.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPN.getHeight(this)/2) + 1, this);								
						}
						else if(boss.get(i).dir() >= 5 && boss.get(i).dir() < 85){												
								g2d.drawImage(bossPNW, (int) boss.get(i).x() - (bossPNW.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPNW.getHeight(this)/2) + 1, this);								
						}
						else if (boss.get(i).dir() >= 95 && boss.get(i).dir() < 175) {												
								g2d.drawImage(bossPSW, (int) boss.get(i).x() - (bossPSW.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPSW.getHeight(this)/2) + 1, this);								
						}
						else if (boss.get(i).dir() >= -85 && boss.get(i).dir() < -5){												
								g2d.drawImage(bossPNE, (int) boss.get(i).x() - (bossPNE.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPNE.getHeight(this)/2) + 1, this);								
						}
						else if(boss.get(i).dir() >= -180 && boss.get(i).dir() < -90){												
								g2d.drawImage(bossPSE, (int) boss.get(i).x() - (bossPSE.getWidth(this)/2) + 1, (int) boss.get(i).y() - (bossPSE.getHeight(this)/2) + 1, this);								
						}
		}
	}

		g2d.dispose();
	}

	/**
	 * Draws the overlays in a fixed order: pause box, game-over box, the high-score table of
	 * entries 0 to 4 while paused or over, then the name-entry and options boxes, which share a
	 * spot and are drawn after the others.
	 */
	public void paintPause(Graphics g) { // If the game is paused it draws a pause box
		Graphics2D g2d = (Graphics2D) g.create();
		if (isPaused) {
			g2d.setColor(new Color(0, 0, 50));
			g2d.fillRect(340, 180, 150, 85);
			g2d.setColor(Color.WHITE);
			g2d.drawRect(340, 180, 150, 85);
			g2d.drawString("PAUSE", 390, 200);
			g2d.drawString("-Press P to Resume", 360, 220);
			g2d.drawString("-Press H for Help", 360, 235);
			g2d.drawString("-Press O for Options", 360, 250);
			}
		if(gameOver){
			g2d.setColor(new Color(150, 0, 0));
			g2d.fillRect(360, 180, 100, 40);
			g2d.setColor(Color.WHITE);
			g2d.drawRect(360, 180, 100, 40);
			g2d.drawString("GAME OVER", 375, 205);
			}
		if(isPaused || gameOver){
			g2d.setColor(new Color(0, 0, 50));
			g2d.fillRect(649, 5, 140, 105);
			g2d.setColor(Color.WHITE);
			g2d.drawRect(649, 5, 140, 105);
			g2d.drawString("High Scores", 700, 20);
			g2d.drawString(scoreboard.name(0), 660, 40);
			g2d.drawString(Integer.toString(scoreboard.score(0)), 750, 40);
			g2d.drawString(scoreboard.name(1), 660, 55);
			g2d.drawString(Integer.toString(scoreboard.score(1)), 750, 55);
			g2d.drawString(scoreboard.name(2), 660, 70);
			g2d.drawString(Integer.toString(scoreboard.score(2)), 750, 70);
			g2d.drawString(scoreboard.name(3), 660, 85);
			g2d.drawString(Integer.toString(scoreboard.score(3)), 750, 85);
			g2d.drawString(scoreboard.name(4), 660, 100);
			g2d.drawString(Integer.toString(scoreboard.score(4)), 750, 100);
		}
		if (nameEntryOn) {
			g2d.setColor(new Color(50, 0, 0));
			g2d.fillRect(300, 180, 220, 110);
			g2d.setColor(Color.WHITE);
			g2d.drawRect(300, 180, 220, 110);
			g2d.drawString("NAME ENTRY MODE", 350, 200);
			g2d.drawString("Type a name of up to 10 characters", 320, 220);
			g2d.drawString("Backspace deletes Characters", 320, 235);
			g2d.drawString("Press ENTER when Finished", 320, 250);
			g2d.drawString("CURRENT NAME: _____________", 320, 275);
			g2d.drawString(player.name(), 425, 275);
		}
		if (optionsModeOn) {
			String tempString = "";
			g2d.setColor(new Color(0, 50, 25));
			g2d.fillRect(300, 180, 220, 125);
			g2d.setColor(Color.WHITE);
			g2d.drawRect(300, 180, 220, 125);
			g2d.drawString("OPTIONS", 350, 200);
			g2d.drawString("1:  Toggle Graphics Mode", 320, 220);
			if(soundOn){tempString = "On";}
			if(!soundOn){tempString = "Off";}
			g2d.drawString("2: Toggle Sound   Current State: " + tempString, 320, 235);
			if(musicOn){tempString = "On";}
			if(!musicOn){tempString = "Off";}
			g2d.drawString("3: Toggle Music   Current State: " + tempString, 320, 250);
			if(practiceOn){tempString = "On";}
			if(!practiceOn){tempString = "Off";}
			g2d.drawString("4: Practice Mode: " + tempString, 320, 265);
			// Shown as 101 - gameSpeed, so the default 14 reads 87 and the 1..26 range reads 100
			// down to 75.
			g2d.drawString("Game Speed: " + (101 - gameSpeed), 320, 280);
			g2d.drawString("(Use - and = to change)", 340, 295);
			}
		g2d.dispose();
	}

	/**
	 * Help panel and powerup legend, drawn only while showHelp is set; it draws on g itself rather
	 * than a copy, so its last color stays set for the caller.
	 */
	public void paintHelp(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		if(showHelp){	
		g2d.setColor(new Color(0, 0, 50));
		g2d.fillRect(30, 30, 300, 215);
		g2d.setColor(Color.WHITE);
		g2d.drawRect(30, 30, 300, 215);
		g2d.drawString("Zombies!", 50, 50);
		g2d.drawString("Press Enter to Begin",50, 70);
		g2d.drawString("Use WASD, the Arrow Keys or Numpad to move", 50, 85);
		g2d.drawString("Press Spacebar or Right Click to melee", 50, 100);
		g2d.drawString("Press B or Left Click to fire gun", 50, 115);
		g2d.drawString("Aim with the Mouse Cursor", 50, 130);
		g2d.drawString("Press V or Center Click to use a special", 50, 145);
		g2d.drawString("Roll the Mousewheel to cycle specials", 50, 160);
		g2d.drawString("Press P at any time to pause and view scores", 50, 175);
		g2d.drawString("Press O for Options", 50, 190);
		g2d.drawString("Press ESC to quit", 50, 215);
		g2d.drawString("Press H to toggle this Help display", 50, 230);
		
		g2d.setColor(new Color(0, 0, 50));
		g2d.fillRect(30, 255, 300, 130);
		g2d.setColor(Color.WHITE);
		g2d.drawRect(30, 255, 300, 130);
		g2d.drawString("Powerups:", 50, 275);
		
		g2d.setColor(Color.WHITE);
		g2d.fillRect(50, 285, 10, 10);
		g2d.setColor(Color.RED);
		g2d.drawString("+",52, 294);
		
		g2d.setColor(Color.WHITE);
		g2d.drawString("Health Pack: +10 HP", 65, 295);
		
		g2d.setColor(new Color(0, 50, 20));
		g2d.fillRect(50, 300, 10, 10);
		g2d.setColor(new Color(0, 100, 20));
		g2d.drawString("A",52, 309);
		
		g2d.setColor(Color.WHITE);
		g2d.drawString("Ammo Crate: +10 Bullets", 65, 310);
		
		g2d.setColor(new Color(125, 15, 15));
		g2d.fillRect(50, 315, 11, 10);
		g2d.setColor(Color.ORANGE);
		g2d.drawString("N",52, 324);
		
		g2d.setColor(Color.WHITE);
		g2d.drawString("Napalm: Drops at Mouse Position", 65, 325);
		
		g2d.setColor(new Color(150, 150, 200));
		g2d.fillRect(50, 330, 11, 10);
		g2d.setColor(new Color(50, 50, 100));
		g2d.drawString("A",52, 339);
		
		g2d.setColor(Color.WHITE);
		g2d.drawString("Gatling: Fires towards Mouse Cursor", 65, 340);
		
		g2d.setColor(new Color(100, 100, 200));
		g2d.fillRect(50, 345, 10, 10);
		g2d.setColor(new Color(255, 255, 255));
		g2d.drawString("D",51, 354);
		
		g2d.setColor(Color.WHITE);
		g2d.drawString("Decoy: Attracts Zombies, drops at player", 65, 355);
		
		g2d.setColor(new Color(75, 75, 75));
		g2d.fillRect(50, 360, 11, 10);
		g2d.setColor(new Color(255, 255, 0));
		g2d.drawString("A",51, 369);
		
		g2d.setColor(Color.WHITE);
		g2d.drawString("Shotgun: Fires a spread towards Cursor", 65, 370);
		
		}
	}
	
	/**
	 * Background emblem drawn straight onto g before everything else, so later layers cover it;
	 * its colors are brighter on the title screen.
	 */
	public void paintLogo(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		
		g2d.setColor(new Color(25, 0, 0));
		if(titleScreen){	g2d.setColor(new Color(100, 0, 0));}
		g2d.fillOval(200, 75, 400, 400);
		
		g2d.setColor(new Color(5, 50, 5));
		if(titleScreen){	g2d.setColor(new Color(55, 100, 55));}
		g2d.drawOval(200, 75, 400, 400);
		g2d.drawLine(200, 155, 275, 150);
		g2d.drawLine(200, 355, 275, 150);
		g2d.drawLine(200, 355, 285, 350);
		
		g2d.drawOval(250, 200, 100, 200);
		
		g2d.drawLine(340, 355, 355, 150);
		g2d.drawLine(355, 150, 375, 280);
		g2d.drawLine(375, 280, 400, 160);
		g2d.drawLine(400, 160, 410, 375);
		g2d.drawLine(420, 180, 400, 395);
		g2d.drawLine(420, 180, 470, 240);
		g2d.drawLine(470, 240, 411, 290);
		g2d.drawLine(420, 283, 480, 360);
		g2d.drawLine(480, 360, 400, 395);
		
		g2d.drawLine(475, 160, 485, 375);
		g2d.drawLine(450, 157, 500, 162);
		g2d.drawLine(455, 376, 515, 374);
		
		g2d.drawLine(510, 150, 509, 365);
		g2d.drawLine(509, 365, 565, 366);
		g2d.drawLine(509, 150, 570, 151);
		g2d.drawLine(509, 250, 570, 249);
		
		g2d.drawLine(650, 200, 620, 165);
		g2d.drawLine(620, 165, 570, 200);
		g2d.drawLine(570, 200, 650, 320);
		g2d.drawLine(650, 320, 590, 355);
		g2d.drawLine(590, 355, 560, 310);
		
		if(titleScreen){
		g2d.drawString("Programming, Art, and Music by Sam \"Wyvern\" Holt", 480, 400);}
	}
	
	/**
	 * Draws each powerup as a small labelled square centred on its position; types 1 to 3, 4 to 6
	 * and 7 to 10 are the same groups movePlayer uses when collecting, and other types draw
	 * nothing.
	 */
	public void paintPowerups(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;
		for (int i = 0; i < powerup.size(); i++) {
			switch (powerup.get(i).type()) {
				case 1:
				case 2: 
				case 3:  
					g2d.setColor(new Color(0, 50, 20)); 							
					g2d.fillRect(powerup.get(i).x() - 5, powerup.get(i).y() - 5, 10,10);
					g2d.setColor(new Color(0, 100, 20));  
					g2d.drawString("A", powerup.get(i).x() - 3, powerup.get(i).y() + 4);
					break;	
				case 4: 
				case 5: 
				case 6:    
					g2d.setColor(Color.WHITE);    
					g2d.fillRect(powerup.get(i).x() - 5, powerup.get(i).y() - 5, 10,10);
					g2d.setColor(Color.RED);    
					g2d.drawString("+", powerup.get(i).x() - 3, powerup.get(i).y() + 4);
					break;
				case 7:  
					g2d.setColor(new Color(125, 15, 15)); 							
					g2d.fillRect(powerup.get(i).x() - 5, powerup.get(i).y() - 5, 11,10);
					g2d.setColor(Color.ORANGE);  
					g2d.drawString("N", powerup.get(i).x() - 4, powerup.get(i).y() + 4);
					break;	
				case 8:
					g2d.setColor(new Color(150, 150, 200)); 							
					g2d.fillRect(powerup.get(i).x() - 5, powerup.get(i).y() - 5, 11,10);
					g2d.setColor(new Color(50, 50, 100));  
					g2d.drawString("A", powerup.get(i).x() - 3, powerup.get(i).y() + 4);
					break;
				case 9:
					g2d.setColor(new Color(100, 100, 200));  							
					g2d.fillRect(powerup.get(i).x() - 4, powerup.get(i).y() - 5, 10,10);
					g2d.setColor(new Color(255, 255, 255));  
					g2d.drawString("D", powerup.get(i).x() - 3, powerup.get(i).y() + 4);
					break;
				case 10:   					
					g2d.setColor(new Color(75, 75, 75));  							
					g2d.fillRect(powerup.get(i).x() - 5, powerup.get(i).y() - 5, 11,10);
					g2d.setColor(new Color(255, 255, 0));  
					g2d.drawString("A", powerup.get(i).x() - 3, powerup.get(i).y() + 4);
					break;
				default:
			}
	
		}
	}
	
	/**
	 * Draws one frame in layers, back to front: logo, blood, napalm, powerups, walls, rings,
	 * bullets, decoys, enemies, hero, then the HUD strip and overlays, so the pause, help and name
	 * boxes sit on top.
	 */
	public void paintComponent(Graphics g) { // The main drawing method that calls all the other methods
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;

		paintLogo(g);
		
		
		
		// Splatters and napalm are circles centred on their position with diameter size().
		for (int j = 0; j < splat.size(); j++) { // All the small blood splotches in the background
			g2d.setColor(splat.get(j).color());
			g2d.fillOval((int) (splat.get(j).x() - splat.get(j).size() / 2), (int) (splat.get(j).y() - splat.get(j).size() / 2),
					(int) splat.get(j).size(), (int) splat.get(j).size());
		}
		for (int i = 0; i < napalm.size(); i++) { // Places napalm on the screen
			g2d.setColor(napalm.get(i).color());
			g2d.fillOval(napalm.get(i).x() - napalm.get(i).size() / 2, napalm.get(i).y() - napalm.get(i).size() / 2,
					napalm.get(i).size(), napalm.get(i).size());
		}
		
		paintPowerups(g);
		
		for (int h = 0; h < wall.size(); h++) { 
			g2d.setColor(wall.get(h).m_color);
			g2d.fillRect(wall.get(h).left(), wall.get(h).top(), wall.get(h).right()- wall.get(h).left(),
					wall.get(h).bottom() - wall.get(h).top());
		}
		for (int i = 0; i < blip.size(); i++) { // Blips are the rings you see around zombies when they die
			g2d.setColor(blip.get(i).color());
			g2d.drawOval(blip.get(i).x() - blip.get(i).size() / 2, blip.get(i).y() - blip.get(i).size() / 2,
					blip.get(i).size(), blip.get(i).size());
		}
		for (int i = 0; i < atkRing.size() && !titleScreen; i++) { // Ring around players and enemies to show attack size
			g2d.setColor(atkRing.get(i).color());
			g2d.drawOval(atkRing.get(i).x() - atkRing.get(i).size() / 2,
			atkRing.get(i).y() - atkRing.get(i).size() / 2,
			atkRing.get(i).size(), atkRing.get(i).size());
		}
		// Bullets are drawn with their position as the top-left corner, not centred.
		for (int i = 0; i < bullet.size(); i++) {
			g2d.setColor(bullet.get(i).color());
			g2d.fillOval((int) bullet.get(i).x(), (int) bullet.get(i).y(), 4, 4);
		}
		
		for (int i = 0; i < badBullet.size(); i++) {
			g2d.setColor(badBullet.get(i).color());
			g2d.fillOval((int) badBullet.get(i).x(), (int) badBullet.get(i).y(), 4, 4);
		}
		
		for (int i = 0; i < decoy.size(); i++) {
			// A decoy's ring turns redder as it loses health, (255, hp, hp) like the player's
			// outline, and its "@" alternates cyan and blue with flashToggle.
			g2d.setColor(new Color(255, decoy.get(i).hp(), decoy.get(i).hp()));
			g2d.drawOval((int) decoy.get(i).x() - 6, (int) decoy.get(i).y() - 7, 13, 13);
			g2d.setColor(Color.CYAN);
			if(flashToggle){g2d.setColor(Color.BLUE);}
			g2d.drawString("@", (int) decoy.get(i).x() - 6, (int) decoy.get(i).y() + 3);
		}
		
		paintZombies(g);
		paintBoss(g);
		
		if(!titleScreen){paintHero(g);}
		
		// Dark green bands cover the edges and the strip below y 548, hiding anything drawn
		// outside the play area and forming the HUD background.
		g2d.setColor(new Color(0, 50, 0)); // This sets the color to a dark green
		g2d.fillRect(0, 548, 800, 100);
		g2d.fillRect(-5, -5, 1000, 10);
		g2d.fillRect(-5, -5, 10, 1000);
		g2d.fillRect(790, -5, 100, 1000);
		g2d.setColor(new Color(255, 255, 255)); // Sets the border color to white
		g2d.drawRect(5, 5, 785, 543);
		g2d.setColor(Color.WHITE);
		g2d.drawString("Score: " + score, 5, 560);
		g2d.setColor(Color.WHITE);
			g2d.fillRect(100, 550, 10, 10);
			g2d.setColor(Color.RED);
			g2d.drawString("+", 102, 559);
		g2d.setColor(Color.WHITE);
		g2d.drawString(player.hp() + "/" + (255), 112, 560);
		g2d.drawString("Bullets: " + bulletCount, 200, 560);
		if(gatCount > 0){g2d.drawString("Gatling: " + gatCount, 200, 570);}
		if(shottyCount > 0){g2d.drawString("Shotgun: " + shottyCount, 200, 585);}
		g2d.setColor(new Color(150, 100, 100));
		if (flashToggle){g2d.setColor(new Color(255, 100, 100));}
		if(hasNapalm){g2d.drawString("NAPALM READY!", 300, 560);}
		g2d.setColor(new Color(50, 50, 255));
		if (flashToggle){g2d.setColor(new Color(50, 50, 150));}
		if(hasGat){g2d.drawString("GATLING READY!", 400, 560);}
		g2d.setColor(new Color(100, 100, 100));
		if (flashToggle){g2d.setColor(new Color(255, 255, 255));}
		if(hasDecoy){g2d.drawString("DECOY READY!", 500, 560);}
		g2d.setColor(new Color(255, 255, 100));
		if (flashToggle){g2d.setColor(new Color(150, 150, 100));}
		if(hasShotty){g2d.drawString("SHOTGUN READY!", 600, 560);}
		// The selected special gets a box around its READY label only while that special is held.
		if(powerupSelect == 1 && hasNapalm){
			g2d.setColor(Color.WHITE);
			g2d.drawRect(295, 548, 100, 20);
		}
		if(powerupSelect == 2 && hasGat){
			g2d.setColor(Color.WHITE);
			g2d.drawRect(395, 548, 100, 20);
		}
		if(powerupSelect == 3 && hasDecoy){
			g2d.setColor(Color.WHITE);
			g2d.drawRect(495, 548, 100, 20);
		}
		if(powerupSelect == 4 && hasShotty){
			g2d.setColor(Color.WHITE);
			g2d.drawRect(595, 548, 113, 20);
		}
		g2d.setColor(Color.WHITE);
		g2d.drawString(player.name(), 5, 575); 
		
		// The hint box shows from panel creation until helpPopupCountdown falls below 0.
		if(helpPopupCountdown>=0){
		g2d.setColor(new Color(75, 0, 75));
		g2d.fillRect(35, 35, 150, 20);
		g2d.setColor(Color.WHITE);
		g2d.drawRect(35, 35, 150, 20);
		g2d.drawString("Press H to view Help",50, 50);
		}
		
		paintHelp(g);
		
		// The practice banner shows in any unscored round after the title screen.
		if(!gameStart && !titleScreen){
			g2d.setColor(Color.WHITE);
			g2d.drawString("PRACTICE MODE", 340, 520);
			g2d.drawString("Press Z to spawn a Zombie", 315, 535);
			}
		
		if(titleScreen){
			g2d.setColor(Color.WHITE); //Flashes between white and green
			if (flashToggle){g2d.setColor(new Color(25, 200, 25));}
			g2d.drawString("Press ENTER to begin", 335, 535);}
		
		paintPause(g);
		
	} // End paint Component method
}
