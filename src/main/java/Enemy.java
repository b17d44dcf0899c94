/*
 * Drives each enemy on the screen, one object apiece, with its behaviour picked by the kind code
 * 100 to 119 held in facing. Each drawState call measures the gap to actors[0], the player, and
 * then does one thing: walks the enemy in, shows a hit flash, plays an attack, grab or throw, or
 * plays a death sequence. Each of these moves forward one step per call through byte counters.
 * Attack frames publish a hit box in drawX, drawY, frameWidth and frameHeight, and checkPlayerHit
 * tests that box and takes health and energy. The sequences also read and write GameScreen flags
 * and the static Actor.actionState, Actor.frame and Actor.kickStep.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An Actor whose timers all count calls to drawState rather than time, so every speed given below
 * is in calls. The only exceptions are the death branches that also sleep the calling thread.
 */
public class Enemy extends Actor {

	/**
	 * The constructor sets kind to 1 whatever kind value it was passed. facing holds the kind code
	 * that loadImage, drawState, releaseImages2 and checkPlayerHit switch on. bounceOffWalls and
	 * updateDying compare facing against other values.
	 */
	public byte kind = 0,
		facing = 1;

	/**
	 * loadImage fills slots 0, 1, 2, 3, 6 and 10 to 15 and leaves the rest empty. The array is
	 * static, so allocateImages or releaseImages changes the sheets of every enemy at once.
	 */
	public static  Image[] images;  // sprite sheets shared by all enemies, loaded when required

	/**
	 * Recomputed at the start of each drawState call as this enemy's position minus the player's.
	 * distanceX = 30 means the enemy stands 30 px to the player's right. Most kinds walk in while
	 * it is above a threshold and attack once it drops below.
	 */
	protected int distanceX = 0,
		distanceY = 0;

	private GameScreen game;  // reference to the game screen for enemy-game interaction
	/**
	 * Holds the same GameScreen as game. drawState reaches the screen through this field, and the
	 * helper animations reach it through game.
	 */
	private GameScreen screen;

	/**
	 * While true, drawState plays the kind's death sequence in place of its fight logic, and
	 * updateDying lowers offsetY. Several places set it inside this class: kind 103 on capture,
	 * the hold and throw sequences near their end, and kind 117 when it is beaten.
	 */
	boolean defeated = false;
	public boolean active = false;

	/**
	 * The walk of kind 103 only runs while this is -1, and it flips after five walk cycles.
	 * bounceOffWalls sets it for facing 2 and 4.
	 */
	byte direction = 1;

	/**
	 * drawX, drawY, frameWidth and frameHeight are the attack box that checkPlayerHit tests; each
	 * attack frame rewrites them. hits and handledHits differ while a hit flash is pending, and
	 * hitFlashTicks counts that flash's calls. waitTimer paces the waits of kinds 111 and 116 to
	 * 119. blockCount counts strikes of kind 117 that the player blocked. offsetY starts at 50, is
	 * reset to 50 by front-kick landings, and is lowered by updateDying.
	 */
	int frameHeight,
			frameWidth,
			drawX,
			drawY,
			blockCount = 0,
			waitTimer = 25,
			offsetY = 50,
			handledHits,
			hits,
			hitFlashTicks,
			offsetX,
			sumoTick;

	/**
	 * movingForward gives the saw blade's direction along its rail for kind 114. The saw code also
	 * resets sawActive when it starts over.
	 */
	private boolean movingForward = true,
			sawActive = false;

	/**
	 * checkPlayerHit clears blocking on screen.enemies[8], and front-kick landings clear it on
	 * this enemy. alive2 is set together with heroHit in the strike and throw sequences.
	 */
	boolean blocking = false,
			doneFlag = false,
			flipped = false,
			alive2 = true;

	byte animState = 0;
	
	int animTimer = 0;
	/**
	 * This enemy's own walk counter. It hides the inherited static frame, which the code reaches
	 * only as Actor.frame or through actors[0].
	 */
	private byte frame = 0;
	/**
	 * Kind 103's bullet position as an x offset from posX, moving by -2 per call. Being a byte, it
	 * reaches -128 after 64 steps from 0, and the next step wraps it to 126.
	 */
	private byte bulletOffset = 0;

	/**
	 * One-step-per-call counters: holdStep drives playHoldAnimation, and dodgeFrame and
	 * attackFrame drive the dodge and counter sequences of the grab kinds. Each grab resets all
	 * three to 1.
	 */
	private byte holdStep = 1;
	private byte dodgeFrame = 1;
	private byte attackFrame = 1;

	boolean knockedOut = false;

	/**
	 * Half-rate divider. The walk cycles raise frame only on even ticks, so each frame value stays
	 * on screen for two calls.
	 */
	private byte tick;

	private final byte maxHealthCap = 2;
	/**
	 * True while kind 103's bullet is in flight. It is cleared when the bullet leaves the left
	 * edge and set again each time fireTimer fires.
	 */
	boolean bulletFlying;
	/**
	 * Calls counted towards kind 103's next shot. It is reset to 0 when a shot is fired.
	 */
	public int fireTimer;

	protected Spike target;
	
	/**
	 * Each of these values appears as a literal case label in loadImage and drawState, except 115,
	 * which neither switch handles. The code uses the numbers rather than these names.
	 */
	private final byte    stateIdle = 100, 
	stateRoll = 101, 
	stateRoundKick = 102,
	stateSideKick = 103,
	stateKick = 104,
	stateKickHigh = 105,
	stateKickLow = 106,
	stateSideKickAlt = 107,
	stateBlock = 108,
	stateWheel = 110,
	stateWalk = 111,
	stateStripe = 113,
	stateWheelAlt = 114,
	stateJump = 115,
	stateCrouch = 116,
	stateHurt = 117,
	stateFall = 118,
	stateDown = 119;
	
	int idleFrame = 0;
	
	/**
	 * Horizontal step sign, +1 or -1, for the bounce in bounceOffWalls. Each call moves posX by
	 * twice this value.
	 */
	int velX = 1;
	
	/**
	 * Vertical step sign for the same bounce. bounceOffWalls applies it to posY.
	 */
	int facingX = -1;
	int facingY = -1;
	/**
	 * Step of the sumo punches, which run from 1 up to 8 or to 3. It is also the counter kind 110
	 * advances without drawing. Kind 111 resets it to 1 on every walking call.
	 */
	byte attackStep = 1;
	
	/**
	 * Phase counter for the death sequences of kinds 100, 104, 107, 111 and 113. For kind 103 it
	 * instead counts walk cycles before a turn.
	 */
	byte dodgeState = 1;
	
	/**
	 * Calls spent in the current death phase. It starts at 1 so that every phase, the first
	 * included, lasts exactly its delay in calls. It also makes the one-off position shift of each
	 * phase happen on that phase's first call.
	 */
	byte frameTick = 1;	
	/**
	 * Calls spent in the current attack step, shared by all attack helpers of one enemy. It starts
	 * at 1 for the same reason as frameTick: each step's shift runs when animTick is 1.
	 */
	byte animTick = 1;
	/**
	 * Phase of kind 103's death sequence in showKickDie.
	 */
	byte combo = 1;
	
	/**
	 * Death step for kinds 117 to 119. Kind 117 copies it from Actor.frame, while kinds 118 and
	 * 119 advance it by one per call.
	 */
	byte deathFrame = 1;
	/**
	 * Once set, the walk-in branch is skipped even when the player backs away. The attack helpers
	 * clear it when their final step ends, and kinds 106 and 111 also clear it by distance.
	 */
	boolean attacking = false;
	
	/**
	 * Kind 101's roll phase, 1 to 5. It wraps back to 1 and so loops for as long as the roller is
	 * drawn.
	 */
	byte rollPhase = 1;
	/**
	 * Phase of kind 101's death sequence. Its phase 1 lasts a single call.
	 */
	byte sideKickPhase = 1;
	/**
	 * Attack step for kinds 102, 104, 105, 106, 107 and 108. A landed blow can jump it forward
	 * past the steps in between.
	 */
	byte hitState = 1;
	/**
	 * Phase of the seven-phase knockdowns of kinds 102, 105, 106 and 108.
	 */
	byte dieState = 1;

	/**
	 * Width and height used for the player's side of the overlap test in checkPlayerHit.
	 */
	int attackRangeX = 21;
	int attackRangeY = 49;

	public static int hitCounter;
	int previousOffsetY, newOffsetY;
	int hitStage;
	int status, mode;

	/**
	 * Creates a fresh, empty sheet array of 16 slots. It must run before any Enemy is built,
	 * because the constructor hands this array to Actor and loadImage indexes it. Calling it again
	 * discards every sheet that was already loaded.
	 */
	public static void allocateImages() {
		images = new Image[16];
	}

	/**
	 * Drops every sheet for all enemies: each slot is cleared, then the array itself, and a
	 * collection is requested. Until allocateImages runs again, loadImage only prints the
	 * exception raised by indexing the null array.
	 */
	public static void releaseImages() {
		try {
			if (images != null) {
				for (byte i = 0; i < images.length; i++) {
					images[i] = null;
				}
			}
			images = null;
			// System.gc only asks the VM to collect, so the freed sheets may stay in memory for a
			// while.
			System.gc();
		} catch (Exception e) {
			System.out.println("Error in Enemy UnLoadImage : " + e.toString());
		}
	}

	
	/**
	 * Loads the sprite sheet that the given enemy kind code needs,
	 * unless it is already loaded.
	 */
	public void loadImage(byte index) {
		// Each case loads its slots only when they are empty. Repeated calls, such as the one
		// drawState makes every time, therefore cost only the null checks.
		try {
			// Codes that share a sheet share a case. Codes 100, 104 and 107 use slot 0; 102, 105
			// and 106 use slot 2; 110 and 114 use slot 6. Code 108 and codes 116 to 119 use slot
			// 12. Any code without a case, 115 among them, loads nothing.
			switch (index) {
				case 100:
				case 104:
				case 107:
					if (images[0] == null) {
						images[0] = Image.createImage("/enemy_side kick.png");
					}
					break;
				case 101:

					if (images[1] == null) {
						images[1] = Image.createImage("/enemy_roling.png");
					}
					break;
				case 102:
				case 105:
				case 106:
					if (images[2] == null) {
						images[2] = Image.createImage("/enemy_roundkick.png");
					}
					break;
					
				case 110:
				case 114:
					if (images[6] == null) {
						images[6] = Image.createImage("/wheel.png");
					}
					break;
					
				case 111:
					if (images[10] == null) {
						images[10] = Image.createImage("/sumowalk.png");
					}
					break;
					
				case 113:
					if (images[11] == null) {
						images[11] = Image.createImage("/SumoStripe.png");
					}
					break;
				case 103:
					if (images[3] == null) {
						images[3] = Image.createImage("/enemy_gun.png");
					}
					break;
				case 108:
				case 116:
				case 117:
				case 118:
				case 119:
					if (images[12] == null) {
						images[12] = Image.createImage("/enemy_defence.png");
					}
					// The grab kinds need extra sheets. Codes 116 to 119 add slot 13, 117 alone
					// adds slot 14, and 118 and 119 add slot 15 through the >= 118 test. Code 108
					// stops at slot 12.
					if (index != 108 && images[13] == null) {
						images[13] = Image.createImage("/enemy_hold.png");
					}
					if (index == 117 && images[14] == null) {
						images[14] = Image.createImage("/enemy_grab2.png");
					}
					if (index >= 118 && images[15] == null) {
						images[15] = Image.createImage("/enemy_grab3.png");
					}
					break;
					
					
			}
		} catch (Exception e) {
			// A missing resource or an unallocated array ends here with a printed message, and the
			// slot stays null. Drawing that slot later makes drawImage throw inside drawSprite,
			// which catches the error and restores the clip.
			System.out.println("Error in Enemy Constructor e : " + e.toString());
		}
	}

	/**
	 * Builds an enemy of the kind code passed as facing and loads its sheet. The static images
	 * array is handed to Actor as it stands at this moment, so allocateImages must come first. The
	 * kind argument goes only to Actor, and this class's own kind field is set to 1.
	 */
	public Enemy(int x, int y, int w, int h, int value, boolean alive, int boundX, int boundY, int min, int max, byte kind, byte facing, GameScreen game) {
		super(images, x, y, w, h, value, alive, 0, 0, boundX, boundY, kind);

		this.game = game;
		this.screen = game;
		this.facing = facing;
		// xPos and yPos take the w and h arguments, while x and y go only to the Actor
		// constructor.
		this.xPos = w;
		this.yPos = h;
		this.kind = 1;
		this.knockedOut = false;

		// Loads the sheet of the kind code held in facing. drawState calls loadImage again on
		// every call, so this first load only saves that first call the work.
		loadImage(facing);

	}

