/*
 * Plays fight levels on the window-less device and checks each enemy family and the hero's thrown
 * weapons through the screen's fields. Each test builds a fresh Device and takes frame drawing
 * over, so the game moves on only through device.frames. Keys arrive two ways: through the
 * emulator's display (hold) or straight on the canvas (key). Tests clear earlier enemy slots with
 * skip, walk the hero toward a slot, then poll frames in bounded loops until Actor.actionState,
 * the spikes vector or an enemy slot changes. Each check comes after its loop, so a stuck game
 * fails the test instead of hanging it.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each enemy family and the hero's thrown weapons, in the fight level that holds them. */
public class EnemyTest {

    private Device device;
    private GameScreen screen;

    /**
     * Runs before each test: the constructor starts the MIDlet and waits for its first screen, and
     * driveFrames leaves frame drawing to the test, so the frame counts in the loops below are the
     * only clock.
     */
    @Before
    public void start() throws Exception {
        device = new Device();
        screen = device.screen;
        device.driveFrames();
    }

    @After
    public void tearDown() {
        // Ends the MIDlet built for this test; the next test builds and starts its own.
        device.stop();
    }

    /**
     * Every level used here must open as a fight level; a shift level would fail this check before
     * any enemy is looked at.
     */
    private void startLevel(int level) {
        assertEquals(GameScreen.FIGHT_LEVEL, device.startLevel(level));
    }

    /** Lets the enemies before the one under test leave as their death animations would. */
    private void skip(int slot) {
        // A slot flagged defeated is expected to be emptied by the very next frame; the later slot
        // lookups rely on that single frame being enough.
        screen.enemyDefeated[slot] = true;
        device.frames(1);
        assertNull(screen.enemies[slot]);
    }

    /** Walks right until the enemy in the slot is within reach. */
    private void walkTo(int slot, int reach) throws Exception {
        device.hold(Canvas.RIGHT, true);
        // Right is held through the emulator's key events, and frames are drawn until the enemy's
        // posX is no more than reach ahead of the hero's, or 300 frames have passed, so the walk
        // always ends.
        for (int t = 0; t < 300 && screen.enemies[slot].posX - screen.hero.posX > reach; t++)
            device.frames(1);
        device.hold(Canvas.RIGHT, false);
    }

    private void key(int keyCode) {
        // Calls the canvas handlers directly on the test thread, with no event queue and no
        // settle, so the action state they set can be checked right after the call returns.
        screen.keyPressed(keyCode);
        screen.keyReleased(keyCode);
    }

    @Test
    public void theGunmanCatchesAHeroWhoWalksIntoItAndHeDies() throws Exception {
        // On level 4, holding right alone brings the hero to action state 204 with playerCaught
        // set, and the game-over screen must follow within 100 more frames.
        startLevel(4);
        device.hold(Canvas.RIGHT, true);
        for (int t = 0; t < 300 && Actor.actionState != 204; t++)
            device.frames(1);
        assertEquals(204, Actor.actionState);
        assertTrue(screen.playerCaught);
        for (int t = 0; t < 100 && GameScreen.gameState != GameScreen.GAME_OVER; t++)
            device.frames(1);
        assertEquals(GameScreen.GAME_OVER, GameScreen.gameState);
    }

    @Test
    public void theThrowersWheelKnocksAStandingHeroDownOnceAndTheNextComes() throws Exception {
        startLevel(5);
        // Clearing slots 6 and 7 leaves the thrower in slot 10 as the next enemy.
        skip(6);
        skip(7);
        assertNotNull(screen.enemies[10]);
        walkTo(10, 150);
        Spike wheel = null;
        for (int t = 0; t < 100 && wheel == null; t++) {
            device.frames(1);
            if (screen.spikes.size() > 0)
                wheel = (Spike) screen.spikes.elementAt(0);
        }
        assertNotNull("the thrower throws a wheel", wheel);
        // The thrower's wheel carries spike state 4, where the hero's knife in the last test
        // carries state 3.
        assertEquals(4, wheel.state);
        int x = wheel.spikeX, health = screen.playerHealth;
        device.frames(5);
        assertTrue("it rolls left", wheel.spikeX < x);
        // The wheel must leave the spikes vector on reaching the hero. The hero must then be in
        // action state 211 and get back to state 0 within 40 frames.
        for (int t = 0; t < 200 && screen.spikes.contains(wheel); t++)
            device.frames(1);
        assertFalse("it is used up on the hero", screen.spikes.contains(wheel));
        assertEquals(211, Actor.actionState);
        for (int t = 0; t < 40 && Actor.actionState != 0; t++)
            device.frames(1);
        assertNotNull("the fall's closing pose has the standing sheet", Hero.images[0]);
        device.frames(1);
        // Exactly one 10-point loss: the wheel is counted once, not once for every frame it
        // touches the hero.
        assertEquals("one blow", health - 10, screen.playerHealth);
        assertEquals("back on his feet", screen.floorY, screen.hero.posY);
        // Slot 0 must hold a different Spike object, so a new wheel was thrown after the first one
        // was used up.
        assertTrue("and the next one comes", screen.spikes.size() > 0 && screen.spikes.elementAt(0) != wheel);
    }

