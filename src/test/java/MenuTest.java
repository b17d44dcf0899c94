/*
 * Checks the menu, the pause, the sound switch, exit and a second start on the window-less device.
 * There is no @Before here: each test builds its own Device, and some keep the game thread running
 * and wait in real time with Thread.sleep. Two tests reach into the emulator. One reads
 * SoundPlayer's private request queue by reflection; the other wraps the MicroEmulator in a proxy
 * to see the notifyDestroyed call.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

/** The menu and the screens around the levels. */
public class MenuTest {

    private Device device;

    @After
    public void tearDown() {
        // device stays null if the Device constructor threw, and then there is nothing to stop.
        if (device != null)
            device.stop();
    }

    @Test
    public void theGameLoopRunsWhenItsThreadStartsBeforeStartAppHoldsTheCanvas() throws Exception {
        device = new Device();
        // Builds a second GameScreen whose own thread runs before gameCanvas is set. Once it is
        // made current, fire on the first menu item must reach the shift level within about 2
        // seconds: 100 waits of 20 ms.
        GameScreen screen = new GameScreen(device.midlet);
        Thread.sleep(100);  // its thread reaches the loop long before startApp's own assignment
        device.midlet.gameCanvas = screen;
        Display.getDisplay(device.midlet).setCurrent(screen);
        device.press(Canvas.FIRE);
        for (int t = 0; t < 100 && GameScreen.gameState != GameScreen.SHIFT_LEVEL; t++)
            Thread.sleep(20);
        assertEquals("Play loads level 1", GameScreen.SHIFT_LEVEL, GameScreen.gameState);
    }

    @Test
    public void startsOnTheMenuAndFireOnSoundSwitchesIt() throws Exception {
        device = new Device();
        assertNotNull("the shown screen is the game canvas", device.screen);
        assertEquals(GameScreen.MENU, GameScreen.gameState);
        // The menu opens on item 0, with sound on as Device set it. Down moves to item 1, where
        // each fire flips soundEnabled.
        assertEquals(0, GameScreen.menuSelection);
        assertTrue(GameScreen.soundEnabled);

        device.press(Canvas.DOWN);
        assertEquals(1, GameScreen.menuSelection);
        device.press(Canvas.FIRE);
        assertFalse(GameScreen.soundEnabled);
        device.press(Canvas.FIRE);
        assertTrue(GameScreen.soundEnabled);
    }

    @Test
    public void soundReachesThePlayersQueueOnlyWhenOn() throws Exception {
        device = new Device();
        GameScreen.soundSupported = true;  // MicroEmulator plays no AMR, so SoundPlayer found sound unsupported
        Field field = SoundPlayer.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        // Reads the private queue so the test can count requests without sound being played.
        Vector queue = (Vector) field.get(device.screen.sound);
        int before = queue.size();
        // With sound on, playSound adds one request; after sound is switched off in the menu, the
        // same call adds none.
        device.screen.playSound(6);
        assertEquals(before + 1, queue.size());
        device.press(Canvas.DOWN);
        device.press(Canvas.FIRE);
        assertFalse(GameScreen.soundEnabled);
        device.screen.playSound(6);
        assertEquals(before + 1, queue.size());
        // soundSupported is static, so it is put back to false for the tests that follow.
        GameScreen.soundSupported = false;
    }

    @Test
    public void theLeftSoftKeyPausesALevelAndResumeReturnsToIt() throws Exception {
        device = new Device();
        device.driveFrames();
        device.startLevel(1);
        device.hold(Canvas.RIGHT, true);
        device.frames(10);
        HeroSprite hero = device.screen.heroSprite;
        int mapX = device.screen.mapX;
        // Sends the raw key code -6 through the emulator, not a game action. The game must switch
        // to the menu with item 0 selected, and mapX must not change while the menu shows.
        MIDletBridge.getMIDletAccess(device.midlet).getDisplayAccess().keyPressed(-6);
        device.settle();
        assertEquals(GameScreen.MENU, GameScreen.gameState);
        assertEquals(0, GameScreen.menuSelection);
        device.frames(5);
        assertEquals("nothing moves on the menu", mapX, device.screen.mapX);
        device.press(Canvas.FIRE);
        assertEquals("Resume is the first item", GameScreen.SHIFT_LEVEL, GameScreen.gameState);
        // Resume must return to the same HeroSprite object, so the level was kept, not reloaded.
        assertSame(hero, device.screen.heroSprite);
        // After 20 frames to let things settle, mapX must stay put over the next 10, though right
        // was held before the pause.
        device.frames(20);
        mapX = device.screen.mapX;
        device.frames(10);
        assertEquals("the keys held before the pause are let go", mapX, device.screen.mapX);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        device = new Device();
        final MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        final boolean[] destroyed = {false};
        // The proxy passes every call on to the real emulator and only records that
        // notifyDestroyed was called.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MicroEmulator.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("notifyDestroyed"))
                            destroyed[0] = true;
                        return method.invoke(emulator, args);
                    }
                }));
        try {
            device.press(Canvas.UP);
            // Up from the first item, then fire as a raw key press, must lead to notifyDestroyed
            // within about a second.
            MIDletBridge.getMIDletAccess(device.midlet).getDisplayAccess().keyPressed(device.screen.getKeyCode(Canvas.FIRE));
            for (int t = 0; t < 50 && !destroyed[0]; t++)
                Thread.sleep(20);
            assertTrue(destroyed[0]);
        } finally {
            // Puts the real emulator back even when the check fails, since MIDletBridge holds it
            // for the tests that follow.
            MIDletBridge.setMicroEmulator(emulator);
        }
    }

    @Test
    public void aSecondStartAppShowsAWorkingMenu() throws Exception {
        device = new Device();
        // pauseApp then startApp on the same MIDlet must show a new GameScreen on the menu, and
        // that new screen must take the down key.
        device.midlet.pauseApp();
        device.midlet.startApp();
        device.settle();
        GameScreen second = (GameScreen) Display.getDisplay(device.midlet).getCurrent();
        assertNotSame(device.screen, second);
        assertEquals(GameScreen.MENU, GameScreen.gameState);
        MIDletBridge.getMIDletAccess(device.midlet).getDisplayAccess().keyPressed(second.getKeyCode(Canvas.DOWN));
        device.settle();
        assertEquals(1, GameScreen.menuSelection);
    }
}
