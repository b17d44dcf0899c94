import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game canvas: starts, draws and drives the menu, the levels and the screens around them.
 * The game thread repaints; all logic of the actors runs inside their draw methods, called from paint.
 */
public class GameScreen extends Canvas implements Runnable {

	// screens (gameState)
	static final int LOADING = 1, SHIFT_LEVEL = 2, FIGHT_LEVEL = 3, LEVEL_CLEARED = 4, GAME_WON = 5, MENU = 8, GAME_OVER = 17;

	public static int screenWidth, screenHeight, viewWidth;
	public static int gameState = MENU;
	public static int menuSelection = 0;
	public static int currentLevel = 1;
	public static int gameMode = 0, difficulty = 0;
	public static boolean blackSkin = true;
	public static boolean soundEnabled = true, soundSupported = false;
	private static boolean menuVisible = true;

	// the levels, 1..9: the kind of level, then its enemy type codes (fight) or hazard types (shift)
	static final int[][] LEVELS = {
			{SHIFT_LEVEL, 7, 9},
			{FIGHT_LEVEL, 101, 100, 102},
			{SHIFT_LEVEL, 8, 10},
			{FIGHT_LEVEL, 103, 104, 105},
			{FIGHT_LEVEL, 106, 107, 110},
			{SHIFT_LEVEL, 7, 8, 9, 10},
			{FIGHT_LEVEL, 108, 111, 114},
			{FIGHT_LEVEL, 113, 116, 117, 109},
			{FIGHT_LEVEL, 118, 119}};
	static final int SPEAR_LEVEL = 8;  // the fight level where the hero carries the spear
	static final int HERO_X = 40, ENEMY_GAP = 140, WALK_STEP = 3, FALL_STEP = 7;

	// the maps of the shift levels (null for a fight level), one tile a character:
	// '#' ground or wall; '7', '8' launchers of projectiles flying left / right; '9' a bomb dropper;
	// '0' a blinking beam down to the ground; 'D' the flip door
	static final String[][] MAPS = {
			{
					"................................................",
					"................................................",
					"............9..................9................",
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"...............................................7",
					"..................##..................#..D......",
					"################################################"},
			null,
			{
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"..............0..................0..............",
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"8...............................................",
					"......................##.................D......",
					"################################################"},
			null,
			null,
			{
					"................................................",
					"................................................",
					"..................9.............................",
					"................................................",
					"................................................",
					"...........0...........................0........",
					"................................................",
					"................................................",
					"................................................",
					"................................................",
					"8..............................................7",
					"........................#.........##.....D......",
					"################################################"},
			null,
			null,
			null};
	static final int TILE = 16, LAUNCH_PERIOD = 60;

	private final Shift midlet;
	SoundPlayer sound;
	private final Random random = new Random();
	int pausedState = 0;  // the level screen left by the pause key, 0 when none
	private int shownState;  // the screen drawn last, to notice a new one
	private int screenTicks;  // frames since the screen was entered
	int floorY;  // top of a standing fighter on the floor
	int arenaLength;  // the farthest scrollX of the fight level
	int nextEnemy;  // the place in the level's row of the enemy that comes next
	Hero hero;
	HeroSprite heroSprite;
	String[] map;  // the shift level's map
	int[] markerX, markerY, markerType;  // its hazards and door, in map pixels
	Spike[] markerSpikes;  // the beam or door each marker shows now

	// fighting hero and enemies
	Actor[] actors = new Actor[1];
	Enemy[] enemies = new Enemy[19];
	boolean[] enemyDefeated = new boolean[19];
	boolean[] eventFlags = new boolean[19];
	Vector spikes = new Vector();
	Spike spike;
	int scrollX, scrollY, heroFacing = 1, playerHealth = 100, energy = 100, elapsed, nextScreen;
	boolean showHitBoxes, facingBack, wallContact, holdPosition, jumpPushPending, stepDone,
			attackHeld, kickHeld, kickHeld2, hitReady, guardHeld, walking, throwing, heroGuarded,
			hitFlash, pendingSwing, grabbed, shieldUp, modeLocked, dashMode, spikeHit, spikeShown, enemyShown;
	boolean keyFire, keyLeft, keyRight, defending, highGuard, lowGuard, defenceHeld, heroHit,
			countingHits = true, hitCounted, enemyInView, playerBlocking, enemyEngaged, enemyWaiting,
			counterAttack, playerCaught, enemyOnTop, playerOnTop, bossPhase, canMove, swingEnemyActive,
			inputEnabled = true, playerMoving, playerDashing, playerKicking, playerPunching;
	int killCount;

	// walking hero and the map
	int mapX, mapY;
	boolean groundFound, moveBlocked, actionActive, jumpActive, jumpDone, shooting, shiftPending, shiftLeft,
			dying, winAnimationDone;
	Image projectileImage, flipImage, effectsImage;
	boolean flipActive, flipOpen, flipDone;
	int flipFrame = 1, flipForwardCount, flipBackCount, flipTimer;

	// sound
	boolean musicPlaying, effectPlaying;
	long effectDuration, effectStartTime;

