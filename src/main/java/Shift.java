/*
 * Abstract MIDlet base that, when started, gets its Display, builds a GameScreen around itself and
 * shows it. Destroying clears both references. destroySafely calls destroyApp and then
 * notifyDestroyed.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public abstract class Shift extends MIDlet {
    public Shift() {
        gameCanvas = null;
    }

    public void exitApp() {
        notifyDestroyed();
    }

    protected void startApp() {
        try {
            display = Display.getDisplay(this);
            gameCanvas = new GameScreen(this);
            display.setCurrent(gameCanvas);
        } catch (Throwable throwable) {
            // Any Throwable while building or showing the screen is swallowed, so startApp still
            // returns.
            throwable.toString();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean flag) {
        try {
            gameCanvas = null;
            display = null;
        } catch (Exception exception) {
            gameCanvas.log("Exception in destroyApp" + exception.toString(), true);
        }
    }

    public boolean destroySafely() {
        boolean flag = true;
        try {
            destroyApp(false);
            notifyDestroyed();
        } catch (Exception exception) {
            gameCanvas.log("Exception in exiting the MIDlet" + exception.toString(), true);
            // Returns false only if destroyApp or notifyDestroyed threw an Exception.
            flag = false;
        }
        return flag;
    }

    public Display display;
    public GameScreen gameCanvas;
}