    /**
     * Draws this enemy and advances its behaviour by one step. It returns false only when an
     * exception was caught and logged through the screen. While inactive is set nothing is drawn
     * or moved, but bounceOffWalls still runs after the try. break draw leaves the whole kind
     * branch. A plain break inside a nested switch leaves only that switch, so the kind's fallback
     * drawing after it runs.
     */
    public boolean drawState(Graphics g) {
        boolean result = true;
        try {
            if (!inactive) {
                // Both gaps are refreshed before any branch reads them. A branch that moves posX
                // therefore sees the change in distanceX only on the next call.
                distanceX = posX - screen.actors[0].posX;
                distanceY = posY - screen.actors[0].posY;
                // Runs on every call so that a slot freed by releaseImages2 is refilled before
                // this enemy draws. It costs only a null check when the slot is still loaded.
                loadImage(facing);
                draw: switch (facing) {
                    case 100: {
                        // enemyInView is raised once the enemy's right edge has come inside the
                        // view width. Each of these kinds lowers it again when its death sequence
                        // starts.
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        // Every call while defeated plays the next death step. The sequence sets
                        // this kind's enemyDefeated entry when it has run through.
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType100(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        // Walks in while 40 px or more away and not yet attacking. Inside the view
                        // width paintSwing steps it left; farther out it only stands. Because
                        // attacking is checked, an attack in progress is not replaced by walking
                        // when the player backs off.
                        if (distanceX >= 40 && !attacking) {
                            if (distanceX < GameScreen.viewWidth) {
                                paintSwing(g);
                                break;
                            }
                            drawRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                            break;
                        }
                        // hit flash, then the enemy is pushed back
                        if (hits != handledHits) {
                            // The flash lasts three calls, because handledHits catches up with
                            // hits only on the third. Until then checkPlayerHit deals no damage,
                            // since it requires the two counters to match. The 20 px push to the
                            // right happens once, at the end of the flash.
                            screen.playSound(6);
                            drawRegion(g, posX, posY, images[0], 0, 0, 21, 42);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        // playAttackType100 runs only on calls where the player's energy is under
                        // 25. attacking stays set between such calls, so the enemy does not walk
                        // in again until the attack's last step clears it.
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            playAttackType100(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        // Reached when close, or already attacking, with no flash pending and
                        // energy at 25 or more: the enemy just stands.
                        drawRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break;
                    }

                    // Kind 101 rolls at the player. It has a death sequence but no hit flash or
                    // energy check.
                    case 101:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType101(g, posX, posY, (byte) 12, images[1]);
                            break;
                        }
                        // The roller is drawn, moved and able to hit only while it is more than 10
                        // px to the player's right. Nearer than that, or past the player, it draws
                        // nothing and stays where it is.
                        if (distanceX > 10) {
                            showRollingEnemyAnimation(g, posX, posY + 6, (byte) 12, images[1]);
                        }
                        break;
                    // Kind 102 walks in while 30 px or more away, using the half-rate walk cycle.
                    // Kinds 105 to 108 and 116 repeat that cycle with their own sheets and
                    // offsets.
                    case 102:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            showKickEnemyDieAnimation(g, posX + 5, posY, (byte) 4, images[2]);
                            break;
                        }
                        if (distanceX >= 30 && !attacking) {
                            // frame rises only on even ticks, so each value stays for two calls.
                            // From frame 0 and tick 0, values 1 to 10 take two calls each and 11
                            // takes one, after which both reset: a cycle of 21 calls. Cases 3, 6
                            // and 9 subtract 8 on both of their calls, so the enemy moves 48 px
                            // left per cycle.
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            // Cases 3, 6 and 9 step left and then fall into the pose of the cases
                            // after them. Cases 0 to 2 break only out of this switch, so the
                            // standing pose below is drawn.
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 5, images[2], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            // Standing pose for frame values 0 to 2.
                            drawRegion(g, posX, posY + 5, images[2], 0, 0, 21, 49);
                            break;
                        }
                        // The same three-call flash and 20 px push as kind 100, drawn with this
                        // sheet's flinch pose.
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY + 4, images[2], 102, 100, 27, 45);
                            drawRegion(g, posX + 4, posY + 4 + 1, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        // Kicks only while the player's energy is under 25. On any other call here
                        // nothing is drawn for this enemy.
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            showKickEnemyAnimation(g, posX, posY + 6, (byte) 4, images[2]);
                        }
                        break;
                    // Kind 103 aims, shoots and walks. It has no walk-in threshold and does not
                    // touch enemyInView, and its hit box is fixed rather than set per frame.
                    case 103: {
                        if (defeated) {
                            // Kind 103's death sequence uses combo as its phase, at a delay of 4
                            // calls per phase.
                            showKickDie(g, posX, posY + 4, (byte) 4, images[3]);
                            break;
                        }
                        pose: {
                            // While the shared state is 44, the enemy holds its aiming pose and
                            // waits for the player's box to overlap its own. On overlap the player
                            // is caught: the view scrolls, the player is lifted, the shared state
                            // becomes 104, and defeated starts showKickDie on the next call.
                            if (Actor.actionState == 44) {
                                drawRegion(g, posX, posY + 2, images[3], 0, 0, 36, 29);
                                drawRegion(g, posX + 16, posY + 29 + 2, images[3], 36, 0, 23, 21);
                                if (checkPlayerHit()) {
                                    screen.playerCaught = true;
                                    // canMoveTo is asked about the scroll position shifted by the
                                    // gap between posX + 8 and the player. Only if it agrees does
                                    // scrollBy move the view by minus that gap.
                                    if (screen.canMoveTo(screen.scrollX + (posX + 8 - screen.actors[0].posX), screen.scrollY)) {
                                        screen.scrollBy(-(posX + 8 - screen.actors[0].posX), 0);
                                    }
                                    // Adding posY - 10 - playerY to the player's posY leaves it at
                                    // exactly posY - 10.
                                    screen.actors[0].posY += posY - 10 - screen.actors[0].posY;
                                    // Actor.actionState and Actor.frame are static, so this
                                    // changes the state every Actor sees, the player's included.
                                    Actor.actionState = 104;
                                    Actor.frame = 1;
                                    defeated = true;
                                }
                            } else {
                                // shooting at the player from close range
                                if (distanceX < 90 && distanceX >= 0 && distanceY <= 1 && Actor.actionState != 44) {
                                    drawRegion(g, posX, posY + 2, images[3], 0, 0, 36, 29);
                                    drawRegion(g, posX + 16, posY + 29 + 2, images[3], 36, 0, 23, 21);
                                    // While the shared state is 204, which the hit below sets, the
                                    // bullet test and the fire timer are frozen, so a caught
                                    // player is not shot again. A bullet already in flight is
                                    // still drawn.
                                    if (Actor.actionState != 204) {
                                        // && binds tighter than ||, so a bullet hit needs all four
                                        // bullet conditions, while checkPlayerHit alone is also
                                        // enough. The bullet hits when 20 - bulletOffset lies
                                        // strictly between distanceX and distanceX + 20 and the
                                        // player is less than 3 high. With bulletOffset -30 and
                                        // distanceX 40, 50 lies between 40 and 60, so it hits;
                                        // with distanceX 70 it misses.
                                        if (-bulletOffset + 20 > distanceX && -bulletOffset + 20 < distanceX + 20
                                                && screen.actors[0].jumpHeight < 3 && bulletFlying || checkPlayerHit()) {
                                            Actor.actionState = 204;
                                            Actor.frame = 1;
                                            screen.playerCaught = true;
                                            screen.enemies[3].bulletFlying = false;
                                        } else if (-bulletOffset - 50 > distanceX + 10 && screen.enemies[3] != null) {
                                            screen.enemies[3].bulletFlying = false;
                                        }
                                        // fireTimer counts one per call here. From 0 it reaches 70
                                        // after 70 calls, and the 71st call launches a bullet from
                                        // offset 0 and restarts the count.
                                        if (fireTimer >= 70 && Actor.actionState != 44) {
                                            fireTimer = 0;
                                            bulletFlying = true;
                                            bulletOffset = 0;
                                        } else {
                                            fireTimer++;
                                        }
                                    }

                                    // the bullet in flight
                                    if (bulletFlying) {
                                        g.setColor(0);
                                        g.fillRect(posX + bulletOffset, posY + 19, 3, 2);
                                        // The bullet moves 2 px left per call and stops flying
                                        // once its x is negative.
                                        bulletOffset -= 2;
                                        if (posX + bulletOffset < 0) {
                                            bulletFlying = false;
                                        }
                                    }
                                    break pose;
                                }
                                // walking
                                if (bulletFlying) {
                                    // Out of range, a bullet in flight is put back at the muzzle
                                    // rather than cancelled, so its flag stays set.
                                    bulletOffset = 0;
                                }
                                // The walk runs while direction is -1. Case 0 moves 3 px left, and
                                // cases 3 and 6 move 4 and 3 px right on each of their two calls.
                                if (direction == -1) {
                                    if (tick % 2 == 0) {
                                        frame++;
                                    }
                                    tick++;
                                    switch (frame) {
                                        case 0:
                                            posX -= 3;
                                            break;
                                        case 1:
                                        case 2:
                                            break;
                                        case 3:
                                            posX += 4;
                                        case 4:
                                        case 5:
                                            drawRegion(g, posX, posY + 4, images[3], 0, 29, 36, 28);
                                            drawRegion(g, posX + 2, posY + 32, images[3], 59, 29, 12, 20);
                                            break pose;
                                        case 6:
                                            posX += 3;
                                        default:
                                            drawRegion(g, posX, posY + 4, images[3], 0, 29, 36, 29);
                                            drawRegion(g, posX, posY + 31, images[3], 71, 29, 17, 22);
                                            // At frame 9 the cycle restarts and dodgeState counts
                                            // completed cycles. When it reaches 6, five cycles
                                            // have passed since it was 1, so it restarts at 1 and
                                            // direction flips.
                                            if (frame == 9) {
                                                frame = 0;
                                                tick = 0;
                                                dodgeState++;
                                                if (dodgeState >= 6) {
                                                    dodgeState = 1;
                                                    direction *= -1;
                                                }
                                            }
                                            break pose;
                                    }
                                    drawRegion(g, posX, posY + 4, images[3], 0, 0, 36, 28);
                                    drawRegion(g, posX - 3, posY + 32, images[3], 36, 29, 23, 20);
                                }
                            }
                        }
                        // The box is written after drawing, so a checkPlayerHit earlier in the
                        // same call tests the box left by the previous call. It covers 15 by 25 px
                        // from posX, posY.
                        drawX = posX;
                        drawY = posY;
                        frameWidth = 15;
                        frameHeight = 25;
                        break;
                    }
                    // Kind 104 walks in with paintSwing until within 18 px, much closer than kind
                    // 100. It uses the view width only for enemyInView.
                    case 104:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playJumpRoundKickDie(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        if (distanceX >= 18 && !attacking) {
                            paintSwing(g);
                            break;
                        }
                        // The flash uses the jump sheet's fallen frame, with the same timing and
                        // push as kind 100.
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY + 6, images[0], 81, 52, 45, 29);
                            drawRegion(g, posX + 13, posY + 6 + 4, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        // The jump round kick runs only on calls where the player's energy is
                        // under 25.
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            playJumpRoundKickHit(g, posX, posY, (byte) 6, images[0]);
                        }
                        break;
                    // Kind 105 walks in until within 35 px, with the same 21-call, 48 px walk
                    // cycle as kind 102, drawn 1 px lower.
                    case 105:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playFrontKickDie(g, posX + 5, posY, (byte) 6, images[2]);
                            break;
                        }
                        if (distanceX >= 35 && !attacking) {
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;

                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 4, images[2], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 4, images[2], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 6, images[2], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 4, images[2], 0, 0, 21, 49);
                            break;
                        }
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY, images[2], 0, 0, 21, 49);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        // The front kick runs at a delay of 5 calls per step, and its seven steps'
                        // shifts cancel out.
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            playFrontKickHit(g, posX, posY + 5, (byte) 5, images[2]);
                        }
                        break;