    @Test
    public void aBackKickKnocksTheSumoOutAndHeLeaves() throws Exception {
        // Level 7 opens with slot 8; skipping it brings in the sumo in slot 11.
        startLevel(7);
        skip(8);
        assertNotNull(screen.enemies[11]);
        walkTo(11, 40);
        device.frames(16);
        // Within 40 pixels, keypad 9 gives action state 111; in the stripe sumo test the same key
        // at 80 pixels gives 110.
        key(Canvas.KEY_NUM9);
        assertEquals(111, Actor.actionState);
        for (int t = 0; t < 80 && !screen.enemies[11].defeated; t++)
            device.frames(1);
        assertTrue(screen.enemies[11].defeated);
        for (int t = 0; t < 200 && screen.enemies[11] != null; t++)
            device.frames(1);
        assertNull(screen.enemies[11]);
        // One kill means the skipped slot added nothing to killCount; only the sumo counted.
        assertEquals(1, screen.killCount);
        assertNotNull("the saw comes next", screen.enemies[14]);
    }

    @Test
    public void theChargeDazesTheStripeSumoAndTheBackKickKnocksHimOut() throws Exception {
        startLevel(8);
        walkTo(12, 80);
        device.frames(2);
        key(Canvas.KEY_NUM9);
        // At about 80 pixels keypad 9 gives 110. The loop then waits for that state to end, after
        // which bossPhase and enemyShown must both be set.
        assertEquals("out of his reach, 9 charges", 110, Actor.actionState);
        for (int t = 0; t < 80 && Actor.actionState == 110; t++)
            device.frames(1);
        assertTrue("the charge dazes him", screen.bossPhase && screen.enemyShown);
        walkTo(12, 30);
        device.frames(2);
        key(Canvas.KEY_NUM9);
        // From 30 pixels the same key gives 111, the state that ends the fight here.
        assertEquals(111, Actor.actionState);
        for (int t = 0; t < 200 && screen.enemies[15] == null; t++)
            device.frames(1);
        assertNull(screen.enemies[12]);
        assertNotNull("116 comes next", screen.enemies[15]);
        // Health still at 100, with bossPhase and spikeShown both cleared, once slot 15 is filled.
        assertEquals(100, screen.playerHealth);
        assertFalse(screen.bossPhase || screen.spikeShown);
    }

    @Test
    public void theSawCutsAWalkingHeroAtMostOncePerPass() throws Exception {
        startLevel(7);
        skip(8);
        skip(11);
        Enemy saw = screen.enemies[14];
        device.hold(Canvas.RIGHT, true);
        // pass counts the turns of the saw's offsetX; lastCutPass holds the pass of the last
        // health drop, so each drop must fall in a new pass.
        int pass = 0, lastCutPass = -1, cuts = 0, health = screen.playerHealth, last = saw.offsetX;
        boolean forward = true;
        // Runs until health falls to 30 or less, or 400 frames have passed; at least two cuts must
        // have landed by then.
        for (int t = 0; t < 400 && screen.playerHealth > 30; t++) {
            device.frames(1);
            // A turn is an offsetX change whose direction differs from forward. For example, 10,
            // 12, 14, 13: the drop to 13 is below last while forward is true, so forward flips and
            // pass goes to 1. An unchanged offsetX fails the first test, so a pause at the end of
            // a run does not count as a pass.
            if (saw.offsetX != last && saw.offsetX > last != forward) {
                forward = !forward;
                pass++;
            }
            last = saw.offsetX;
            if (screen.playerHealth < health) {
                assertTrue("one cut a pass", pass != lastCutPass);
                lastCutPass = pass;
                cuts++;
            }
            health = screen.playerHealth;
        }
        assertTrue(cuts >= 2);
    }

