import javax.microedition.lcdui.Image;

/**
 * Base class of the hero (Hero, HeroSprite) and the enemies (Enemy): position, size,
 * speed and the step counters. The hero's action state and frame counter are static:
 * there is one hero, and the enemies set his state as Actor.actionState.
 */
public class Actor {

	public static int actionState = 0;  // the fighting hero's current state
	public static int frame = 1;        // its frame counter
	public static int kickStep = 1;     // step of state 106 (kicks while grabbed)

	public int posX, posY, xPos, yPos, width, height;

	public int animState, frameIndex;  // the walking hero's state and frame
	public boolean attackActive;

	public int speedX, speedY;
	public int velocityX, velocityY;

	public boolean inactive;  // an enemy created not alive is skipped

	public int boxX, boxY, hitW, hitH;
	public int headbuttStep = 1, shieldStep = 1, effectStep = 1, spearStep = 1, knifeStep = 1;
	public boolean headbuttReversing, headbuttDone, pendingFlag, shieldFlag;

	public int energy, jumpHeight, recoverState;
	public boolean underAttack;

	public Actor(Image[] images, int x, int y, int w, int h, int value, boolean alive, int speedX, int speedY, int boundX, int boundY) {
		this.posX = x;
		this.posY = y;
		this.width = w;
		this.height = h;
		this.inactive = !alive;
		this.speedX = speedX;
		this.speedY = speedY;
	}

	public Actor(Image[] images, int x, int y, int w, int h, int value, boolean alive, int speedX, int speedY, int boundX, int boundY, byte kind) {
		this(images, x, y, w, h, value, alive, speedX, speedY, boundX, boundY);
	}

	public void setSpeed(int dx, int dy) {
		speedX = dx;
		speedY = dy;
	}

	public void move(int dx, int dy) {
		velocityX = dx;
		velocityY = dy;
	}

	/** Applies the speed and velocity once. */
	public void update() {
		posX += speedX + velocityX;
		posY += speedY + velocityY;
	}
}