	public GameScreen(Shift midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		sizeChanged(getWidth(), getHeight());
		sound = new SoundPlayer(this);
		showMenu();
		new Thread(this).start();
	}

	public void run() {
		while (midlet.gameCanvas != this)
			Thread.yield();  // startApp holds the canvas only once this constructor has returned
		// The loop ends once the midlet holds another canvas or none, and a test stops it that
		// way. The 50 ms sleep caps the game at about 20 frames a second.
		while (midlet.gameCanvas == this) {
			repaint();
			serviceRepaints();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	protected void sizeChanged(int w, int h) {
		screenWidth = w;
		screenHeight = h;
		viewWidth = w;
	}

	protected void paint(Graphics g) {
		// Actors set their own clips while drawing, so each frame starts and ends with the full
		// screen.
		g.setClip(0, 0, screenWidth, screenHeight);
		// Entry work runs on the first paint of a new state, not when gameState is assigned, and
		// screenTicks counts frames from there.
		if (gameState != shownState) {
			shownState = gameState;
			screenTicks = 0;
			enterScreen(gameState);
		}
		screenTicks++;
		switch (gameState) {
			case MENU:
				drawMenu(g);
				break;
			case LOADING:
				drawMessage(g, "Level " + currentLevel);
				// The message is drawn into this frame, then the old level is dropped and the new
				// one loaded in the same paint. The next paint enters nextScreen.
				unloadLevel();
				if (nextScreen == FIGHT_LEVEL)
					loadFightLevel();
				else if (nextScreen == SHIFT_LEVEL)
					loadShiftLevel();
				gameState = nextScreen;
				break;
			case FIGHT_LEVEL:
				drawFightLevel(g);
				break;
			case SHIFT_LEVEL:
				drawShiftLevel(g);
				break;
			case LEVEL_CLEARED:
				drawMessage(g, "Level " + currentLevel + " cleared");
				// About 30 frames of the message, then the next level. After the last row of
				// LEVELS (level 9) the game is won.
				if (screenTicks > 30) {
					if (currentLevel < LEVELS.length)
						startLevel(currentLevel + 1);
					else
						gameState = GAME_WON;
				}
				break;
			case GAME_WON:
				drawMessage(g, "You won!");
				break;
			case GAME_OVER:
				drawMessage(g, "Game over");
				break;
			default:
				drawMessage(g, "Shift");
				break;
		}
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	/** Work done once when a screen is entered. */
	private void enterScreen(int state) {
		if (state == GAME_OVER) {
			unloadLevel();
			playSound(4);
		} else if (state == GAME_WON) {
			playSound(3);
		}
	}

	/** Starts a level: the loading screen, then the level. */
	void startLevel(int level) {
		currentLevel = level;
		// Column 0 of a row is the kind of screen, and level must be 1..LEVELS.length.
		nextScreen = LEVELS[level - 1][0];
		setStage(LOADING);
	}

	/**
	 * Maps an enemy type code to its index in enemies (19 slots). 100..112 and 114 give type -
	 * 100, so 101 gives 1 and 114 gives 14. 113 takes 12, and 116..119 shift down one to 15..18,
	 * so no two codes in LEVELS share a slot.
	 */
	static int slotOf(int type) {
		if (type == 113)
			return 12;
		if (type >= 116)
			return type - 101;
		return type - 100;
	}

	private void loadFightLevel() {
		Hero.loadImages();
		Enemy.allocateImages();
		// Fighters are 49 px tall, so the floor line is floorY + 49.
		floorY = screenHeight - 90;
		hero = new Hero(HERO_X, floorY, 21, 49, 21, true, 0, 0, this);
		actors[0] = hero;
		// Actor's state is static and outlives a level, so it is reset for each new one.
		Actor.actionState = 0;
		Actor.frame = 1;
		Actor.kickStep = 1;
		heroFacing = 1;
		scrollX = 0;
		scrollY = 0;
		elapsed = 0;
		playerHealth = 100;
		energy = 100;
		// Only on level 8; the flag also turns FIRE and # into the spear moves 108 and 109.
		showHitBoxes = currentLevel == SPEAR_LEVEL;
		// Counts column 0 too. Level 2 has 4 entries: 4 * 140 + 240 = 800 on a 240 px screen.
		arenaLength = LEVELS[currentLevel - 1].length * ENEMY_GAP + screenWidth;
		// Index 0 of the row is the level kind, so the first enemy is at 1.
		nextEnemy = 1;
		sendNextEnemy();
	}

	/** The level's enemies come one at a time, in the order of its row: the next one enters from the right. */
	private void sendNextEnemy() {
		int[] level = LEVELS[currentLevel - 1];
		if (nextEnemy >= level.length)
			return;
		// Each enemy has its place 140 px further along the arena, but it never appears already on
		// screen. With nextEnemy 2, scrollX 100 and a 240 px screen, x is 240 + 280 - 100 = 420.
		int x = Math.max(screenWidth, screenWidth + nextEnemy * ENEMY_GAP - scrollX);
		// Type 114 starts 49 px lower, with its top on the floor line.
		enemies[slotOf(level[nextEnemy])] = new Enemy(x, level[nextEnemy] == 114 ? floorY + 49 : floorY, 21, 49, 21, true, 1, 1, 0, 0, (byte) 1, (byte) level[nextEnemy], this);
		// The arena is stretched so the hero can always scroll up to the enemy just sent.
		arenaLength = Math.max(arenaLength, scrollX + x);
		nextEnemy++;
	}

	/** Drops the level's actors, sheets and flags. */
	private void unloadLevel() {
		hero = null;
		actors[0] = null;
		for (int i = 0; i < enemies.length; i++) {
			enemies[i] = null;
			enemyDefeated[i] = false;
		}
		spikes.removeAllElements();
		spike = null;
		Hero.unloadImages();
		Enemy.releaseImages();
		heroSprite = null;
		HeroSprite.unloadImages();
		map = null;
		// An empty array rather than null, so showHazards loops zero times.
		markerType = new int[0];
		projectileImage = flipImage = effectsImage = null;
		flipActive = flipOpen = flipDone = false;
		flipFrame = 1;
		flipForwardCount = flipBackCount = flipTimer = 0;
		actionActive = jumpActive = jumpDone = shooting = shiftPending = moveBlocked = dying = winAnimationDone = false;
		// Enemy's counter is static and would carry into the next level.
		Enemy.hitCounter = 0;
		killCount = 0;
		attackHeld = kickHeld = kickHeld2 = jumpPushPending = walking = throwing = grabbed = false;
		playerOnTop = enemyOnTop = false;
		keyFire = keyLeft = keyRight = false;
		defending = highGuard = lowGuard = false;
		resetEnemyFlags();
	}

	/** The flags that belong to the enemy being fought, cleared for the next one. */
	private void resetEnemyFlags() {
		hitCounted = false;
		enemyInView = false;
		heroHit = false;
		playerCaught = false;
		playerBlocking = false;
		enemyEngaged = false;
		enemyWaiting = false;
		counterAttack = false;
		holdPosition = false;
		inputEnabled = true;
		bossPhase = enemyShown = spikeHit = spikeShown = false;
	}

	private void drawFightLevel(Graphics g) {
		g.setColor(0x87a0c0);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.setColor(0x705030);
		g.fillRect(0, floorY + 49, screenWidth, screenHeight - floorY - 49);
		g.setColor(0x503820);
		// Stripes start in (-40, 0] and move with scrollX, so the floor seems to scroll.
		for (int x = -(scrollX % 40); x < screenWidth; x += 40)
			g.drawLine(x, floorY + 49, x - 20, screenHeight);
		elapsed++;
		wallContact = scrollX <= 0;
		steerHero();
		// What is drawn later shows on top. Since actors also act while drawn, this order also
		// decides who acts first in the frame.
		if (enemyOnTop && !playerOnTop) {
			drawHero(g);
			drawEnemies(g);
		} else {
			drawEnemies(g);
			drawHero(g);
		}
		drawSpikes(g);
		drawHealthBars(g);
		// Drawing may have already moved gameState on (e.g. to GAME_OVER). Slots are refilled as
		// enemies leave, so all are empty only after the last of the row.
		if (gameState == FIGHT_LEVEL && levelCleared())
			gameState = LEVEL_CLEARED;
	}

	/** Draws (and so moves) every Spike of the level and drops those that are done. */
	private void drawSpikes(Graphics g) {
		// Backwards, so removeElementAt does not skip the next Spike. Spikes added while drawing
		// are appended past i and move from the next frame.
		for (int i = spikes.size() - 1; i >= 0; i--) {
			Spike s = (Spike) spikes.elementAt(i);
			s.draw(g);
			hitWithSpike(s);
			if (s.removed)
				spikes.removeElementAt(i);
		}
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	/** The hero's thrown weapons: the spear counts against enemy 9 (Hero's own test), a knife against the first enemy it touches; the thrower's wheel is a blow to the hero. */
	private void hitWithSpike(Spike s) {
		if (hero == null || s.removed)
			return;
		if (s.state == 2) {
			if (enemies[9] != null && !enemies[9].defeated) {
				spike = s;
				hero.applyHitToEnemy(9);
			}
		} else if (s.state == 3) {
			for (int i = 0; i < enemies.length; i++) {
				Enemy e = enemies[i];
				if (e != null && !e.defeated && overlaps(s.spikeX, s.spikeY, 6, 2, e.posX, e.posY, e.width, e.height)) {
					hero.applyHitToEnemy(i);
					// A knife hits one enemy only and is gone.
					s.removed = true;
					return;
				}
			}
		} else if (s.state == 4 && overlaps(hero.posX, hero.posY, 21, 49, s.spikeX, s.spikeY, 24, 24)) {
			// it knocks him up (211, the fall that looks for the thrower) and is used up: the thrower sends the next
			playerHealth -= 10;
			heroHit = true;
			Actor.actionState = 211;
			Actor.frame = 1;
			s.removed = true;
		}
	}

	private void drawHero(Graphics g) {
		if (hero != null) {
			hero.drawFrame(g);
			// The arena scrolls by dx so the hero ends back at HERO_X. At posX 30 that is dx 10,
			// and at posX 60 it is dx -20. The cap at scrollX keeps scrollX from going below 0:
			// with scrollX 4, dx is 4 and he stays at 34.
			int dx = Math.min(HERO_X - hero.posX, scrollX);
			if (dx != 0 && (Actor.actionState == 0 || Actor.actionState == 1) && canMoveTo(scrollX - dx, scrollY)) {
				// he moved himself (pushed back, thrown, a sequence): the arena follows, back to HERO_X where it can
				scrollBy(dx, 0);
				hero.posX += dx;
			}
			if (hero.posX < 0 && (Actor.actionState == 0 || Actor.actionState == 1))
				hero.posX = 0;  // where the arena cannot follow (its left edge) he is kept on the screen
		}
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	private void drawEnemies(Graphics g) {
		for (int i = 0; i < enemies.length; i++) {
			if (enemies[i] == null)
				continue;
			// Compared with the value seen last frame, so each landed strike counts once.
			if (enemies[i].newOffsetY < enemies[i].previousOffsetY) {
				// the hero's strike landed: the enemy flashes and is pushed back
				enemies[i].hits++;
				enemies[i].previousOffsetY = enemies[i].newOffsetY;
			}
			enemies[i].drawState(g);
			g.setClip(0, 0, screenWidth, screenHeight);
			if (i == 14 && (enemies[i].offsetX >= 90 || enemies[i].offsetX <= 2))
				heroHit = false;  // the saw turns at the end of its rail: its next pass may cut again
			// && binds before ||, so every case requires defeated.
			if (enemies[i].defeated && (i == 9 && Actor.actionState != 108 || i == 10 && spikes.size() == 0 || i == 14)) {
				// no death animation to play: enemy 9 leaves once the stab is over, the thrower once its wheel is gone
				enemies[i] = null;
				sendNextEnemy();
				continue;
			}
			if (enemyDefeated[i]) {
				enemies[i] = null;
				enemyDefeated[i] = false;
				Enemy.hitCounter = 0;
				// Per-enemy flags and the static hit counter are cleared before the next enemy
				// enters.
				resetEnemyFlags();
				sendNextEnemy();
			}
		}
	}

	private boolean levelCleared() {
		for (int i = 0; i < enemies.length; i++)
			if (enemies[i] != null)
				return false;
		return true;
	}

	private void drawHealthBars(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(4, 4, 52, 6);
		g.setColor(0x00c000);
		// Health 100 is a 50 px bar inside the 52 px frame, and below 0 it is empty.
		g.fillRect(5, 5, Math.max(0, playerHealth) / 2, 4);
		for (int i = 0, y = 4; i < enemies.length; i++) {
			// Only enemies already on screen get a bar, stacked 8 px apart from the top right.
			if (enemies[i] == null || enemies[i].posX > screenWidth)
				continue;
			g.setColor(0xffffff);
			g.fillRect(screenWidth - 56, y, 52, 6);
			g.setColor(0xe00000);
			g.fillRect(screenWidth - 55, y + 1, Math.max(0, enemies[i].offsetY), 4);
			y += 8;
		}
	}

	/** Moves the arena while the hero walks and keeps walking while a direction is held. */
	private void steerHero() {
		if (hero == null)
			return;
		if (spikeShown)
			bossPhase = enemyShown = true;  // the charge's burst dazes 113
		// A held direction restarts the walk each time the hero returns to state 0.
		if (Actor.actionState == 0 && (keyLeft || keyRight) && !grabbed)
			startMove(1);
		// The arena moves opposite to the hero: facing right, scrollX grows by 3 a frame.
		if (Actor.actionState == 1 && canMoveTo(scrollX + heroFacing * WALK_STEP, scrollY))
			scrollBy(-heroFacing * WALK_STEP, 0);
		if (Actor.actionState == 0) {
			defending = false;
			highGuard = false;
			lowGuard = false;
			playerCaught = false;
			if (enemies[14] == null)
				heroHit = false;  // he is back on his feet; the saw's passes reset it instead
		}
	}

	/** Starts the hero's state, unless a move is running. */
	boolean startMove(int state) {
		// Refused while any move other than walking runs, or while he is above the floor (posY <
		// floorY).
		if (Actor.actionState != 0 && Actor.actionState != 1 || hero.posY < floorY)
			return false;
		Actor.actionState = state;
		Actor.frame = 1;
		switch (state) {
			case 1:
				walking = true;
				break;
			case 2:
				attackHeld = true;
				kickHeld = true;
				holdPosition = !keyLeft && !keyRight;
				break;
			case 3:
				attackHeld = true;
				kickHeld2 = true;
				break;
			case 106:
				attackHeld = true;
				Actor.kickStep = 1;
				break;
			case 109:
				hero.spearStep = 1;
				break;
			case 206:
				hero.knifeStep = 1;
				break;
			case 207:
				defending = true;
				lowGuard = true;
				break;
			case 208:
				defending = true;
				highGuard = true;
				break;
			default:
				attackHeld = true;
				break;
		}
		return true;
	}

	private void drawMessage(Graphics g, String text) {
		g.setColor(0);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.setColor(0xffffff);
		g.drawString(text, screenWidth / 2, screenHeight / 2, Graphics.TOP | Graphics.HCENTER);
	}

	private String[] menuItems() {
		String soundItem = soundEnabled ? "Sound: On" : "Sound: Off";
		// Resume shifts the other items down, so choices go by label, not index.
		if (pausedState != 0)
			return new String[] {"Resume", "Play", soundItem, "Exit"};
		return new String[] {"Play", soundItem, "Exit"};
	}

	private void drawMenu(Graphics g) {
		drawMessage(g, "");
		if (!menuVisible)
			return;
		g.drawString("SHIFT", screenWidth / 2, 20, Graphics.TOP | Graphics.HCENTER);
		String[] items = menuItems();
		for (int i = 0; i < items.length; i++) {
			int y = 70 + i * 24;
			if (i == menuSelection) {
				g.setColor(0xffcc00);
				g.fillRect(20, y - 2, screenWidth - 40, 20);
				g.setColor(0);
			} else {
				g.setColor(0xffffff);
			}
			g.drawString(items[i], screenWidth / 2, y, Graphics.TOP | Graphics.HCENTER);
		}
	}

	private void chooseMenuItem() {
		String item = menuItems()[menuSelection];
		if (item.equals("Resume")) {
			stopSound(0);
			// Straight back to the level state, past LOADING, so the paused level's actors and map
			// are kept.
			gameState = pausedState;
			pausedState = 0;
			menuVisible = false;
		} else if (item.equals("Exit")) {
			midlet.destroySafely();
		} else if (item.equals("Play")) {
			pausedState = 0;
			stopSound(0);
			menuVisible = false;
			// Through LOADING, which unloads whatever level was paused.
			startLevel(1);
		} else {
			soundEnabled = !soundEnabled;
			if (soundEnabled)
				playSound(0);
			else
				stopSound(0);
		}
	}

	private void loadShiftLevel() {
		HeroSprite.loadImages();
		try {
			projectileImage = Image.createImage("/projectile.png");
			flipImage = Image.createImage("/flip.png");
			effectsImage = Image.createImage("/effects.png");
		} catch (Exception e) {
			log("Error loading the shift level images : " + e.toString(), true);
		}
		map = MAPS[currentLevel - 1];
		mapX = 0;
		// Puts the map's bottom edge 3 tiles (48 px) above the screen's bottom: with 13 rows that
		// is 208 - mapY = screenHeight - 48.
		mapY = map.length * TILE - screenHeight + 3 * TILE;
		heroFacing = 1;
		elapsed = 0;
		// Feet on the first ground below x = 40. On level 1 that is map y 192, so the top is 143
		// in map pixels.
		heroSprite = new HeroSprite(HERO_X, groundBelow(HERO_X, 0) - 49 - mapY, 49, 21, 0, true, 0, 0, this);
		// First pass counts markers so the four arrays are sized exactly.
		int count = 0;
		for (int r = 0; r < map.length; r++)
			for (int c = 0; c < map[r].length(); c++)
				if ("7890D".indexOf(map[r].charAt(c)) >= 0)
					count++;
		markerX = new int[count];
		markerY = new int[count];
		markerType = new int[count];
		markerSpikes = new Spike[count];
		count = 0;
		for (int r = 0; r < map.length; r++)
			for (int c = 0; c < map[r].length(); c++) {
				char tile = map[r].charAt(c);
				if ("7890D".indexOf(tile) < 0)
					continue;
				markerX[count] = c * TILE;
				markerY[count] = r * TILE;
				// Markers become Spike states: 'D' gives 5, '0' gives 10, and '7'..'9' give 7..9.
				markerType[count] = tile == 'D' ? 5 : tile == '0' ? 10 : tile - '0';
				count++;
			}
	}

	/** True when the map has ground or wall in the rectangle (map pixels); outside the map is solid but above it. */
	boolean solidAt(int x, int y, int w, int h) {
		// The tests run in order so charAt never sees a bad index: x < 0, then rows past the
		// bottom, then columns past the right. Rows above the map are clamped to row 0.
		for (int r = Math.max(0, y / TILE); r <= (y + h - 1) / TILE; r++)
			for (int c = x / TILE; c <= (x + w - 1) / TILE; c++)
				if (x < 0 || r >= map.length || c >= map[r].length() || map[r].charAt(c) == '#')
					return true;
		return false;
	}

	/** The map y of the first ground below (x, y). */
	private int groundBelow(int x, int y) {
		// Always ends, because below the last row counts as solid.
		while (!solidAt(x, y, 1, 1))
			y++;
		return y;
	}

	private void drawShiftLevel(Graphics g) {
		g.setColor(0x9cc8f0);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.setColor(0x406030);
		// Ground colour fills outside the map: below it, right of it, and left of it when mapX is
		// negative.
		g.fillRect(0, map.length * TILE - mapY, screenWidth, screenHeight);
		g.fillRect(map[0].length() * TILE - mapX, 0, screenWidth, screenHeight);
		g.fillRect(0, 0, -mapX, screenHeight);
		for (int r = 0; r < map.length; r++)
			for (int c = Math.max(0, mapX / TILE); c < map[r].length() && c * TILE - mapX < screenWidth; c++)
				if (map[r].charAt(c) == '#')
					g.fillRect(c * TILE - mapX, r * TILE - mapY, TILE, TILE);
		elapsed++;
		// Hazards spawn, spikes move, then the hero moves. Contacts are tested only after all
		// three.
		showHazards();
		drawSpikes(g);
		steerSprite();
		heroSprite.draw(g);
		g.setClip(0, 0, screenWidth, screenHeight);
		// While dying (103) or in the door (104) no contact is tested. The level is cleared only
		// once winAnimationDone is set.
		if (gameState != SHIFT_LEVEL || heroSprite.animState == 103 || heroSprite.animState == 104) {
			if (winAnimationDone && gameState == SHIFT_LEVEL)
				gameState = LEVEL_CLEARED;
			return;
		}
		for (int i = 0; i < spikes.size(); i++) {
			Spike s = (Spike) spikes.elementAt(i);
			// State 5 is the door and never harms.
			if (s.state != 5 && touchesHero(s)) {
				heroSprite.animState = 103;
				heroSprite.frameIndex = 1;
				dying = true;
				return;
			}
			// Entered only while standing or walking. The door Spike sits at ground - 161, so this
			// box spans the 112 px above the ground.
			if (s.state == 5 && heroSprite.animState <= 1 && overlaps(heroSprite.posX, heroSprite.posY, 21, 49, s.spikeX + 12, s.spikeY + 49, 21, 112)) {
				flipActive = true;
				flipOpen = true;
				heroSprite.animState = 104;
				heroSprite.frameIndex = 1;
				heroSprite.step = 1;
				heroSprite.tick = 0;
				return;
			}
		}
		// A fall moves up to 7 px a frame, 1 px at a time, so he stops on the first solid pixel.
		if (heroSprite.animState == 44)
			for (int k = 0; k < FALL_STEP && canMoveTo(mapX, mapY + 1); k++)
				scrollMap(0, -1);
	}

	/** Fires the launchers and shows the beams and the door whose place is near the screen. */
	private void showHazards() {
		for (int i = 0; i < markerType.length; i++) {
			int x = markerX[i] - mapX, y = markerY[i] - mapY;
			// Only markers within a tile of the screen fire or show.
			if (x < -TILE || x > screenWidth + TILE)
				continue;
			int ground = groundBelow(markerX[i], markerY[i]) - mapY;
			switch (markerType[i]) {
				case 7:
				case 8:
					// Each launcher fires once every 60 frames, staggered by 17 frames per marker:
					// marker 0 fires at 60, 120 and marker 1 at 43, 103.
					if ((elapsed + i * 17) % LAUNCH_PERIOD == 0)
						spikes.addElement(new Spike(x, y + 6, false, 0, markerType[i] == 7 ? -3 : 3, 0, markerType[i], this));
					break;
				case 9:
					if ((elapsed + i * 17) % LAUNCH_PERIOD == 0)
						spikes.addElement(new Spike(x, y, false, ground - 19, 0, 3, 9, this));
					break;
				default:
					// One beam or door per marker, made again only once the last is removed.
					if (markerSpikes[i] == null || markerSpikes[i].removed) {
						if (markerType[i] == 5)
							markerSpikes[i] = new Spike(x, ground - 161, false, 0, 0, 1, 5, this);
						else
							markerSpikes[i] = new Spike(x + 6, y, false, ground - y, 0, 0, 10, this);
						spikes.addElement(markerSpikes[i]);
					}
					break;
			}
		}
	}

	/** A hazard hurts where its code draws it; a beam only while it is on. */
	private boolean touchesHero(Spike s) {
		switch (s.state) {
			case 7:
			case 8:
				return overlaps(heroSprite.posX, heroSprite.posY, 21, 49, s.spikeX, s.spikeY, 11, 5);
			case 9:
				return overlaps(heroSprite.posX, heroSprite.posY, 21, 49, s.spikeX, s.spikeY, 16, 19);
			case 10:
				return s.rising && overlaps(heroSprite.posX, heroSprite.posY, 21, 49, s.spikeX, s.spikeY, 3, s.limitY);
		}
		return false;
	}

	/** Moves the map while the walking hero walks, and lets him fall where no ground holds him. */
	private void steerSprite() {
		if (heroSprite.animState == 0 && (keyLeft || keyRight))
			startSpriteMove(1);
		if (heroSprite.animState == 1) {
			if (canMoveTo(mapX + heroFacing * WALK_STEP, mapY))
				scrollMap(-heroFacing * WALK_STEP, 0);
			// After every walking step, no ground under the feet starts the fall (44).
			groundFound = false;
			checkGround();
			if (!groundFound) {
				heroSprite.animState = 44;
				heroSprite.frameIndex = 1;
				walking = false;
			}
		}
	}

	/** Starts the walking hero's state, unless an action is running. */
	boolean startSpriteMove(int state) {
		// && binds before ||: refused while any other state runs or an action is active.
		if (heroSprite.animState != 0 && heroSprite.animState != 1 || actionActive)
			return false;
		heroSprite.animState = state;
		heroSprite.frameIndex = 1;
		switch (state) {
			case 1:
				walking = true;
				break;
			case 8:
				shooting = true;
				break;
			case 2:
				jumpActive = true;
				jumpDone = false;
				// falls through: a jump is an action too
			default:
				actionActive = true;
				moveBlocked = !keyLeft && !keyRight;
				break;
		}
		return true;
	}

	/** Shift level keys (see README). */
	private void shiftKeyPressed(int keyCode, int action) {
		if (action == LEFT || action == RIGHT) {
			keyLeft = action == LEFT;
			keyRight = action == RIGHT;
			// A direction while falling does not turn him; it is kept for the shift.
			if (heroSprite.animState == 44) {
				shiftPending = true;
				shiftLeft = action == LEFT;
			} else if (heroSprite.animState == 0 || heroSprite.animState == 1) {
				heroFacing = action == LEFT ? -1 : 1;
			}
			startSpriteMove(1);
		} else if (action == UP) {
			startSpriteMove(2);
		} else if (action == FIRE) {
			startSpriteMove(8);
		} else if (action == DOWN) {
			startSpriteMove(6);
		} else if (keyCode == KEY_NUM1 || keyCode == KEY_NUM3) {
			startSpriteMove(3);
		} else if (heroFacing == 1 && keyCode == KEY_NUM7) {
			startSpriteMove(101);
		} else if (heroFacing == 1 && keyCode == KEY_NUM9) {
			startSpriteMove(102);
		}
	}

	/** The game action of a key, 0 for a key without one. */
	private int gameActionOf(int keyCode) {
		try {
			// getGameAction throws IllegalArgumentException for a key code the device does not
			// know.
			return getGameAction(keyCode);
		} catch (Exception e) {
			return 0;
		}
	}

	protected void keyPressed(int keyCode) {
		int action = gameActionOf(keyCode);
		if ((gameState == FIGHT_LEVEL || gameState == SHIFT_LEVEL) && keyCode == -6) {
			new AdsMenuLauncher(this).run();
		} else if (gameState == FIGHT_LEVEL) {
			fightKeyPressed(keyCode, action);
		} else if (gameState == SHIFT_LEVEL) {
			shiftKeyPressed(keyCode, action);
		} else if (gameState == GAME_OVER || gameState == GAME_WON) {
			// Keys pressed in the first 10 frames of an end screen are ignored.
			if (screenTicks > 10)
				showMenu();
		} else if (gameState == MENU) {
			int count = menuItems().length;
			if (action == UP)
				menuSelection = (menuSelection + count - 1) % count;
			else if (action == DOWN)
				menuSelection = (menuSelection + 1) % count;
			else if (action == FIRE || keyCode == KEY_NUM5)
				chooseMenuItem();
		}
	}

	/** A grab fighter (116..119, slots 15..18) is in the arena: the hero blocks and counters, he does not kick. */
	private boolean grabFight() {
		for (int i = 15; i <= 18; i++)
			if (enemies[i] != null)
				return true;
		return false;
	}

	/** The block key in a grab fight: in 117's hold (402) it blocks the next blow; while 116, 118 or 119 waits in front of the hero it starts his part of their sequence. */
	private void blockGrab() {
		if (Actor.actionState == 402) {
			playerBlocking = true;
			return;
		}
		// 117 (slot 16) has no sequence here; it is blocked only in its hold, 402.
		int state = enemies[15] != null ? 401 : enemies[17] != null ? 404 : enemies[18] != null ? 405 : 0;
		// && binds before ||, so any move other than walking refuses.
		if (state == 0 || !enemyWaiting || playerBlocking || Actor.actionState != 0 && Actor.actionState != 1)
			return;
		playerBlocking = true;
		playerCaught = false;
		Actor.actionState = state;
		Actor.frame = 1;
		attackHeld = true;
		guardHeld = true;
		walking = false;
	}

	protected void keyReleased(int keyCode) {
		int action = gameActionOf(keyCode);
		if (action == LEFT)
			keyLeft = false;
		else if (action == RIGHT)
			keyRight = false;
		else if (action == FIRE)
			keyFire = false;
		if (gameState == FIGHT_LEVEL && hero != null && action == DOWN && Actor.actionState == 207)
			hero.headbuttReversing = true;
	}

	/** Fight level keys: each starts one of the hero's moves (see README). */
	private void fightKeyPressed(int keyCode, int action) {
		if (!inputEnabled)
			return;
		// In a grab fight only the directions, 0 and FIRE do anything.
		if (grabFight() && action != LEFT && action != RIGHT) {
			if (keyCode == KEY_NUM0)
				blockGrab();
			else if (action == FIRE && enemyWaiting && !playerBlocking)
				counterAttack = true;
			return;
		}
		if (action == LEFT || action == RIGHT) {
			keyLeft = action == LEFT;
			keyRight = action == RIGHT;
			if (Actor.actionState == 0 || Actor.actionState == 1)
				heroFacing = action == LEFT ? -1 : 1;
			startMove(1);
		} else if (action == UP) {
			startMove(2);
		} else if (action == DOWN) {
			startMove(207);
		} else if (action == FIRE) {
			keyFire = true;
			if (grabbed)
				startMove(106);
			else
				startMove(showHitBoxes ? 108 : 101);
		} else if (keyCode == KEY_NUM1) {
			startMove(3);
		} else if (keyCode == KEY_NUM3) {
			startMove(103);
		} else if (keyCode == KEY_NUM7) {
			startMove(102);
		} else if (keyCode == KEY_NUM9 && enemies[12] != null && !bossPhase) {
			// the charge at 113 lands where the hero stands: checkPendingHit looks 153 px below spike
			if (startMove(110))
				spike = new Spike(hero.posX, hero.posY - 153, true, 0, 0, 0, 0, this);
		} else if (keyCode == KEY_NUM9) {
			startMove(111);
		} else if (keyCode == KEY_STAR && heroFacing == 1) {
			startMove(107);
		} else if (keyCode == KEY_NUM0) {
			startMove(208);
		} else if (keyCode == KEY_POUND) {
			startMove(showHitBoxes ? 109 : 206);
		}
	}

	/** Keeps the level to come back to with Resume. */
	public void pauseGame() {
		// MENU and LOADING are never stored, so Resume cannot lead back to them.
		if (gameState != MENU && gameState != LOADING)
			pausedState = gameState;
		// No key counts as held after the pause.
		keyLeft = keyRight = keyFire = false;
	}

	public void showMenu() {
		gameState = MENU;
		menuVisible = true;
		menuSelection = 0;
		playSound(0);
	}

	public static void setMenuVisible(boolean visible) {
		menuVisible = visible;
	}

	/** Stage 1 shows the loading screen, then nextScreen. */
	public void setStage(int stage) {
		gameState = stage;
	}

	public void playSound(int i) {
		if (sound == null)
			return;
		switch (i) {
			case 0: sound.playMenu(); break;
			case 1: sound.playBackground(); break;
			case 2: sound.playEnergy(); break;
			case 3: sound.playGameWin(); break;
			case 4: sound.playGameOver(); break;
			case 5: sound.playEnemyDie(); break;
			case 6: sound.playKick(); break;
			case 7: sound.playPunch(); break;
			case 8: sound.playPunch1(); break;
			case 9: sound.playCoin(); break;
			case 10: sound.playKey(); break;
			case 11: sound.playPunchHurt(); break;
			case 12: sound.playFlipDoor(); break;
		}
	}

	public void stopSound(int i) {
		if (sound != null)
			sound.stopSound(i);
	}

	public void log(String message, boolean error) {
		if (error)
			System.err.println(message);
		else
			System.out.println(message);
	}

	public int randomInt(int min, int max) {
		// Both ends are included: randomInt(1, 6) gives 1..6. With max below min, nextInt throws
		// IllegalArgumentException.
		return min + random.nextInt(max - min + 1);
	}

	public boolean overlaps(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// Strict comparisons: boxes that only share an edge do not overlap.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** Fight levels: the arena's ends, and no way forward past an enemy in view. */
	public boolean canMoveTo(int x, int y) {
		if (gameState == FIGHT_LEVEL)
			return x >= 0 && x <= arenaLength && !(enemyInView && x > scrollX);
		if (gameState == SHIFT_LEVEL)
			return !solidAt(x + heroSprite.posX, y + heroSprite.posY, 21, 49);
		return true;
	}

	/** Moves the arena and everything in it by (dx, dy) on the screen. */
	public void scrollBy(int dx, int dy) {
		// A positive dx moves the contents right and lowers scrollX.
		scrollX -= dx;
		scrollY -= dy;
		for (int i = 0; i < enemies.length; i++) {
			if (enemies[i] != null)
				enemies[i].posX += dx;
		}
		for (int i = 0; i < spikes.size(); i++)
			((Spike) spikes.elementAt(i)).spikeX += dx;
	}

	/** Brings the fighting hero towards the floor; stepDone once he stands on it. */
	public void stepAction() {
		if (hero == null)
			return;
		hero.posY = Math.min(floorY, hero.posY + FALL_STEP);  // from below too: a fall (211) leaves him lower
		stepDone = hero.posY >= floorY;
	}

	/** Moves the map and the hazards on it by (dx, dy) on the screen. */
	public void scrollMap(int dx, int dy) {
		mapX -= dx;
		mapY -= dy;
		for (int i = 0; i < spikes.size(); i++) {
			Spike s = (Spike) spikes.elementAt(i);
			s.spikeX += dx;
			s.spikeY += dy;
			// A bomb's limitY is a screen y (ground - 19 in showHazards), so it moves with the
			// map. A beam's limitY is a height and stays.
			if (s.state == 9)
				s.limitY += dy;
		}
	}

	/** groundFound when the walking hero stands on ground or a wall top. */
	public void checkGround() {
		// The one-pixel row just under his feet (posY + 49).
		groundFound = solidAt(mapX + heroSprite.posX, mapY + heroSprite.posY + 49, 21, 1);
	}
}
