/*
 * Checks shift levels on the window-less device. Each test starts a level through
 * Device.startLevel, which must report a shift level, and draws every frame itself. The hero is
 * tracked both by heroSprite's position on the screen and by the map scroll mapX/mapY; a map point
 * is mapX or mapY plus the sprite's coordinate. Collisions are checked with solidAt, and beams are
 * the spikes whose state is 10, found by beam().
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Shift levels, played on the in-process device from GameScreen's own level start. */
public class ShiftTest {

    private Device device;
    private GameScreen screen;

    @Before
    public void start() throws Exception {
        device = new Device();
        screen = device.screen;
        device.driveFrames();
    }

    @After
    public void tearDown() {
        device.stop();
    }

    private void startLevel(int level) {
        // Every level used here must open as a shift level.
        assertEquals(GameScreen.SHIFT_LEVEL, device.startLevel(level));
    }

    /**
     * Returns the first spike in state 10, or null when none is loaded yet.
     */
    private Spike beam() {
        for (int i = 0; i < screen.spikes.size(); i++)
            if (((Spike) screen.spikes.elementAt(i)).state == 10)
                return (Spike) screen.spikes.elementAt(i);
        return null;
    }

    @Test
    public void theHeroWalksRightAndTheMapMovesUntilAWallStopsHim() throws Exception {
        startLevel(1);
        int startX = screen.mapX;
        device.hold(Canvas.RIGHT, true);
        device.frames(10);
        // Holding right for 10 frames must raise mapX. After 100 frames mapX must stay the same
        // over 10 more.
        assertTrue("the map moves under the walking hero", screen.mapX > startX);
        device.frames(90);
        int stopped = screen.mapX;
        device.frames(10);
        assertEquals("the wall stops him", stopped, screen.mapX);
        // solidAt is given the hero's map point and the sizes 21 and 49. It must be false at the
        // stop point and true 3 pixels further right, so the hero stopped just short of the wall.
        assertFalse(screen.solidAt(stopped + screen.heroSprite.posX, screen.mapY + screen.heroSprite.posY, 21, 49));
        assertTrue(screen.solidAt(stopped + screen.heroSprite.posX + 3, screen.mapY + screen.heroSprite.posY, 21, 49));
    }

    @Test
    public void aJumpEndsWithAFallBackOnTheGround() throws Exception {
        startLevel(1);
        int ground = screen.mapY;
        device.press(Canvas.UP);
        boolean fell = false;
        // Up starts the jump. Anim state 44 must be seen before state 0, and at the end mapY must
        // be back at its start and checkGround must set groundFound.
        for (int t = 0; t < 60 && !(fell && screen.heroSprite.animState == 0); t++) {
            device.frames(1);
            fell |= screen.heroSprite.animState == 44;
        }
        assertTrue(fell);
        assertEquals(0, screen.heroSprite.animState);
        assertEquals(ground, screen.mapY);
        screen.checkGround();
        assertTrue(screen.groundFound);
    }

    @Test
    public void aBounceFacingLeftEndsWhereItBegan() throws Exception {
        startLevel(1);
        // Left is pressed to face left and the test waits for state 0. Down then gives state 6,
        // and when actionActive clears, posY must equal its value before the bounce.
        device.press(Canvas.LEFT);
        for (int t = 0; t < 40 && screen.heroSprite.animState != 0; t++)
            device.frames(1);
        int y = screen.heroSprite.posY;
        device.press(Canvas.DOWN);
        assertEquals(6, screen.heroSprite.animState);
        for (int t = 0; t < 40 && screen.actionActive; t++)
            device.frames(1);
        assertFalse(screen.actionActive);
        assertEquals(y, screen.heroSprite.posY);
    }

    @Test
    public void aBeamThatIsOnKillsHimAndTheGameOverScreenFollows() throws Exception {
        startLevel(3);
        device.hold(Canvas.RIGHT, true);
        // Holding right on level 3 must end the shift level within 300 frames. One more frame
        // shows game over, with heroSprite unloaded.
        for (int t = 0; t < 300 && GameScreen.gameState == GameScreen.SHIFT_LEVEL; t++)
            device.frames(1);
        device.frames(1);
        assertEquals(GameScreen.GAME_OVER, GameScreen.gameState);
        assertNull("the level is unloaded", screen.heroSprite);
    }

    @Test
    public void aBeamThatIsOffLetsHimPass() throws Exception {
        startLevel(3);
        device.hold(Canvas.RIGHT, true);
        // No frame limit: right is held until a beam exists and lies no more than 80 pixels ahead
        // of the hero.
        while (beam() == null || beam().spikeX - screen.heroSprite.posX > 80)
            device.frames(1);
        device.hold(Canvas.RIGHT, false);
        // Waits for the hero to stand still and the beam to stop rising. The hero then walks until
        // the beam lies 10 pixels behind him, and must not be dying and must still be in walk
        // state 1.
        for (int t = 0; t < 200 && (screen.heroSprite.animState != 0 || beam().rising); t++)
            device.frames(1);
        assertFalse(beam().rising);
        device.hold(Canvas.RIGHT, true);
        while (beam().spikeX > screen.heroSprite.posX - 10)
            device.frames(1);
        assertFalse(screen.dying);
        assertEquals(1, screen.heroSprite.animState);
    }

    @Test
    public void reachingTheDoorOpensItAndTheNextLevelStarts() throws Exception {
        startLevel(3);
        // Shifts the map by -520 on x so that walking right reaches state 104 with flipActive set
        // within 100 frames.
        screen.scrollMap(-520, 0);
        device.hold(Canvas.RIGHT, true);
        for (int t = 0; t < 100 && screen.heroSprite.animState != 104; t++)
            device.frames(1);
        assertEquals(104, screen.heroSprite.animState);
        assertTrue(screen.flipActive);
        for (int t = 0; t < 400 && GameScreen.currentLevel == 3; t++)
            device.frames(1);
        // The level must move on to 4 within 400 frames, and one more frame shows it as a fight
        // level.
        assertEquals(4, GameScreen.currentLevel);
        device.frames(1);
        assertEquals(GameScreen.FIGHT_LEVEL, GameScreen.gameState);
    }
}
