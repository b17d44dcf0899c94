import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

public class MenuTest {

    private Device device;

    @After
    public void tearDown() {
        if (device != null)
            device.stop();
    }

    @Test
    public void startsOnTheMenuAndFireOnSoundSwitchesIt() throws Exception {
        device = new Device();
        assertNotNull("the shown screen is the game canvas", device.screen);
        assertEquals(GameScreen.MENU, GameScreen.gameState);
        assertEquals(0, GameScreen.menuSelection);
        assertTrue(GameScreen.soundEnabled);

        device.press(Canvas.DOWN);
        assertEquals(1, GameScreen.menuSelection);
        device.press(Canvas.FIRE);
        assertFalse(GameScreen.soundEnabled);
        device.press(Canvas.FIRE);
        assertTrue(GameScreen.soundEnabled);
    }
}