                    // Kind 106 walks in while more than 30 px away. Then, depending on the shared
                    // action state, it either kicks or plays against the player's counter.
                    case 106: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            animateKickDie(g, posX + 5, posY, (byte) 6, images[2]);
                            break;
                        }
                        if (distanceX > 30 && !attacking) {
                            screen.counterAttack = false;
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 3, images[2], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 3, images[2], 0, 0, 21, 49);
                            break;
                        }

                        // From here attacking stays set until a sequence or the distance check
                        // below clears it, so the walk-in branch is skipped.
                        attacking = true;
                        // A player within 10 px, or past the enemy, puts the enemy 15 px to the
                        // player's right. distanceX 4 becomes 15 on the next call.
                        if (distanceX < 10) {
                            posX = screen.actors[0].posX + 15;
                        }

                        // For shared states other than 106 and 103, the enemy kicks on low energy
                        // and otherwise does nothing this call. In those two states
                        // playCounterType106 follows the player's kickStep instead.
                        if (Actor.actionState != 106 && Actor.actionState != 103) {
                            if (screen.actors[0].energy < 25) {
                                animateFrontKick(g, posX, posY + 6, (byte) 10, images[2]);
                            }
                            break;
                        }
                        playCounterType106(g, posX, posY + 6, (byte) 4, images[2]);
                        // After the counter, a player more than 30 px away sends the enemy back to
                        // walking from frame 0.
                        if (distanceX > 30) {
                            attacking = false;
                            frame = 0;
                        }
                        break;
                    }
                    // Kind 107 walks in with sheet 0's frames until within 40 px. It then runs the
                    // nine-step double kick on calls where energy is under 25.
                    case 107:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDoubleKickDie(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        if (distanceX >= 40 && !attacking) {
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 4, images[0], 21, 0, 36, 48);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 4, images[0], 148, 82, 42, 48);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 4, images[0], 57, 0, 30, 50);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 4, images[0], 0, 82, 21, 46);
                            break;
                        }
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY, images[0], 0, 0, 21, 42);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            showDoubleKick(g, posX, posY, (byte) 4, images[0]);
                        }
                        break;
                    // Kind 108 follows kind 106 with sheet 12 and the punch knockdown. After its
                    // counter, however, it does not go back to walking.
                    case 108: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            // Each death call sleeps the calling thread for 20 ms. An interruption
                            // reaches the catch at the end and makes drawState return false.
                            Thread.sleep(20L);
                            animatePunchDie(g, posX + 5, posY, (byte) 6, images[12]);
                            break;
                        }
                        if (distanceX >= 30 && !attacking) {
                            screen.counterAttack = false;
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 3, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 3, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 3, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 3, images[12], 0, 0, 21, 49);
                            break;
                        }

                        // As in kind 106, attacking is set and a player within 10 px puts the
                        // enemy 15 px to the player's right.
                        attacking = true;
                        if (distanceX < 10) {
                            posX = screen.actors[0].posX + 15;
                        }
                        // Shared states other than 106 and 103 give the front kick on low energy.
                        // In those two states showDefenceAnimation is paced by the player's
                        // kickStep.
                        if (Actor.actionState != 106 && Actor.actionState != 103) {
                            if (screen.actors[0].energy < 25) {
                                animateFrontKickAlt(g, posX, posY + 2, (byte) 10, images[12]);
                            }
                            break;
                        }
                        showDefenceAnimation(g, posX, posY + 2, (byte) 4, images[12]);
                        break;
                    }
                    // Kind 110 draws nothing itself: playAnimationType110 keeps a Spike in play
                    // until this enemy is defeated.
                    case 110:
                        if (!defeated) {
                            playAnimationType110(g, posX, posY + 4, (byte) 5, images[6]);
                        }
                        break;
                    // Kind 111 waits in place, since its posX is not changed while walking, and
                    // then punches. Its hit flash does not push it back.
                    case 111:
                        // Backing more than 70 px away cancels a running punch, so the walk branch
                        // below can take over on this same call.
                        if (distanceX > 70) {
                            attacking = false;
                        }
                        if (defeated) {
                            playDefeatType111(g, posX, posY - 4, (byte) 4, images[10]);
                            break;
                        }
                        // Between 40 and 99 px the enemy idles through a loop of 99 frame values.
                        // frame rises every second call, and the pose changes every ten values,
                        // that is every 20 calls. At 100 px or more it shows one tall frame.
                        // attackStep is reset so the next punch starts at step 1.
                        if (distanceX >= 40 && !attacking) {
                            attackStep = 1;
                            offsetX = posX;
                            sumoTick = posY + 17;
                            if (distanceX < 100) {
                                if (tick % 2 == 0) {
                                    frame++;
                                }
                                tick++;
                                switch (frame) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        break;
                                    case 11:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 20:
                                        drawRegion(g, posX - 1, posY, images[10], 32, 6, 32, 47);
                                        break;
                                    case 21:
                                    case 22:
                                    case 23:
                                    case 24:
                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                    case 30:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        break;
                                    case 31:
                                    case 32:
                                    case 33:
                                    case 34:
                                    case 35:
                                    case 36:
                                    case 37:
                                    case 38:
                                    case 39:
                                    case 40:
                                        drawRegion(g, posX + 2, posY, images[10], 64, 6, 32, 47);
                                        break;
                                    case 41:
                                    case 42:
                                    case 43:
                                    case 44:
                                    case 45:
                                    case 46:
                                    case 47:
                                    case 48:
                                    case 49:
                                    case 50:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        break;
                                    case 51:
                                    case 52:
                                    case 53:
                                    case 54:
                                    case 55:
                                    case 56:
                                    case 57:
                                    case 58:
                                    case 59:
                                    case 60:
                                        drawRegion(g, posX - 4, posY - 1, images[10], 96, 4, 36, 49);
                                        break;
                                    case 61:
                                    case 62:
                                    case 63:
                                    case 64:
                                    case 65:
                                    case 66:
                                    case 67:
                                    case 68:
                                    case 69:
                                    case 70:
                                        drawRegion(g, posX, posY - 2, images[10], 170, 3, 33, 50);
                                        break;
                                    case 71:
                                    case 72:
                                    case 73:
                                    case 74:
                                    case 75:
                                    case 76:
                                    case 77:
                                    case 78:
                                    case 79:
                                    case 80:
                                        drawRegion(g, posX - 4, posY - 1, images[10], 96, 4, 36, 49);
                                        break;
                                    case 81:
                                    case 82:
                                    case 83:
                                    case 84:
                                    case 85:
                                    case 86:
                                    case 87:
                                    case 88:
                                    case 89:
                                    case 90:
                                        drawRegion(g, posX, posY - 2, images[10], 170, 3, 33, 50);
                                        break;
                                    default:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        // Values 91 to 98 draw the base pose. 99 resets frame to
                                        // 1, and the next even tick lifts it to 2.
                                        if (frame >= 99) {
                                            frame = 1;
                                            tick = 0;
                                        }
                                        break;
                                }
                                break;
                            } else {
                                // At 100 px or more, only this single tall pose is drawn.
                                drawRegion(g, posX + 6, posY - 23, images[10], 206, 11, 24, 70);
                                break;
                            }
                        }

                        // The flash has no push-back, and waitTimer keeps counting down during it.
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX - 4, posY - 2, images[10], 96, 4, 36, 49);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                hitFlashTicks = 0;
                            }
                            waitTimer--;
                            if (waitTimer < 0) {
                                waitTimer = 25;
                            }
                            break;
                        }

                        // waitTimer is wrapped from -1 back to 25 on every call, so it is not
                        // negative here and the test turns on distanceX alone. At 34 px or more
                        // the enemy stands, in a second pose while the shared state is 301, 302 or
                        // 201. Below 34 px the punch starts.
                        if (distanceX >= 34 && waitTimer >= 0) {
                            if (Actor.actionState != 301 && Actor.actionState != 302 && Actor.actionState != 201) {
                                drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                            } else {
                                drawRegion(g, posX - 4, posY, images[10], 132, 0, 38, 53);
                            }
                        } else {
                            // playPunchAnimation runs at delay 13, so each of its eight steps
                            // lasts 13 calls and the whole punch 104 calls.
                            attacking = true;
                            playPunchAnimation(g, posX, posY, (byte) 13, images[10]);
                        }
                        // The countdown runs from 25 down to 0 and wraps to 25 on the call that
                        // takes it below 0.
                        waitTimer--;
                        if (waitTimer < 0) {
                            waitTimer = 25;
                        }
                        break;
                    // Kind 113 has two modes. Before screen.bossPhase it walks in and throws a big
                    // punch; during that phase it stands and cycles an overlay above itself.
                    case 113:
                        // enemyInView is forced off on every call, whatever the distance.
                        screen.enemyInView = false;
                        if (defeated) {
                            playDefeatType113(g, posX, posY, (byte) 4, images[11]);
                            break;
                        }
                        if (!screen.bossPhase) {
                            // Walks in between 60 and 129 px, alternating two poses in runs of
                            // five or ten values, and frame restarts at 1 after 39. At 130 px or
                            // more a single pose is shown.
                            if (distanceX >= 60 && !attacking) {
                                if (distanceX < 130) {
                                    if (tick % 2 == 0) {
                                        frame++;
                                    }
                                    tick++;
                                    switch (frame) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                            drawRegion(g, posX + 3, posY + 4, images[11], 0, 4, 62, 59);
                                            break;
                                        case 11:
                                        case 12:
                                        case 13:
                                        case 14:
                                        case 15:
                                            drawRegion(g, posX + 4, posY, images[11], 62, 0, 61, 63);
                                            break;

                                        case 16:
                                        case 17:
                                        case 18:
                                        case 19:
                                        case 20:
                                            drawRegion(g, posX + 3, posY + 4, images[11], 0, 4, 62, 59);
                                            break;
                                        case 21:
                                        case 22:
                                        case 23:
                                        case 24:
                                        case 25:
                                            drawRegion(g, posX + 4, posY, images[11], 62, 0, 61, 63);
                                            break;

                                        default:
                                            drawRegion(g, posX + 3, posY + 4, images[11], 0, 4, 62, 59);
                                            if (frame >= 39) {
                                                frame = 1;
                                                tick = 0;
                                            }
                                            break;
                                    }
                                    break;
                                } else {
                                    drawRegion(g, posX + 4, posY, images[11], 62, 0, 61, 63);
                                }
                                break;
                            }
                            if (hits != handledHits) {
                                screen.playSound(6);
                                drawRegion(g, posX - 4, posY - 2, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                                hitFlashTicks++;
                                if (hitFlashTicks == 3) {
                                    handledHits = hits;
                                    hitFlashTicks = 0;
                                }
                                break;
                            }
                            // The big punch starts within 55 px, or continues once started, unless
                            // the shared state is 301, 302 or 201. Otherwise the enemy just
                            // stands.
                            if (distanceX < 55 || attacking) {
                                if (Actor.actionState != 301) {
                                    if (Actor.actionState != 302) {
                                        if (Actor.actionState != 201) {
                                            attacking = true;
                                            playBigPunchAnimation(g, posX, posY + 4, (byte) 6, images[11]);
                                            break;
                                        }
                                    }
                                }
                            }
                            drawRegion(g, posX, posY + 4, images[11], 0, 4, 62, 59);
                            break;
                        }
                        // Boss phase: hits still flash for three calls without a push; otherwise
                        // the overlay loop plays.
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                            drawRegion(g, posX + 3, posY + 14, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        // The overlay runs values 1 to 20 once, then loops. default draws values
                        // 21 to 39 in groups of five and, at 39, sets frame back to 21, so later
                        // passes skip the first twenty values.
                        if (tick % 2 == 0) {
                            frame++;
                        }
                        tick++;
                        switch (frame) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                break;

                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX + 3, posY - 3, images[11], 292, 94, 22, 17);
                                break;
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX + 3, posY - 3, images[11], 314, 94, 22, 18);
                                break;
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX + 3, posY - 3, images[11], 307, 77, 22, 17);
                                break;
                            default:
                                if (frame < 25) {
                                    drawRegion(g, posX + 7, posY - 3, images[11], 270, 94, 22, 13);
                                } else if (frame < 30) {
                                    drawRegion(g, posX + 7, posY - 3, images[11], 292, 94, 22, 17);
                                } else if (frame < 35) {
                                    drawRegion(g, posX + 3, posY - 3, images[11], 314, 94, 22, 18);
                                } else if (frame < 40) {
                                    drawRegion(g, posX + 7, posY - 3, images[11], 307, 77, 22, 17);
                                }
                                drawRegion(g, posX - 1, posY + 3, images[11], 0, 4, 62, 59);
                                if (frame >= 39) {
                                    frame = 21;
                                    tick = 0;
                                }
                                break;
                        }
                        break;
                    case 114: {
                        // saw blade running back and forth along its rail
                        g.setColor(0);
                        // The rail is a black bar 117 by 3 px starting at posX, posY, and the
                        // blade rides 12 px above it.
                        g.fillRect(posX, posY, 117, 3);
                        if (tick % 2 == 0) {
                            // The blade's four frames count upward while moving forward and
                            // downward on the way back, changing every second call.
                            if (movingForward) {
                                frame++;
                            } else {
                                frame--;
                            }
                        }
                        tick++;
                        // offsetX moves 2 px per call. Forward travel stops once it reaches 90 and
                        // backward travel once it is 2 or less, so from 0 the blade takes 45 calls
                        // out and 44 back.
                        if (movingForward) {
                            offsetX += 2;
                            if (frame > 4) {
                                frame = 1;
                            }
                            if (offsetX >= 90) {
                                movingForward = false;
                            }
                        } else {
                            offsetX -= 2;
                            if (frame < 1) {
                                frame = 4;
                            }
                            if (offsetX <= 2) {
                                movingForward = true;
                            }
                        }

                        switch (frame) {
                            case 1:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 72, 0, 24, 13);
                                break;
                            case 2:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 48, 0, 24, 13);
                                break;
                            case 3:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 24, 0, 24, 13);
                                break;
                            default:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 0, 0, 24, 13);
                                break;
                        }
                        // The hit box is the 24 by 12 px blade. It is set before the collision
                        // test, so the test matches what was just drawn.
                        drawX = posX + offsetX;
                        drawY = posY - 12;
                        frameWidth = 24;
                        frameHeight = 12;

                        try {
                            // A cut needs both heroHit and defending clear. heroHit is set below,
                            // so after one cut the blade does no more damage until other code
                            // clears it.
                            if (!screen.heroHit && !screen.defending && checkPlayerHit()) {
                                screen.canMove = false;
                                if (screen.defending) {
                                    if (screen.highGuard) {
                                        Actor.actionState = 301;
                                    } else if (screen.lowGuard) {
                                        Actor.actionState = 302;
                                    }
                                } else {
                                    Actor.actionState = 201;
                                    Actor.frame = 1;
                                }
                                // If health is already 0, the saw goes back to the start of its
                                // rail instead of dealing damage.
                                if (screen.playerHealth <= 0) {
                                    screen.playerHealth = 0;
                                    movingForward = true;
                                    sawActive = false;
                                    offsetX = 0;
                                } else {
                                    // On difficulties other than 1, checkPlayerHit has already
                                    // taken 10 health, and 10 energy if available, so a cut costs
                                    // 35 health in all: 100 becomes 65. Energy loses the extra 25
                                    // only when it has at least 25.
                                    screen.playerHealth -= 25;
                                    if (screen.energy >= 25) {
                                        screen.energy -= 25;
                                    }
                                }
                                screen.heroHit = true;
                                // The impact overlay is drawn 8 px up and to the left of the
                                // blade.
                                drawRegion(g, posX + offsetX - 8, posY - 12 - 8, Hero.images[7], 0, 18, 26, 25);
                            }
                        } catch (Exception ex) {
                            System.out.println("Exception in callin cutterCollision==>" + ex);
                        }
                        g.setColor(0);
                        break;
                    }
                    // Kind 116 walks in until within 35 px, waits out waitTimer, and then grabs
                    // the player. While the player blocks, it runs playHoldAnimation instead,
                    // which ends in its own defeat.
                    case 116:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        // enemyEngaged lives on the screen, so once it is set no enemy of the grab
                        // kinds walks in.
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;

                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                            break;
                        }
                        // Marks the engagement screen-wide for the rest of this exchange.
                        screen.enemyEngaged = true;
                        // While waitTimer is positive and the player is not blocking, the enemy
                        // stands and counts down. At 1 it moves to 20 px right of the player and
                        // stops waiting; from 25 that takes 24 calls.
                        if (waitTimer > 0 && !screen.playerBlocking) {
                            screen.enemyWaiting = true;
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 20;
                                waitTimer = 0;
                                screen.enemyWaiting = false;
                            }
                            break;
                        }
                        if (distanceX > 25 && waitTimer > 0 && !screen.playerBlocking) {
                            drawRegion(g, posX, posY + 2, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 20;
                                waitTimer = 0;
                            }
                            break;
                        }
                        // With the wait over, the player not blocking and the enemy not waiting, a
                        // player more than 35 px away and not caught ends the engagement with
                        // waitTimer 20. Otherwise, once per grab, the player is caught, loses 25
                        // health, and the step counters restart.
                        if (waitTimer <= 0 && !screen.playerBlocking && !screen.enemyWaiting) {
                            if (distanceX > 35 && !screen.playerCaught) {
                                screen.enemyEngaged = false;
                                waitTimer = 20;
                            } else if (Actor.actionState != 300 && !screen.playerCaught) {
                                Actor.actionState = 300;
                                screen.playerHealth -= 25;
                                Actor.frame = 1;
                                screen.playerBlocking = false;
                                dodgeFrame = 1;
                                attackFrame = 1;
                                holdStep = 1;
                                screen.enemyWaiting = false;
                                screen.playerOnTop = true;
                                screen.enemyOnTop = false;
                                screen.playerCaught = true;
                                posX = screen.actors[0].posX + 20;
                            }
                            // Without a counterattack the dodge sequence plays: dodgeFrame rises
                            // each call and cases 1 to 12 draw. The first call past 12 ends the
                            // engagement, sets waitTimer to 25 and steps 7 px left. Setting
                            // dodgeFrame to 0 there lets the increment below bring it back to 1.
                            if (!screen.counterAttack) {
                                switch (dodgeFrame) {
                                    case 1:
                                        screen.playSound(8);
                                    case 2:
                                    case 3:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 4:
                                    case 5:
                                    case 6:
                                        drawRegion(g, posX - 11, posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 10:
                                    case 11:
                                    case 12:
                                        drawRegion(g, posX + 1, posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        screen.playSound(5);
                                        dodgeFrame = 0;
                                        screen.counterAttack = false;
                                        screen.enemyEngaged = false;
                                        screen.enemyWaiting = true;
                                        screen.playerBlocking = false;
                                        waitTimer = 25;
                                        drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                                        posX -= 7;
                                        break;
                                }
                                dodgeFrame++;
                                break;
                            }
                            // With counterAttack set, attackFrame draws for nine calls. It then
                            // ends the engagement the same way but moves the enemy 16 px right.
                            switch (attackFrame) {
                                case 1:
                                    screen.playSound(7);
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 6, posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 5, posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 10, posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    screen.playSound(5);
                                    attackFrame = 0;
                                    screen.counterAttack = false;
                                    screen.enemyEngaged = false;
                                    screen.enemyWaiting = true;
                                    screen.playerBlocking = false;
                                    waitTimer = 25;
                                    drawRegion(g, posX + 16, posY, images[12], 0, 0, 21, 49);
                                    posX += 16;
                                    break;
                            }
                            attackFrame++;
                            break;
                        }
                        // Reached while the player blocks, or while the enemy is still marked
                        // waiting with the timer spent. The hold sequence plays and the enemy is
                        // drawn on top.
                        playHoldAnimation(g, posX, posY);
                        screen.enemyOnTop = true;
                        screen.playerOnTop = false;
                        break;
                    // Kind 117 strikes again and again once engaged. Each blocked strike adds to
                    // blockCount, and fifteen blocks or a counterattack defeat it. Its death
                    // frames follow the player's Actor.frame.
                    case 117: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            // Sleeps 40 ms on each death call.
                            Thread.sleep(40L);
                            // The death pose is read from the static Actor.frame, so it advances
                            // only as the player's animation does.
                            deathFrame = (byte) Actor.frame;
                            switch (deathFrame) {
                                case 1:
                                    drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                    break draw;
                                case 2:
                                case 3:
                                case 4:
                                    drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                    break draw;
                                case 5:
                                case 6:
                                case 7:
                                    drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                    break draw;
                                case 8:
                                case 9:
                                case 10:
                                    drawRegion(g, posX + 3, posY + 3, images[13], 31, 74, 22, 46);
                                    break draw;
                                case 11:
                                case 12:
                                case 13:
                                    drawRegion(g, posX + 3, posY + 3, images[13], 31, 74, 22, 46);
                                    break draw;
                                case 14:
                                case 15:
                                case 16:
                                    drawRegion(g, posX - 1, posY + 1, images[13], 62, 5, 27, 50);
                                    break draw;
                                case 17:
                                case 18:
                                case 19:
                                    drawRegion(g, posX + 8, posY - 3, images[13], 1, 126, 41, 32);
                                    break draw;
                                case 20:
                                    screen.playSound(5);
                                    break;
                                case 21:
                                case 22:
                                    break;
                                case 23:
                                case 24:
                                case 25:
                                    drawRegion(g, posX - 11, posY - 16, images[13], 68, 122, 22, 37);
                                    break draw;
                                case 26:
                                case 27:
                                case 28:
                                    drawRegion(g, posX - 54, posY + 1, images[13], 91, 125, 36, 34);
                                    break draw;
                                case 29:
                                case 30:
                                case 31:
                                    drawRegion(g, posX - 80, posY + 39, images[12], 0, 149, 57, 12);
                                    drawRegion(g, posX - 47, posY + 34, Hero.images[7], 0, 44, 12, 12);
                                    break draw;
                                case 32:
                                case 33:
                                case 34:
                                    drawRegion(g, posX - 80, posY + 39, images[12], 0, 149, 57, 12);
                                    break draw;
                                // Any value above 36, or below 1, marks enemy 16 defeated and
                                // clears the engagement flags, then falls into the final pose.
                                default:
                                    screen.enemyDefeated[16] = true;
                                    screen.enemyWaiting = true;
                                    screen.enemyEngaged = false;
                                    screen.counterAttack = false;
                                    screen.playerBlocking = false;
                                    screen.enemyInView = false;
                                case 35:
                                case 36:
                                    drawRegion(g, posX - 80, posY + 39, images[12], 0, 149, 57, 12);
                                    break draw;
                            }
                            // Reached from values 20 to 22, whose cases break only out of the
                            // inner switch.
                            drawRegion(g, posX + 6, posY - 12, images[13], 43, 125, 24, 33);
                            break;
                        }
                        // This walk raises frame on every call, so a cycle takes 11 calls and
                        // moves 24 px: 8 px each at frames 3, 6 and 9.
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            screen.counterAttack = false;
                            frame++;

                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY - 2, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        screen.enemyEngaged = true;
                        // A blocking player ends the wait at once, and the enemy moves to 20 px
                        // right of the player.
                        if (waitTimer > 0 && screen.playerBlocking) {
                            posX = screen.actors[0].posX + 20;
                            waitTimer = 0;
                        }
                        // Farther than 25 px and not blocked, the enemy counts down standing. When
                        // the count ends it moves in and sets the shared state 402.
                        if (distanceX > 25 && waitTimer > 0 && !screen.playerBlocking) {
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 20;
                                Actor.actionState = 402;
                                waitTimer = 0;
                            }
                            break;
                        }
                        // Nearer than 25 px, the wait ends at once with the same move and state
                        // 402. At exactly 25 px neither branch applies.
                        if (distanceX < 25 && waitTimer > 0 && !screen.playerBlocking) {
                            waitTimer = 0;
                            posX = screen.actors[0].posX + 20;
                            Actor.actionState = 402;
                            break;
                        }
                        // Unless the player is caught, the strike step follows Actor.frame, so the
                        // player's animation paces this sequence.
                        if (!screen.playerCaught) {
                            attackFrame = (byte) Actor.frame;
                        }
                        switch (attackFrame) {
                            case 1:
                                screen.playSound(6);
                            case 2:
                            case 3:
                                drawRegion(g, posX - 1, posY - 1, images[14], 1, 8, 26, 51);
                                break;
                            case 4:
                            case 5:
                            case 6:
                                drawRegion(g, posX - 16, posY - 1, images[14], 28, 8, 42, 50);
                                break;
                            case 7:
                            case 8:
                            case 9:
                                drawRegion(g, posX - 8, posY - 1, images[14], 71, 8, 39, 50);
                                break;
                            case 10:
                            case 11:
                            case 12:
                                drawRegion(g, posX - 1, posY - 9, images[14], 111, 0, 22, 58);
                                break;
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX - 17, posY, images[14], 134, 9, 39, 49);
                                break;
                            case 16:
                            case 17:
                            case 18:
                                drawRegion(g, posX - 5, posY - 4, images[14], 1, 59, 29, 53);
                                break;
                            case 19:
                            case 20:
                            case 21:
                                screen.playSound(8);
                                drawRegion(g, posX - 24, posY + 1, images[14], 31, 63, 48, 48);
                                // Damage lands on every call whose step is 21, and likewise 39: 10
                                // health if the player is not blocking, otherwise one more block
                                // is counted. playerBlocking is then cleared, so a block has to be
                                // renewed before the next damaging call.
                                if (attackFrame == 21) {
                                    if (!screen.playerBlocking) {
                                        screen.playerHealth -= 10;
                                    } else {
                                        blockCount++;
                                    }
                                    screen.playerBlocking = false;
                                }
                                break;
                            case 22:
                            case 23:
                            case 24:
                                drawRegion(g, posX - 7, posY - 1, images[14], 79, 62, 29, 50);
                                break;
                            case 25:
                            case 26:
                            case 27:
                                drawRegion(g, posX - 23, posY + 1, images[14], 110, 63, 41, 48);
                                drawRegion(g, posX - 23 + 5, posY + 1 + 5, Hero.images[7], 13, 44, 17, 18);
                                break;
                            case 28:
                            case 29:
                            case 30:
                                drawRegion(g, posX - 6, posY, images[14], 152, 62, 23, 49);
                                break;
                            case 31:
                            case 32:
                            case 33:
                                drawRegion(g, posX - 20, posY + 1, images[14], 1, 115, 34, 48);
                                break;
                            case 34:
                            case 35:
                            case 36:
                                drawRegion(g, posX - 12, posY - 1, images[14], 41, 113, 25, 50);
                                break;
                            case 37:
                            case 38:
                            case 39:
                                drawRegion(g, posX - 20, posY, images[14], 71, 114, 35, 51);
                                drawRegion(g, posX - 20, posY + 3, Hero.images[7], 13, 44, 17, 18);
                                if (attackFrame == 39) {
                                    if (!screen.playerBlocking) {
                                        screen.playerHealth -= 10;
                                    } else {
                                        blockCount++;
                                    }
                                    screen.playerBlocking = false;
                                }
                                break;
                            default:
                                break;
                        }
                        // offsetY shrinks as blocks add up, in integer steps. Six blocks give 50 -
                        // 300 / 15 = 30, ten give 50 - 33 = 17, and fifteen give 0.
                        offsetY = 50 - blockCount * 50 / 15;
                        // At 15 health or less, and only while the shared state is not yet 300,
                        // the state becomes 300 and the player loses a further 20 health. The
                        // player is also marked caught and drawn on top.
                        if (screen.playerHealth <= 15 && Actor.actionState != 300) {
                            screen.playSound(5);
                            Actor.actionState = 300;
                            screen.playerHealth -= 20;
                            Actor.frame = 1;
                            screen.playerBlocking = false;
                            attackFrame = 1;
                            screen.playerCaught = true;
                            screen.playerOnTop = true;
                            screen.enemyOnTop = false;
                            break;
                        }
                        // With fewer than 15 blocks and no counterattack, the strikes go on, and
                        // from 10 blocks on heroHit and alive2 are set on every call. Otherwise
                        // the enemy is placed 45 px right of the player, the shared state becomes
                        // 403, and defeated starts the death frames.
                        if (blockCount < 15 && !screen.counterAttack) {
                            if (blockCount >= 10) {
                                screen.heroHit = true;
                                alive2 = true;
                            }
                            break;
                        }
                        Actor.actionState = 403;
                        posX = screen.actors[0].posX + 45;
                        Actor.frame = 1;
                        defeated = true;
                        screen.playerOnTop = true;
                        screen.enemyOnTop = false;
                        break;
                    }
                    // Kind 118 engages like kind 116 but at 24 px, then plays a long throw paced
                    // by Actor.frame whose step 63 defeats it. Its death frames use its own
                    // counter.
                    case 118: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            // Death steps advance one per call, with a 40 ms sleep each.
                            Thread.sleep(40L);
                            switch (deathFrame) {
                                case 1:
                                    drawRegion(g, posX + 2, posY + 19, images[15], 1, 130, 23, 22);
                                    drawRegion(g, posX + 2, posY + 19 + 9, Hero.images[7], 12, 48, 18, 14);
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                    drawRegion(g, posX + 2, posY + 19, images[15], 1, 130, 23, 22);
                                    break;
                                case 5:
                                case 6:
                                case 7:
                                    drawRegion(g, posX + 6, posY + 10, images[15], 25, 117, 17, 35);
                                    break;
                                case 8:
                                case 9:
                                case 10:
                                    drawRegion(g, posX + 7, posY - 3, images[15], 43, 106, 17, 46);
                                    break;
                                case 11:
                                case 12:
                                case 13:
                                    drawRegion(g, posX + 5, posY + 13, images[15], 61, 121, 26, 31);
                                    break;
                                case 14:
                                case 15:
                                case 16:
                                    drawRegion(g, posX + 12 + 11, posY + 30 + 10, Hero.images[7], 33, 44, 14, 13);
                                    drawRegion(g, posX + 12, posY + 30, images[15], 88, 134, 28, 18);
                                    break;
                                case 17:
                                case 18:
                                case 19:
                                    drawRegion(g, posX + 16, posY + 34, images[15], 117, 138, 23, 14);
                                    break;
                                // Every value from 22 up lands here. It marks enemy 17 defeated
                                // and clears the engagement flags before drawing the last pose.
                                default:
                                    screen.enemyDefeated[17] = true;
                                    screen.enemyWaiting = true;
                                    screen.enemyEngaged = false;
                                    screen.counterAttack = false;
                                    screen.playerBlocking = false;
                                    screen.enemyInView = false;
                                case 20:
                                case 21:
                                    drawRegion(g, posX + 16, posY + 34, images[15], 117, 138, 23, 14);
                                    break;
                            }
                            // deathFrame is a byte, so after 127 it wraps to -128, and those
                            // values also land in default.
                            deathFrame++;
                            break;
                        }
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            frame++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY, images[12], 21, 0, 34, 51);
                                    break draw;
                                // From frame 6 of the walk the enemy is drawn above the player.
                                case 6:
                                    posX -= 8;
                                    screen.playerOnTop = false;
                                    screen.enemyOnTop = true;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY - 2, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        screen.enemyEngaged = true;
                        // A blocking player ends the wait at once, and the enemy moves to 24 px
                        // right of the player.
                        if (waitTimer > 0 && screen.playerBlocking) {
                            posX = screen.actors[0].posX + 24;
                            waitTimer = 0;
                        }
                        // Otherwise the wait counts down as in kind 116, with the move to 24 px.
                        if (waitTimer > 0 && !screen.playerBlocking) {
                            screen.enemyWaiting = true;
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 24;
                                waitTimer = 0;
                                screen.enemyWaiting = false;
                            }
                            break;
                        }
                        // Grab, dodge and counter follow kind 116, except that the grab plays
                        // sound 11 and moves the enemy to 24 px.
                        if (waitTimer <= 0 && !screen.playerBlocking && !screen.enemyWaiting) {
                            if (distanceX > 35 && !screen.playerCaught) {
                                screen.enemyEngaged = false;
                                waitTimer = 20;
                            } else if (Actor.actionState != 300 && !screen.playerCaught) {
                                screen.playSound(11);
                                Actor.actionState = 300;
                                screen.playerHealth -= 25;
                                Actor.frame = 1;
                                screen.playerBlocking = false;
                                dodgeFrame = 1;
                                attackFrame = 1;
                                holdStep = 1;
                                screen.enemyWaiting = false;
                                screen.playerOnTop = true;
                                screen.enemyOnTop = false;
                                screen.playerCaught = true;
                                posX = screen.actors[0].posX + 24;
                            }
                            if (!screen.counterAttack) {
                                switch (dodgeFrame) {
                                    case 1:
                                        screen.playSound(8);
                                    case 2:
                                    case 3:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 4:
                                    case 5:
                                    case 6:
                                        drawRegion(g, posX - 11, posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 10:
                                    case 11:
                                    case 12:
                                        drawRegion(g, posX + 1, posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        screen.playSound(5);
                                        dodgeFrame = 0;
                                        screen.counterAttack = false;
                                        screen.enemyEngaged = false;
                                        screen.enemyWaiting = true;
                                        screen.playerBlocking = false;
                                        waitTimer = 25;
                                        drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                                        posX -= 7;
                                        break;
                                }
                                dodgeFrame++;
                                break;
                            }
                            switch (attackFrame) {
                                case 1:
                                    screen.playSound(7);
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 6, posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 5, posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 10, posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    screen.playSound(5);
                                    attackFrame = 0;
                                    screen.counterAttack = false;
                                    screen.enemyEngaged = false;
                                    screen.enemyWaiting = true;
                                    screen.playerBlocking = false;
                                    waitTimer = 25;
                                    drawRegion(g, posX + 16, posY, images[12], 0, 0, 21, 49);
                                    posX += 16;
                                    break;
                            }
                            attackFrame++;
                            break;
                        }
                        // The throw follows Actor.frame unless the player is caught. Step 49 sets
                        // heroHit and alive2. Steps 49 to 51 draw the base pose after the switch,
                        // and values without a case draw nothing.
                        if (!screen.playerCaught) {
                            attackFrame = (byte) Actor.frame;
                        }
                        switch (attackFrame) {
                            case 1:
                            case 2:
                            case 3:
                                drawRegion(g, posX - 7, posY + 1, images[15], 0, 3, 22, 48);
                                break draw;
                            case 4:
                            case 5:
                            case 6:
                                drawRegion(g, posX - 7, posY + 1, images[15], 23, 4, 23, 47);
                                break draw;
                            case 7:
                            case 8:
                            case 9:
                                drawRegion(g, posX - 8, posY + 2, images[15], 23, 4, 23, 47);
                                drawRegion(g, posX - 8 - 4, posY + 2 - 1, Hero.images[7], 0, 44, 12, 12);
                                break draw;
                            case 10:
                            case 11:
                            case 12:
                                drawRegion(g, posX - 1, posY + 6, images[15], 47, 9, 29, 42);
                                drawRegion(g, posX - 1 + 11, posY + 6 - 1, Hero.images[7], 34, 44, 13, 8);
                                break draw;
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX + 2, posY + 1, images[15], 77, 3, 24, 48);
                                break draw;
                            case 16:
                            case 17:
                            case 18:
                                drawRegion(g, posX - 1, posY - 3, images[15], 102, 0, 24, 51);
                                break draw;
                            case 19:
                            case 20:
                            case 21:
                                drawRegion(g, posX, posY, images[15], 127, 3, 22, 48);
                                break draw;
                            case 22:
                            case 23:
                            case 24:
                                drawRegion(g, posX - 2, posY, images[15], 150, 3, 22, 48);
                                break draw;
                            case 25:
                            case 26:
                            case 27:
                                drawRegion(g, posX + 4, posY + 2, images[15], 173, 5, 26, 46);
                                drawRegion(g, posX + 4 + 15, posY + 2 + 1, Hero.images[7], 34, 44, 13, 8);
                                break draw;
                            case 28:
                            case 29:
                            case 30:
                                drawRegion(g, posX + 6, posY + 14, images[13], 2, 85, 27, 34);
                                break draw;
                            case 31:
                            case 32:
                            case 33:
                                drawRegion(g, posX + 3, posY + 3, images[15], 200, 6, 19, 45);
                                break draw;
                            case 34:
                            case 35:
                            case 36:
                                drawRegion(g, posX + 5, posY + 3, images[15], 1, 59, 19, 45);
                                drawRegion(g, posX + 5 - 2, posY + 3 + 1, Hero.images[7], 0, 44, 12, 12);
                                break draw;
                            case 37:
                            case 38:
                            case 39:
                                drawRegion(g, posX + 7, posY + 2, images[13], 31, 74, 22, 46);
                                drawRegion(g, posX + 7 + 3, posY + 2 - 1, Hero.images[7], 34, 44, 13, 8);
                                break draw;
                            case 40:
                            case 41:
                            case 42:
                                drawRegion(g, posX + 4, posY + 1, images[15], 22, 57, 30, 47);
                                break draw;
                            case 43:
                            case 44:
                            case 45:
                                drawRegion(g, posX + 2, posY + 5, images[15], 53, 61, 20, 43);
                                break draw;
                            case 46:
                            case 47:
                            case 48:
                                drawRegion(g, posX - 6, posY + 12, images[15], 74, 67, 28, 37);
                                break draw;
                            case 49:
                                screen.heroHit = true;
                                alive2 = true;
                                break;
                            case 50:
                            case 51:
                                break;
                            case 52:
                            case 53:
                            case 54:
                                drawRegion(g, posX, posY + 4, images[15], 130, 60, 22, 44);
                                break draw;
                            case 55:
                            case 56:
                            case 57:
                                drawRegion(g, posX + 2, posY - 3, images[15], 153, 53, 22, 51);
                                drawRegion(g, posX + 2 + 6, posY - 3 - 1, Hero.images[7], 0, 44, 12, 12);
                                break draw;
                            case 58:
                            case 59:
                            case 60:
                                drawRegion(g, posX - 1, posY + 1, images[15], 176, 57, 21, 47);
                                break draw;
                            // Step 63 marks the enemy defeated and shares the fallen pose of steps
                            // 61 and 62. The death branch takes over on the next call.
                            case 63:
                                defeated = true;
                            case 61:
                            case 62:
                                drawRegion(g, posX + 2 - 3, posY + 12 - 2, Hero.images[7], 12, 48, 18, 14);
                                drawRegion(g, posX + 2, posY + 12, images[15], 198, 79, 23, 25);
                                break draw;
                            default:
                                break draw;
                        }
                        drawRegion(g, posX - 4, posY + 7, images[15], 103, 63, 26, 41);
                        break;
                    }
                    // Kind 119 engages like kind 118 and plays its own sequence from Actor.frame,
                    // defeated at step 57. A distant or idle player can also break the engagement
                    // off.
                    case 119: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            // Sleeps 50 ms on each death step.
                            Thread.sleep(50L);
                            switch (deathFrame) {
                                case 1:
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 10, posY + 9, images[15], 74, 67, 28, 37);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 20, posY + 1, images[15], 74, 67, 28, 37);
                                    drawRegion(g, posX + 20 - 6, posY + 1 + 6, Hero.images[7], 0, 44, 12, 12);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 19, posY + 8, images[13], 1, 126, 41, 32);
                                    drawRegion(g, posX + 19 - 5, posY + 8 + 16, Hero.images[7], 12, 45, 18, 17);
                                    break;
                                case 10:
                                case 11:
                                case 12:
                                    drawRegion(g, posX + 36, posY + 16, images[13], 43, 125, 24, 33);
                                    break;
                                case 13:
                                case 14:
                                case 15:
                                    drawRegion(g, posX + 40, posY + 10, images[13], 68, 122, 22, 37);
                                    drawRegion(g, posX + 40 - 5, posY + 10 + 25, Hero.images[7], 31, 28, 34, 15);
                                    break;
                                case 16:
                                case 17:
                                case 18:
                                    drawRegion(g, posX + 44, posY + 12, images[13], 91, 125, 36, 34);
                                    break;
                                case 19:
                                case 20:
                                case 21:
                                    drawRegion(g, posX + 46, posY + 35, images[12], 0, 149, 57, 12);
                                    break;
                                // Values from 22 up mark enemy 18 defeated and clear the
                                // engagement flags before drawing the last pose.
                                default:
                                    screen.enemyDefeated[18] = true;
                                    screen.enemyWaiting = true;
                                    screen.enemyEngaged = false;
                                    screen.counterAttack = false;
                                    screen.playerBlocking = false;
                                    screen.enemyInView = false;
                                case 22:
                                case 23:
                                    drawRegion(g, posX + 46, posY + 35, images[12], 0, 149, 57, 12);
                                    break;
                            }
                            deathFrame++;
                            break;
                        }
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            frame++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                    screen.playerOnTop = false;
                                    screen.enemyOnTop = true;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY - 2, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        screen.enemyEngaged = true;
                        if (waitTimer > 0 && screen.playerBlocking) {
                            posX = screen.actors[0].posX + 24;
                            waitTimer = 0;
                        }
                        if (waitTimer > 0 && !screen.playerBlocking) {
                            screen.enemyWaiting = true;
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 24;
                                waitTimer = 0;
                                screen.enemyWaiting = false;
                            }
                            break;
                        }
                        if (waitTimer <= 0 && !screen.playerBlocking && !screen.enemyWaiting) {
                            if (distanceX > 35 && !screen.playerCaught) {
                                screen.enemyEngaged = false;
                                waitTimer = 20;
                            } else if (Actor.actionState != 300 && !screen.playerCaught) {
                                Actor.actionState = 300;
                                screen.playerHealth -= 25;
                                Actor.frame = 1;
                                screen.playerBlocking = false;
                                dodgeFrame = 1;
                                attackFrame = 1;
                                holdStep = 1;
                                screen.enemyWaiting = false;
                                screen.playerOnTop = true;
                                screen.enemyOnTop = false;
                                screen.playerCaught = true;
                                posX = screen.actors[0].posX + 24;
                            }
                            if (!screen.counterAttack) {
                                switch (dodgeFrame) {
                                    case 1:
                                        screen.playSound(8);
                                    case 2:
                                    case 3:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 4:
                                    case 5:
                                    case 6:
                                        drawRegion(g, posX - 11, posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 10:
                                    case 11:
                                    case 12:
                                        drawRegion(g, posX + 1, posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        screen.playSound(5);
                                        dodgeFrame = 0;
                                        screen.counterAttack = false;
                                        screen.enemyEngaged = false;
                                        screen.enemyWaiting = true;
                                        screen.playerBlocking = false;
                                        waitTimer = 25;
                                        drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                                        posX -= 7;
                                        break;
                                }
                                dodgeFrame++;
                                break;
                            }
                            switch (attackFrame) {
                                case 1:
                                    screen.playSound(7);
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 6, posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 5, posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 10, posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    screen.playSound(5);
                                    attackFrame = 0;
                                    screen.counterAttack = false;
                                    screen.enemyEngaged = false;
                                    screen.enemyWaiting = true;
                                    screen.playerBlocking = false;
                                    waitTimer = 25;
                                    drawRegion(g, posX + 16, posY, images[12], 0, 0, 21, 49);
                                    posX += 16;
                                    break;
                            }
                            attackFrame++;
                            break;
                        }
                        if (!screen.playerCaught) {
                            attackFrame = (byte) Actor.frame;
                        }
                        // the player got away or is idle: go back to waiting
                        if (distanceX > 40 || Actor.actionState == 0) {
                            screen.enemyEngaged = false;
                            screen.playerBlocking = false;
                            waitTimer = 20;
                        }
                        // Steps 43 to 45 draw the base pose after the switch, and 43 also sets
                        // heroHit and alive2. Values without a case draw nothing.
                        switch (attackFrame) {
                            case 1:
                            case 2:
                            case 3:
                                drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                break draw;
                            case 4:
                            case 5:
                            case 6:
                                drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                break draw;
                            case 7:
                            case 8:
                            case 9:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 10:
                            case 11:
                            case 12:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX + 7, posY + 16, images[13], 2, 85, 27, 34);
                                drawRegion(g, posX + 7 + 13, posY + 16 - 2, Hero.images[7], 33, 47, 14, 9);
                                break draw;
                            case 16:
                            case 17:
                            case 18:
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                break draw;
                            case 19:
                            case 20:
                            case 21:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 22:
                            case 23:
                            case 24:
                                drawRegion(g, posX + 7 + 4, posY + 4, Hero.images[7], 0, 44, 12, 12);
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                break draw;
                            case 25:
                            case 26:
                            case 27:
                                drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                break draw;
                            case 28:
                            case 29:
                            case 30:
                                drawRegion(g, posX + 7, posY + 16, images[13], 2, 85, 27, 34);
                                drawRegion(g, posX + 7 + 13, posY + 16 - 7, Hero.images[7], 33, 44, 14, 12);
                                break draw;
                            case 31:
                            case 32:
                            case 33:
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                break draw;
                            case 34:
                            case 35:
                            case 36:
                                drawRegion(g, posX - 1, posY + 5, images[13], 157, 75, 35, 44);
                                drawRegion(g, posX - 1 + 7, posY + 5 + 7, Hero.images[7], 51, 47, 20, 14);
                                break draw;
                            case 37:
                            case 38:
                            case 39:
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                drawRegion(g, posX + 7 + 7, posY + 4 - 2, Hero.images[7], 33, 44, 14, 12);
                                break draw;
                            case 40:
                            case 41:
                            case 42:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 43:
                                screen.heroHit = true;
                                alive2 = true;
                                break;
                            case 44:
                            case 45:
                                break;
                            case 46:
                            case 47:
                            case 48:
                                drawRegion(g, posX + 8, posY + 2, images[13], 31, 74, 22, 46);
                                break draw;
                            case 49:
                            case 50:
                            case 51:
                                drawRegion(g, posX + 12, posY - 4, images[15], 22, 57, 30, 47);
                                drawRegion(g, posX + 12 + 10, posY - 4 + 6, Hero.images[7], 7, 44, 23, 18);
                                break draw;
                            case 52:
                            case 53:
                            case 54:
                                drawRegion(g, posX + 11, posY + 1, images[12], 102, 100, 27, 45);
                                break draw;
                            // Step 57 sets defeated and shares the pose of steps 55 and 56.
                            case 57:
                                defeated = true;
                            case 55:
                            case 56:
                                drawRegion(g, posX + 13, posY + 12, images[12], 98, 51, 35, 36);
                                break draw;
                            default:
                                break draw;
                        }
                        drawRegion(g, posX - 1, posY - 3, images[13], 195, 68, 22, 51);
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            // Any exception in a branch, including an interrupted sleep, is logged through the
            // screen and makes the result false.
            screen.log("Exception : Error in Enemy draw()::" + ex.toString(), true);
            result = false;
        }
        // Runs after the try even when inactive is set or an exception was caught; bounceOffWalls
        // checks inactive itself.
        bounceOffWalls();

        return result;
    }

    /**
     * Frees this kind's sheet from the shared array. Other enemies using that slot lose it too,
     * until their next drawState reloads it. Kind codes without a case free nothing.
     */
    public void releaseImages2() {

        switch (facing) {

            case 100:
            case 104:
            case 107:
                images[0] = null;
                // falls through: these kinds also release images[1]
            case 101:
                images[1] = null;
                break;
            case 102:
            case 105:
            case 106:
                images[2] = null;
                break;
            case 110:
                images[6] = null;
                break;
            case 111:
                images[10] = null;
                break;
            case 113:
                images[11] = null;
                break;
        }
    }

    /**
     * Walk-in cycle for kinds 100 and 104. Cases 3, 6 and 9 move 8 px left on each of their two
     * calls and fall into their pose, so a 21-call cycle moves 48 px.
     */
    public void paintSwing(Graphics g) {
        if (tick % 2 == 0) {
            frame++;
        }

        tick++;

        switch (frame) {
            case 0:
                posX -= 8;
            case 1:
            case 2:
                drawSprite(g, posX, posY + 4, images[0], 0, 82, 21, 47);
                break;
            case 3:
                posX -= 8;
            case 4:
            case 5:
                drawSprite(g, posX - 7, posY + 3, images[0], 21, 0, 36, 49);
                break;
            case 6:
                posX -= 8;
            case 7:
            case 8:
                drawSprite(g, posX - 7, posY + 3, images[0], 148, 82, 42, 49);
                break;
            case 9:
                posX -= 8;
            default:
                drawSprite(g, posX - 2, posY, images[0], 57, 0, 30, 51);
                // Frame 11 restarts the cycle. With tick back at 0, the next call lifts frame
                // straight to 1.
                if (frame == 11) {
                    frame = 0;
                    tick = 0;
                }
        }
    }


    public void bounceOffWalls() {
        try {
            if (!inactive) {
                // Only facing 2, 4 and 9 move here. Code 2 sets direction to -1. Code 4 sets it to
                // -1 while the enemy is right of the player and to 1 otherwise.
                switch (facing) {
                    case 2:
                        direction = -1;
                        break;
                    case 4:
                        if (distanceX > 0) {
                            direction = -1;
                        } else {
                            direction = 1;
                        }
                        break;

                    case 9:
                        switch (GameScreen.gameMode) {
                            case 1:
                                // move inside the upper-left third of the screen, reversing at its edges
                                if (posX < GameScreen.screenWidth / 3 && posX > 0) {
                                    // With velX 1 and a screen 240 px wide, posX 10 becomes 12. At
                                    // posX 80 the test fails, velX flips to -1, and posX becomes
                                    // 78.
                                    posX = posX + velX * 2;
                                } else {
                                    velX = -1 * velX;
                                    posX = posX + velX * 2;
                                }

                                // Vertically the same bounce applies, using screenHeight and
                                // facingX.
                                if (posY < GameScreen.screenHeight / 3 && posY > 0) {
                                    posY = posY + facingX * 2;
                                } else {
                                    facingX = -1 * facingX;
                                    posY = posY + facingX * 2;
                                }

                        }
                        break;
                }

            }
        } catch (Exception e) {
            System.out.println("this Error  : " + e.toString());
        }
    }

    /**
     * Three-step big punch for kind 113, with each step lasting speed calls and redrawing the hit
     * box; only step 3 can land. default is reached only when attackStep is out of range, and it
     * puts the enemy back in its stance.
     */
    private void playBigPunchAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {
        try {
            switch (attackStep) {
                case 1:
                    game.actors[0].underAttack = true;
                    drawSprite(g, posX - 18, y, enemySprites, 123, 4, 66, 59);
                    drawX = x;
                    drawY = y;
                    frameWidth = 66;
                    frameHeight = 59;
                    break;
                case 2:
                    drawSprite(g, posX - 30, y, enemySprites, 189, 4, 78, 59);
                    drawX = x;
                    drawY = y;
                    frameWidth = 78;
                    frameHeight = 59;
                    break;
                case 3:
                    drawSprite(g, posX - 26, y, enemySprites, 267, 4, 74, 59);
                    drawX = x;
                    drawY = y;
                    frameWidth = 74;
                    frameHeight = 59;
                    // put the hero into a hit state unless he is already in one
                    switch (game.actors[0].actionState) {
                        case 208:
                        case 212:
                        case 301:
                        case 302:
                            break;
                        default:
                            // A landed punch sets state 212 unless the player is defending, in
                            // which case the high guard gives 301 and the low guard 302. If
                            // defending is set with neither guard, the state stays as it is.
                            // heroHit is set in each landed case.
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {

                                        game.actors[0].actionState = 301;
                                    } else if (game.lowGuard) {
                                        game.actors[0].actionState = 302;

                                    }
                                } else {

                                    game.actors[0].actionState = 212;
                                    game.actors[0].frame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;
                default:
                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    attackStep = 1;
                    attacking = false;


            }
            // When animTick reaches speed, the step advances. After step 3 the punch ends, frame
            // resets to 1, and attacking clears, so kind 113 can walk again.
            if (animTick >= speed) {
                animTick = 0;
                attackStep++;
                if (attackStep >= 4) {
                    attackStep = 1;
                    frame = 1;
                    attacking = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showBigSumoPunchAnimation12 >> " + e);
        }
    }


    /**
     * Eight-step punch for kind 111, in which only step 5 can land. An unguarded player is given
     * state 201.
     */
    private void playPunchAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {
        try {
            switch (attackStep) {
                case 1:
                    game.actors[0].underAttack = true;
                    drawSprite(g, posX - 8, y, enemySprites, 0, 6, 32, 47);
                    drawX = x;
                    drawY = y;
                    frameWidth = 32;
                    frameHeight = 47;

                    break;
                case 2:
                    drawSprite(g, posX, y, enemySprites, 170, 3, 33, 50);
                    drawX = x;
                    drawY = y;
                    frameWidth = 33;
                    frameHeight = 50;
                    break;
                case 3:
                case 4:

                    drawSprite(g, posX, y, enemySprites, 170, 3, 33, 50);
                    drawX = x;
                    drawY = y;
                    frameWidth = 38;
                    frameHeight = 53;
                    break;

                case 5:
                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;

                    switch (game.actors[0].actionState) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {
                                        game.actors[0].actionState = 301;

                                    } else if (game.lowGuard) {
                                        game.actors[0].actionState = 302;

                                    }
                                } else {
                                    game.actors[0].actionState = 201;
                                    game.actors[0].frame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;

                case 6:
                    // If the player was hit, the punch restarts at step 1 instead of finishing.
                    // The pose of steps 7 and 8 is still drawn for this call.
                    if (game.heroHit) {
                        attackStep = 1;
                        animTick = 1;

                    }
                case 7:
                case 8:

                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    break;
                default:
                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    attackStep = 1;
                    attacking = false;


            }
            // At delay 13, animTick counts 1 to 13 before each advance, so every step lasts 13
            // calls. After step 8 the punch ends and frame resets to 1.
            if (animTick >= speed) {
                animTick = 0;
                attackStep++;
                if (attackStep >= 9) {
                    attackStep = 1;
                    frame = 1;
                    attacking = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showSumoPunchAnimation11 >> " + e);
        }
    }


    /**
     * Kind 110 keeps one Spike in play and counts attackStep from 1 to 9 at the given speed
     * without drawing. The remaining Spike arguments are passed as they stand.
     */
    private void playAnimationType110(Graphics g, int x, int y, byte speed, Image enemySprites) {
        // spawn a spike from the right edge when none is in flight
        if (game.spikes.size() == 0) {
            game.swingEnemyActive = false;
            // The Spike starts at the right screen edge, 23 px below y.
            game.spikes.addElement(new Spike(GameScreen.screenWidth, y + 47 - 24, false, 0, -3, 0, 4, game));
        }
        try {
            if (animTick >= speed) {
                animTick = 0;
                attackStep++;
                if (attackStep > 9) {
                    attackStep = 1;
                    attacking = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Fifteen-phase fall for kind 111, each phase lasting speed calls. Phases 1 to 3 play sound 6
     * on every call, and phase 1 also clears the movement and fire keys. From phase 10 on the body
     * lies still, and after phase 15 enemyDefeated[11] is set.
     */
    private void playDefeatType111(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {
            switch (dodgeState) {
                case 1:
                    game.keyLeft = false;
                    game.keyRight = false;
                    game.keyFire = false;
                case 2:
                case 3:
                    game.playSound(6);
                    drawSprite(g, posX - 3, posY - 6, enemySprites, 0, 53, 36, 53);
                    drawSprite(g, posX, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 4:
                case 5:
                case 6:
                    drawSprite(g, posX + 9, posY + 13, enemySprites, 36, 72, 53, 34);
                    drawSprite(g, posX + 25, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 7:
                case 8:
                case 9:
                    drawSprite(g, posX + 15, posY + 6, enemySprites, 89, 65, 50, 41);
                    drawSprite(g, posX, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                default:
                    drawSprite(g, posX - 4, posY + 28, enemySprites, 139, 86, 62, 20);
                    break;
            }


            // While defeated, updateDying lowers offsetY by 5 per call.
            updateDying();
            if (frameTick >= speed) {
                frameTick = 0;
                dodgeState++;
                if (dodgeState > 15) {
                    game.enemyDefeated[11] = true;

                    dodgeState = 1;
                    frameTick = 1;
                    // A kill is counted only while countingHits is on and hitCounted is still
                    // false. hitCounted then stays true, so further sequences add nothing until
                    // other code clears it.
                    if (game.countingHits && !game.hitCounted) {
                        game.killCount++;
                        game.hitCounted = true;
                    }
                }
            }
            frameTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Twenty phases at delay 4, 80 calls in all. Phases 1 to 10 show the falling pose with sound 6
     * on each call, and phases 11 to 20 show the body on the ground. enemyDefeated[12] is set at
     * the end.
     */
    private void playDefeatType113(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {
            switch (dodgeState) {
                case 1:
                    game.keyLeft = false;
                    game.keyRight = false;
                    game.keyFire = false;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    game.playSound(6);
                    drawSprite(g, posX + 8, posY + 20, enemySprites, 62, 83, 76, 43);
                    drawSprite(g, posX, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                default:
                    drawSprite(g, posX - 4, posY + 28, enemySprites, 138, 94, 132, 32);
                    break;
            }


            updateDying();
            if (frameTick >= speed) {
                frameTick = 0;
                dodgeState++;
                if (dodgeState > 20) {
                    game.enemyDefeated[12] = true;

                    dodgeState = 1;
                    frameTick = 1;
                    if (game.countingHits && !game.hitCounted) {
                        game.killCount++;
                        game.hitCounted = true;
                    }
                }
            }
            frameTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Five-phase knockdown for kind 100. On the first call of phases 1 to 4, posX shifts by -5,
     * +20, +27 and +14, 56 px to the right in all, and phase 5 lies still. enemyDefeated[0] is set
     * at the end.
     */
    private void playDefeatType100(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {

            switch (dodgeState) {
                case 1:
                    game.keyLeft = false;
                    game.keyRight = false;
                    game.keyFire = false;
                    game.playSound(11);
                    // frameTick is 1 only on a phase's first call, so each shift happens once per
                    // phase.
                    switch (frameTick) {
                        case 1:
                            posX -= 5;
                            break;
                    }
                    drawSprite(g, posX, y + 6, enemySprites, 81, 52, 45, 29);
                    drawSprite(g, posX + 12, y + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 2:
                    switch (frameTick) {
                        case 1:
                            posX += 20;
                            break;
                    }
                    drawSprite(g, posX, y + 6, enemySprites, 81, 52, 45, 29);
                    drawSprite(g, posX + 12, y + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 3:
                    switch (frameTick) {
                        case 1:
                            posX += 27;
                            break;
                    }
                    drawSprite(g, posX, y + 28, enemySprites, 126, 52, 49, 15);
                    drawSprite(g, posX + 12, y + 25, Hero.images[7], 12, 44, 14, 8);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 4:
                    switch (frameTick) {
                        case 1:
                            posX += 14;
                            break;
                    }
                    drawSprite(g, posX, y + 38, enemySprites, 126, 67, 55, 15);
                    drawSprite(g, posX + 26, y + 15 - 1, Hero.images[7], 26, 44, 10, 12);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 5:
                    drawSprite(g, posX, y + 40, enemySprites, 126, 67, 55, 15);
                    break;

            }

            updateDying();
            if (frameTick >= speed) {
                frameTick = 0;
                dodgeState++;
                if (dodgeState > 5) {
                    game.enemyDefeated[0] = true;

                    dodgeState = 1;
                    frameTick = 1;
                    if (game.countingHits && !game.hitCounted) {
                        game.killCount++;
                        game.hitCounted = true;
                    }
                }
            }
            frameTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    /**
     * Seven-step kick for kind 100. On the first call of steps 2 to 6 the enemy shifts by -10, -9,
     * -10, +2 and +6 unless the player's state is 208, a net 21 px left. Steps 2 to 5 can land.
     */
    private void playAttackType100(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {
            switch (attackStep) {
                case 1:
                    game.actors[0].underAttack = true;
                    if (animTick == 1 && game.actors[0].actionState != 208) {
                        posX += 0;
                    }
                    drawSprite(g, posX, y, enemySprites, 21, 0, 36, 48);
                    drawX = x;
                    drawY = y;
                    frameWidth = 36;
                    frameHeight = 48;
                    break;
                case 2:
                    if (animTick == 1 && game.actors[0].actionState != 208) {
                        posX -= 10;
                    }
                    drawSprite(g, posX, y - 7, enemySprites, 87, 1, 25, 50);
                    drawX = posX;
                    drawY = y - 7;
                    frameWidth = 26;
                    frameHeight = 49;
                    switch (game.actors[0].actionState) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {

                                        game.actors[0].actionState = 301;
                                    } else if (game.lowGuard) {

                                        game.actors[0].actionState = 302;
                                    }
                                } else {
                                    game.actors[0].actionState = 201;

                                    game.actors[0].frame = 1;
                                }

                                game.heroHit = true;

                                // a hit skips ahead to the recovery frames
                                attackStep = 5;
                                // With animTick at 1, the increment below brings it to 2, so step
                                // 5 lasts speed minus one further calls, 5 at delay 6. Its +2
                                // shift, which needs animTick 1 at the start of a call, is
                                // skipped.
                                animTick = 1;
                            }
                    }
                    break;
                case 3:
                    if (animTick == 1 && game.actors[0].actionState != 208) {
                        posX -= 9;
                    }
                    drawSprite(g, posX, y - 11, enemySprites, 112, 0, 25, 43);
                    drawX = posX;
                    drawY = y - 11;
                    frameWidth = 26;
                    frameHeight = 43;
                    switch (game.actors[0].actionState) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {

                                        game.actors[0].actionState = 301;
                                    } else if (game.lowGuard) {

                                        game.actors[0].actionState = 302;
                                    }
                                } else {
                                    game.actors[0].actionState = 201;

                                    game.actors[0].frame = 1;
                                }

                                game.heroHit = true;

                                attackStep = 5;
                                animTick = 1;
                            }
                    }
                    break;
                case 4:
                    if (animTick == 1 && game.actors[0].actionState != 208) {
                        posX -= 10;
                    }
                    drawSprite(g, posX, y - 8, enemySprites, 0, 52, 36, 28);
                    drawX = posX;
                    drawY = y;
                    frameWidth = 36;
                    frameHeight = 40;
                    switch (game.actors[0].actionState) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {

                                        game.actors[0].actionState = 301;
                                    } else if (game.lowGuard) {

                                        game.actors[0].actionState = 302;
                                    }
                                } else {
                                    game.actors[0].actionState = 201;

                                    game.actors[0].frame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;
                case 5:
                    if (animTick == 1 && game.actors[0].actionState != 208) {
                        posX += 2;
                    }
                    drawSprite(g, posX, y + 1, enemySprites, 36, 52, 45, 28);
                    drawX = posX;
                    drawY = y + 1;
                    frameWidth = 40;
                    frameHeight = 28;
                    switch (game.actors[0].actionState) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {

                                        game.actors[0].actionState = 301;
                                    } else if (game.lowGuard) {

                                        game.actors[0].actionState = 302;
                                    }
                                } else {
                                    game.actors[0].actionState = 201;

                                    game.actors[0].frame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;
                case 6:
                    if (animTick == 1 && game.actors[0].actionState != 208) {
                        posX += 6;
                    }
                    drawSprite(g, posX, y + 4, enemySprites, 137, 0, 27, 39);
                    drawX = posX;
                    drawY = y;
                    frameWidth = 18;
                    frameHeight = 26;
                    break;
                case 7:
                    if (animTick == 1 && game.actors[0].actionState != 208) {
                        posX += 0;
                    }
                    drawSprite(g, posX, y + 3, enemySprites, 0, 0, 21, 48);
                    drawX = posX;
                    drawY = y;
                    frameWidth = 14;
                    frameHeight = 26;
                    // Each call of the last step hands the player recoverState 1.
                    game.actors[0].recoverState = 1;
                    break;
                default:
                    attackStep = 1;
                    attacking = false;
            }
            if (animTick >= speed) {
                animTick = 0;
                attackStep++;
                if (attackStep > 7) {
                    attackStep = 1;
                    attacking = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

	/**
	 * Kind 101's knockdown. Phase 1 moves the enemy next to the player, and phases 2 to 4 shift it
	 * 13, 24 and 27 px right on their first calls. Phase 5 has no case and draws nothing for one
	 * delay before enemyDefeated[1] is set.
	 */
	private void playDefeatType101(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch (sideKickPhase) {
			case 1:
				try {
					game.keyFire = false;
					game.keyLeft = false;
					game.keyRight = false;
					game.playSound(11);
					switch(frameTick) {
					case 1:

						// Phase 1 lasts one call. The enemy is placed 22 px right of the player,
						// frameTick goes to 0, and the phase advances, so the increment at the end
						// makes the next call phase 2's first.
						this.posX = game.actors[0].posX + 22;
						posX -= 0;
						frameTick = 0;
						sideKickPhase++;
					}
					drawSprite(g, posX, boundY, sprites, 0, 0, 21, 42);
					drawSprite(g, posX - 3, boundY + 3, Hero.images[7], 0, 44, 12, 12);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 21;
					frameHeight = 42;
				} catch (Exception e) {
					System.out.println("In case ...1 Exception==>"+e);
				}
				break;
			case 2:
				try {
					switch(frameTick) {
					case 1:
						posX += 13;
					}
					drawSprite(g, posX, boundY, sprites, 120, 0, 36, 38);
					drawSprite(g, posX + 3, boundY - 4, Hero.images[7], 12, 44, 14, 8);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 36;
					frameHeight = 38;
				} catch (Exception e) {
					System.out.println("In case ...2 Exception==>"+e);
				}
				break;
			case 3:
				try {
					switch(frameTick) {
					case 1:
						posX += 24;
					}
					drawSprite(g, posX, boundY + 3, sprites, 84, 0, 36, 32);
					drawSprite(g, posX + 20, boundY + 6, Hero.images[7], 37, 44, 12, 12);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 36;
					frameHeight = 32;
				} catch (Exception e) {
					System.out.println("In case ...3 Exception==>"+e);
				}
				break;
			case 4:
				try {
					switch(frameTick) {
					case 1:
						posX += 27;
					}
					drawSprite(g, posX, boundY + 36, sprites, 0, 42, 57, 15);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 50;
					frameHeight = 15;
				} catch (Exception e) {
					System.out.println("In case ...4 Exception==>"+e);
				}
				break;
			}
			updateDying();
			if (frameTick >= delay) {
				frameTick = 0;
				sideKickPhase++;
				// After phase 5 the counters reset to 1, and a kill may be counted.
				if (sideKickPhase > 5) {
					game.enemyDefeated[1] = true;
					sideKickPhase = 1;
					frameTick = 1;
					if(game.countingHits && !game.hitCounted){
						game.killCount++;
						game.hitCounted=true;
					}
				}
			}
			frameTick++;
		} catch (Exception e) {
			System.out.println("err in showSideKickEnemyAnimation >> "+e);
		}
	}

	// Rolling Animation
	private void showRollingEnemyAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			// Five roll phases. On each phase's first call the enemy shifts left by 5, 10, 8, 12
			// and 7 unless the player's state is 208, and every call tests for a hit. An unguarded
			// player is given state 201.
			switch (rollPhase) {
			case 1:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=5; 
					}	
				}
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 42);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 42;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].frame = 1;
						}
					}
					break;
				}
				break;
			case 2:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=10; 
					}	
				}
				drawSprite(g, posX, boundY+9, sprites, 21, 0, 42, 30);
				drawX = posX;
				drawY = boundY+5;
				frameWidth = 42;
				frameHeight = 30;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].frame = 1;
						}
					}
					break;
				}
				break;
			case 3:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=8; 
					}	
				}
				drawSprite(g, posX, boundY+1, sprites, 63, 0, 21, 40);
				drawX = posX;
				drawY = boundY+1;
				frameWidth = 21;
				frameHeight = 40;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].frame = 1;
						}
					}
					break;
				}
				break;
			case 4:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=12; 
					}	
				}
				drawSprite(g, posX, boundY+7, sprites, 84, 0, 36, 32);
				drawX = posX;
				drawY = boundY+4;
				frameWidth = 36;
				frameHeight = 32;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].frame = 1;
						}
					}
					break;
				}
				break;
			case 5:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=7; 
					}	
				}
				drawSprite(g, posX, boundY+3, sprites, 120, 0, 36, 38);
				drawX = posX;
				drawY = boundY + 1;
				frameWidth = 36;
				frameHeight = 38;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState= 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].frame = 1;
						}
					}
					break;
				}
				break;

			}
			// Phases advance every delay calls and wrap from 5 to 1. At delay 12, one pass takes
			// 60 calls and moves 42 px left.
			if (animTick >= delay) {
				animTick = 0;
				rollPhase++;
				if (rollPhase > 5) {
					rollPhase = 1;
				}
			}
			animTick++;
		} catch (Exception e) {
			System.out.println("err in showRollingEnemyAnimation >> "+e);
		}
	}

	/**
	 * Seven-phase knockdown for kind 102 at delay 4. First-call shifts of +8, +9, +10, +25, +17
	 * and +15 carry the enemy 84 px right, and phase 7 lies still. enemyDefeated[2] is set at the
	 * end.
	 */
	private void showKickEnemyDieAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch (dieState) {
			case 1:
				game.keyFire = false;
				game.keyLeft = false;
				game.keyRight = false;
				game.playSound(11);
				switch(frameTick) {
				case 1:
					this.posX += 8;
				}
				drawSprite(g, posX, boundY+4, sprites, 102, 100, 27, 45); // h-45 and w-27
				drawSprite(g, posX+4, boundY+4+1, Hero.images[7], 0, 44, 12, 12);
				break;
			case 2:
				switch(frameTick) {
				case 1:
					this.posX += 9;
				}
				drawSprite(g, posX, boundY+10, sprites, 98, 51, 34, 36); // h-36 and w-34
				drawSprite(g, posX+9, boundY-5+10, Hero.images[7], 12, 44, 14, 8);
				break;
			case 3:
				switch(frameTick) {
				case 1:
					this.posX += 10;
				}
				drawSprite(g, posX, boundY+11, sprites, 57, 149, 55, 15); // h-15 and w-55
				drawSprite(g, posX+27, boundY+11-8, Hero.images[7], 26, 44, 10, 12);
				break;
			case 4:
				switch(frameTick) {
				case 1:
					this.posX += 25;
				}
				drawSprite(g, posX, boundY+17, sprites, 0, 149, 57, 12); // h-12 and w-57
				drawSprite(g, posX+30, boundY+17, Hero.images[7], 26, 44, 10, 12);
				break;
			case 5:
				switch(frameTick) {
				case 1:
					this.posX += 17;
				}
				drawSprite(g, posX, boundY+22, sprites, 57, 149, 55, 15); // h-15 and w-55
				drawSprite(g, posX+27, boundY+22-7, Hero.images[7], 26, 44, 10, 12);
				break;
			case 6:
				switch(frameTick) {
				case 1:
					this.posX += 15;
				}
				drawSprite(g, posX, boundY+30, sprites, 45, 100, 57, 15); // h-15 and w-57
				drawSprite(g, posX+30, boundY+30-1, Hero.images[7], 26, 44, 10, 12);
				break;
			case 7:
				drawSprite(g, posX, boundY + 40, sprites, 57, 149, 55, 15);
				break;
			}
			updateDying();
			if (frameTick >= delay) {
				frameTick = 0;
				dieState++;
				if (dieState > 7) {
					game.enemyDefeated[2] = true;
					dieState = 1;
					frameTick = 1;
					if(game.countingHits && !game.hitCounted){
						game.killCount++;
						game.hitCounted=true;
					}
				}
			}
			frameTick++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyDieAnimation2 >> "+e);
		}
	}

	/**
	 * While defeated, lowers offsetY by 5 per call until it is no longer positive: 50 reaches 0
	 * after ten calls, and 48 stops at -2. When facing is 8 and both blocking and doneFlag are
	 * set, offsetY drops straight to 0.
	 */
	public void updateDying() {
		if (defeated) {
			if (offsetY > 0)
				offsetY -= 5;
			if (facing == 8 && blocking && doneFlag) {
				offsetY = 0;
			}
		}

	}

	
	/**
	 * Seven-step kick for kind 102 whose first-call shifts of 0, +7, -16, +1, +6, -2 and +4 cancel
	 * out. Steps 2 to 5 can land, and an unguarded player is given state 202.
	 */
	private void showKickEnemyAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch (hitState) {
			case 1:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX += 0; 
					}	
				}
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 49);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				game.actors[0].underAttack = true;
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX += 7; 
					}	
				}
				drawSprite(g, posX, boundY+2, sprites, 141, 0, 21, 47);
				drawX = posX;
				drawY = boundY + 2;
				frameWidth = 21;
				frameHeight = 47;
				
				switch(game.actors[0].actionState){ 
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=202;
							game.actors[0].frame = 1;
						}
						// A landing in step 2 or 3 jumps to step 5 with animTick 1. This skips
						// step 4 and step 5's shift, so the enemy ends up displaced.
						hitState = 5;
						animTick = 1;
					}
					break;
				}
				break;
			case 3:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=16; 
					}	
				}
				drawSprite(g, posX, boundY+12, sprites, 0, 51, 51, 36);
				drawX = posX;
				drawY = boundY + 10;
				frameWidth = 51;
				frameHeight = 36;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=202;
							game.actors[0].frame = 1;
						}
						hitState = 5;
						animTick = 1;
					}
					break;
				}
				break;
			case 4:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX +=1; 
					}	
				}
				drawSprite(g, posX, boundY + 15, sprites, 51, 51, 47, 34);
				drawX = posX;
				drawY = boundY + 12;
				frameWidth = 47;
				frameHeight = 34;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}
						else{
							game.actors[0].actionState=202;
							game.actors[0].frame = 1;
						}
					}
					break;
				}
				break;
			case 5:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX +=6; 
					}	
				}
				drawSprite(g, posX, boundY + 13, sprites, 98, 51, 34, 36);
				drawX = posX;
				drawY = boundY + 1;
				frameWidth = 34;
				frameHeight = 36;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}
						else{
							game.actors[0].actionState=202;
							game.actors[0].frame = 1;
						}
					}
					break;
				}
				break;
			case 6:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=2; 
					}	
				}
				drawSprite(g, posX, boundY + 5, sprites, 132, 51, 21, 45);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 45;
				break;
			case 7:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX +=4; 
					}	
				}
				drawSprite(g, posX, boundY + 0, sprites, 0, 0, 21, 49);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 49;
				// The last step hands the player recoverState 1.
				game.actors[0].recoverState = 1;
				break;

			}
			if (animTick >= delay) {
				animTick = 0;
				hitState++;
				if (hitState > 7) {
					hitState = 1;
					attacking = false;
				}
			}
			animTick++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyAnimation2 >> "+e);
		}
	}	
	
	// Draws the frame matching the player's current defence frame
	private void showDefenceAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		// Draws kind 108's reaction, chosen by the static kickStep, which this method reads but
		// does not advance. Entries 2, 6, 10 and 14 shift posX by 2 px on every call that sees
		// them.
		try {
			switch(game.actors[0].kickStep){
			case 1:
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 49);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				posX -=2;	
				game.playSound(8);
			case 3:	
			case 4:	
			case 5:	
				drawSprite(g, posX, boundY + 2, sprites, 162, 0, 21, 49);
				drawSprite(g, posX-5, boundY + 2, Hero.images[7], 12, 44, 14, 8);
				break;
			case 6:
				posX +=2;
			case 7:	
			case 8:	
			case 9:	
				drawSprite(g, posX, boundY + 1, sprites, 153, 51, 21, 49);
				drawSprite(g, posX-1, boundY + 1, Hero.images[7], 0, 44, 12, 12);
				break;
			case 10:
				posX -=2;
			case 11:
			case 12:	
			case 13:
				drawSprite(g, posX, boundY + 1, sprites, 153, 51, 21, 49);
				drawSprite(g, posX, boundY + 1 - 1, Hero.images[7], 12, 44, 14, 8);
				break;
			case 14:
				posX +=2;
				game.playSound(11);
			case 15:	
			case 16:	
			case 17:
				drawSprite(g, posX, boundY + 5, sprites, 146, 164, 25, 45);
				drawSprite(g, posX + 3, boundY + 5, Hero.images[7], 0, 42, 12, 12);	
				break;
			case 18:
				posX +=0;
			case 19:
			case 20:
			case 21:
				drawSprite(g, posX, boundY + 2, sprites, 162, 0, 21, 49);
				drawSprite(g, posX-5, boundY + 2, Hero.images[7], 12, 44, 14, 8);
				break;
			// Past 21, or below 1, the exchange ends: defending and defenceHeld are cleared, and
			// the shared frame, kickStep and action state are reset.
			default:
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 49);
				game.defending = false;
				Actor.frame = 1;
				game.defenceHeld = false;
				Actor.kickStep = 1;
				Actor.actionState = 0;
				break;
			}
		} catch (Exception e) {
			System.out.println("err in Defence of 8 >> "+e);
		}
	}	

	/**
	 * Kind 108's knockdown: the same seven phases and first-call shifts as kind 102's, with phases
	 * 5 to 7 drawn lower. enemyDefeated[8] is set at the end.
	 */
	private void animatePunchDie(Graphics g, int newX, int c, byte d, Image image) {

        try {
            switch (dieState) {
            case 1:
            	game.keyLeft = false; game.keyRight = false; game.keyFire = false;
            	game.playSound(11);
            	switch (frameTick) {
            	case 1:
            		posX+=8;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+4, image, 102, 100, 27, 45);
            	drawSprite(g, posX+4, c+4+1, Hero.images[7], 0, 44, 12, 12);
            	break;
            case 2:
            	switch (frameTick) {
            	case 1:
            		posX+=9;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+10, image, 98, 51, 34, 36);
            	drawSprite(g, posX+9, c-5+10, Hero.images[7], 12, 44, 14, 8);
            	break;
            case 3:
            	switch (frameTick) {
            	case 1:
            		posX+=10;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+11, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+11-8, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 4:
            	switch (frameTick) {
            	case 1:
            		posX+=25;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+17, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+17, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 5:
            	switch (frameTick) {
            	case 1:
            		posX+=17;
            		break;
            	default:
            		break;
            	}
            	// From phase 5 the body is drawn 39 px and then 44 px below the position passed
            	// in.
            	drawSprite(g, posX, c+39, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+39-7, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 6:
            	switch (frameTick) {
            	case 1:
            		posX+=15;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+44-1, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 7: // complete death animation
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	break;
            default:
            	break;
            }
            updateDying();
			if (frameTick >= d){ // animation frame completed
                frameTick = 0;
                dieState++;
                if (dieState > 7) {
					game.enemyDefeated[8] = true;
					dieState = 1;
					frameTick = 1;
					if (game.countingHits && !game.hitCounted) {
						game.killCount++;
						game.hitCounted = true;
					}
				}
            }
		frameTick++;
        } catch (Exception r) {
            System.out.println("err in Punch enemy Die 8 >> " + r);
        }
    }
	
	/**
	 * Seven-step front kick for kind 106 at delay 10. The first-call shifts of 0, -5, -6, -6, +4,
	 * +13 and 0 cancel out. Steps 3 to 5 can land, and each landing resets handledHits to 0,
	 * offsetY to 50 and blocking to false.
	 */
	private void animateFrontKick(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (hitState) {
            case 1: // standing position
            	// update the hero's attack state to enable counterattack
            	game.actors[0].underAttack = true;
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	break;
            case 2:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=5;
                }	
            	drawSprite(g, posX, c, image, 1, 164, 32, 49);
            	drawX = posX;
        		drawY = c+2;
        		frameWidth = 32;
            	frameHeight = 49;
            	break;
            case 3:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c, image, 32, 164, 42, 49);
            	drawX = posX;
        		drawY = c+10;
        		frameWidth = 42;
            	frameHeight = 49;
            	switch (game.actors[0].actionState) { 			// Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.defending) {
                            if (game.highGuard) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.lowGuard) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].frame = 1;
                        }
                        handledHits = 0;
                        offsetY = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 4:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c-1, image, 74, 164, 30, 51);
            	drawX = posX;
        		drawY = c+12;
        		frameWidth = 30;
            	frameHeight = 51;
            	switch (game.actors[0].actionState) { // Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.defending) {
                            if (game.highGuard) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.lowGuard) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].frame = 1;
                        }
                        handledHits = 0;
                        offsetY = 50;
                        blocking = false;
                        // Only a landing in step 4 plays sound 11.
                        game.playSound(11);
                    } 
                    break;
                }
            	break;
            case 5:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=4;
                }
            	drawSprite(g, posX, c+1, image, 104, 164, 42, 49);
            	drawX = posX;
            	drawY = c+1;
        		frameWidth = 42;
            	frameHeight = 49;
            	// In state 208, step 5 still resets handledHits and offsetY but tests no hit.
            	switch (game.actors[0].actionState) { 			// hero's plan
    			case 208:
    				handledHits = 0;
                    offsetY = 50;
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.defending) {
                            if (game.highGuard) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.lowGuard) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].frame = 1;
                        }
                        handledHits = 0;
                        offsetY = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 6:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=13;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 25;
            	frameHeight = 49;
            	break;
            case 7:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	game.actors[0].recoverState = 1;
            	break;
            default:
            	break;
            }
			if (animTick >= frameDuration){ // animation frame completed
                animTick = 0;
                hitState++;
                if (hitState > 7) {
					hitState = 1;
					attacking = false;
				}
            }
		animTick++;
        } catch (Exception r) {
            System.out.println("err in showFrontKickEnemyAnimation5 >> " + r);
        }
    }
	
	/**
	 * Kind 106's side of the exchange, chosen by the player's static kickStep. Values 2 to 5 share
	 * the pose drawn after the switch, and past 21, or below 1, the player's defence flags and
	 * shared state are reset.
	 */
	private void playCounterType106(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (game.actors[0].kickStep) {
            case 1: // standing
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
            	drawX = posX;
            	drawY = c;
            	frameWidth = 21;
        		frameHeight = 49;
            	// Returning skips the shared pose at the end; only the cases that break reach it.
            	return;
            case 2:
            	posX-=2;
            	game.playSound(8);
            	break;
            case 3:
            case 4:
            case 5:
            	break;
            case 6:
                posX+=2;
            case 7:
            case 8:
            case 9:
            	drawSprite(g, posX, c+1, image, 153, 51, 21, 49);
                drawSprite(g, posX-1, c+1, Hero.images[7], 0, 44, 12, 12);
                return;
            case 10:
                posX-=2;
            case 11:
            case 12:
            case 13:
            	drawSprite(g, posX, c+1, image, 153, 51, 21, 49);
            	drawSprite(g, posX, c+1-1, Hero.images[7], 12, 44, 14, 8);
            	return;
            case 14:
                posX+=2;
            	game.playSound(8);
            case 15:
            case 16:
            case 17:
            	drawSprite(g, posX, c+5, image, 146, 164, 25, 45);
            	drawSprite(g, posX+3, c+5, Hero.images[7], 0, 42, 12, 12);
            	return;
            case 18:
                posX+=0;
            case 19:
            case 20:
            case 21:
            	drawSprite(g, posX, c+2, image, 162, 0, 21, 49);
            	drawSprite(g, posX-5, c+2, Hero.images[7], 12, 44, 14, 8);
            	return;
            default:		// in case of undefined state
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
            	// reset controlling logics
				game.defending = false;
				Actor.frame = 1;
				game.defenceHeld = false; 
				Actor.kickStep = 1;
				Actor.actionState = 0;			// the hero is standing
				return;
            }
            // frames 2 to 5 share the kick pose
            drawSprite(g, posX, c+2, image, 162, 0, 21, 49);
            drawSprite(g, posX-5, c+2, Hero.images[7], 12, 44, 14, 8);
        } catch (Exception r) {
            System.out.println("err in showKickEnemyAnimation2 >> " + r);
        }
    }

	/**
	 * Kind 106's knockdown, with the same phases and shifts as animatePunchDie, drawn from the
	 * sheet passed in. enemyDefeated[6] is set at the end.
	 */
	private void animateKickDie(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (dieState) {
            case 1:
            	game.keyLeft = false; game.keyRight = false; game.keyFire = false;
            	game.playSound(11);
            	switch (frameTick) {
            	case 1:
            		posX+=8;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+4, image, 102, 100, 27, 45);
            	drawSprite(g, posX+4, c+4+1, Hero.images[7], 0, 44, 12, 12);
            	break;
            case 2:
            	switch (frameTick) {
            	case 1:
            		posX+=9;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+10, image, 98, 51, 34, 36);
            	drawSprite(g, posX+9, c-5+10, Hero.images[7], 12, 44, 14, 8);
            	break;
            case 3:
            	switch (frameTick) {
            	case 1:
            		posX+=10;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+11, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+11-8, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 4:
            	switch (frameTick) {
            	case 1:
            		posX+=25;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+17, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+17, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 5:
            	switch (frameTick) {
            	case 1:
            		posX+=17;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+39, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+39-7, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 6:
            	switch (frameTick) {
            	case 1:
            		posX+=15;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+44-1, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 7: // complete death animation
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	break;
            default:
            	break;
            }
            updateDying();
			if (frameTick >= frameDuration){ // animation frame completed
                frameTick = 0;
                dieState++;
                if (dieState > 7) {
					game.enemyDefeated[6] = true;
					dieState = 1;
					frameTick = 1;
					if (game.countingHits && !game.hitCounted) {
						game.killCount++;
						game.hitCounted = true;
					}
				}
            }
		frameTick++;
        } catch (Exception r) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + r);
        }
	}
	
	/**
	 * Kind 108's front kick, with the same steps, shifts and landing resets as animateFrontKick,
	 * drawn from the sheet passed in. It plays no sound on a landing in step 4.
	 */
	private void animateFrontKickAlt(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (hitState) {
            case 1: // standing position
            	// update the hero's attack state to enable counterattack
            	game.actors[0].underAttack = true;
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	break;
            case 2:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=5;
                }	
            	drawSprite(g, posX, c, image, 1, 164, 32, 49);
            	drawX = posX;
        		drawY = c+2;
        		frameWidth = 32;
            	frameHeight = 49;
            	break;
            case 3:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c, image, 32, 164, 42, 49);
            	drawX = posX;
        		drawY = c+10;
        		frameWidth = 42;
            	frameHeight = 49;
            	switch (game.actors[0].actionState) { 			// Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.defending) {
                            if (game.highGuard) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.lowGuard) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].frame = 1;
                        }
                        handledHits = 0;
                        offsetY = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 4:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c-1, image, 74, 164, 30, 51);
            	drawX = posX;
        		drawY = c+12;
        		frameWidth = 30;
            	frameHeight = 51;
            	switch (game.actors[0].actionState) { // Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.defending) {
                            if (game.highGuard) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.lowGuard) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].frame = 1;
                        }
                        handledHits = 0;
                        offsetY = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 5:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=4;
                }
            	drawSprite(g, posX, c+1, image, 104, 164, 42, 49);
            	drawX = posX;
            	drawY = c+1;
        		frameWidth = 42;
            	frameHeight = 49;
            	switch (game.actors[0].actionState) { 			// hero's plan
    			case 208:
    				handledHits = 0;
                    offsetY = 50;
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.defending) {
                            if (game.highGuard) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.lowGuard) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].frame = 1;
                        }
                        handledHits = 0;
                        offsetY = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 6:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=13;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 25;
            	frameHeight = 49;
            	break;
            case 7:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	game.actors[0].recoverState = 1;
            	break;
            default:
            	break;
            }
			if (animTick >= frameDuration){ // animation frame completed
                animTick = 0;
                hitState++;
                if (hitState > 7) {
					hitState = 1;
					attacking = false;
				}
            }
		animTick++;
        } catch (Exception r) {
            System.out.println("err in showFrontKickEnemyAnimation5 >> " + r);
        }
    }

  private void playFrontKickDie(Graphics g, int i, int j, byte frameDelay, Image image) { // Knockout after a front kick: draws the falling frames, then sets enemyDefeated[5]
    try {
      // Front-kick knockdown for kind 105 at delay 6. It plays sound 6 on the first phase and uses
      // the same 84 px of first-call shifts as the other seven-phase knockdowns.
      switch (dieState) {
        case 1:
          game.keyFire = false;
          game.keyLeft = false;
          game.keyRight = false;
          game.playSound(6);
          switch (frameTick) {
            case 1:
              posX += 8;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 4, image, 102, 100, 27, 45);
          drawSprite(g, posX + 4, (j + 4) + 1, Hero.images[7], 0, 44, 12, 12);
          break;

        case 2:
          switch (frameTick) {
            case 1:
              posX += 9;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 10, image, 98, 51, 34, 36);
          drawSprite(g, posX + 9, (j + 10) - 5, Hero.images[7], 26, 44, 10, 12);
          break;

        case 3:
          switch (frameTick) {
            case 1:
              posX += 10;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 11, image, 57, 149, 55, 15);
          drawSprite(g, posX + 27, (j + 11) - 8, Hero.images[7], 37, 44, 12, 12);
          break;

        case 4:
          switch (frameTick) {
            case 1:
              posX += 25;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 17, image, 0, 149, 57, 12);
          drawSprite(g, posX + 30, j + 17, Hero.images[7], 37, 44, 12, 12);
          break;

        case 5:
          switch (frameTick) {
            case 1:
              posX += 17;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 40, image, 57, 149, 55, 15);
          drawSprite(g, posX + 27, (j + 40) - 7, Hero.images[7], 37, 44, 12, 12);
          break;

        case 6:
          switch (frameTick) {
            case 1:
              posX += 15;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 44, image, 0, 149, 57, 12);
          drawSprite(g, posX + 30, (j + 44) - 1, Hero.images[7], 37, 44, 12, 12);
          break;

        case 7:
          drawSprite(g, posX, j + 39, image, 57, 149, 55, 15);
          break;
      }
      updateDying();
      if (frameTick >= frameDelay) {
        frameTick = 0;
        dieState++;
        if (dieState > 7) {
          game.enemyDefeated[5] = true;
          dieState = 1;
          frameTick = 1;
          if (game.countingHits && !game.hitCounted) {
            game.killCount++;
            game.hitCounted = true;
          }
        }
      }
      frameTick++;
    } catch (Exception exception) {
      System.out.println("err in showFrontKickEnemyDieAnimation5 >> " + exception);
    }
  }

  private void playFrontKickHit(Graphics g, int i, int j, byte frameDelay, Image image) { // Front-kick attack: draws the frames, sets the hit box and checks for a hit on the player
    try {
      // Steps run at delay 5 with shifts of 0, -5, -6, -6, +4, +13 and 0, net 0. Steps 2 to 5 can
      // land, and a landing in step 2 jumps to step 4. These steps read the static
      // Actor.actionState directly.
      switch (hitState) {
        case 1:
          game.actors[0].underAttack = true;
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 0;
            }
          }
          drawSprite(g, posX, j, image, 0, 0, 21, 49);
          drawX = posX;
          drawY = j;
          frameWidth = 21 + 4;
          frameHeight = 45 + 4;
          break;

        case 2:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 5;
            }
          }
          drawSprite(g, posX, j + 2, image, 0, 164, 32, 49);
          drawX = posX;
          drawY = j + 2;
          frameWidth = 32;
          frameHeight = 45 + 4;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 201;
                Actor.frame = 1;
                }
                // Jumping to step 4 with animTick 1 skips step 3 and step 4's -6 shift.
                hitState = 4;
                animTick = 1;
              }
              break;

            case 208:
              break;
          }
          break;

        case 3:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 6;
            }
          }
          drawSprite(g, posX, j, image, 32, 164, 42, 49);
          drawX = posX;
          drawY = j + 10;
          frameWidth = 42;
          frameHeight = 45 + 4;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 201;
                Actor.frame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 4:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 6;
            }
          }
          drawSprite(g, posX, j, image, 74, 164, 30, 51);
          drawX = posX;
          drawY = j + 12;
          frameWidth = 30 + 4;
          frameHeight = 51;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 201;
                Actor.frame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 5:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX += 4;
            }
          }
          drawSprite(g, posX, j + 1, image, 103, 164, 43, 49);
          drawX = posX;
          drawY = j + 1;
          frameWidth = 43;
          frameHeight = 49;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 201;
                Actor.frame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 6:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX += 13;
            }
          }
          drawSprite(g, posX, j, image, 0, 0, 21, 49);
          drawX = posX;
          drawY = j;
          frameWidth = 21 + 3;
          frameHeight = 45 + 4;
          break;

        case 7:
          game.actors[0].recoverState = 1;
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 0;
            }
          }
          drawSprite(g, posX, j, image, 0, 0, 21, 49);
          drawX = posX;
          drawY = j;
          frameWidth = 21 + 4;
          frameHeight = 45 + 4;
          break;
      }
      if (animTick >= frameDelay) {
        animTick = 0;
        hitState++;
        if (hitState > 7) {
          hitState = 1;
          attacking = false;
        }
      }
      animTick++;
    } catch (Exception exception) {
      System.out.println("err in showFrontKickEnemyAnimation5 >> " + exception);
    }
  }

  private void playJumpRoundKickDie(Graphics g, int i, int j, byte frameDelay, Image image) { // Knockout after a jump round kick: draws the falling frames, then sets enemyDefeated[4]
    try {
      // First-call shifts of -5, +15, +18 and +10 carry the enemy 38 px right.
      switch (dodgeState) {
        case 1:
          game.keyFire = false;
          game.keyLeft = false;
          game.keyRight = false;
          game.playSound(11);
          switch (frameTick) {
            case 1:
              posX -= 5;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 13, (j + 6) + 4, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 45;
          frameHeight = 25 + 4;
          break;

        case 2:
          switch (frameTick) {
            case 1:
              posX += 15;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 13, (j + 6) + 4, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 24;
          frameHeight = 26;
          break;

        case 3:
          switch (frameTick) {
            case 1:
              posX += 18;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 20, image, 126, 52, 49, 15);
          drawSprite(g, posX + 20, (j + 20) - 6, Hero.images[7], 26, 44, 10, 12);
          drawX = i;
          drawY = j;
          frameWidth = 49;
          frameHeight = 45 + 4;
          break;

        case 4:
          switch (frameTick) {
            case 1:
              posX += 10;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 40, image, 126, 67, 55, 15);
          drawSprite(g, posX + 20, (j + 40) - 12, Hero.images[7], 26, 44, 10, 12);
          drawX = i;
          drawY = j;
          frameWidth = 45 + 10;
          frameHeight = 45 + 4;
          break;

        // Phases 5 to 7 keep the body on the ground for three delays before enemyDefeated[4] is
        // set.
        case 5:
        case 6:
        case 7:
          drawSprite(g, posX, j + 42, image, 126, 67, 55, 15);
          break;
      }
      updateDying();
      if (frameTick >= frameDelay) {
        frameTick = 0;
        dodgeState++;
        if (dodgeState > 7) {
          game.enemyDefeated[4] = true;
          dodgeState = 1;
          frameTick = 1;
          if (game.countingHits && !game.hitCounted) {
            game.killCount++;
            game.hitCounted = true;
          }
        }
      }
      frameTick++;
    } catch (Exception exception) {
      System.out.println("err in showJumpRoundKickEnemyAnimation >> " + exception);
    }
  }

  private void playJumpRoundKickHit(Graphics g, int i, int j, byte frameDelay, Image image) { // Jump round-kick attack: draws the frames, sets the hit box and checks for a hit on the player
    try {
      // First-call shifts of 0, +2, -4, -5, -9 and +16 cancel out. Landings in steps 2 and 3 jump
      // to step 5, and an unguarded player is given state 202.
      switch (hitState) {
        case 1:
          game.actors[0].underAttack = true;
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX += 0;
            }
          }
          drawSprite(g, posX, j + 8, image, 0, 82, 21, 47);
          drawX = posX;
          drawY = j;
          frameWidth = 21;
          frameHeight = 45 + 4;
          break;

        case 2:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX += 2;
            }
          }
          drawSprite(g, posX, j - 3, image, 21, 82, 26, 50);
          drawX = posX;
          drawY = j - 3;
          frameWidth = 26;
          frameHeight = 45 + 5;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 202;
                Actor.frame = 1;
                }
                // The jump skips the -4, -5 and -9 shifts that were still to come. A landing in
                // step 2 therefore leaves the enemy 18 px right of its start once step 6 adds its
                // +16.
                hitState = 5;
                animTick = 1;
              }
              break;

            case 208:
              break;
          }
          break;

        case 3:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 4;
            }
          }
          drawSprite(g, posX, j - 6, image, 47, 82, 22, 40);
          drawX = posX;
          drawY = j - 6;
          frameWidth = 22;
          frameHeight = 40;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 202;
                Actor.frame = 1;
                }
                hitState = 5;
                animTick = 1;
              }
              break;

            case 208:
              break;
          }
          break;

        case 4:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 5;
            }
          }
          drawSprite(g, posX, j - 9, image, 69, 82, 30, 41);
          drawX = posX;
          drawY = j - 5;
          frameWidth = 30;
          frameHeight = 41;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 202;
                Actor.frame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 5:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX -= 9;
            }
          }
          drawSprite(g, posX, j - 6, image, 99, 82, 49, 40);
          drawX = posX;
          drawY = j + 1;
          frameWidth = 49;
          frameHeight = 40;
          switch (Actor.actionState) {
            default:
              if (checkPlayerHit()) {
                if (game.defending) {
                  if (game.highGuard) {
                    Actor.actionState = 301;
                  } else if (game.lowGuard) {
                    Actor.actionState = 302;
                  }
                } else {
                Actor.actionState = 202;
                Actor.frame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 6:
          if (animTick == 1) {
            if (Actor.actionState != 208) {
              posX += 16;
            }
          }
          drawSprite(g, posX, j + 5, image, 0, 0, 21, 49);
          break;

        case 7:
          drawSprite(g, posX, j + 5, image, 0, 0, 21, 49);
          game.actors[0].recoverState = 1;
          break;
      }
      if (animTick >= frameDelay) {
        animTick = 0;
        hitState++;
        if (hitState > 7) {
          hitState = 1;
          attacking = false;
        }
      }
      animTick++;
    } catch (Exception exception) {
      System.out.println("err in showJumpRoundKickEnemyAnimation2 >> " + exception);
    }
  }

  private void playDoubleKickDie(Graphics g, int i, int j, byte frameDelay, Image image) { // Knockout after a double kick: draws the falling frames, then sets enemyDefeated[7]
    try {
      // First-call shifts of -5, +20, +27 and +14 carry the enemy 56 px right.
      switch (dodgeState) {
        case 1:
          game.keyFire = false;
          game.keyLeft = false;
          game.keyRight = false;
          game.playSound(11);
          switch (frameTick) {
            case 1:
              posX -= 5;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 12, (j + 3) + 6, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 45;
          frameHeight = 25 + 4;
          break;

        case 2:
          switch (frameTick) {
            case 1:
              posX += 20;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 12, (j + 3) + 6, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 30;
          frameHeight = 33 + 5;
          break;

        case 3:
          switch (frameTick) {
            case 1:
              posX += 27;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 33, image, 126, 52, 49, 15);
          drawSprite(g, posX + 12, (j - 8) + 33, Hero.images[7], 12, 44, 14, 8);
          drawX = i;
          drawY = j;
          frameWidth = 30;
          frameHeight = 21 + 5;
          break;

        case 4:
          switch (frameTick) {
            case 1:
              posX += 14;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 40, image, 126, 67, 55, 15);
          drawSprite(g, posX + 26, (j + 40) - 1, Hero.images[7], 26, 44, 10, 12);
          drawX = i;
          drawY = j;
          frameWidth = 30;
          frameHeight = 21 + 5;
          break;

        // Phases 5 to 7 rest on the ground before enemyDefeated[7] is set.
        case 5:
        case 6:
        case 7:
          drawSprite(g, posX, j + 42, image, 126, 67, 55, 15);
          break;
      }
      updateDying();
      if (frameTick >= frameDelay) {
        frameTick = 0;
        dodgeState++;
        if (dodgeState > 7) {
          game.enemyDefeated[7] = true;
          dodgeState = 1;
          frameTick = 1;
          if (game.countingHits && !game.hitCounted) {
            game.killCount++;
            game.hitCounted = true;
          }
        }
      }
      frameTick++;
    } catch (Exception exception) {
      System.out.println("err in showDoubleKickEnemyAnimation >> " + exception);
    }
  }

    /**
     * Nine-step double kick for kind 107 at delay 4, 36 calls in all. Its first-call shifts add up
     * to 17 px left. Steps 3 and 7 can land without skipping steps, and an unguarded player is
     * given state 202.
     */
    private void showDoubleKick(Graphics g, int i, int j, byte delay, Image img) {
        try {

            switch (hitState) {
                case 1:
                    game.actors[0].underAttack = true;
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX -= 0;
                        }
                    }
                    drawSprite(g, posX, j, img, 0, 82, 21, 47);
                    drawX = posX;
                    drawY = j;
                    frameWidth = 21;
                    frameHeight = 47;
                    break;
                case 2:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX -= 4;
                        }
                    }
                    drawSprite(g, posX, j - 12, img, 0, 132, 32, 49);
                    drawX = posX;
                    drawY = j - 12;
                    frameWidth = 22;
                    frameHeight = 49;
                    break;
                case 3:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX -= 10;
                        }
                    }
                    drawSprite(g, posX, j - 16, img, 32, 132, 39, 49);
                    drawX = posX;
                    drawY = j - 16;
                    frameWidth = 18;
                    frameHeight = 47;
                    switch (game.actors[0].actionState) {
                        case 208:
                            break;

                        default:
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {
                                        game.actors[0].actionState = 301;
                                    } else if (game.lowGuard) {
                                        game.actors[0].actionState = 302;
                                    }
                                } else {
                                    game.actors[0].actionState = 202;
                                    game.actors[0].frame = 1;
                                }
                            }
                            break;
                    }
                    break;
                case 4:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX += 5;
                        }
                    }
                    drawSprite(g, posX, j - 10, img, 86, 132, 27, 46);
                    drawX = posX;
                    drawY = j - 10;
                    frameWidth = 27;
                    frameHeight = 46;
                    break;
                case 5:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX += 2;
                        }
                    }
                    drawSprite(g, posX, j - 12, img, 71, 132, 15, 53);
                    drawX = posX;
                    drawY = j - 12;
                    frameWidth = 15;
                    frameHeight = 53;
                    break;
                case 6:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX -= 7;
                        }
                    }
                    drawSprite(g, posX, j - 7, img, 86, 132, 27, 46);
                    drawX = posX;
                    drawY = j - 7;
                    frameWidth = 27;
                    frameHeight = 46;
                    break;
                case 7:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX -= 11;
                        }
                    }
                    drawSprite(g, posX, j - 2, img, 113, 132, 43, 43);
                    drawX = posX;
                    drawY = j - 2;
                    frameWidth = 43;
                    frameHeight = 43;
                    switch (game.actors[0].actionState) {
                        case 208:
                            break;

                        default:
                            if (checkPlayerHit()) {
                                if (game.defending) {
                                    if (game.highGuard) {
                                        game.actors[0].actionState = 301;
                                    } else if (game.lowGuard) {
                                        game.actors[0].actionState = 302;
                                    }
                                } else {
                                    game.actors[0].actionState = 202;
                                    game.actors[0].frame = 1;
                                }
                            }
                            break;
                    }
                    break;
                case 8:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX += 13;
                        }
                    }
                    drawSprite(g, posX, j - 9, img, 71, 132, 15, 53);
                    drawX = posX;
                    drawY = j - 9;
                    frameWidth = 15;
                    frameHeight = 53;
                    break;
                case 9:
                    if (animTick == 1) {
                        if (game.actors[0].actionState != 208) {
                            posX -= 5;
                        }
                    }
                    drawSprite(g, posX, j, img, 0, 82, 21, 47);

                    game.actors[0].recoverState = 1;
                    break;

                default:
                    break;

            }

            if (animTick >= delay) {
                animTick = 0;
                hitState++;

                if (hitState > 9) {
                    hitState = 1;
                    attacking = false;
                }
            }
            animTick++;
        } catch (Exception ex) {
            System.out.println("err in showDoubleKickEnemyAnimation7 >> " + ex);
        }
    }

    /**
     * Nine-phase fall for kind 103 at delay 4. Phase 1 plays sound 8 and clears the keys on each
     * of its calls, then shares phase 2's pose. enemyDefeated[3] is set at the end, and unlike the
     * other knockdowns no kill is counted.
     */
    private void showKickDie(Graphics g, int i, int j, byte delay, Image img) {
        try {
            switch (combo) {
                case 1:
                    game.playSound(8);
                    game.keyFire = false;
                    game.keyLeft = false;
                    game.keyRight = false;
                case 2:
                    drawSprite(g, posX, j, img, 0, 58, 38, 44);
                    drawSprite(g, posX + 9, j + 3, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 3:
                    drawSprite(g, posX + 2, j + 28, img, 38, 58, 55, 14);
                    drawSprite(g, posX + 2 + 19, j + 26, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 4:
                    drawSprite(g, posX + 10, j + 28, img, 38, 72, 42, 19);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    drawSprite(g, posX + 2, j + 38, img, 38, 58, 55, 14);
                    break;

                default:
                    break;
            }

            updateDying();
            if (frameTick >= delay) {
                frameTick = 0;
                combo++;
                if (combo > 9) {

                    game.enemyDefeated[3] = true;
                    combo = 1;
                    frameTick = 1;
                }
            }
            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + ex);
        }
    }

    /**
     * Hold sequence for kind 116, one step per call. Step 1 moves the enemy beside the player and
     * turns input off. Steps 71 to 74 set defeated, and from step 86 input comes back and the
     * player's movement flags are cleared.
     */
    private void playHoldAnimation(Graphics g, int x, int y) {
        try {
            switch (holdStep) {
                case 1:
                    posX = game.actors[0].posX + 20;
                    game.inputEnabled = false;
                case 2:
                case 3:
                case 4:
                    drawSprite(g, x, y, images[12], 0, 0, 21, 49);
                    break;
                case 5:
                    game.playSound(6);
                case 6:
                case 7:
                case 8:
                case 9:
                    drawSprite(g, x + 1, y, images[12], 0, 164, 32, 49);
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    drawSprite(g, x - 1, y - 2, images[13], 1, 4, 32, 52);
                    break;
                case 15:
                case 16:
                case 17:
                case 18:
                    drawSprite(g, x, y - 4, images[13], 35, 2, 25, 53);
                    break;
                case 19:
                case 20:
                case 21:
                case 22:
                    drawSprite(g, x, y - 1, images[13], 62, 5, 27, 50);
                    break;
                case 23:
                case 24:
                case 25:
                case 26:
                    drawSprite(g, x - 3, y + 4, images[13], 91, 10, 33, 45);
                    break;
                case 27:
                    game.playSound(7);
                case 28:
                case 29:
                case 30:
                    drawSprite(g, x, y + 2, images[13], 126, 7, 37, 48);
                    drawSprite(g, x - 6, y + 2 + 4, Hero.images[7], 12, 44, 14, 18);
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    drawSprite(g, x + 6, y - 2, images[13], 165, 3, 28, 51);
                    break;
                case 35:
                case 36:
                case 37:
                case 38:
                    drawSprite(g, x + 12, y, images[13], 195, 4, 22, 50);
                    drawSprite(g, x + 12 + 3, y + 1, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 39:
                case 40:
                case 41:
                case 42:
                    drawSprite(g, x + 18, y + 16, images[13], 2, 85, 27, 34);
                    drawSprite(g, x + 18 + 12, y + 16 - 7, Hero.images[7], 12, 44, 14, 18);
                    break;
                case 43:
                case 44:
                case 45:
                case 46:
                    drawSprite(g, x + 17, y + 4, images[13], 31, 74, 22, 46);
                    break;
                case 47:
                case 48:
                case 49:
                case 50:
                    drawSprite(g, x + 17, y - 2, images[13], 55, 68, 25, 52);
                    break;
                case 51:
                case 52:
                case 53:
                case 54:
                    drawSprite(g, x + 16, y - 10, images[13], 82, 60, 14, 60);
                    // During steps 51 to 54 the enemy moves to 14 px right of the player.
                    posX = game.actors[0].posX + 14;
                    break;
                case 55:
                    game.playSound(8);
                case 56:
                case 57:
                case 58:
                    drawSprite(g, x + 6, y - 3, images[13], 98, 66, 25, 53);
                    break;
                case 59:
                case 60:
                case 61:
                case 62:
                    drawSprite(g, x + 5, y - 3, images[13], 126, 68, 29, 51);
                    break;
                case 63:
                case 64:
                case 65:
                case 66:
                    drawSprite(g, x + 10, y + 5, images[13], 157, 75, 35, 44);
                    drawSprite(g, x + 10 - 4, y + 5 - 6, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 67:
                case 68:
                case 69:
                case 70:
                    drawSprite(g, x + 15, y + 8, images[13], 157, 75, 35, 44);
                    break;
                case 71:
                case 72:
                case 73:
                case 74:
                    drawSprite(g, x + 13, y - 1, images[13], 195, 68, 22, 51);
                    // Kind 116 has no death branch, so the hold keeps running to its end after
                    // this.
                    defeated = true;
                    break;
                case 75:
                    game.playSound(11);
                case 76:
                case 77:
                case 78:
                    drawSprite(g, x + 30, y + 10, images[12], 98, 51, 35, 36);
                    drawSprite(g, x + 30 + 30, y + 10 - 12, Hero.images[7], 12, 44, 14, 18);
                    break;
                case 79:
                case 80:
                case 81:
                case 82:
                    drawSprite(g, x + 38, y + 26, images[12], 0, 100, 45, 21);
                    drawSprite(g, x + 38 + 30, y + 26, Hero.images[7], 21, 44, 10, 8);
                    break;
                case 83:
                case 84:
                case 85:
                    drawSprite(g, x + 42, y + 39, images[12], 0, 149, 57, 12);
                    break;
                // Every call that reaches 86 or beyond marks enemy 15 defeated and restores input.
                default:
                    drawSprite(g, x + 42, y + 39, images[12], 0, 149, 57, 12);
                    game.enemyDefeated[15] = true;

                    game.inputEnabled = true;
                    game.playerMoving = false;
                    game.playerDashing = false;

                    game.playerKicking = false;
                    game.playerPunching = false;
                    break;
            }
            // holdStep is a byte. After 127 it wraps to -128, and those values also land in
            // default.
            holdStep++;
        } catch (Exception ex) {
            System.out.println("err  in showEnemyDefecneAnimation>>" + ex);
        }
    }

    /**
     * Draws the region at sx, sy of size width by height so that it lands at dx, dy. The clip
     * shows only the destination rectangle, and the whole image is shifted by -sx, -sy; anchor 0
     * means top left. For sx 21 drawn at dx 100, the image starts at x 79, and the clip from 100
     * to 134 shows columns 21 to 54. The clip is reset to the full screen even on error, and the
     * result is always false.
     */
    private static boolean drawSprite(Graphics g, int dx, int dy, Image img, int sx, int sy, int width, int height) {
        try {
            g.setClip(dx, dy, width, height);
            g.drawImage(img, dx - sx, dy - sy, 0);
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        } catch (Exception ex) {
            System.out.println("9 " + ex.toString());
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        }
        return false;
    }

    // Checks whether the current attack box overlaps the player and applies the damage once per attack.
    public boolean checkPlayerHit() {
        // Tests the enemy's current box against the player. It takes health and energy only when
        // hits equals handledHits and difficulty is not 1, and it clamps health at 0.
        boolean hit = false;

        switch (facing) {
            case 111:
                // Kind 111 tests the point 25 px right of the player's x. The X overlap holds when
                // that point lies in [drawX, drawX + frameWidth), or when drawX lies within
                // attackRangeX to its right. The Y test works the same way with attackRangeY.
                if (((game.actors[0].posX + 25 >= drawX && game.actors[0].posX + 25 < drawX + frameWidth) || (drawX >= game.actors[0].posX + 25 && drawX <= game.actors[0].posX + 25 + attackRangeX)) && ((game.actors[0].posY >= drawY && game.actors[0].posY < drawY + frameHeight) || (drawY >= game.actors[0].posY && drawY < game.actors[0].posY + attackRangeY))) {
                    if (game.actors[0].actionState != 203) {
                        if (hits == handledHits) {
                            switch (GameScreen.difficulty) {
                                case 1:

                                    break;

                                default:
                                    game.playerHealth -= 10;
                                    if (game.energy >= 10) {
                                        game.energy -= 10;
                                    }
                                    break;
                            }
                        }
                        hit = true;
                    }
                }
                break;
            case 113:
                // Kind 113's box starts 28 px left of drawX. The test is skipped while the
                // player's state is 212, and a hit costs 50 health and 50 energy.
                if (((game.actors[0].posX + 25 >= drawX - 28 && game.actors[0].posX + 25 < drawX - 28 + frameWidth) || (drawX - 28 >= game.actors[0].posX + 25 && drawX - 28 <= game.actors[0].posX + 25 + attackRangeX)) && ((game.actors[0].posY >= drawY && game.actors[0].posY < drawY + frameHeight) || (drawY >= game.actors[0].posY && drawY < game.actors[0].posY + attackRangeY))) {
                    if (game.actors[0].actionState != 212) {
                        if (hits == handledHits) {
                            switch (GameScreen.difficulty) {
                                case 1:

                                    break;

                                default:
                                    game.playerHealth -= 50;
                                    if (game.energy >= 50) {
                                        game.energy -= 50;
                                    }
                                    break;
                            }
                        }
                        hit = true;
                    }
                }
                break;
            default:
                // Example with drawX 100 and frameWidth 42. Player x 120 overlaps because it lies
                // in [100, 142). Player x 85 overlaps because 100 lies within 85 to 106. Player x
                // 78 misses on X.
                if (((game.actors[0].posX >= drawX && game.actors[0].posX < drawX + frameWidth) || (drawX >= game.actors[0].posX && drawX <= game.actors[0].posX + attackRangeX)) && ((game.actors[0].posY >= drawY && game.actors[0].posY < drawY + frameHeight) || (drawY >= game.actors[0].posY && drawY < game.actors[0].posY + attackRangeY))) {
                    if (game.actors[0].actionState != 203) {
                        // Kind 103 still reports a hit but takes no damage. For the other kinds, a
                        // hit clears blocking on screen.enemies[8] when that entry exists.
                        if (facing != 103 && hits == handledHits) {
                            if (game.enemies[8] != null) {
                                game.enemies[8].blocking = false;
                            }
                            switch (GameScreen.difficulty) {
                                case 1:

                                    break;

                                default:
                                    game.playerHealth -= 10;
                                    if (game.energy >= 10) {
                                        game.energy -= 10;
                                    }
                                    break;
                            }
                        }
                        hit = true;
                    }
                }
                break;
        }

        // Clamps health at 0 so that repeated hits cannot drive it negative.
        if (game.playerHealth < 0) {
            game.playerHealth = 0;
        }

        return hit;
    }

	/**
	 * Forwards to drawSprite and returns the same result; drawState uses this name.
	 */
	private static boolean drawRegion(Graphics g, int x, int y, Image img, int sx, int sy, int w, int h) {
		return drawSprite(g, x, y, img, sx, sy, w, h);
	}
}
