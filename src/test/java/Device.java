import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/** A window-less MicroEmulator device in the test JVM, and the MIDlet started on it. */
class Device {

    private static boolean installed;

    static synchronized void install() throws Exception {
        // The device factory is set once per JVM and shared by every Device.
        if (installed)
            return;
        EmulatorContext ctx = new EmulatorContext() {
            private final DisplayComponent dc = new NoUiDisplayComponent();
            private final InputMethod im = new J2SEInputMethod();
            private final DeviceDisplay dd = new J2SEDeviceDisplay(this);
            private final FontManager fm = new J2SEFontManager();
            public DisplayComponent getDisplayComponent() { return dc; }
            public InputMethod getDeviceInputMethod() { return im; }
            public DeviceDisplay getDeviceDisplay() { return dd; }
            public FontManager getDeviceFontManager() { return fm; }
            public java.io.InputStream getResourceAsStream(String n) { return getClass().getResourceAsStream(n); }
            public boolean platformRequest(String url) { return false; }
        };
        Common common = new Common(ctx);
        // Record stores live in memory, so tests write nothing to disk.
        common.setRecordStoreManager(new org.microemu.util.MemoryRecordStoreManager());
        DeviceFactory.setDevice(DeviceImpl.create(ctx, Device.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
        installed = true;
    }

    final ShiftE midlet;
    final GameScreen screen;

    /** Starts ShiftE the way the phone does and waits for its first screen. */
    Device() throws Exception {
        install();
        // Static, so a value left by an earlier test is reset.
        GameScreen.soundEnabled = true;
        midlet = new ShiftE();
        // The bridge must know the MIDlet before startApp asks for its Display.
        MIDletBridge.setCurrentMIDlet(midlet);
        midlet.startApp();
        // Lets the screen change queued by startApp be handled before it is read.
        settle();
        screen = (GameScreen) Display.getDisplay(midlet).getCurrent();
    }

    /** Waits until the event thread has handled everything queued so far. */
    void settle() throws Exception {
        final CountDownLatch latch = new CountDownLatch(1);
        // callSerially runs after the events queued before it, so the latch counts down only then.
        Display.getDisplay(midlet).callSerially(new Runnable() {
            public void run() { latch.countDown(); }
        });
        if (!latch.await(5, TimeUnit.SECONDS))
            throw new IllegalStateException("event thread did not answer");
    }

    /** Presses and releases a key through the device, as a player does. */
    void press(int gameAction) throws Exception {
        // GameScreen maps the code back with getGameAction.
        int code = screen.getKeyCode(gameAction);
        DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        access.keyPressed(code);
        // The game sees the press before the release.
        settle();
        access.keyReleased(code);
        settle();
    }

    /** Stops the game thread: the test draws the frames itself. */
    void driveFrames() throws Exception {
        // run() ends at its next check of gameCanvas. 120 ms outlasts its 50 ms sleep and a frame.
        midlet.gameCanvas = null;
        Thread.sleep(120);
    }

    /** Starts a level through GameScreen, draws its first frames, and returns the screen then shown. */
    int startLevel(int level) {
        screen.startLevel(level);
        // The first paint loads the level (LOADING), and the second enters and draws it.
        frames(2);
        return GameScreen.gameState;
    }

    /** Draws n frames the way the game thread does. */
    void frames(int n) {
        // Off-screen, sized like the game's static screen size.
        javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(GameScreen.screenWidth, GameScreen.screenHeight);
        for (int i = 0; i < n; i++)
            screen.paint(image.getGraphics());
    }

    /** Holds a key down through the device. */
    void hold(int gameAction, boolean down) throws Exception {
        DisplayAccess access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        if (down)
            access.keyPressed(screen.getKeyCode(gameAction));
        else
            access.keyReleased(screen.getKeyCode(gameAction));
        settle();
    }

    void stop() {
        midlet.destroySafely();
    }
}
