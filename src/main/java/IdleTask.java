/**
 * A Runnable whose run does nothing; it only holds a GameScreen.
 */
final class IdleTask implements Runnable {

	public void run() {

	}

	IdleTask(GameScreen canvas) {
		this.canvas = canvas;
	}
	private final GameScreen canvas;
}