    @Test
    public void blockingTheGrapplerPlaysTheSequenceAndEndsHim() throws Exception {
        startLevel(8);
        skip(12);
        assertNotNull(screen.enemies[15]);
        // The grappler in slot 15 comes up on its own; the test waits up to 300 frames for
        // enemyWaiting.
        for (int t = 0; t < 300 && !screen.enemyWaiting; t++)
            device.frames(1);
        assertTrue("the grappler comes and waits in front of the hero", screen.enemyWaiting);
        key(Canvas.KEY_NUM3);
        // Keypad 3 gives kick state 103 on an ordinary fight level, but it must not do so while
        // the grappler waits.
        assertFalse("no kicks in a grab fight", Actor.actionState == 103);
        key(Canvas.KEY_NUM0);
        assertEquals(401, Actor.actionState);
        for (int t = 0; t < 200 && screen.enemies[15] != null; t++)
            device.frames(1);
        // Keypad 0 starts sequence state 401. Once it ends, slot 15 must be empty, inputEnabled
        // must be set again and slot 16 must hold the next grab fighter.
        assertNull("his end flag removes him", screen.enemies[15]);
        assertTrue(screen.inputEnabled);
        assertNotNull("the next grab fighter comes", screen.enemies[16]);
    }

    @Test
    public void theLastGrapplersSequenceEndsInTheStandingPose() throws Exception {
        startLevel(9);
        skip(17);
        for (int t = 0; t < 300 && !screen.enemyWaiting; t++)
            device.frames(1);
        key(Canvas.KEY_NUM0);
        // On level 9, with slot 17 skipped, keypad 0 against the last grappler gives state 405
        // instead of 401. When it ends, the state must be 0 and Hero.images[0] must be loaded.
        assertEquals(405, Actor.actionState);
        for (int t = 0; t < 200 && Actor.actionState == 405; t++)
            device.frames(1);
        assertEquals(0, Actor.actionState);
        assertNotNull("the closing pose has the standing sheet", Hero.images[0]);
    }

    @Test
    public void aHeroThrownAtTheArenasLeftEdgeStaysOnTheScreen() throws Exception {
        startLevel(9);
        int throwsTaken = 0, state = 0;
        // Up to 3000 frames while level 9 stays a fight level. A throw is counted on each change
        // into state 300 from another state.
        for (int t = 0; t < 3000 && GameScreen.gameState == GameScreen.FIGHT_LEVEL; t++) {
            device.frames(1);
            if (Actor.actionState == 300 && state != 300)
                throwsTaken++;
            state = Actor.actionState;
            // The hero may be null once the level ends, so only a present hero in state 0 or 1 is
            // checked.
            if (screen.hero != null && (state == 0 || state == 1))
                assertTrue("the standing hero's x " + screen.hero.posX, screen.hero.posX >= 0);
        }
        assertTrue("118 throws him again and again", throwsTaken >= 3);
    }

    @Test
    public void theKnifeFliesHitsTheRollerAndTheThrowEnds() throws Exception {
        startLevel(2);
        // On level 2, from within 90 pixels of the roller in slot 1, the pound key gives throw
        // state 206. A knife, with spike state 3, must appear within 40 frames.
        walkTo(1, 90);
        key(Canvas.KEY_POUND);
        assertEquals(206, Actor.actionState);
        Spike knife = null;
        for (int t = 0; t < 40 && knife == null; t++) {
            device.frames(1);
            if (screen.spikes.size() > 0)
                knife = (Spike) screen.spikes.elementAt(0);
        }
        assertNotNull(knife);
        assertEquals(3, knife.state);
        for (int t = 0; t < 40 && screen.spikes.contains(knife); t++)
            device.frames(1);
        assertFalse(screen.spikes.contains(knife));
        // Either the roller's slot is already empty or it is marked defeated, depending on how far
        // its removal has got.
        assertTrue("the knife defeats the roller", screen.enemies[1] == null || screen.enemies[1].defeated);
        for (int t = 0; t < 40 && Actor.actionState == 206; t++)
            device.frames(1);
        assertEquals(0, Actor.actionState);
        // After the throw state ends, knifeStep must read 1.
        assertEquals(1, screen.hero.knifeStep);
    }
}
