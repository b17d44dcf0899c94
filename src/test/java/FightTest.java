/*
 * Checks fight-level play on the window-less device. Every test starts at level 2 through
 * Device.startLevel, with frames drawn only by the test. Moves go in through the emulator's key
 * events, or, in one place, straight to the canvas. Results are read from GameScreen's fields and
 * from the static Actor.actionState, GameScreen.gameState and Enemy.hitCounter. Loops poll a
 * bounded number of frames and check afterwards, so a stuck game fails the test instead of hanging
 * it.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Fight levels, played on the in-process device from GameScreen's own level start. */
public class FightTest {

    private Device device;
    private GameScreen screen;

    @Before
    public void startFirstFightLevel() throws Exception {
        device = new Device();
        screen = device.screen;
        device.driveFrames();
        // Level 2 must open as a fight level; the first test expects the roller in slot 1.
        assertEquals(GameScreen.FIGHT_LEVEL, device.startLevel(2));
    }

    @After
    public void tearDown() {
        device.stop();
    }

    /**
     * Gives the smallest posX gap from the hero to any enemy that is present and not defeated. The
     * gap is negative when that enemy is behind the hero, and Integer.MAX_VALUE when there is
     * none. For example, enemies at +60 and -10 give -10, so fire is pressed.
     */
    private int nearestEnemy() {
        int near = Integer.MAX_VALUE;
        for (int i = 0; i < screen.enemies.length; i++)
            if (screen.enemies[i] != null && !screen.enemies[i].defeated)
                near = Math.min(near, screen.enemies[i].posX - screen.hero.posX);
        return near;
    }

    @Test
    public void theHeroWalksToAnEnemyAndKicksItOut() throws Exception {
        assertNotNull(screen.enemies[1]);
        for (int t = 0; t < 400 && screen.enemies[1] != null; t++) {
            // Fire is pressed within 45 pixels. Otherwise right is held, but only while the action
            // state is 0.
            if (nearestEnemy() < 45)
                device.press(Canvas.FIRE);
            else if (Actor.actionState == 0)
                device.hold(Canvas.RIGHT, true);
            device.frames(1);
        }
        assertNull("the defeated roller leaves its slot", screen.enemies[1]);
        assertEquals(1, screen.killCount);
        // The kill must leave Enemy.hitCounter back at 0 and the game still on the fight level.
        assertEquals(0, Enemy.hitCounter);
        assertEquals(GameScreen.FIGHT_LEVEL, GameScreen.gameState);
    }

    @Test
    public void enemiesBeatAnIdleHeroToGameOverAndAKeyShowsTheMenu() throws Exception {
        // With no input for up to 1500 frames, the enemies bring health to 0. The game-over screen
        // unloads the level, so actors[0] is null.
        for (int t = 0; t < 1500 && GameScreen.gameState != GameScreen.GAME_OVER; t++)
            device.frames(1);
        assertEquals(GameScreen.GAME_OVER, GameScreen.gameState);
        assertEquals(0, screen.playerHealth);
        assertNull("the level is unloaded", screen.actors[0]);
        device.frames(12);
        device.press(Canvas.FIRE);
        // One fire from game over leads to the menu, and a second fire there starts again from
        // level 1, which is a shift level.
        assertEquals(GameScreen.MENU, GameScreen.gameState);
        device.press(Canvas.FIRE);
        device.frames(2);
        assertEquals("Play starts again from level 1", 1, GameScreen.currentLevel);
        assertEquals(GameScreen.SHIFT_LEVEL, GameScreen.gameState);
    }

    @Test
    public void afterTheLastLevelTheGameWonScreenLeadsToTheMenu() throws Exception {
        device.startLevel(9);
        // Flagging the last level's slots 17 and 18 as defeated must bring the game-won screen
        // within 60 frames; from there, up leads to the menu.
        screen.enemyDefeated[17] = true;
        screen.enemyDefeated[18] = true;
        for (int t = 0; t < 60 && GameScreen.gameState != GameScreen.GAME_WON; t++)
            device.frames(1);
        assertEquals(GameScreen.GAME_WON, GameScreen.gameState);
        device.frames(12);
        device.press(Canvas.UP);
        assertEquals(GameScreen.MENU, GameScreen.gameState);
    }

    @Test
    public void anEnemyInViewStopsTheScrollAndTheArenaStartStopsItBack() throws Exception {
        device.hold(Canvas.LEFT, true);
        device.frames(10);
        // Walking left at the start of the level cannot scroll below 0.
        assertEquals(0, screen.scrollX);
        device.hold(Canvas.LEFT, false);
        device.hold(Canvas.RIGHT, true);
        for (int t = 0; t < 200 && !screen.enemyInView; t++)
            device.frames(1);
        assertTrue(screen.enemyInView);
        // Once an enemy comes into view the scroll stops above 0 and stays there while right is
        // still held.
        int stopped = screen.scrollX;
        assertTrue(stopped > 0);
        device.frames(10);
        assertEquals(stopped, screen.scrollX);
    }

    @Test
    public void aJumpEndsOnTheFloor() throws Exception {
        device.press(Canvas.UP);
        // Up gives state 2. State 44 must be seen before the hero is back in state 0 with posY on
        // floorY.
        assertEquals(2, Actor.actionState);
        boolean fell = false;
        for (int t = 0; t < 60 && !(fell && Actor.actionState == 0); t++) {
            device.frames(1);
            fell |= Actor.actionState == 44;
        }
        assertTrue("the jump ends in the air and the hero falls", fell);
        assertEquals(0, Actor.actionState);
        assertEquals(screen.floorY, screen.hero.posY);
    }

    @Test
    public void aMoveRunsToItsEndBeforeTheNextStarts() throws Exception {
        // Keypad 3 is pressed on the canvas and never released. Fire and up pressed during state
        // 103 must leave it in place; once it ends in 0, fire gives 101.
        screen.keyPressed(Canvas.KEY_NUM3);
        assertEquals(103, Actor.actionState);
        device.frames(3);
        device.press(Canvas.FIRE);
        device.press(Canvas.UP);
        assertEquals(103, Actor.actionState);
        for (int t = 0; t < 40 && Actor.actionState != 0; t++)
            device.frames(1);
        assertEquals(0, Actor.actionState);
        device.press(Canvas.FIRE);
        assertEquals(101, Actor.actionState);
    }
}
