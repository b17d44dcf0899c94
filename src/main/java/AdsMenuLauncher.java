/**
 * Runnable that switches the game screen to its menu. It pauses play, shows the menu, sets the
 * shared static state to MENU with the first item selected, and re-runs the size handler. Any
 * throwable is logged and swallowed.
 */
final class AdsMenuLauncher
        implements Runnable {

    public void run() {
        try {
            System.out.println("Function called LaunchAdsOnMenuOption");
            canvas.pauseGame();
            canvas.showMenu();
            System.out.println("inn menulaunch");
            GameScreen.gameState = GameScreen.MENU;
            GameScreen.setMenuVisible(true);
            GameScreen.menuSelection = 0;
            canvas.sizeChanged(canvas.getWidth(), canvas.getHeight());
        } catch (Throwable throwable) {
            System.out.println("Error Displaying Ads : " + throwable.toString());
        }
    }

    AdsMenuLauncher(GameScreen gamescreen) {
        canvas = gamescreen;
    }

    private final GameScreen canvas;
}
