import javax.microedition.lcdui.Image;

public class Enemy extends Actor {

	public byte kind = 0,
		facing = 1;

	public static  Image[] images;  // sprite sheets shared by all enemies, loaded when required

	protected int offsetX = 0,
		offsetY = 0;

	private GameScreen game;  // reference to the game screen for enemy-game interaction

	boolean attacking2 = false;
	public boolean active = false;

	byte walkDir = 1;

	int targetX,
			targetY,
			anchorX,
			anchorY,
			frame = 0,
			attackLimit = 25,
			barWidth = 50,
			attackDelay,
			attackTimer,
			speedX,
			speedY,
			sumoTick;

	private boolean alive = true,
			attacking = false;

	boolean blocking = false,
			doneFlag = false,
			flipped = false,
			alive2 = true;

	byte animState = 0;
	
	int animTimer = 0;
	private byte animFrame = 0;
	private byte punchState = 0;

	private byte defenceStep = 1;
	private byte guardState = 1;
	private byte guardStep = 1;

	boolean knocked = false;

	private byte tick;

	private final byte maxHealthCap = 2;
	boolean paused;
	public int counter;

	protected Spike target;
	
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
	
	int velX = 1;
	
	int facingX = -1;
	int facingY = -1;
	byte airborne = 1;
	
	byte dodgeState = 1;
	
	byte frameTick = 1;	
	byte animTick = 1;
	byte combo = 1;
	
	byte downFrame = 1;
	boolean finished = false;
	
	byte rollPhase = 1;
	byte sideKickPhase = 1;
	byte hitPhase = 1;
	byte dieState = 1;

	int boxWidth = 21;
	int boxHeight = 49;

	public static void allocateImages() {
		images = new Image[16];
	}

	public static void releaseImages() {
		try {
			if (images != null) {
				for (byte i = 0; i < images.length; i++) {
					images[i] = null;
				}
			}
			images = null;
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
		try {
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
					
					
			}
		} catch (Exception e) {
			System.out.println("Error in Enemy Constructor e : " + e.toString());
		}
	}

	public Enemy(int x, int y, int startX, int startY, int width, boolean alive, int velX, int velY, int min, int max, byte kind, byte facing, GameScreen gg) {
		super(images, x, y, startX, startY, width, alive, 0, 0, velX, velY, kind);

		this.game = gg;
		this.facing = facing;
		this.xPos = startX;
		this.yPos = startY;
		this.kind = 1;
		this.knocked = false;

		loadImage(facing);

	}

}
