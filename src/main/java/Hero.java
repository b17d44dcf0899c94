/*
 * Draws and steps the player fighter once per tick as a state machine keyed by actionState, with
 * frame or a per-move step counter choosing the pose. Each drawFrame call first loads the sheets
 * that state needs into the shared static images array. It then runs that state's case, which
 * blits a sheet region, scrolls the world through game.canMoveTo and game.scrollBy, lands hits
 * through applyHitToEnemy and usually ends the move by setting actionState to 0. Afterwards it
 * drops the sheets of the state just left, advances frame and calls update. Results reach the rest
 * of the game through GameScreen flags and the static Enemy.hitCounter.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The sheet table is static, so loading or unloading art for one hero changes it for every Hero
 * instance. The fields frame, posX, posY, actionState, width, height, effectStep, the step
 * counters and the hit box fields boxX, boxY, hitW and hitH are used here without being declared,
 * so they come from Actor.
 */
public class Hero extends Actor {
    // Sprite sheets by slot: [0] standing poses, [1] death poses,
    // [3] round kick, [4] rolling, [5] side kick, [6] back kick, [7] blood,
    // [8] knife throw, [9] defence, [10] spear throw, [11] walking,
    // [12..16] the sequence poses.
    public static Image[] images;

    // Last drawn action; -1 until the first draw so the first frame does not unload.
    public int lastState = -1;

    // Back reference to the controlling game screen.
    private GameScreen game;

    // Keys of this actor's animation states. Each pairs with a case in
    // drawFrame, a case in loadImagesForState (which art it needs) and a case
    // in unloadImagesForState (which it may drop when the state changes).
    public final int stateStand      = 0;
    /**
     * stateWalk (1) through stateDodge (4) and stateJumpKick (44) are the movement states.
     * drawFrame's switch labels every state except stateStand by its literal number, so
     * renumbering a constant here also needs that case label changed, or the state falls to the
     * default case and draws nothing.
     */
    public final int stateWalk       = 1;
    public final int stateJump       = 2;
    public final int stateFlip       = 3;
    public final int stateDodge      = 4;
    public final int stateJumpKick   = 44;

    /**
     * stateSideKick, stateRolling, stateRoundKick, stateHookKick, stateSpearStab and
     * stateSpearThrow zero the hit box fields boxX, boxY, hitW and hitH at the start of every
     * draw. Only the first three ever set them again, and only on their striking frames, so
     * outside those frames the box is empty.
     */
    public final int stateSideKick   = 101;
    public final int stateRolling    = 102;
    public final int stateRoundKick  = 103;
    public final int stateBackKickA  = 104;
    public final int stateHookKick   = 106;
    public final int stateBackKickB  = 107;
    public final int stateSpearStab  = 108;
    public final int stateSpearThrow = 109;
    public final int stateCharge     = 110;
    public final int stateRecoil     = 111;

    /**
     * The knock-down states 201, 202, 211, 212 and 300 to 302 all end by checking
     * game.playerHealth: at 0 or below they call onHeroDefeated, otherwise they return to
     * stateStand with frame 1. States 203, 204 and 205 go to the game-over screen when their
     * frames run out whatever the health. stateHurt (210) has no frames of its own and only shows
     * the shared fall animation.
     */
    public final int stateDieStart   = 201;
    public final int stateDieHit     = 202;
    public final int stateThrown     = 300;
    public final int stateHitHigh    = 301;
    public final int stateHitLow     = 302;
    public final int stateKnock      = 203;
    public final int stateShot       = 204;
    public final int stateSlide      = 205;
    public final int stateKnifeThrow = 206;
    public final int stateHeadbutt   = 207;
    public final int stateShield     = 208;
    public final int stateHurt       = 210;
    public final int stateFall       = 211;
    public final int statePunched    = 212;

    /**
     * The sequence states 401 to 405 run long fixed frame scripts from sheets 12 to 16. They move
     * the hero by changing posX directly and never scroll the world. stateSeqTwoA restarts itself
     * at the end of its script rather than returning to stateStand.
     */
    public final int stateSeqOne     = 401;
    public final int stateSeqTwoA    = 402;
    public final int stateSeqTwoB    = 403;
    public final int stateSeqThree   = 404;
    public final int stateSeqFour    = 405;

    public static byte defaultFlag = 1;

    int drawOffsetX = 0;
    int drawOffsetY = 0;
    /**
     * Horizontal step for the current draw in pixels, reset to 0 by drawFrame. A case sets it,
     * asks game.canMoveTo(scrollX + moveStep, scrollY) and, if allowed, calls
     * game.scrollBy(-moveStep, 0), so a positive step scrolls the world the other way. Cases that
     * test holdPosition, facingBack or wallContact force it to 0 and the scroll becomes no move.
     */
    int moveStep = 0;
    int hitHeight = 187;
    /**
     * Phase counter for stateCharge and stateRecoil. It rises by one every third draw, as timed by
     * tickCounter. After phase 19 the default branch ends the state and puts the two counters back
     * to 1 and 0.
     */
    int attackPhase = 1;
    /**
     * Counts draws within the current attackPhase. Worked from 0: the check sees 0, 1 and 2 on
     * three draws without advancing; on the fourth it sees 3, bumps the phase and restarts at 0,
     * then counts to 1. So every phase lasts three draws.
     */
    int tickCounter = 0;

    // Creates the hero at its starting position and sizes, idling at stateStand.
    public Hero(int x, int y, int w, int h, int value, boolean alive, int boundX, int boundY, GameScreen game) {
        super(Hero.images, x, y, w, h, value, alive, 0, 0, boundX, boundY);
        // Every movement, flag, sound and enemy lookup in this class goes through this reference,
        // so it has to be set before drawFrame, drawAimGuide or applyHitToEnemy runs.
        this.game = game;
        // Starting in stateStand means the first drawFrame loads sheets 0 and 11. Because
        // lastState is still -1 at that point, it unloads nothing.
        actionState = stateStand;
    }

    // Allocates the sheet table and loads the blood sheet.
    public static void loadImages() {
        try {
            System.out.println("GameCanvas.gameLevel : " + GameScreen.currentLevel);
            // A fresh 17-slot table replaces any earlier one and its sheets. Every slot index used
            // in this class, 0 to 16, has to stay below this length.
            images = new Image[17];
            if (images[7] == null) {
                // Slots 7, 8 and 10 are filled only here and are never nulled by
                // unloadImagesForState, so they stay loaded until unloadImages. Slot 7 holds the
                // blood overlays, slot 8 is drawn by the headbutt and the knife throw, and slot 10
                // by the spear stab and the spear throw. Every other slot is filled on demand by
                // loadImagesForState.
                images[7] = Image.createImage("/blood.png");
            }
            images[8] = Image.createImage("/knife.png");
            images[10] = Image.createImage("/spear.png");
        } catch (Exception e) {
            System.out.println("Error in Hero Image Creation :" + e.toString());
        }
    }

    // Drops every sheet.
    public static void unloadImages() {
        try {
            // The null test lets this run before loadImages or twice in a row without failing.
            if (images != null) {
                for (byte index = 0; index < images.length; index++) {
                    images[index] = null;
                }
            }
            // From here on images is null. Any drawFrame case that reads a sheet then throws into
            // drawFrame's inner catch and the call returns false, until loadImages allocates the
            // table again.
            images = null;
            // The collection is requested right after the sheet references are dropped, so their
            // memory can be reclaimed before new art is loaded.
            System.gc();
        } catch (Exception e) {
            System.out.println("Error in Hero unloadLoadImage : " + e);
        }
    }

    // Outlines the hero's reach for the given pose when hit boxes are shown.
    public void drawAimGuide(Graphics g, int x, int y, int pose) {
        // The colour is set to black even when guides are off, so the caller's colour is changed
        // either way.
        g.setColor(0);
        if (game.showHitBoxes) {
            // Only heroFacing -1 and 1 have line sets; any other facing draws nothing. drawFrame
            // passes pose 1 alongside the standing region, 2 to 6 from stateFlip and stateDodge,
            // and 7 to 9 from stateJump and the stand case's airborne branch.
            switch (game.heroFacing) {
            // For facing -1 most lines start near x and slant right and down. The facing 1 set
            // starts most lines to the right and slants back, so the two sets roughly mirror each
            // other about the sprite.
            case -1:
                switch (pose) {
                // Pose 1 is the same horizontal line for both facings: 50 pixels long, from 15
                // left of x to 35 right of it, 26 below y.
                case 1:
                    g.drawLine(x - 15, y + 26, x + 35, y + 26);
                    break;
                case 2:
                    g.drawLine(x - 2, y - 3, x + 21, y + 36);
                    break;
                case 3:
                    g.drawLine(x - 4, y - 2, x + 13, y + 36);
                    break;
                case 4:
                    g.drawLine(x - 1, y - 1, x + 15, y + 41);
                    break;
                case 5:
                    g.drawLine(x - 3, y + 1, x + 11, y + 39);
                    break;
                case 6:
                    g.drawLine(x - 1, y, x + 26, y + 40);
                    break;
                case 7:
                    g.drawLine(x - 1, y, x + 33, y + 36);
                    break;
                case 8:
                    g.drawLine(x + 5, y + 11, x + 41, y + 29);
                    break;
                case 9:
                    g.drawLine(x - 1, y + 13, x + 34, y);
                    break;
                default:
                    break;
                }
                break;
            // Mirror set for facing 1. Poses 2 to 8 run from the right edge down to the left, and
            // pose 9 rises to the right.
            case 1:
                switch (pose) {
                case 1:
                    g.drawLine(x - 15, y + 26, x + 35, y + 26);
                    break;
                case 2:
                    g.drawLine(x + 23, y - 3, x + 0, y + 42);
                    break;
                case 3:
                    g.drawLine(x + 40, y - 2, x + 23, y + 36);
                    break;
                case 4:
                    g.drawLine(x + 45, y - 2, x + 29, y + 40);
                    break;
                case 5:
                    g.drawLine(x + 44, y - 1, x + 30, y + 37);
                    break;
                case 6:
                    g.drawLine(x + 29, y, x + 3, y + 41);
                    break;
                case 7:
                    g.drawLine(x + 29, y, x - 5, y + 36);
                    break;
                case 8:
                    g.drawLine(x + 29, y + 12, x - 8, y + 31);
                    break;
                case 9:
                    g.drawLine(x - 5, y - 1, x + 30, y + 12);
                    break;
                default:
                    break;
                }
                break;
            default:
                break;
            }
        }
    }

    // Per-frame render: draws the current action's frame and advances it.
    // Returns false if drawing failed.
    public boolean drawFrame(Graphics g) {
        // Stays true unless one of the two catch blocks below fires. Even when drawing fails,
        // frame is still advanced and update still runs before the result is returned.
        boolean done = true;
        try {
            // Reset per-frame accumulators the step code uses before drawing.
            drawOffsetX = 0;
            drawOffsetY = 0;
            moveStep = 0;
            int moveSpeed = 4;

            // Pull in this state's art before the step code uses it.
            loadImagesForState(actionState);

            // Labelled block. "break drawn" leaves every case and goes straight to the
            // sheet-unload step, skipping the shared fall animation after the state switch. "break
            // actions", or a plain break at the state switch's own level, runs that fall animation
            // instead; that is how states 210 and 211 reach it. A plain break inside a nested
            // frame switch only leaves that nested switch and runs the code after it in the same
            // case.
            drawn: {
            try {
                // Most cases branch on game.heroFacing and then on frame. Facing 1 takes regions
                // from a sheet's upper row (srcY about 0) and other facings take them from the
                // lower row about 49 pixels down.
                actions: switch (actionState) {
                case stateStand:
                    // Standing is where every move returns, so the per-move counters reset here.
                    // The headbutt and shield steps go back to 1 and their direction flags to
                    // false, ready for the next stateHeadbutt or stateShield.
                    headbuttStep = 1;
                    shieldStep = 1;
                    headbuttReversing = false;
                    headbuttDone = false;
                    // Guard and hit-ready flags on GameScreen are cleared on every idle draw, so a
                    // flag left set by a finished move does not stay set while standing.
                    game.heroGuarded = false;
                    game.hitReady = false;
                    if (game.hitFlash) {
                        game.hitFlash = false;
                    }

                    // default is written first but only matches facings other than 1. Both
                    // branches are the same apart from the sheet row they read.
                    switch (game.heroFacing) {
                    default:
                        // stepDone is cleared before stepAction, so the test below sees only what
                        // this call set. If stepAction leaves it false, the hero shows the
                        // airborne pose and switches to stateJumpKick within this same draw.
                        game.stepDone = false;
                        game.stepAction();

                        if(game.stepDone)
                        {
                            // frame chooses between two walk-sheet poses: 1 to 14 show the first
                            // and 15 to 29 the second. At 30 frame wraps to 1 below, and the
                            // increment after drawing makes the cycle restart at 2.
                            if (frame < 15)
                            {
                                if(game.showHitBoxes)
                                {
                                    g.setColor(0);
                                    g.drawLine((posX - 15), (posY + 26), (posX + 35), (posY + 26));
                                }
                                drawSpriteRegion(g, posX, posY + 1, images[11], 0, 50, 17, 48);
                                game.pendingSwing = false;
                            }
                            else
                            {
                                if(game.showHitBoxes)
                                {
                                    g.setColor(0);
                                    g.drawLine((posX - 15), (posY + 26 + 1), (posX + 35), (posY + 26 + 1));
                                }
                                drawSpriteRegion(g, posX, posY + 1 + 1, images[11], 90, 51, 16, 47);
                                game.pendingSwing = false;
                            }
                            // 21 is the standing width. checkPendingHit uses width in its overlap
                            // test.
                            width = 21;
                        }
                        else
                        {
                            drawAimGuide(g, posX, posY, 7);
                            drawSpriteRegion(g, posX, posY, images[0], 193, 49, 29, 49);
                            // The airborne pose is drawn now; stateJumpKick's own case takes over
                            // from the next draw.
                            actionState = stateJumpKick;
                        }
                        break;
                    // Facing 1 mirrors the branch above but reads the upper row of the walk sheet
                    // (srcY 1 and 2 instead of 50 and 51) and the upper row of slot 0.
                    case 1:

                        game.stepDone=false;
                        game.stepAction();

                        if(game.stepDone)
                        {
                            if (frame < 15)
                            {
                                if(game.showHitBoxes)
                                {
                                    g.setColor(0);
                                    g.drawLine((posX - 15), (posY + 26), (posX + 35), (posY + 26));
                                }
                                drawSpriteRegion(g, (posX), (posY + 1), images[11], 0, 1, 17, 48);
                                game.pendingSwing = false;
                            }
                            else
                            {
                                if(game.showHitBoxes)
                                {
                                    g.setColor(0);
                                    g.drawLine((posX - 15), (posY + 26 + 1), (posX + 35), (posY + 26 + 1));
                                }
                                drawSpriteRegion(g, posX, posY + 1 + 1, images[11], 90, 2, 16, 47);
                                game.pendingSwing = false;
                            }
                            width = 21;
                        }
                        else
                        {
                            drawAimGuide(g, posX, posY, 7);
                            drawSpriteRegion(g, posX, posY, images[0], 193, 0, 29, 49);
                            actionState = stateJumpKick;
                        }
                        break;
                    }

                    // Wrapping here rather than in each pose branch keeps frame between 1 and 30
                    // while standing.
                    if (frame >= 30) {
                        frame = 1;
                    }
                    pendingFlag = false;
                    break drawn;
                case 1:// walking
                    // Every walking draw marks enemy slot 9 as not knocked out. stateSpearStab
                    // tests this flag to choose between its full stab script and the
                    // hitStage-driven pose.
                    if (game.enemies[9] != null) {
                        game.enemies[9].knockedOut = false;
                    }
                    switch (game.heroFacing) {
                    case 1:
                        // For facing 1, frames 1-2, 3-4, 5-7 and 12-15 each have their own walk
                        // pose. Frames 8 to 11 break out of this switch to the shared pose after
                        // it, and frame 8 also clears pendingFlag. Any frame above 15, or 0, ends
                        // the walk.
                        switch (frame) {
                        case 1:
                        case 2:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 15, posY + 27, posX + 35, posY + 27);
                            }
                            drawSpriteRegion(g, posX, posY + 1, images[11], 0, 1, 17, 48);
                            break drawn;
                        case 3:
                        case 4:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 15, posY + 27, posX + 35, posY + 27);
                            }
                            drawSpriteRegion(g, posX - 1, posY + 1, images[11], 18, 1, 18, 48);
                            break drawn;
                        case 5:
                        case 6:
                        case 7:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 15, posY + 26, posX + 35, posY + 26);
                            }
                            drawSpriteRegion(g, posX - 2, posY + 1 - 1, images[11], 36, 0, 16, 49);
                            break drawn;
                        case 8:
                            pendingFlag = false;
                            break;
                        case 9:
                        case 10:
                        case 11:
                            break;
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 15, posY + 27, posX + 35, posY + 27);
                            }
                            drawSpriteRegion(g, posX, posY + 1, images[11], 71, 1, 18, 48);
                            break drawn;
                        default:
                            // Ending the walk sets actionState to 0 with frame 1, so standing
                            // resumes at frame 2 after the increment; game.walking is cleared
                            // alongside.
                            frame = 1;
                            actionState = 0;
                            pendingFlag = false;
                            game.walking = false;
                            drawSpriteRegion(g, posX, posY + 1, images[11], 71, 1, 18, 48);
                            break drawn;
                        }
                        // Reached only by frames 8 to 11 through the plain breaks above.
                        if (game.showHitBoxes) {
                            g.setColor(0);
                            g.drawLine(posX - 15, posY + 26, posX + 35, posY + 26);
                        }
                        drawSpriteRegion(g, posX - 2, posY + 1 - 1, images[11], 53, 0, 17, 49);
                        break drawn;
                    default:
                        // For other facings the split differs: frames 5 to 7 reach the shared pose
                        // after the switch, frame 7 also clears pendingFlag, and frames 8 to 11
                        // draw their own pose from the lower row.
                        switch (frame) {
                        case 1:
                        case 2:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 15, posY + 27, posX + 35, posY + 27);
                            }
                            drawSpriteRegion(g, posX, posY + 1, images[11], 0, 50, 17, 48);
                            break drawn;
                        case 3:
                        case 4:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 20, posY + 27, posX + 30, posY + 27);
                            }
                            drawSpriteRegion(g, posX, posY + 1, images[11], 17, 50, 17, 48);
                            break drawn;
                        case 5:
                        case 6:
                            break;
                        case 7:
                            pendingFlag = false;
                            break;
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 20, posY + 26, posX + 30, posY + 26);
                            }
                            drawSpriteRegion(g, posX + 2, posY + 1 - 1, images[11], 52, 49, 17, 49);
                            break drawn;
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            if (game.showHitBoxes) {
                                g.setColor(0);
                                g.drawLine(posX - 15, posY + 27, posX + 35, posY + 27);
                            }
                            drawSpriteRegion(g, posX - 1, posY + 1, images[11], 70, 50, 18, 48);
                            break drawn;
                        default:
                            // Ends the walk for this facing; unlike facing 1, pendingFlag is not
                            // touched here.
                            frame = 1;
                            actionState = 0;
                            game.walking = false;
                            drawSpriteRegion(g, posX - 1, posY + 1, images[11], 70, 50, 18, 48);
                            break drawn;
                        }
                        if (game.showHitBoxes) {
                            g.setColor(0);
                            g.drawLine(posX - 15, posY + 27, posX + 35, posY + 27);
                        }
                        drawSpriteRegion(g, posX + 2, posY + 1 - 1, images[11], 36, 49, 16, 49);
                        break drawn;
                    }
                case 2:
                    // Five jump frames step the world and shift posY: 1, 5, 8, 11 and 16; the
                    // frames between only redraw. With facing 1 the steps are 1, 2, 7, 14 and 4, a
                    // total of 28, so scrollBy moves the world 28 pixels the other way when
                    // canMoveTo allows every step. The other facing uses -9, -10, -3, -3 and -3,
                    // again 28 pixels, mirrored.
                    switch (game.heroFacing) {
                    case 1:
                        switch (frame) {
                        case 1:
                            // Frame 1 still shows the standing region, so the jump's first draw
                            // looks like the idle pose.
                            drawAimGuide(g, posX, posY, 1);
                            drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                            // holdPosition zeroes the step, which turns the jump into a vertical
                            // one; canMoveTo is still asked, about the current scroll.
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 1;
                            }
                            // The position tested is scrollX minus the amount later passed to
                            // scrollBy. Every move in this class keeps this pairing, so a change
                            // to one side needs the same change to the other.
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            // The posY change takes effect from the next draw, since this draw's
                            // sprite is already placed. Across frames 1, 5, 8, 11 and 16 posY goes
                            // up by 15, 18 and 7 and down by 9 and 3.
                            posY -= 15;
                            break drawn;
                        case 2:
                        case 3:
                        case 4:
                            drawAimGuide(g, posX, posY, 7);
                            drawSpriteRegion(g, posX, posY, images[0], 193, 0, 29, 49);
                            break drawn;
                        case 5:
                            drawAimGuide(g, posX, posY, 7);
                            drawSpriteRegion(g, posX, posY, images[0], 193, 0, 29, 49);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 2;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY -= 18;
                            break drawn;
                        case 6:
                        case 7:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 1, 35, 48);
                            break drawn;
                        case 8:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 1, 35, 48);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 7;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY -= 7;
                            break drawn;
                        case 9:
                        case 10:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 1, 35, 48);
                            break drawn;
                        case 11:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 1, 35, 48);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 14;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY += 9;
                            break drawn;
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            drawAimGuide(g, posX, posY, 9);
                            drawSpriteRegion(g, posX, posY, images[0], 257, 2, 29, 47);
                            break drawn;
                        case 16:
                            drawAimGuide(g, posX, posY, 9);
                            drawSpriteRegion(g, posX, posY, images[0], 257, 2, 29, 47);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 4;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY += 3;
                            // The last jump frame clears the held-input flags and holdPosition,
                            // sets hitReady, and returns to stateStand with frame 1, which the
                            // increment turns into 2.
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld = false;
                            game.holdPosition = false;
                            game.hitReady = true;
                            break drawn;
                        default:
                            // A frame outside 1 to 16 ends the jump at once, without the last step
                            // and without setting hitReady.
                            drawAimGuide(g, posX, posY, 1);
                            drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld = false;
                            game.holdPosition = false;
                            break drawn;
                        }
                    // Mirror of the facing 1 script: it reads the lower sheet row (srcY 49 to 51)
                    // and uses negative steps.
                    default:
                        switch (frame) {
                        case 1:
                            drawAimGuide(g, posX, posY, 1);
                            drawSpriteRegion(g, posX, posY, images[0], 0, 49, 21, 49);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -9;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY -= 15;
                            break drawn;
                        case 2:
                        case 3:
                        case 4:
                            drawAimGuide(g, posX, posY, 7);
                            drawSpriteRegion(g, posX, posY, images[0], 193, 49, 29, 49);
                            break drawn;
                        case 5:
                            drawAimGuide(g, posX, posY, 7);
                            drawSpriteRegion(g, posX, posY, images[0], 193, 49, 29, 49);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -10;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY -= 18;
                            break drawn;
                        case 6:
                        case 7:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 50, 35, 48);
                            break drawn;
                        case 8:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 50, 35, 48);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -3;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY -= 7;
                            break drawn;
                        case 9:
                        case 10:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 50, 35, 48);
                            break drawn;
                        case 11:
                            drawAimGuide(g, posX, posY, 8);
                            drawSpriteRegion(g, posX, posY, images[0], 222, 50, 35, 48);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -3;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY += 9;
                            break drawn;
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            drawAimGuide(g, posX, posY, 9);
                            drawSpriteRegion(g, posX, posY, images[0], 257, 51, 29, 47);
                            break drawn;
                        case 16:
                            drawAimGuide(g, posX, posY, 9);
                            drawSpriteRegion(g, posX, posY, images[0], 257, 51, 29, 47);
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -3;
                            }
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY += 3;
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld = false;
                            game.holdPosition = false;
                            game.hitReady = true;
                            break drawn;
                        default:
                            drawAimGuide(g, posX, posY, 1);
                            drawSpriteRegion(g, posX, posY, images[0], 0, 49, 21, 49);
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld = false;
                            game.holdPosition = false;
                            break drawn;
                        }
                    }
                case 3:
                    // The flip steps on frames 3, 6, 9, 12 and 15 by 4, 17, 20, 18 and 8 pixels,
                    // 67 in all, negated for the other facing. posY rises 8 at frame 3 and drops 8
                    // at frame 12. Frame 15 ends the flip and clears kickHeld2 rather than
                    // kickHeld.
                    switch (game.heroFacing) {
                    case 1:
                        switch (frame) {
                        case 1:
                        case 2:
                            drawAimGuide(g, posX, posY, 1);
                            // Facing 1 draws the wider poses offset left by 2, 5, 14, 18 and 8
                            // pixels as the regions grow from 21 to 44 wide; the other facing
                            // draws them all at posX.
                            drawSpriteRegion(g, posX + 2, posY, images[0], 21, 0, 21, 47);
                            break drawn;
                        case 3:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 4;
                            }
                            drawAimGuide(g, posX, posY, 2);
                            drawSpriteRegion(g, posX + 2, posY, images[0], 21, 0, 21, 47);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY -= 8;
                            break drawn;
                        case 4:
                        case 5:
                            drawAimGuide(g, posX, posY, 3);
                            drawSpriteRegion(g, posX - 5, posY, images[0], 42, 0, 36, 49);
                            break drawn;
                        case 6:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 17;
                            }
                            drawAimGuide(g, posX, posY, 3);
                            drawSpriteRegion(g, posX - 5, posY, images[0], 42, 0, 36, 49);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            break drawn;
                        case 7:
                        case 8:
                            drawAimGuide(g, posX, posY, 4);
                            drawSpriteRegion(g, posX - 14, posY, images[0], 78, 0, 44, 45);
                            break drawn;
                        case 9:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 20;
                            }
                            drawAimGuide(g, posX, posY, 4);
                            drawSpriteRegion(g, posX - 14, posY, images[0], 78, 0, 44, 45);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            break drawn;
                        case 10:
                        case 11:
                            drawAimGuide(g, posX, posY, 5);
                            drawSpriteRegion(g, posX - 18, posY, images[0], 122, 0, 42, 49);
                            break drawn;
                        case 12:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 18;
                            }
                            drawAimGuide(g, posX, posY, 5);
                            drawSpriteRegion(g, posX - 18, posY, images[0], 122, 0, 42, 49);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY += 8;
                            break drawn;
                        case 13:
                        case 14:
                            drawAimGuide(g, posX, posY, 6);
                            drawSpriteRegion(g, posX - 8, posY, images[0], 164, 0, 29, 49);
                            break drawn;
                        case 15:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = 8;
                            }
                            drawAimGuide(g, posX, posY, 6);
                            drawSpriteRegion(g, posX - 8, posY, images[0], 164, 0, 29, 49);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY + 0)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            // The final step and the return to stand share frame 15, so the last
                            // pose shows for only the two draws of frames 13 and 14 plus this one.
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld2 = false;
                            game.holdPosition = false;
                            break drawn;
                        default:
                            drawAimGuide(g, posX, posY, 1);
                            drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld2 = false;
                            game.holdPosition = false;
                            break drawn;
                        }
                    default:
                        // For other facings the first two frames pass guide pose 2 instead of 1,
                        // and the sprite is never shifted sideways.
                        switch (frame) {
                        case 1:
                        case 2:
                            drawAimGuide(g, posX, posY, 2);
                            drawSpriteRegion(g, posX, posY, images[0], 21, 49, 21, 47);
                            break drawn;
                        case 3:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -4;
                            }
                            drawAimGuide(g, posX, posY, 2);
                            drawSpriteRegion(g, posX, posY, images[0], 21, 49, 21, 47);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY - 0)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY -= 8;
                            break drawn;
                        case 4:
                        case 5:
                            drawAimGuide(g, posX, posY, 3);
                            drawSpriteRegion(g, posX, posY, images[0], 42, 49, 36, 49);
                            break drawn;
                        case 6:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -17;
                            }
                            drawAimGuide(g, posX, posY, 3);
                            drawSpriteRegion(g, posX, posY, images[0], 42, 49, 36, 49);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            break drawn;
                        case 7:
                        case 8:
                            drawAimGuide(g, posX, posY, 4);
                            drawSpriteRegion(g, posX, posY, images[0], 78, 49, 44, 45);
                            break drawn;
                        case 9:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -20;
                            }
                            drawAimGuide(g, posX, posY, 4);
                            drawSpriteRegion(g, posX, posY, images[0], 78, 49, 44, 45);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            break drawn;
                        case 10:
                        case 11:
                            drawAimGuide(g, posX, posY, 5);
                            drawSpriteRegion(g, posX, posY, images[0], 122, 49, 42, 49);
                            break drawn;
                        case 12:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -18;
                            }
                            drawAimGuide(g, posX, posY, 5);
                            drawSpriteRegion(g, posX, posY, images[0], 122, 49, 42, 49);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            posY += 8;
                            break drawn;
                        case 13:
                        case 14:
                            drawAimGuide(g, posX, posY, 6);
                            drawSpriteRegion(g, posX, posY, images[0], 164, 49, 29, 49);
                            break drawn;
                        case 15:
                            if (game.holdPosition) {
                                moveStep = 0;
                            } else {
                                moveStep = -8;
                            }
                            drawAimGuide(g, posX, posY, 6);
                            drawSpriteRegion(g, posX, posY, images[0], 164, 49, 29, 49);
                            if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                                game.scrollBy(-moveStep, 0);
                            }
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld2 = false;
                            game.holdPosition = false;
                            break drawn;
                        default:
                            drawAimGuide(g, posX, posY, 1);
                            drawSpriteRegion(g, posX, posY, images[0], 0, 49, 21, 49);
                            frame = 1;
                            actionState = 0;
                            game.attackHeld = false;
                            game.kickHeld2 = false;
                            game.holdPosition = false;
                            break drawn;
                        }
                    }
                case 4:
                    // The dodge plays the flip poses in place, with no scrolling. Past frame 10 it
                    // sets frame to 1 and redraws the last pose. The case never changes
                    // actionState, so the dodge repeats until actionState is set from outside this
                    // case.
                    pendingFlag = false;
                    switch (game.heroFacing) {
                    case 1:
                        switch (frame) {
                        case 1:
                        case 2:
                        case 3:
                            // Here drawAimGuide gets the same shifted x as the sprite, whereas
                            // stateFlip passes the unshifted posX.
                            drawAimGuide(g, posX + 4, posY, 2);
                            drawSpriteRegion(g, posX + 4, posY, images[0], 21, 0, 21, 47);
                            break drawn;
                        case 4:
                        case 5:
                            drawAimGuide(g, posX - 4, posY, 3);
                            drawSpriteRegion(g, posX - 4, posY, images[0], 42, 0, 36, 49);
                            break drawn;
                        case 6:
                        case 7:
                            drawAimGuide(g, posX - 11, posY, 4);
                            drawSpriteRegion(g, posX - 11, posY, images[0], 78, 0, 44, 45);
                            break drawn;
                        case 8:
                        case 9:
                            drawAimGuide(g, posX - 14, posY, 5);
                            drawSpriteRegion(g, posX - 14, posY, images[0], 122, 0, 42, 49);
                            break drawn;
                        case 10:
                            drawAimGuide(g, posX - 7, posY - 1, 6);
                            drawSpriteRegion(g, posX - 7, posY - 1, images[0], 164, 0, 29, 49);
                            break drawn;
                        default:
                            frame = 1;
                            drawAimGuide(g, posX - 7, posY - 1, 6);
                            drawSpriteRegion(g, posX - 7, posY - 1, images[0], 164, 0, 29, 49);
                            break drawn;
                        }
                    default:
                        switch (frame) {
                        case 1:
                        case 2:
                        case 3:
                            drawAimGuide(g, posX, posY, 2);
                            drawSpriteRegion(g, posX, posY, images[0], 21, 49, 21, 47);
                            break drawn;
                        case 4:
                        case 5:
                            drawAimGuide(g, posX - 5, posY, 3);
                            drawSpriteRegion(g, posX - 5, posY, images[0], 42, 49, 36, 49);
                            break drawn;
                        case 6:
                        case 7:
                            drawAimGuide(g, posX - 6, posY, 4);
                            drawSpriteRegion(g, posX - 6, posY, images[0], 78, 49, 44, 45);
                            break drawn;
                        case 8:
                        case 9:
                            drawAimGuide(g, posX - 3, posY, 5);
                            drawSpriteRegion(g, posX - 3, posY, images[0], 122, 49, 42, 49);
                            break drawn;
                        case 10:
                            drawAimGuide(g, posX, posY - 1, 6);
                            drawSpriteRegion(g, posX, posY - 1, images[0], 164, 49, 29, 49);
                            break drawn;
                        default:
                            frame = 1;
                            drawAimGuide(g, posX, posY - 1, 6);
                            drawSpriteRegion(g, posX, posY - 1, images[0], 164, 49, 29, 49);
                            break drawn;
                        }
                    }
                case 44:
                    // Airborne state entered from stateStand, showing one landing pose for either
                    // facing. If jumpPushPending is set it is consumed once, and the world scrolls
                    // by -10 for facing 1 or by 10 otherwise, when canMoveTo allows.
                    switch (game.heroFacing) {
                    case 1:
                        if (game.jumpPushPending) {
                            game.jumpPushPending = false;
                            if (game.canMoveTo(game.scrollX + 10, game.scrollY)) {
                                game.scrollBy(-10, 0);
                            }
                        }
                        drawSpriteRegion(g, posX, posY, images[0], 257, 2, 29, 47);
                        // frame is pinned to 1 on every airborne draw, so the stand pose cycle
                        // does not advance while in the air.
                        frame = 1;
                        break;
                    default:
                        if (game.jumpPushPending) {
                            game.jumpPushPending = false;
                            if (game.canMoveTo(game.scrollX - 10, game.scrollY)) {
                                game.scrollBy(10, 0);
                            }
                        }
                        drawSpriteRegion(g, posX, posY, images[0], 257, 51, 29, 47);
                        frame = 1;
                        break;
                    }
                    // Same stepDone handshake as stateStand. Once stepAction sets stepDone, the
                    // hero returns to stand with frame 7, which the increment makes 8, so the
                    // grounded cycle resumes partway through its first pose.
                    game.stepDone = false;
                    game.stepAction();
                    if (game.stepDone) {
                        actionState = 0;
                        frame = 7;
                    }
                    break drawn;
                case 101:// hero_sideKick
                    // The box is cleared on every draw and filled only on frames 11 to 14, giving
                    // 36 by 42 and then 38 by 38 at the raised kick poses.
                    boxX = 0;
                    boxY = 0;
                    hitW = 0;
                    hitH = 0;
                    switch (frame) {
                    case 1:
                    case 2:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break drawn;
                    case 3:
                    case 4:
                        drawSpriteRegion(g, posX, posY, images[0], 21, 0, 21, 47);
                        break drawn;
                    case 5:
                    case 6:
                        drawSpriteRegion(g, posX, posY+2, images[5], 0, 0, 25, 49);
                        break drawn;
                    case 7:
                        // Frame 7 plays sound 6 and then falls into frame 8's pose. This pattern,
                        // where a lead frame does a one-off action and then shares the pose of the
                        // frames after it, recurs throughout the attack and sequence states.
                        game.playSound(6);
                    case 8:
                        drawSpriteRegion(g, posX, posY, images[0], 42, 0, 36, 49);
                        break drawn;
                    case 9:
                    case 10:
                        drawSpriteRegion(g, posX, posY-1, images[5], 25, 0, 36, 42);
                        break drawn;
                    case 11:
                        // heroGuarded is set at frame 11 and cleared at frame 15, bracketing the
                        // striking poses.
                        game.heroGuarded = true;
                    case 12:
                        drawSpriteRegion(g, posX, posY - 12, images[5], 25, 0, 36, 42);
                        boxX = posX;
                        boxY = posY - 12;
                        hitW = 36;
                        hitH = 42;
                        break drawn;
                    case 13:
                        // Frame 13 gives one hit to every occupied enemy slot from 0 to 18. frame
                        // passes 13 only once per kick, so a side kick calls applyHitToEnemy at
                        // most once per enemy, and that method's range checks decide whether the
                        // hit counts.
                        for (int iTempCount = 0; iTempCount < 19; iTempCount++) {
                            if (game.enemies[iTempCount] != null) {
                                applyHitToEnemy(iTempCount);
                            }
                        }
                    case 14:
                        drawSpriteRegion(g, posX, posY - 10, images[5], 61, 0, 38, 38);
                        boxX = posX;
                        boxY = posY - 10;
                        hitW = 38;
                        hitH = 38;
                        break drawn;
                    case 15:
                        game.heroGuarded = false;
                    case 16:
                        drawSpriteRegion(g, posX, posY-6, images[5], 0, 49, 36, 29);
                        break drawn;
                    case 17:
                    case 18:
                        drawSpriteRegion(g, posX, posY+3, images[5], 36, 49, 27, 40);
                        break drawn;
                    // Frame 19 or later, or 0, ends the kick: attackHeld is cleared and the hero
                    // returns to stateStand.
                    default:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    }
                case 102:// hero_rolling
                    boxX = 0;
                    boxY = 0;
                    hitW = 0;
                    hitH = 0;
                    // Rolling lists default first; any frame past 15 ends the roll. The scrollBy
                    // amounts are +3 at frame 1, -13 at 7, -17 at 9, -18 at 13 and +5 at 15, a net
                    // -40 when every canMoveTo allows. Frames 3 and 5 pass 0 and so do not move.
                    switch(frame)
                    {
                    default:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.attackHeld=false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    case 1:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        if(game.canMoveTo(game.scrollX - 3, game.scrollY))
                        {
                        	game.scrollBy(3, 0);
                        }
                        break drawn;
                    case 2:
                        // heroGuarded is set on the even frames 2 to 12 and cleared at 13.
                        game.heroGuarded = true;
                        drawSpriteRegion(g, posX, posY+15, images[4], 0, 0, 27, 35);
                        break drawn;
                    case 3:
                        drawSpriteRegion(g, posX, posY+15, images[4], 0, 0, 27, 35);
                        if(game.canMoveTo(game.scrollX - 0, game.scrollY))
                        {
                        	game.scrollBy(0, 0);
                        }
                        break drawn;
                    case 4:
                        game.heroGuarded = true;
                        drawSpriteRegion(g, posX, posY+9, images[4], 30, 0, 23, 45);
                        break drawn;
                    case 5:
                        game.playSound(6);
                        drawSpriteRegion(g, posX, posY+9, images[4], 30, 0, 23, 45);
                        if(game.canMoveTo(game.scrollX - 0, game.scrollY))
                        {
                        	game.scrollBy(0, 0);
                        }
                        break drawn;
                    case 6:
                        game.heroGuarded = true;
                        drawSpriteRegion(g, posX, posY, images[4], 55, 0, 33, 51);
                        break drawn;
                    case 7:
                        drawSpriteRegion(g, posX, posY, images[4], 55, 0, 33, 51);
                        if(game.canMoveTo(game.scrollX + 13, game.scrollY))
                        {
                        	game.scrollBy(-13, 0);
                        }
                        break drawn;
                    case 8:
                        game.heroGuarded = true;
                        drawSpriteRegion(g, posX, posY+1, images[4], 92, 0, 20, 43);
                        break drawn;
                    case 9:
                        drawSpriteRegion(g, posX, posY+1, images[4], 92, 0, 20, 43);
                        if(game.canMoveTo(game.scrollX + 17, game.scrollY))
                        {
                        	game.scrollBy(-17, 0);
                        }
                        break drawn;
                    case 10:
                        game.heroGuarded = true;
                        break;
                    case 11:
                        break;
                    case 12:
                        game.heroGuarded = true;
                        drawSpriteRegion(g, posX, posY+5, images[4], 114, 0, 44, 24);
                        boxX = posX;
                        boxY = posY+5;
                        hitW = 45;
                        hitH = 21;
                        // The roll strikes only enemy slot 1, once, at frame 12. applyHitToEnemy
                        // marks that slot defeated outright, with no range check, and clears
                        // holdPosition.
                        applyHitToEnemy(1);
                        break drawn;
                    case 13:
                        game.heroGuarded = false;
                        drawSpriteRegion(g, posX, posY+5, images[4], 114, 0, 44, 24);
                        if(game.canMoveTo(game.scrollX + 18, game.scrollY))
                        {
                        	game.scrollBy(-18, 0);
                        }
                        break drawn;
                    case 14:
                        drawSpriteRegion(g, posX, posY+12, images[4], 0, 0, 27, 35);
                        break drawn;
                    case 15:
                        drawSpriteRegion(g, posX, posY+12, images[4], 0, 0, 27, 35);
                        if(game.canMoveTo(game.scrollX - 5, game.scrollY))
                        {
                        	game.scrollBy(5, 0);
                        }
                        break drawn;
                    }
                    // Reached only from frames 10 and 11 through their plain breaks. This crouch
                    // sets a 29 by 21 box, while frame 12's pose sets 45 by 21.
                    drawSpriteRegion(g, posX, posY + 1, images[4], 114, 25, 28, 23);
                    boxX = posX;
                    boxY = posY + 1;
                    hitW = 29;
                    hitH = 21;
                    break drawn;
                case 103://hero_round-kick
                    boxX = 0;
                    boxY = 0;
                    hitW = 0;
                    hitH = 0;
                    // Frames 18 and on end the kick. Frame 6 sets heroGuarded, hits every occupied
                    // slot from 0 to 18 once, then shares frame 7's pose. Frames 6 to 9 carry a 40
                    // by 28 box at posY + 10, and heroGuarded clears at 10. stateHookKick also
                    // hands over to this state at frame 1 once Enemy.hitCounter passes its limit.
                    switch (frame) {
                    default:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    case 1:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break drawn;
                    case 2:
                    case 3:
                        drawSpriteRegion(g, posX, posY, images[0], 21, 0, 21, 47);
                        break drawn;
                    case 4:
                    case 5:
                        drawSpriteRegion(g, posX, posY + 2, images[3], 0, 0, 21, 47);
                        break drawn;
                    case 6:
                        game.heroGuarded = true;
                        for (int iTempCount1 = 0; iTempCount1 < 19; iTempCount1++) {
                            if (game.enemies[iTempCount1] != null) {
                                applyHitToEnemy(iTempCount1);
                            }
                        }
                    case 7:
                        drawSpriteRegion(g, posX, posY + 13, images[3], 21, 0, 51, 36);
                        boxX = posX;
                        boxY = posY + 10;
                        hitW = 40;
                        hitH = 28;
                        break drawn;
                    case 8:
                        game.playSound(6);
                    case 9:
                        drawSpriteRegion(g, posX, posY+15, images[3], 72, 0, 47, 34);
                        boxX = posX;
                        boxY = posY+10;
                        hitW = 40;
                        hitH = 28;
                        break drawn;
                    case 10:
                        game.heroGuarded = false;
                    case 11:
                        drawSpriteRegion(g, posX, posY+13, images[3], 119, 0, 34, 36);
                        break drawn;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                        drawSpriteRegion(g, posX, posY+4, images[3], 153, 0, 21, 45);
                        break drawn;
                    }
                case 104:
                    // Plays sound 6 on frame 1, then holds one pose from frame 2 to 15, drawn 8
                    // pixels lower from frame 6. It sets no hit box and hits no enemy. Frame 16 or
                    // later clears game.throwing and returns to stateStand.
                    switch (frame) {
                    default:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.throwing = false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    case 1:
                        game.playSound(6);
                        drawSpriteRegion(g, posX, posY, images[0], 122, 0, 42, 49);
                        break drawn;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        drawSpriteRegion(g, posX, posY, images[5], 63, 49, 21, 36);
                        break drawn;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        drawSpriteRegion(g, posX, posY + 8, images[5], 63, 49, 21, 36);
                        break drawn;
                    case 15:
                        drawSpriteRegion(g, posX, posY + 8, images[5], 63, 49, 21, 36);
                        break drawn;
                    }
                case 106:
                    boxX = 0;
                    boxY = 0;
                    hitW = 0;
                    hitH = 0;
                    // kickStep drives this state, not frame: every draw advances it by one, and
                    // steps 13 and 21 redirect it. At 13 it jumps to 14 if game.grabbed is set,
                    // otherwise to 22, which ends the move; at 21 it jumps back to 6, or to 22.
                    // Steps 9 and 17 clear game.grabbed, so the 6-to-21 loop only repeats if
                    // grabbed is set true again before step 13 or 21.
                    switch (kickStep) {
                    // Any step outside 1 to 21 ends the move: kickStep goes back to 1, and grabbed
                    // and attackHeld are cleared.
                    default:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        game.grabbed = false;
                        kickStep = 1;
                        actionState = 0;
                        break drawn;
                    case 1:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        if(game.canMoveTo(game.scrollX + 3, game.scrollY))
                        {
                        	game.scrollBy(-3, 0);
                        }
                        kickStep++;
                        break drawn;
                    case 2:
                    case 3:
                    case 4:
                        // Steps 2 to 5 show a lead-in pose, 6 to 9 and 14 to 17 the two kick
                        // poses, and 10 to 13 and 18 to 21 the lead-in again. The steps that end a
                        // pose (5, 9, 13, 17 and 21) also scroll the world.
                        drawSpriteRegion(g, posX, posY+3, images[3], 0, 47, 21, 45);
                        kickStep++;
                        break drawn;
                    case 5:
                        drawSpriteRegion(g, posX, posY+3, images[3], 0, 47, 21, 45);
                        if(game.canMoveTo(game.scrollX - 1, game.scrollY))
                        {
                        	game.scrollBy(1, 0);
                        }
                        kickStep++;
                        break drawn;
                    case 6:
                    case 7:
                    case 8:
                        drawSpriteRegion(g, posX, posY+3, images[3], 21, 47, 44, 45);
                        kickStep++;
                        break drawn;
                    case 9:
                        drawSpriteRegion(g, posX, posY+3, images[3], 21, 47, 44, 45);
                        if(game.canMoveTo(game.scrollX + 12, game.scrollY))
                        {
                        	game.scrollBy(-12, 0);
                        }
                        game.grabbed = false;
                        // Step 9 acts on one enemy, and slot 6 takes priority over slot 8. For
                        // slot 6, each pass adds one to the shared Enemy.hitCounter and lowers
                        // offsetY by 4 while it is above 4. Once the counter passes 10, the move
                        // hands over to stateRoundKick at frame 1.
                        if (game.enemies[6] != null) {
                            Enemy.hitCounter++;
                            if (game.enemies[6].offsetY > 4) {
                                game.enemies[6].offsetY -= 4;
                            }
                            if (Enemy.hitCounter > 10) {
                                game.grabbed = false;
                                frame = 1;
                                // kickStep is reset to 1 here, but the kickStep++ after this block
                                // still runs, so kickStep is 2 when stateRoundKick takes over.
                                actionState = 103;
                                kickStep = 1;
                            }
                        }
                        else if (game.enemies[8] != null) {
                            Enemy.hitCounter++;
                            if (game.enemies[8].doneFlag)
                            {
                                if (game.enemies[8].offsetY > 10) {
                                    game.enemies[8].offsetY=0;
                                }
                            }
                            else if (game.enemies[8].offsetY > 2) {
                                game.enemies[8].offsetY -= 2;
                            }

                            if (Enemy.hitCounter > 20) {
                                game.enemies[8].blocking = true;
                                game.enemies[8].alive2 = true;
                            }
                            if (Enemy.hitCounter > 40) {
                                game.grabbed = false;
                                frame = 1;
                                actionState = 103;
                                kickStep = 1;
                            }
                        }
                        kickStep++;
                        break drawn;
                    case 10:
                    case 11:
                    case 12:
                        drawSpriteRegion(g, posX, posY+3, images[3], 0, 47, 21, 45);
                        kickStep++;
                        break drawn;
                    case 13:
                        drawSpriteRegion(g, posX, posY+3, images[3], 0, 47, 21, 45);
                        if(game.canMoveTo(game.scrollX - 1, game.scrollY))
                        {
                        	game.scrollBy(1, 0);
                        }
                        kickStep++;
                        // This choice overwrites the kickStep++ just above.
                        if (game.grabbed) {
                            kickStep = 14;
                        } else {
                            kickStep = 22;
                        }
                        break drawn;
                    case 14:
                    case 15:
                    case 16:
                        drawSpriteRegion(g, posX, posY+3, images[3], 65, 47, 47, 45);
                        kickStep++;
                        break drawn;
                    case 17:
                        drawSpriteRegion(g, posX, posY+3, images[3], 65, 47, 47, 45);
                        if(game.canMoveTo(game.scrollX + 12, game.scrollY))
                        {
                        	game.scrollBy(-12, 0);
                        }
                        game.grabbed = false;
                        // Step 17 repeats step 9's handling of slots 6 and 8, so one full loop
                        // from 6 to 21 counts two hits.
                        if (game.enemies[6] != null) {
                            Enemy.hitCounter++;
                            if (game.enemies[6].offsetY > 4) {
                                game.enemies[6].offsetY -= 4;
                            }
                            if (Enemy.hitCounter > 10) {
                                game.grabbed = false;
                                frame = 1;
                                actionState = 103;
                                kickStep = 1;
                            }
                        }

                        else if (game.enemies[8] != null) {
                            Enemy.hitCounter++;
                            if (game.enemies[8].doneFlag)
                            {
                                if (game.enemies[8].offsetY > 10) {
                                    game.enemies[8].offsetY=0;
                                }
                            }
                            else if (game.enemies[8].offsetY > 2) {
                                game.enemies[8].offsetY -= 2;
                            }

                            if (Enemy.hitCounter > 20) {
                                game.enemies[8].blocking = true;
                                game.enemies[8].alive2 = true;
                            }
                            if (Enemy.hitCounter > 40) {
                                game.grabbed = false;
                                frame = 1;
                                actionState = 103;
                                kickStep = 1;
                            }
                        }
                        kickStep++;
                        break drawn;
                    case 18:
                    case 19:
                    case 20:
                        drawSpriteRegion(g, posX, posY+3, images[3], 0, 47, 21, 45);
                        kickStep++;
                        break drawn;
                    case 21:
                        drawSpriteRegion(g, posX, posY+3, images[3], 0, 47, 21, 45);
                        if(game.canMoveTo(game.scrollX - 1, game.scrollY))
                        {
                        	game.scrollBy(1, 0);
                        }
                        kickStep++;
                        if (game.grabbed) {
                            kickStep = 6;
                        } else {
                            kickStep = 22;
                        }
                        break drawn;
                    }
                case 107:// back kick
                    // Only facing 1 draws anything. For any other facing the case draws nothing
                    // and leaves actionState unchanged.
                    switch (game.heroFacing) {
                    default:
                        break drawn;
                    case 1:
                        // The scrollBy amounts are -10 at frame 1, +6 at 4, -3 at 7, -1 at 10 and
                        // 13, +1 at 16 and -9 at 19, a net -17. Frames 5 and 6 break to the pose
                        // after the switch, and 5 also plays sound 7. The move lands no hits, and
                        // frame 20 or later returns to stand, drawn 2 pixels higher.
                        switch (frame) {
                        default:
                            drawSpriteRegion(g, posX, posY - 2, images[0], 0, 0, 21, 49);
                            game.attackHeld = false;
                            frame = 1;
                            actionState = 0;
                            break drawn;
                        case 1:
                            drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                            if(game.canMoveTo(game.scrollX + 10, game.scrollY))
                            {
                            	game.scrollBy(-10, 0);
                            }
                            break drawn;
                        case 2:
                        case 3:
                            drawSpriteRegion(g, posX, posY, images[6], 0, 0, 45, 21);
                            break drawn;
                        case 4:
                            drawSpriteRegion(g, posX, posY, images[6], 0, 0, 45, 21);
                            if(game.canMoveTo(game.scrollX - 6, game.scrollY))
                            {
                            	game.scrollBy(6, 0);
                            }
                            break drawn;
                        case 5:
                            game.playSound(7);
                            break;
                        case 6:
                            break;
                        case 7:
                            drawSpriteRegion(g, posX, posY + 2, images[6], 19, 0, 30, 44);
                            if(game.canMoveTo(game.scrollX + 3, game.scrollY))
                            {
                            	game.scrollBy(-3, 0);
                            }
                            break drawn;
                        case 8:
                        case 9:
                            drawSpriteRegion(g, posX, posY+4, images[6], 49, 0, 30, 38);
                            break drawn;
                        case 10:
                            drawSpriteRegion(g, posX, posY+4, images[6], 49, 0, 30, 38);
                            if(game.canMoveTo(game.scrollX + 1, game.scrollY))
                            {
                            	game.scrollBy(-1, 0);
                            }
                            break drawn;
                        case 11:
                        case 12:
                            drawSpriteRegion(g, posX, posY-4, images[6], 79, 0, 49, 36);
                            break drawn;
                        case 13:
                            drawSpriteRegion(g, posX, posY-4, images[6], 79, 0, 49, 36);
                            if(game.canMoveTo(game.scrollX + 1, game.scrollY))
                            {
                            	game.scrollBy(-1, 0);
                            }
                            break drawn;
                        case 14:
                        case 15:
                            drawSpriteRegion(g, posX, posY, images[6], 128, 0, 45, 38);
                            break drawn;
                        case 16:
                            drawSpriteRegion(g, posX, posY, images[6], 128, 0, 45, 38);
                            if(game.canMoveTo(game.scrollX - 1, game.scrollY))
                            {
                            	game.scrollBy(1, 0);
                            }
                            break drawn;
                        case 17:
                        case 18:
                            drawSpriteRegion(g, posX, posY-1, images[6], 173, 0, 36, 32);
                            break drawn;
                        case 19:
                            drawSpriteRegion(g, posX, posY-1, images[6], 173, 0, 36, 32);
                            if(game.canMoveTo(game.scrollX + 9, game.scrollY))
                            {
                            	game.scrollBy(-9, 0);
                            }
                            break drawn;
                        }
                        drawSpriteRegion(g, posX, posY + 2, images[6], 19, 0, 30, 44);
                        break drawn;
                    }
                case 108:
                    boxX = 0;
                    boxY = 0;
                    hitW = 0;
                    hitH = 0;
                    // This case has its own try block: a failure is printed and the draw ends, but
                    // done is not set to false.
                    try {
                        // There are three paths. With slot 9 present and not knockedOut, the frame
                        // script runs. With slot 9 knocked out, its hitStage drives the pose. With
                        // slot 9 empty, the hero returns to stand at once.
                        if (game.enemies[9] != null) {
                            if (!game.enemies[9].knockedOut) {
                                // Frames 1 to 16 wind up through two poses of eight frames each.
                                // Frames 17 to 38 hit every occupied slot from 0 to 18 on every
                                // draw. Frame 39 or later, or 0, returns to stand.
                                switch (frame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                    drawSpriteRegion(g, posX, posY + 6, images[10], 0, 0, 54, 44);
                                    break drawn;
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                    drawSpriteRegion(g, posX, posY + 6, images[10], 54, 1, 54, 43);
                                    break drawn;
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                    drawSpriteRegion(g, posX, posY + 14, images[10], 108, 5, 54, 39);
                                    // Unlike the kicks, the stab calls applyHitToEnemy on each
                                    // frame of this range: 22 passes in all. Enemy.hitCounter can
                                    // therefore rise by one per draw for each slot that passes its
                                    // range gate.
                                    for (int iTempCount = 0; iTempCount < 19; iTempCount++) {
                                        if (game.enemies[iTempCount] != null) {
                                            applyHitToEnemy(iTempCount);
                                        }
                                    }
                                    break drawn;
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                    // Once slot 9 is defeated, only the first 42 pixels of this
                                    // row are drawn instead of 91.
                                    if (game.enemies[9].defeated) {
                                        drawSpriteRegion(g, posX, posY + 16, images[10], 162, 9, 42, 35);
                                    } else {
                                        drawSpriteRegion(g, posX, posY + 16, images[10], 162, 9, 91, 35);
                                    }
                                    for (int iTempCount = 0; iTempCount < 19; iTempCount++) {
                                        if (game.enemies[iTempCount] != null) {
                                            applyHitToEnemy(iTempCount);
                                        }
                                    }
                                    break drawn;
                                default:
                                    drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                                    actionState = 0;
                                    break drawn;
                                }
                            }
                            // hitStage 1 to 4 holds the extended pose. Any other value shows the
                            // standing pose with frame pinned to 1, and only a hitStage of 8 or
                            // more releases the hero to stand.
                            switch (game.enemies[9].hitStage) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                drawSpriteRegion(g, posX, posY + 16, images[10], 162, 9, 42, 35);
                                break drawn;
                            default:
                                drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                                frame = 1;
                                if (game.enemies[9].hitStage >= 8) {
                                    actionState = 0;
                                }
                                break drawn;
                            }
                        }
                        // Reached only when slot 9 is empty.
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        actionState = 0;
                        break drawn;
                    } catch (Exception e1) {
                        System.out.println("In catch of first.........................." + e1);
                        break drawn;
                    }
                case 109:
                    boxX = 0;
                    boxY = 0;
                    hitW = 0;
                    hitH = 0;
                    // drawSpearThrow ends the state itself, by setting actionState to 0 once its
                    // last pose has been shown.
                    drawSpearThrow(g);
                    break drawn;
                case 110:
                    // stateCharge and stateRecoil share this phase timing. Phases 1 to 19 last
                    // three draws each. Phase 20 adds 10 to posX, resets both counters and returns
                    // to stand, about 57 draws after the start.
                    if (tickCounter > 2) {
                        attackPhase++;
                        tickCounter = 0;
                    }
                    tickCounter++;
                    switch (attackPhase) {
                    default:
                        drawSpriteRegion(g, posX + 10, posY-2, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        posX += 10;
                        attackPhase = 1;
                        tickCounter = 0;
                        actionState = 0;
                        // This default uses a plain break, so the spike overlay code after the
                        // switch still runs on the finishing draw.
                        break;
                    case 1:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        drawSpriteRegion(g, posX, posY, images[6], 0, 0, 18, 45);
                        break;
                    case 5:
                    case 6:
                    case 7:
                        drawSpriteRegion(g, posX, posY+2, images[6], 19, 0, 30, 44);
                        break;
                    case 8:
                    case 9:
                    case 10:
                        drawSpriteRegion(g, posX, posY+4, images[6], 49, 0, 30, 38);
                        break;
                    case 11:
                    case 12:
                    case 13:
                        drawSpriteRegion(g, posX, posY-4, images[6], 79, 0, 49, 36);
                        // Phases 11 to 16 test the hero against the spike through checkPendingHit,
                        // but only once game.elapsed is above 55.
                        if (game.elapsed > 55) {
                            checkPendingHit();
                        }
                        break;
                    case 14:
                    case 15:
                    case 16:
                        if (game.elapsed > 55) {
                            checkPendingHit();
                        }
                        drawSpriteRegion(g, posX, posY, images[6], 128, 0, 45, 38);
                        break;
                    case 17:
                    case 18:
                    case 19:
                        drawSpriteRegion(g, posX, posY-1, images[6], 128, 0, 45, 38);
                        break;
                    }

                    try {
                        // The overlay is drawn from Enemy.images[11] while spikeHit is set and
                        // spikeShown is not. spikeShown is set on any draw in phase 13 or 16, and
                        // that draw still paints the overlay; the draws after it stop.
                        if (game.spikeHit && !game.spikeShown) {
                            if (attackPhase == 13 || attackPhase == 16) {
                                game.spikeShown = true;
                            }
                            drawSpriteRegion(g, (posX + 29), (posY - 20), Enemy.images[11], 268, 63, 40, 31);
                        }
                        // A second copy of the same region follows slot 12's position, 10 right
                        // and 20 up, while game.enemyShown is set.
                        if (game.enemyShown && game.enemies[12] != null) {
                            drawSpriteRegion(g, (game.enemies[12].posX + 10), (game.enemies[12].posY - 20), Enemy.images[11], 268, 63, 40, 31);
                        }
                        break drawn;
                    } catch (Exception e2) {
                        System.out.println(" in action ACTION_PEND_HIT-->" + e2.toString());
                        break drawn;
                    }
                case 111:
                    // Same phase timing and poses as stateCharge, but phases 11 to 16 hit every
                    // occupied slot from 0 to 18 on each draw, 18 passes in all, instead of
                    // testing the spike. applyHitToEnemy treats actors[0] in this state as an
                    // instant knock-out for slots 2, 11 and 12 when in range.
                    if (tickCounter > 2) {
                        attackPhase++;
                        tickCounter = 0;
                    }
                    tickCounter++;
                    switch (attackPhase) {
                    default:
                        drawSpriteRegion(g, posX + 10, posY-2, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        posX += 10;
                        attackPhase = 1;
                        tickCounter = 0;
                        actionState = 0;
                        break drawn;
                    case 1:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break drawn;
                    case 2:
                    case 3:
                    case 4:
                        drawSpriteRegion(g, posX, posY, images[6], 0, 0, 18, 45);
                        break drawn;
                    case 5:
                    case 6:
                    case 7:
                        drawSpriteRegion(g, posX, posY+2, images[6], 19, 0, 30, 44);
                        break drawn;
                    case 8:
                    case 9:
                    case 10:
                        drawSpriteRegion(g, posX, posY+4, images[6], 49, 0, 30, 38);
                        break drawn;
                    case 11:
                    case 12:
                    case 13:
                        drawSpriteRegion(g, posX, posY-4, images[6], 79, 0, 49, 36);
                        for (int iTempCount = 0; iTempCount < 19; iTempCount++) {
                            if (game.enemies[iTempCount] != null) {
                                applyHitToEnemy(iTempCount);
                            }
                        }
                        break drawn;
                    case 14:
                    case 15:
                    case 16:
                        for (int iTempCount = 0; iTempCount < 19; iTempCount++) {
                            if (game.enemies[iTempCount] != null) {
                                applyHitToEnemy(iTempCount);
                            }
                        }
                        drawSpriteRegion(g, posX, posY, images[6], 128, 0, 45, 38);
                        break drawn;
                    case 17:
                    case 18:
                    case 19:
                        drawSpriteRegion(g, posX, posY-1, images[6], 128, 0, 45, 38);
                        break drawn;
                    }
                case 201:
                    // throwing is set on every draw of this state and cleared only when the hero
                    // gets up with health left.
                    game.throwing = true;
                    // Frames 1, 4 and 7 step by -30, -20 and -20, which scrolls the world 30, 20
                    // and 20 pixels (70 in all) unless game.facingBack zeroes them. Frames 2 to 7
                    // overlay blood from slot 7. From frame 10 the default branch draws the lying
                    // pose, and it resolves on frame 21.
                    switch (frame) {
                    default:
                        drawSpriteRegion(g, (posX), (posY + 38), images[1], 0, 21, 57, 12);

                        // If playerHealth is 0 or below, onHeroDefeated runs and the state stays
                        // as it is; otherwise the hero stands with throwing cleared.
                        if (frame > 20) {
                            if (game.playerHealth <= 0) {
                                onHeroDefeated();
                            }
                            else {
                                frame = 1;
                                actionState = 0;
                                game.throwing = false;
                            }
                        }
                        break drawn;
                    case 1:
                        game.playSound(6);
                        moveStep = -30;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 2:
                    case 3:

                        drawSpriteRegion(g, posX, posY+5, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+5, posY+5-2, images[7], 26, 44, 10, 12);
                        break drawn;
                    case 4:

                        moveStep = -20;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY+5, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+5, posY+5-2, images[7], 26, 44, 10, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 5:
                    case 6:

                        drawSpriteRegion(g, posX, posY + 5, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX + 3, posY + 5 - 5, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 7:
                        moveStep = -20;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY+5, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+3, posY+5-5, images[7], 37, 44, 12, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 8:
                    case 9:
                        drawSpriteRegion(g, posX, posY+38, images[1], 45, 0, 57, 15);
                        break drawn;
                    }
                case 202:
                    game.throwing = true;
                    // Frames 1 to 16 alternate a pose draw with a pose-and-step draw. The odd
                    // frames 1 to 13 step by -5, -8, -10, -10, -8, -8 and -7, 56 pixels of
                    // scrolling in all. Frame 17 or later, or 0, steps back and then resolves like
                    // stateDieStart.
                    switch (frame) {
                    default:
                        // The closing step is +10, the opposite sign to the earlier ones;
                        // facingBack still zeroes it.
                        moveStep = 10;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 36, images[1], 45, 0, 57, 15);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        if (game.playerHealth <= 0) {
                            onHeroDefeated();
                            break drawn;
                        }
                        frame = 1;
                        actionState = 0;
                        game.throwing = false;
                        break drawn;
                    case 1:
                        game.playSound(6);
                        moveStep = -5;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 2:
                        drawSpriteRegion(g, posX, posY + 5, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, posX + 7, posY + 5 + 1, images[7], 26, 44, 10, 12);
                        break drawn;
                    case 3:

                        moveStep = -8;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 5, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, posX + 7, posY + 5 + 1, images[7], 26, 44, 10, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 4:
                        drawSpriteRegion(g, posX, posY + 7, images[1], 84, 21, 34, 40);
                        drawSpriteRegion(g, posX + 7, posY + 7 - 2, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 5:
                        moveStep = -10;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 7, images[1], 84, 21, 34, 40);
                        drawSpriteRegion(g, posX + 7, posY + 7 - 2, images[7], 37, 44, 12, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 6:
                        drawSpriteRegion(g, posX, posY+11, images[1], 102, 0, 55, 15);
                        drawSpriteRegion(g, posX + 3, posY + 11 - 2, images[7], 50, 44, 14, 18);
                        break drawn;
                    case 7:
                        moveStep = -10;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 11, images[1], 102, 0, 55, 15);
                        drawSpriteRegion(g, posX + 3, posY + 11 - 2, images[7], 50, 44, 14, 18);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 8:
                        drawSpriteRegion(g, posX, posY + 15, images[1], 0, 21, 57, 12);
                        drawSpriteRegion(g, posX - 1, posY + 15 + 2, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 9:
                        moveStep = -8;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 15, images[1], 0, 21, 57, 12);
                        drawSpriteRegion(g, posX - 1, posY + 17 + 2, images[7], 37, 44, 12, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 10:
                        drawSpriteRegion(g, posX, posY + 22, images[1], 102, 0, 55, 15);
                        drawSpriteRegion(g, posX + 2, posY + 22 - 2, images[7], 50, 44, 14, 18);
                        break drawn;
                    case 11:
                        moveStep = -8;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 36, images[1], 102, 0, 55, 15);
                        drawSpriteRegion(g, posX + 2, posY + 22 - 2, images[7], 50, 44, 14, 18);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 12:
                        drawSpriteRegion(g, posX, posY+36, images[1], 0, 21, 57, 12);
                        drawSpriteRegion(g, posX + 1, posY + 22 - 1, images[7], 50, 44, 14, 18);
                        break drawn;
                    case 13:

                        moveStep = -7;
                        if (game.facingBack) {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY+36, images[1], 0, 21, 57, 12);
                        drawSpriteRegion(g, posX + 1, posY + 22 - 1, images[7], 50, 44, 14, 18);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                            game.scrollBy(-moveStep, 0);
                        }
                        break drawn;

                    case 14:
                    case 15:
                    case 16:
                        drawSpriteRegion(g, posX, posY+36, images[1], 45, 0, 57, 15);
                        break drawn;
                    }
                case 203:
                    // On level 9 the lying poses shift 10 pixels toward the facing and the blood
                    // overlays are skipped. On every other level distx stays 0.
                    int distx = 0;
                    if (GameScreen.currentLevel == 9) {
                        distx = 10;
                    }
                    // Frame 1 plays sound 5, and frames 1 to 6 break to the standing pose after
                    // the switch. Frames 7 to 12 and 13 to 18 sink the pose lower with shorter
                    // regions, frames 19 to 36 show only blood, and frame 37 draws nothing. From
                    // frame 38 the game goes to LOADING with GAME_OVER queued next.
                    switch (frame) {
                    default:
                        frame = 1;
                        game.setStage(GameScreen.LOADING);
                        game.nextScreen = GameScreen.GAME_OVER;
                        break drawn;
                    case 1:
                        game.playSound(5);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        switch (game.heroFacing) {
                        case -1:
                            drawSpriteRegion(g, (posX - distx), (posY + 10), images[0], 164, 49, 29, 39);
                            break;
                        default:
                            drawSpriteRegion(g, (posX + distx), (posY + 10), images[0], 164, 0, 29, 39);
                            break;
                        }
                        if (GameScreen.currentLevel!=9) {
                            drawSpriteRegion(g, (posX), (posY + 33), images[7], 34, 14, 31, 30);
                            drawSpriteRegion(g, (posX - 10), (posY + 33 - 10), images[7], 34, 14, 31, 30);
                            drawSpriteRegion(g, (posX), (posY + 33 + 3), images[7], 34, 14, 31, 30);
                            drawSpriteRegion(g, (posX + 16), (posY + 33 - 4), images[7], 34, 14, 31, 30);
                        }
                        break drawn;
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        switch (game.heroFacing) {
                        case -1:
                            drawSpriteRegion(g, (posX - distx), (posY + 30), images[0], 164, 49, 29, 19);
                            break;
                        default:
                            drawSpriteRegion(g, (posX + distx), (posY + 30), images[0], 164, 0, 29, 19);
                            break;
                        }
                        if (GameScreen.currentLevel!=9) {
                            drawSpriteRegion(g, (posX), (posY + 33 - 3), images[7], 67, 10, 44, 34);
                            drawSpriteRegion(g, (posX + 24), (posY + 33 + 2), images[7], 67, 10, 44, 34);
                            drawSpriteRegion(g, (posX - 19), (posY + 33 + 5), images[7], 67, 10, 44, 34);
                        }
                        break drawn;
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        if (GameScreen.currentLevel!=9) {
                            drawSpriteRegion(g, (posX), (posY + 33 - 6), images[7], 112, 5, 34, 38);
                            drawSpriteRegion(g, (posX + 21), (posY + 33 + 8), images[7], 112, 5, 34, 38);
                            drawSpriteRegion(g, (posX - 24), (posY + 33 + 9), images[7], 112, 5, 34, 38);
                            drawSpriteRegion(g, (posX - 2), (posY + 33 + 16), images[7], 112, 5, 34, 38);
                            drawSpriteRegion(g, (posX - 6), (posY + 33 + 10), images[7], 112, 5, 34, 38);
                        }
                        break drawn;
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                        if(GameScreen.currentLevel!=9){
                            drawSpriteRegion(g, (posX), (posY + 33 - 9), images[7], 147, 5, 38, 38);
                            drawSpriteRegion(g, (posX + 31), (posY + 33 + 4), images[7], 147, 5, 38, 38);
                            drawSpriteRegion(g, (posX - 22), (posY + 33 + 20), images[7], 147, 5, 38, 38);
                        }
                        break drawn;
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                        if(GameScreen.currentLevel!=9){
                            drawSpriteRegion(g, (posX), (posY + 33 - 13), images[7], 187, 0, 42, 44);
                            drawSpriteRegion(g, (posX), (posY + 33 + 22), images[7], 187, 0, 42, 44);
                        }
                        break drawn;
                    case 37:
                        break drawn;
                    }
                    // Reached from frames 1 to 6.
                    switch (game.heroFacing) {
                    case -1:
                        drawSpriteRegion(g, (posX - distx), (posY), images[0], 164, 49, 29, 49);
                        break;
                    default:
                        drawSpriteRegion(g, (posX + distx), (posY), images[0], 164, 0, 29, 49);
                        break;
                    }
                    if (GameScreen.currentLevel != 9) {
                        drawSpriteRegion(g, (posX), (posY + 33), images[7], 0, 18, 33, 26);
                        drawSpriteRegion(g, (posX + 10), (posY + 33 + 3), images[7], 0, 18, 33, 26);
                    }
                    break drawn;
                case 204:
                    // Frame 1 plays sound 5, and frames 1 to 3 show the standing pose after the
                    // switch. Frames 4 to 20 fall in three stages with blood from slot 7. Frame 21
                    // or later sends the game to LOADING with GAME_OVER next; this state never
                    // checks playerHealth.
                    switch (frame) {
                    default:
                        frame = 1;
                        game.setStage(GameScreen.LOADING);
                        game.nextScreen = GameScreen.GAME_OVER;
                        break drawn;
                    case 1:
                        game.playSound(5);
                        break;
                    case 2:
                    case 3:
                        break;
                    case 4:
                    case 5:
                    case 6:
                        drawSpriteRegion(g, (posX - 2), (posY), images[1], 118, 21, 15, 58);
                        drawSpriteRegion(g, (posX - 2 + 4), (posY + 11), images[7], 26, 44, 10, 12);
                        break drawn;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        drawSpriteRegion(g, (posX), (posY + 5), images[1], 133, 21, 21, 45);
                        drawSpriteRegion(g, (posX + 9), (posY + 5 + 8), images[7], 37, 44, 12, 12);
                        break drawn;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        drawSpriteRegion(g, (posX), (posY + 38), images[1], 0, 38, 57, 12);
                        drawSpriteRegion(g, (posX + 24), (posY + 38), images[7], 50, 44, 14, 18);
                        break drawn;
                    }
                    drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                    break drawn;
                case 205:
                    // Every branch leaves with a plain break, so each draw also prints frame
                    // below. kickHeld, kickHeld2 and hitReady set how far posY moves: frame 3
                    // raises it 19 with kickHeld; frame 6 raises it 9 with kickHeld or else 8 with
                    // kickHeld2; frame 9 lowers it 8 with kickHeld; frame 12 lowers it 20 or 8;
                    // frame 13 lowers it 20 with hitReady.
                    switch (frame) {
                    default:
                        // Frame 21 or later, or 0, clears the held-input and hitReady flags and
                        // sends the game to LOADING with GAME_OVER next.
                        frame = 1;
                        game.attackHeld = false;
                        game.kickHeld2 = false;
                        game.hitReady = false;
                        game.kickHeld = false;
                        game.holdPosition = false;
                        game.setStage(GameScreen.LOADING);
                        game.nextScreen = GameScreen.GAME_OVER;
                        System.out.println("frame1" + frame);
                        break;
                    case 1:
                        game.playSound(5);
                    case 2:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        if (images[1] != null) {
                            drawSpriteRegion(g, posX + 5, posY - 5, images[1], 25, 54, 8, 11);
                        }
                        break;
                    case 3:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        if (images[1] != null) {
                            drawSpriteRegion(g, posX + 5, posY - 5, images[1], 25, 54, 8, 11);
                        }
                        if (game.kickHeld) {
                            posY -= 19;
                        }
                        break;
                    case 4:
                    case 5:
                        drawSpriteRegion(g, posX - 2, posY, images[1], 118, 21, 15, 58);
                        if (images[1] != null) {
                            drawSpriteRegion(g, (posX - 2 + 5), posY - 5, images[1], 25, 54, 8, 11);
                        }
                        drawSpriteRegion(g, posX - 2 + 8, posY - 2, images[7], 34, 14, 31, 30);
                        drawSpriteRegion(g, posX - 2 - 1, posY - 2, images[7], 0, 44, 12, 12);
                        break;
                    case 6:
                        drawSpriteRegion(g, posX - 2, posY, images[1], 118, 21, 15, 58);
                        if (images[1] != null) {
                            drawSpriteRegion(g, (posX - 2 + 5), posY - 5, images[1], 25, 54, 8, 11);
                        }
                        drawSpriteRegion(g, posX - 2 + 8, posY - 2, images[7], 34, 14, 31, 30);
                        drawSpriteRegion(g, posX - 2 - 1, posY - 2, images[7], 0, 44, 12, 12);
                        if (game.kickHeld) {
                            posY -= 9;
                        } else if (game.kickHeld2) {
                            posY -= 8;
                        }
                        break;
                    case 7:
                    case 8:
                        drawSpriteRegion(g, (posX), (posY + 5), images[1], 133, 21, 21, 45);
                        if (images[1] != null) {
                            drawSpriteRegion(g, (posX + 5), (posY + 5 - 4), images[1], 25, 54, 8, 11);
                        }
                        drawSpriteRegion(g, (posX + 4), (posY + 5 - 5), images[7], 37, 44, 12, 12);
                        drawSpriteRegion(g, (posX - 3), (posY + 5 - 5), images[7], 12, 44, 14, 8);
                        break;
                    case 9:
                        drawSpriteRegion(g, (posX), (posY + 5), images[1], 133, 21, 21, 45);
                        if (images[1] != null) {
                            drawSpriteRegion(g, (posX + 5), (posY + 5 - 4), images[1], 25, 54, 8, 11);
                        }
                        drawSpriteRegion(g, (posX + 4), (posY + 5 - 5), images[7], 37, 44, 12, 12);
                        drawSpriteRegion(g, (posX - 3), (posY + 5 - 5), images[7], 12, 44, 14, 8);
                        if (game.kickHeld) {
                            posY += 8;
                        }
                        break;
                    case 10:
                    case 11:
                        drawSpriteRegion(g, (posX), (posY + 5), images[1], 133, 21, 21, 45);
                        drawSpriteRegion(g, (posX + 5), (posY + 5 - 4), images[1], 25, 54, 8, 11);
                        drawSpriteRegion(g, (posX + 4), (posY + 5 - 5), images[7], 37, 44, 12, 12);
                        drawSpriteRegion(g, (posX - 3), (posY + 5 - 5), images[7], 12, 44, 14, 8);
                        break;
                    case 12:
                        drawSpriteRegion(g, (posX), (posY + 5), images[1], 133, 21, 21, 45);
                        if (images[1] != null) {
                            drawSpriteRegion(g, (posX + 5), (posY + 5 - 4), images[1], 25, 54, 8, 11);
                        }
                        drawSpriteRegion(g, (posX + 4), (posY + 5 - 5), images[7], 37, 44, 12, 12);
                        drawSpriteRegion(g, (posX - 3), (posY + 5 - 5), images[7], 12, 44, 14, 8);
                        if (game.kickHeld) {
                            posY += 20;
                        } else if (game.kickHeld2) {
                            posY += 8;
                        }
                        break;
                    case 13:
                        // After the hitReady check, frame 13 shares the lying pose with frames 14
                        // to 20.
                        if (game.hitReady) {
                            posY += 20;
                        }
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        drawSpriteRegion(g, (posX), (posY + 40), images[1], 0, 38, 57, 12);
                        if (images[1] != null) {
                            drawSpriteRegion(g, (posX + 36), (posY + 40), images[1], 25, 54, 8, 11);
                        }
                        drawSpriteRegion(g, (posX + 35), (posY + 40 - 1), images[7], 12, 44, 14, 8);
                        break;
                    }
                    System.out.println("\n fram2e" + frame);
                    break drawn;
                case 206:
                    // drawKnifeThrow returns to stand itself and launches the knife partway
                    // through.
                    drawKnifeThrow(g);
                    break drawn;
                case 207:
                    // headbuttStep drives this state, and stateStand resets it to 1. Going forward
                    // it climbs one per draw through the poses for 1, 2 and 3-4, then holds the
                    // last pose at 5 or above. Once headbuttReversing is set it counts down;
                    // reaching 1 or 0 returns to stand a single time, guarded by headbuttDone, and
                    // zeroes the hit count of enemy slot 3.
                    switch (headbuttStep) {
                    case 0:
                    case 1:
                        if (headbuttReversing && !headbuttDone) {
                            headbuttDone = true;
                            actionState = 0;
                            if (game.enemies[3] != null) {
                                game.enemies[3].hits = 0;
                            }
                        }
                        drawSpriteRegion(g, posX - 1, posY - 5, images[8], 7, 3, 18, 55);
                        if (!headbuttReversing) {
                            headbuttStep++;
                        } else {
                            // On the finishing draw the step is left at 0; stateStand resets it on
                            // the next draw.
                            headbuttStep--;
                        }
                        break drawn;
                    case 2:
                        drawSpriteRegion(g, posX - 11, posY - 1, images[8], 25, 7, 29, 51);
                        if (!headbuttReversing) {
                            headbuttStep++;
                        } else {
                            headbuttStep--;
                        }
                        break drawn;
                    case 3:
                    case 4:
                        drawSpriteRegion(g, posX - 22, posY + 9, images[8], 54, 17, 40, 41);
                        if (!headbuttReversing) {
                            headbuttStep++;
                        } else {
                            headbuttStep--;
                        }
                        break drawn;
                    // At step 5 or more the step stays put while going forward and drops by one
                    // while reversing.
                    default:
                        drawSpriteRegion(g, posX - 28, posY + 23, images[8], 94, 31, 46, 27);
                        if (headbuttReversing) {
                            headbuttStep--;
                        }
                        break drawn;
                    }
                case 208:// defence
                    // shieldStep, which stateStand resets to 1, rises one per draw. Steps 1 to 4
                    // raise the guard, 5 to 11 hold one pose and 12 to 25 another. Step 26 returns
                    // to stand, so a guard lasts 25 draws plus the closing one.
                    switch (shieldStep) {
                    default:
                        actionState = 0;
                        shieldStep = 1;
                        drawSpriteRegion(g, posX-3, posY-1, images[9], 50, 0, 21, 51);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        shieldStep++;
                        drawSpriteRegion(g, posX, posY, images[9], 0, 1, 24, 50);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        drawSpriteRegion(g, posX-6, posY+1, images[9], 24, 2, 26, 49);
                        shieldStep++;
                        break;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        drawSpriteRegion(g, posX-3, posY-1, images[9], 50, 0, 21, 51);
                        shieldStep++;
                        break;
                    }
                    // shieldFlag is set on every draw of this state, the closing one included;
                    // nothing in this class clears it.
                    shieldFlag = true;
                    break drawn;
                // The plain break leaves the state switch and runs the shared effectStep fall
                // animation, which ends this state when it finishes.
                case 210:
                    break;
                case 211:
                    // Each draw runs this frame script and then the shared effectStep animation
                    // after the switch, so two figures can be drawn in one pass. Frames 1 and 2
                    // break only this inner switch and also draw the upright pose below it; frames
                    // 3 onward use "break actions".
                    switch (frame) {
                    case 1:
                        game.playSound(6);
                        break;
                    case 2:
                        break;
                    case 3:
                    case 4:
                        drawSpriteRegion(g, posX, posY - 25, images[1], 57, 21, 27, 45);
                        break actions;
                    case 5:
                    case 6:
                        drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                        break actions;
                    case 7:
                    case 8:
                        drawSpriteRegion(g, posX, posY - 28, images[1], 0, 0, 45, 21);
                        break actions;
                    case 9:
                        // The steps of -30 at frame 9 and -40 at frame 12 become 0 when
                        // game.wallContact or game.facingBack is set.
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -30;
                        } else {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 7, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX + 1, posY + 7 - 4, images[7], 37, 44, 12, 12);
                        if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                            game.scrollBy(-moveStep, 0);
                        }
                        posY += 5;
                        break actions;
                    case 10:
                    case 11:
                        drawSpriteRegion(g, posX, posY - 5, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX + 1, posY + 23 - 4, images[7], 37, 44, 12, 12);
                        break actions;
                    case 12:
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -40;
                        } else {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY + 34, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX + 1, posY + 23 - 4, images[7], 37, 44, 12, 12);
                        if (game.canMoveTo(game.scrollX + moveStep, game.scrollY)) {
                            game.scrollBy(-moveStep, 0);
                        }
                        break actions;
                    // Frame 13 or later resolves: health at 0 or below calls onHeroDefeated,
                    // otherwise the hero stands. throwing is cleared only when enemy slot 10 is
                    // empty.
                    default:
                        drawSpriteRegion(g, posX, posY + 45, images[1], 102, 0, 49, 15);
                        if (game.playerHealth <= 0) {
                            onHeroDefeated();
                        } else {
                            frame = 1;
                            actionState = 0;
                            if (game.enemies[10] == null) {
                                game.throwing = false;
                            }
                        }
                        game.attackHeld = false;
                        game.kickHeld = false;
                        break actions;
                    }
                    // Frames 1 and 2 reach this upright pose through their plain breaks.
                    drawSpriteRegion(g, posX, posY, images[1], 45, 14, 18, 38);
                    break;
                case 212:
                    // Frames 1 to 7 move posX 7 to the left on each draw, 49 pixels in all, with
                    // an overlay from Enemy.images[11]. Frames 8 to 11 lie down, and frame 12 or
                    // later resolves by health like the other knock-downs.
                    switch (frame) {
                    default: {
                        drawSpriteRegion(g, (posX), (posY + 33), images[1], 102, 0, 53, 15);
                        if (game.playerHealth <= 0) {
                            onHeroDefeated();
                            break drawn;
                        }
                        frame = 1;
                        actionState = 0;
                        game.throwing = false;
                        break drawn;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        posX -= 7;
                        drawSpriteRegion(g, (posX), (posY), images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, (posX), (posY), Enemy.images[11], 268, 63, 40, 31);
                        break drawn;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        drawSpriteRegion(g, (posX), (posY + 33), images[1], 102, 0, 53, 15);
                        break drawn;
                    }
                case 300:
                    // This state slides by changing posX directly: -7 at frame 1, -6 at 4, -21 at
                    // 7 and -16 on the closing frame, 50 pixels in all. Frames 1 to 3 break to the
                    // pose after the switch.
                    switch (frame) {
                    default:
                        posX -= 16;
                        drawSpriteRegion(g, (posX), (posY + 37), images[1], 0, 21, 57, 12);
                        if (game.playerHealth <= 0) {
                            onHeroDefeated();
                            break drawn;
                        }
                        frame = 1;
                        actionState = 0;
                        game.throwing = false;
                        break drawn;
                    case 1:
                        posX -= 7;
                        break;
                    case 2:
                    case 3:
                        break;
                    case 4:
                        posX -= 6;
                    case 5:
                    case 6:
                        drawSpriteRegion(g, posX, posY+3, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, posX+12, posY+3-1, images[7], 37, 44, 12, 12);
                        break drawn;

                    case 7:
                        posX -= 21;
                    case 8:
                    case 9:
                        drawSpriteRegion(g, posX, posY+27, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+7, posY+27-5, images[7], 50, 44, 14, 18);
                        break drawn;
                    }
                    drawSpriteRegion(g, posX, posY + 4, images[1], 57, 21, 27, 45);
                    break drawn;
                case 301:
                    // Steps of -25, -25, -30, -40 and -20 on frames 1, 5, 8, 11 and 16 scroll 140
                    // pixels in all, unless wallContact or facingBack is set. posY rises 15, 18
                    // and 7 and drops 9 and 3 on those same frames. Frames 1 to 4 reach the pose
                    // after the switch, and frame 17 or later resolves by health.
                    switch (frame) {
                    default:
                        drawSpriteRegion(g, posX, posY + 45, images[1], 102, 0, 49, 15);
                        if (game.playerHealth <= 0) {
                            onHeroDefeated();
                        } else {
                            frame = 1;
                            actionState = 0;
                            game.throwing = false;
                        }
                        game.attackHeld = false;
                        game.kickHeld = false;
                        break drawn;
                    case 1:
                        game.playSound(6);
                        drawSpriteRegion(g, posX, posY, images[1], 45, 14, 18, 38);
                        drawSpriteRegion(g, posX + 6, posY, images[7], 37, 44, 12, 12);
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -25;
                        } else {
                            moveStep = 0;
                        }
                        posY -= 15;
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        break;
                    case 5:
                        drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, posX + 6, posY, images[7], 37, 44, 12, 12);
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -25;
                        } else {
                            moveStep = 0;
                        }
                        posY -= 18;
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 6:
                    case 7:
                        drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, posX + 6, posY, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 8:
                        drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, posX + 6, posY, images[7], 37, 44, 12, 12);
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -30;
                        } else {
                            moveStep = 0;
                        }
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        posY -= 7;
                        break drawn;
                    case 9:
                    case 10:
                        drawSpriteRegion(g, posX, posY+7, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+7-4, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 11:
                        drawSpriteRegion(g, posX, posY+7, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+7-4, images[7], 37, 44, 12, 12);
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -40;
                        } else {
                            moveStep = 0;
                        }
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        posY += 9;
                        break drawn;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        drawSpriteRegion(g, posX, posY+23, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+23-4, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 16:
                        drawSpriteRegion(g, posX, posY+34, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+23-4, images[7], 37, 44, 12, 12);
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -20;
                        } else {
                            moveStep = 0;
                        }
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        posY += 3;
                        break drawn;
                    }
                    drawSpriteRegion(g, posX, posY, images[1], 45, 14, 18, 38);
                    drawSpriteRegion(g, posX + 6, posY, images[7], 37, 44, 12, 12);
                    break drawn;
                case 302:
                    // Steps of -5, -17, -23, -26 and -16 on frames 3, 6, 9, 12 and 15 scroll 87
                    // pixels, unless wallContact or facingBack is set. posY rises 8 at frame 3 and
                    // drops 8 at frame 12. Frames 1 and 2 draw the pose after the switch, and
                    // frame 16 or later resolves by health and clears kickHeld2.
                    switch (frame) {
                    default:
                        drawSpriteRegion(g, (posX), (posY + 34), images[1], 102, 0, 49, 15);
                        if (game.playerHealth <= 0) {
                            onHeroDefeated();
                        } else {
                            frame = 1;
                            actionState = 0;
                            game.throwing = false;
                        }
                        game.attackHeld = false;
                        game.kickHeld2 = false;
                        break drawn;
                    case 1:
                        game.playSound(6);
                        break;
                    case 2:
                        break;
                    case 3:
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -5;
                        } else {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, (posX + 6), (posY), images[7], 26, 44, 10, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        posY -= 8;
                        break drawn;
                    case 4:
                    case 5:
                        drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, (posX + 6), (posY), images[7], 26, 44, 10, 12);
                        break drawn;
                    case 6:
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -17;
                        } else {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                        drawSpriteRegion(g, (posX + 6), (posY), images[7], 26, 44, 10, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 7:
                    case 8:
                        drawSpriteRegion(g, posX, posY+7, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+7-4, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 9:
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -23;
                        } else {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY+7, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+7-4, images[7], 37, 44, 12, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    case 10:
                    case 11:
                        drawSpriteRegion(g, posX, posY+7, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+7-4, images[7], 37, 44, 12, 12);
                        break drawn;
                    case 12: {
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -26;
                        } else {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY+7, images[1], 0, 0, 45, 21);
                        drawSpriteRegion(g, posX+1, posY+7-4, images[7], 37, 44, 12, 12);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        posY += 8;
                        break drawn;
                    }
                    case 13:
                    case 14:
                        drawSpriteRegion(g, posX, posY+24, images[1], 45, 0, 57, 15);
                        drawSpriteRegion(g, posX+3, posY+34-3, images[7], 50, 44, 14, 18);
                        break drawn;
                    case 15:
                        if (!game.wallContact && !game.facingBack) {
                            moveStep = -16;
                        } else {
                            moveStep = 0;
                        }
                        drawSpriteRegion(g, posX, posY+34, images[1], 45, 0, 57, 15);
                        if(game.canMoveTo(game.scrollX + moveStep, game.scrollY))
                        {
                        	game.scrollBy(-moveStep, 0);
                        }
                        break drawn;
                    }
                    drawSpriteRegion(g, posX, posY, images[1], 57, 21, 27, 45);
                    drawSpriteRegion(g, (posX + 6), (posY), images[7], 26, 44, 10, 12);
                    break drawn;
                case 401:// sequence 1
                    // A fixed 82-frame script drawn from slot 12 that moves the hero through posX.
                    // A case that moves and then falls through moves once, on the first frame of
                    // its pose. A move inside a shared body, as in frames 10 to 14 and 43 to 46,
                    // repeats on every frame of that range. Frame 83 or later ends the script,
                    // moving posX 2 left and resetting shieldUp, grabbed and guardHeld.
                    switch (frame) {
                    default:
                        game.shieldUp = true;
                        game.grabbed = false;
                        game.guardHeld = false;
                        posX -= 2;
                        drawSpriteRegion(g, (posX), (posY), images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    case 1:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        drawSpriteRegion(g, (posX), (posY), images[0], 0, 0, 21, 49);
                        break drawn;
                    case 2:
                        game.shieldUp = false;
                        posX -= 1;
                        drawSpriteRegion(g, (posX), (posY + 12), images[12], 1, 1, 23, 36);
                        break drawn;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        drawSpriteRegion(g, (posX), (posY + 12), images[12], 1, 1, 23, 36);
                        break drawn;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        drawSpriteRegion(g, (posX), (posY + 17), images[12], 25, 5, 30, 31);
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX -= 4;
                        break drawn;
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        drawSpriteRegion(g, (posX), (posY + 17), images[12], 56, 4, 33, 32);
                        break drawn;
                    case 19:
                        game.shieldUp = false;
                    case 20:
                    case 21:
                    case 22:
                        drawSpriteRegion(g, (posX), (posY + 24), images[12], 90, 12, 42, 24);
                        break drawn;
                    case 23:
                        posX -= 2;
                    case 24:
                    case 25:
                    case 26:
                        drawSpriteRegion(g, (posX), (posY + 23), images[12], 133, 10, 45, 26);
                        break drawn;
                    case 27:

                        game.playSound(7);
                        posX += 15;
                    case 28:
                    case 29:
                    case 30:
                        drawSpriteRegion(g, (posX), (posY + 7), images[12], 1, 42, 30, 42);
                        break drawn;
                    case 31:
                        posX += 4;
                    case 32:
                    case 33:
                    case 34:
                        drawSpriteRegion(g, (posX), (posY + 6), images[12], 32, 41, 25, 43);
                        break drawn;
                    case 35:

                    case 36:
                    case 37:
                    case 38:
                        drawSpriteRegion(g, (posX), (posY + 7), images[12], 59, 42, 24, 42);
                        break drawn;
                    case 39:
                        posX -= 11;
                    case 40:
                    case 41:
                    case 42:
                        drawSpriteRegion(g, (posX), (posY + 18), images[12], 84, 54, 38, 30);
                        break drawn;
                    case 43:
                        posX += 2;
                    case 44:
                    case 45:
                    case 46:
                        drawSpriteRegion(g, (posX), (posY + 9), images[12], 123, 45, 32, 39);
                        game.shieldUp = true;
                        game.grabbed = true;
                        game.modeLocked = false;
                        posX += 3;
                        break drawn;
                    case 47:
                        posX += 6;
                    case 48:
                    case 49:
                    case 50:
                        drawSpriteRegion(g, (posX), (posY + 3), images[12], 156, 40, 24, 44);
                        break drawn;
                    case 51:
                        game.playSound(6);
                    case 52:
                    case 53:
                    case 54:
                        drawSpriteRegion(g, (posX), (posY + 1), images[12], 1, 90, 21, 47);
                        break drawn;
                    case 55:
                        game.shieldUp = false;
                    case 56:
                    case 57:
                    case 58:
                        drawSpriteRegion(g, (posX), (posY - 2), images[12], 25, 87, 20, 50);
                        break drawn;
                    case 59:
                        posX -= 1;
                    case 60:
                    case 61:
                    case 62:
                        drawSpriteRegion(g, (posX), (posY - 3), images[12], 46, 86, 38, 51);
                        break drawn;
                    case 63:
                        posX += 7;
                    case 64:
                    case 65:
                    case 66:
                        drawSpriteRegion(g, (posX), (posY + 1), images[12], 85, 91, 20, 47);
                        break drawn;
                    case 67:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX += 9;
                    case 68:
                    case 69:
                    case 70:
                        drawSpriteRegion(g, (posX), (posY - 2), images[12], 106, 88, 21, 50);
                        break drawn;
                    case 71:
                        game.shieldUp = false;
                        posX -= 2;
                    case 72:
                    case 73:
                    case 74:
                    case 75:
                    case 76:
                    case 77:
                    case 78:
                        drawSpriteRegion(g, (posX), (posY - 1), images[12], 128, 89, 24, 49);
                        break drawn;
                    case 79:
                        game.playSound(7);
                        posX += 1;
                    case 80:
                    case 81:
                    case 82:
                        drawSpriteRegion(g, (posX), (posY - 4), images[12], 153, 86, 24, 52);
                        break drawn;
                    }
                case 402:// sequence 2, part 1
                    // Frames 1 to 39 are drawn from slot 13, and frames 10 to 12 leave the switch
                    // to the pose after it. At frame 39, frame is set to 0 and posX moves 8, so
                    // after the increment the script restarts at 1. This state repeats until
                    // actionState is changed from outside this case.
                    switch (frame) {
                    case 1:
                    case 2:
                    case 3:
                        drawSpriteRegion(g, posX, posY - 1, images[13], 1, 2, 19, 49);
                        break drawn;
                    case 4:
                    case 5:
                    case 6:
                        drawSpriteRegion(g, posX, posY - 1, images[13], 1, 2, 19, 49);
                        break drawn;
                    case 7:
                    case 8:
                    case 9:
                        drawSpriteRegion(g, posX, posY - 2, images[13], 22, 0, 21, 51);
                        break drawn;
                    case 10:
                        game.playSound(7);
                        break;
                    case 11:
                    case 12:
                        break;
                    case 13:
                        posX -= 7;
                    case 14:
                    case 15:
                        drawSpriteRegion(g, posX, posY + 2, images[13], 64, 5, 21, 46);
                        break drawn;
                    case 16:
                        posX += 4;
                    case 17:
                    case 18:
                        drawSpriteRegion(g, posX, posY - 2, images[13], 1, 53, 20, 50);
                        break drawn;
                    case 19:
                        posX -= 3;
                    case 20:
                    case 21:
                        drawSpriteRegion(g, posX, posY + 5, images[13], 22, 60, 20, 43);
                        break drawn;
                    case 22:
                        posX += 3;
                    case 23:
                    case 24:
                        drawSpriteRegion(g, posX, posY + 4, images[13], 22, 60, 20, 43);
                        break drawn;
                    case 25:
                        game.playSound(6);
                        posX -= 7;
                    case 26:
                    case 27:
                        drawSpriteRegion(g, posX, posY + 2, images[13], 68, 57, 17, 46);
                        break drawn;
                    case 28:
                        posX += 3;
                    case 29:
                    case 30:
                        drawSpriteRegion(g, posX, posY + 2, images[13], 1, 107, 19, 46);
                        break drawn;
                    case 31:
                        posX -= 5;
                    case 32:
                    case 33:
                        drawSpriteRegion(g, posX, posY + 1, images[13], 21, 106, 21, 47);
                        break drawn;
                    case 34:
                        posX += 1;
                    case 35:
                    case 36:
                        drawSpriteRegion(g, posX, posY + 1, images[13], 43, 106, 20, 47);
                        break drawn;
                    case 37:
                        posX += 3;
                    case 38:
                    case 39:
                        drawSpriteRegion(g, posX, posY - 1, images[13], 64, 104, 17, 49);
                        if (frame == 39) {
                            frame = 0;
                            posX += 8;
                        }
                        break drawn;
                    default:
                        game.shieldUp = true;
                        game.grabbed = false;
                        game.guardHeld = false;
                        posX -= 2;
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    }
                    drawSpriteRegion(g, posX, posY - 2, images[13], 44, 1, 19, 50);
                    break drawn;
                case 403:// sequence 2, part 2
                    // Frames 1 to 39 are drawn from slot 14, and frames 2 to 4 draw the pose after
                    // the switch; frame 2 also adds 10 to posX. game.dashMode is set at frames 32
                    // and 38, and frame 40 or later ends the script.
                    switch (frame) {
                    case 1:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break drawn;
                    case 2:
                        posX += 10;
                        break;
                    case 3:
                    case 4:
                        break;
                    case 5:
                        posX += 13;
                    case 6:
                    case 7:
                        drawSpriteRegion(g, posX, posY - 6, images[14], 33, 1, 27, 39);
                        break drawn;
                    case 8:
                        game.playSound(6);
                        posX += 11;
                    case 9:
                    case 10:
                        drawSpriteRegion(g, posX, posY - 1, images[14], 61, 20, 41, 20);
                        break drawn;
                    case 11:
                        posX += 18;
                    case 12:
                    case 13:
                        drawSpriteRegion(g, posX, posY - 12, images[14], 103, 6, 19, 34);
                        break drawn;
                    case 14:
                        posX -= 19;
                    case 15:
                    case 16:
                        drawSpriteRegion(g, posX, posY - 16, images[14], 123, 1, 31, 39);
                        break drawn;
                    case 17:
                        posX -= 5;
                    case 18:
                    case 19:
                        drawSpriteRegion(g, posX, posY - 10, images[14], 1, 41, 44, 32);
                        break drawn;
                    case 20:
                        posX -= 7;
                    case 21:
                    case 22:
                        drawSpriteRegion(g, posX, posY + 5, images[14], 46, 46, 52, 26);
                        break drawn;
                    case 23:
                        posX += 16;
                    case 24:
                    case 25:
                        drawSpriteRegion(g, posX, posY + 6, images[14], 155, 42, 27, 42);
                        break drawn;
                    case 26:
                        posX -= 22;
                    case 27:
                    case 28:
                        drawSpriteRegion(g, posX, posY + 22, images[14], 99, 47, 48, 26);
                        break drawn;
                    case 29:
                    case 30:
                    case 31:
                        drawSpriteRegion(g, posX, posY + 33, images[14], 1, 79, 50, 15);
                        break drawn;
                    case 32:
                        game.dashMode = true;
                        posX += 9;
                    case 33:
                    case 34:
                        drawSpriteRegion(g, posX, posY + 29, images[14], 53, 77, 40, 20);
                        break drawn;
                    case 35:
                        posX += 26;
                    case 36:
                    case 37:
                        drawSpriteRegion(g, posX, posY + 15, images[14], 156, 6, 14, 34);
                        break drawn;
                    case 38:
                        game.dashMode = true;
                    case 39:
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break drawn;
                    default:
                        game.shieldUp = true;
                        game.grabbed = false;
                        game.guardHeld = false;
                        posX -= 2;
                        drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    }
                    drawSpriteRegion(g, posX, posY + 16, images[14], 1, 14, 31, 26);
                    break drawn;
                case 404:// sequence 3
                    // Frames 1 to 63 are drawn from slot 15. grabbed is set at frames 1, 22 and 61
                    // and cleared at 37, with shieldUp toggled alongside. Frames 1 to 3 draw the
                    // pose after the switch, and frame 64 or later ends the script and also sets
                    // dashMode.
                    switch (frame) {
                    default:
                        game.dashMode = true;
                        game.shieldUp = true;
                        game.grabbed = false;
                        game.guardHeld = false;
                        posX -= 2;
                        drawSpriteRegion(g, (posX), (posY), images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        actionState = 0;
                        break drawn;
                    case 1:
                        game.shieldUp = false;
                        game.grabbed = true;
                        posX -= 1;
                        break;
                    case 2:
                    case 3:
                        break;
                    case 4:
                        posX -= 3;
                        game.playSound(6);
                    case 5:
                    case 6:
                        drawSpriteRegion(g, (posX), (posY), images[15], 25, 2, 28, 48);
                        break drawn;
                    case 7:
                        posX += 3;
                    case 8:
                    case 9:
                        drawSpriteRegion(g, (posX), (posY + 2), images[15], 54, 5, 25, 45);
                        break drawn;
                    case 10:
                        posX -= 6;
                    case 11:
                    case 12:
                        drawSpriteRegion(g, (posX), (posY + 4), images[15], 80, 11, 32, 38);
                        break drawn;
                    case 13:
                        posX += 3;
                    case 14:
                    case 15:
                        drawSpriteRegion(g, (posX), (posY + 1), images[15], 113, 3, 24, 47);
                        break drawn;
                    case 16:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX += 1;
                    case 17:
                    case 18:
                        drawSpriteRegion(g, (posX), (posY), images[15], 138, 2, 22, 48);
                        break drawn;
                    case 19:
                        posX += 2;
                    case 20:
                    case 21:
                        drawSpriteRegion(g, (posX), (posY - 1), images[15], 161, 1, 22, 49);
                        break drawn;
                    case 22:
                        game.shieldUp = false;
                        game.grabbed = true;
                        posX += 4;
                    case 23:
                    case 24:
                        drawSpriteRegion(g, (posX), (posY), images[0], 0, 0, 21, 49);
                        break drawn;
                    case 25:
                        posX -= 7;
                    case 26:
                    case 27:
                        drawSpriteRegion(g, (posX), (posY), images[15], 184, 2, 39, 48);
                        break drawn;
                    case 28:
                        posX -= 1;
                        game.playSound(7);
                    case 29:
                    case 30:
                        drawSpriteRegion(g, (posX), (posY + 7), images[15], 0, 63, 29, 41);
                        break drawn;
                    case 31:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX += 10;
                    case 32:
                    case 33:
                        drawSpriteRegion(g, (posX), (posY - 2), images[15], 30, 53, 32, 52);
                        break drawn;
                    case 34:
                        posX -= 9;
                    case 35:
                    case 36:
                        drawSpriteRegion(g, (posX), (posY), images[15], 63, 56, 44, 48);
                        break drawn;
                    case 37:
                        game.shieldUp = false;
                        game.grabbed = false;
                        posX += 3;
                    case 38:
                    case 39:
                        drawSpriteRegion(g, (posX), (posY + 3), images[15], 108, 58, 30, 46);
                        break drawn;
                    case 40:
                        posX -= 1;
                    case 41:
                    case 42:
                        drawSpriteRegion(g, (posX), (posY), images[15], 139, 55, 41, 49);
                        break drawn;
                    case 43:
                        posX += 4;
                    case 44:
                    case 45:
                        drawSpriteRegion(g, (posX), (posY - 3), images[15], 181, 52, 28, 52);
                        break drawn;
                    case 46:
                        posX -= 5;
                    case 47:
                    case 48:
                        drawSpriteRegion(g, (posX), (posY - 8), images[15], 210, 50, 30, 56);
                        break drawn;
                    case 49:
                        posX += 6;
                    case 50:
                    case 51:
                        drawSpriteRegion(g, (posX), (posY - 6), images[15], 1, 108, 16, 54);
                        break drawn;
                    case 52:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX -= 1;
                    case 53:
                    case 54:
                        drawSpriteRegion(g, (posX), (posY - 7), images[15], 18, 107, 22, 55);
                        break drawn;
                    case 55:
                        posX += 2;
                        game.playSound(7);
                    case 56:
                    case 57:
                        drawSpriteRegion(g, (posX), (posY - 7), images[15], 41, 107, 33, 55);
                        break drawn;
                    case 58:
                        posX -= 4;
                    case 59:
                    case 60:
                        drawSpriteRegion(g, (posX), (posY - 6), images[15], 75, 108, 35, 54);
                        break drawn;
                    case 61:
                        game.shieldUp = false;
                        game.grabbed = true;
                        posX += 8;
                    case 62:
                    case 63:
                        drawSpriteRegion(g, (posX), (posY - 7), images[15], 113, 107, 23, 55);
                        if (frame == 63) {
                            posX -= 1;
                        }
                        break drawn;
                    }
                    drawSpriteRegion(g, (posX), (posY - 1), images[15], 2, 1, 22, 49);
                    break drawn;
                case 405:// sequence 4
                    // Frames 1 to 69 are drawn from slot 16, and every branch leaves with a plain
                    // break, so the print below runs on every draw. Frames 61 to 63 and 67 to 69
                    // repeat the previous pose without moving. At frame 69 posX gains 18, and
                    // frame 70 or later ends the script.
                    switch (frame) {
                    default:
                        game.dashMode = true;
                        game.shieldUp = true;
                        game.grabbed = false;
                        game.guardHeld = false;
                        posX -= 2;
                        drawSpriteRegion(g, (posX), (posY), images[0], 0, 0, 21, 49);
                        game.attackHeld = false;
                        frame = 1;
                        actionState = 0;
                        break;
                    case 1:
                        game.shieldUp = false;
                        game.grabbed = true;
                        posX += 1;
                    case 2:
                    case 3:
                        drawSpriteRegion(g, (posX), (posY - 1), images[16], 1, 0, 22, 50);
                        break;
                    case 4:
                        posX -= 4;
                    case 5:
                    case 6:
                        drawSpriteRegion(g, (posX), (posY - 1), images[16], 25, 1, 23, 49);
                        break;
                    case 7:
                        posX -= 1;
                    case 8:
                    case 9:
                        drawSpriteRegion(g, (posX), (posY + 1), images[16], 50, 2, 28, 48);
                        break;
                    case 10:

                        posX += 4;
                        game.playSound(7);
                    case 11:
                    case 12:
                        drawSpriteRegion(g, (posX), (posY), images[16], 81, 2, 30, 48);
                        break;
                    case 13:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX += 1;
                    case 14:
                    case 15:
                        drawSpriteRegion(g, (posX), (posY - 1), images[16], 114, 1, 47, 49);
                        break;
                    case 16:
                        posX += 5;
                    case 17:
                    case 18:
                        drawSpriteRegion(g, (posX), (posY - 1), images[16], 164, 0, 24, 50);
                        break;
                    case 19:
                        game.shieldUp = false;
                        game.grabbed = false;
                        posX -= 4;
                    case 20:
                    case 21:
                        drawSpriteRegion(g, (posX), (posY), images[16], 191, 2, 28, 48);
                        break;
                    case 22:
                        posX -= 2;
                        game.playSound(6);
                    case 23:
                    case 24:
                        drawSpriteRegion(g, (posX), (posY), images[16], 1, 57, 45, 48);
                        break;
                    case 25:
                    case 26:
                    case 27:
                        drawSpriteRegion(g, (posX), (posY - 3), images[16], 52, 55, 24, 51);
                        break;
                    case 28:
                        posX += 3;
                    case 29:
                    case 30:
                        drawSpriteRegion(g, (posX), (posY - 5), images[16], 78, 52, 44, 54);
                        break;
                    case 31:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX -= 3;
                    case 32:
                    case 33:
                        drawSpriteRegion(g, (posX), (posY), images[16], 124, 56, 47, 49);
                        break;
                    case 34:
                        posX -= 4;
                    case 35:
                    case 36:
                        drawSpriteRegion(g, (posX), (posY + 3), images[16], 174, 60, 43, 46);
                        break;
                    case 37:
                        game.shieldUp = false;
                        game.grabbed = false;
                        posX += 3;
                    case 38:
                    case 39:
                        drawSpriteRegion(g, (posX), (posY + 3), images[16], 1, 126, 54, 47);
                        break;
                    case 40:
                        posX -= 10;
                    case 41:
                    case 42:
                        drawSpriteRegion(g, (posX), (posY - 16), images[16], 57, 107, 35, 66);
                        break;
                    case 43:
                        posX += 3;
                        game.playSound(7);
                    case 44:
                    case 45:
                        drawSpriteRegion(g, (posX), (posY + 1), images[16], 95, 125, 34, 48);
                        break;
                    case 46:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX += 4;
                    case 47:
                    case 48:
                        drawSpriteRegion(g, (posX), (posY), images[16], 131, 124, 32, 49);
                        break;
                    case 49:
                        posX += 1;
                    case 50:
                    case 51:
                        drawSpriteRegion(g, (posX), (posY + 1), images[16], 165, 125, 60, 48);
                        break;
                    case 52:
                        game.shieldUp = false;
                        game.grabbed = false;
                        posX -= 3;
                    case 53:
                    case 54:
                        drawSpriteRegion(g, (posX), (posY - 17), images[16], 1, 176, 49, 67);
                        break;
                    case 55:
                        posX -= 7;
                    case 56:
                    case 57:
                        drawSpriteRegion(g, (posX), (posY + 1), images[16], 52, 196, 42, 47);
                        break;
                    case 58:
                        game.shieldUp = true;
                        game.modeLocked = false;
                        posX += 9;
                    case 59:
                    case 60:
                        drawSpriteRegion(g, (posX), (posY + 9), images[16], 95, 202, 56, 40);
                        break;
                    case 61:
                    case 62:
                    case 63:
                        drawSpriteRegion(g, (posX), (posY + 9), images[16], 95, 202, 56, 40);
                        break;
                    case 64:
                        posX -= 9;
                    case 65:
                    case 66:
                        drawSpriteRegion(g, (posX), (posY + 2), images[16], 52, 196, 42, 47);
                        break;
                    case 67:
                    case 68:
                    case 69:
                        drawSpriteRegion(g, (posX), (posY + 2), images[16], 52, 196, 42, 47);
                        if (frame == 69) {
                            posX += 18;
                        }
                        break;
                    }
                    System.out.println("????????????????" + actionState);
                    break drawn;
                // Any actionState without a case draws nothing and is left unchanged, while frame
                // keeps advancing.
                default:
                    break drawn;
                }

                // Fall animation, reached from actions 210 and 211.
                switch (effectStep) {
                // Steps 1 to 54 each advance effectStep by one per draw. A step of 55 or more, or
                // 0 and below, resets it to 1 and returns to stand. Only the first eight steps
                // show distinct poses; from step 9 the same lying pose is held 30 pixels left.
                // effectStep is reset only here, so if stateFall ends through its own frames
                // first, the next use of this animation resumes at the step already reached.
                default:
                    effectStep = 1;
                    drawSpriteRegion(g, (posX), (posY), images[0], 0, 0, 21, 49);
                    actionState = 0;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    drawSpriteRegion(g, (posX - 6), (posY - 7), images[1], 84, 21, 34, 40);
                    effectStep++;
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                    drawSpriteRegion(g, (posX - 10), (posY), images[1], 84, 21, 34, 40);
                    effectStep++;
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 13:
                case 14:
                case 15:
                case 16:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 21:
                case 22:
                case 23:
                case 24:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 25:
                case 26:
                case 27:
                case 28:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 29:
                case 30:
                case 31:
                case 32:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 33:
                case 34:
                case 35:
                case 36:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 37:
                case 38:
                case 39:
                case 40:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 41:
                case 42:
                case 43:
                case 44:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                    drawSpriteRegion(g, (posX - 30), (posY + 38), images[1], 0, 21, 57, 12);
                    effectStep++;
                    break;
                }
            } catch (Exception e4) {
                // A failure inside the state code is printed with the state and frame and makes
                // drawFrame return false. The sheet unload and the frame increment below still
                // run.
                System.out.println("action.....frame" + actionState + "             " + frame);
                done = false;
            }
            }
            // Unloading after the draw keeps the sheet for a finished move's last pose. It can
            // drop a slot the new state also uses: leaving stateSideKick for stateStand nulls
            // slots 0 and 5, and the next draw's loadImagesForState reloads slot 0 together with
            // slot 11 before anything draws.
            if (lastState != -1 && lastState != actionState) {
                unloadImagesForState(lastState);
            }
            lastState = actionState;
        } catch (Exception e5) {
            // Anything that escapes the inner block is logged through game.log and also makes the
            // result false.
            game.log("Error in Hero Draw  : " + e5.toString(), true);
            done = false;
        }
        // frame advances after every draw, even a failed one. A case that sets frame to 1 is next
        // seen at 2, and one that sets it to 0, such as the throw helpers or stateSeqTwoA, is next
        // seen at 1.
        frame++;
        // update runs once per draw, after the pose and any posX or posY change for this draw are
        // done.
        update();
        return done;
    }

    // Spear throw animation; the spear is launched on the fifth pose.
    public void drawSpearThrow(Graphics g) {
        try {
            // spearStep picks the pose and advances when frame passes 4: it moves on and frame
            // goes to 0, which drawFrame's increment turns into 1, so each of steps 1 to 5 shows
            // five draws. Any other step value shows the recovery pose; once frame passes 2 it
            // resets spearStep to 1 and returns to stand, three draws after step 5 ends.
            switch (spearStep) {
            default:
            {
                drawSpriteRegion(g, posX + 4, posY + 12, images[10], 0, 107, 27, 35);
                if (frame > 2) {
                    actionState = 0;
                    frame = 0;
                    spearStep = 1;
                }
                break;
            }
            case 1:
            {
                drawSpriteRegion(g, posX, posY, images[10], 175, 95, 32, 47);
                break;
            }
            case 2:
            {
                drawSpriteRegion(g, posX - 20, posY + 5, images[10], 86, 100, 43, 42);
                break;
            }
            case 3:
            {
                drawSpriteRegion(g, posX - 23, posY, images[10], 129, 96, 46, 46);
                break;
            }
            case 4:
            {
                drawSpriteRegion(g, posX + 1, posY - 4, images[10], 57, 91, 29, 51);
                break;
            }
            case 5:
            {
                drawSpriteRegion(g, posX, posY, images[10], 27, 103, 30, 39);
                if (frame == 1) {
                    // frame equals 1 only on the first draw of step 5, so exactly one Spike is
                    // added to game.spikes per throw.
                    game.spikes.addElement(new Spike(posX + 35, posY + 1, false, 0, 5, 3, 2, game));
                }
                break;
            }
            }
            if (frame > 4) {
                spearStep++;
                frame = 0;
            }
        } catch (Exception e) {
            // Failures are only printed; drawFrame still reports success for this draw.
            System.out.println("err in throwSpear>>" + e);
        }
    }

    // Knife throw animation; the knife is launched on the sixth pose.
    public void drawKnifeThrow(Graphics g) {
        try {
            // Uses the same timing as drawSpearThrow: each knifeStep shows five draws, frames 1 to
            // 5, before advancing. Steps 1 to 5 wind up, step 6 releases the knife and step 7
            // holds the standing pose. Any other step value returns to stand with knifeStep back
            // at 1 in a single draw.
            switch (knifeStep) {
            case 1:
                drawSpriteRegion(g, posX, posY, images[8], 0, 0, 21, 49);
                break;
            case 2:
                drawSpriteRegion(g, posX - 2, posY - 3, images[8], 142, 71, 27, 53);
                break;
            case 3:
                drawSpriteRegion(g, posX - 14, posY - 4, images[8], 109, 69, 33, 55);
                break;
            case 4:
                drawSpriteRegion(g, posX - 15, posY - 11, images[8], 75, 63, 34, 61);
                break;
            case 5:
                drawSpriteRegion(g, posX + 2, posY - 13, images[8], 169, 60, 25, 64);
                break;
            case 6:
                drawSpriteRegion(g, posX + 1, posY - 5, images[8], 194, 68, 31, 56);
                if (frame == 1) {
                    // One Spike per throw, added on the first draw of step 6, where frame is 1.
                    game.spikes.addElement(new Spike(posX + 31, posY + 5, false, 0, 5, 0, 3, game));
                }
                break;
            case 7:
                drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                break;
            default:
                drawSpriteRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                actionState = 0;
                frame = 0;
                knifeStep = 1;
                break;
            }
            if (frame > 4) {
                knifeStep++;
                frame = 0;
            }
        } catch (Exception e) {
            System.out.println("err in throwKnife>>" + e);
        }
    }

    // Tests the hero against the spike and, on overlap, marks it hit.
    public void checkPendingHit() {
        // Compares the hero's box, raised 10 pixels, with a 25 by 25 box placed 153 pixels (90 +
        // 63) below the spike's spikeY. Once spikeHit is set, the overlap test is skipped, and
        // this method never clears the flag.
        if (!game.spikeHit && game.overlaps(posX, posY - 10, width, height, game.spike.spikeX, game.spike.spikeY + 90 + 63, 25, 25)) {
            game.spikeHit = true;
        }
    }

    // Applies one hit from the hero to the enemy in the given slot.
    public void applyHitToEnemy(int index) {
        // A null slot is ignored. Most slots follow one pattern: save previousOffsetY, add one to
        // the static Enemy.hitCounter, which every slot shares, lower offsetY by 15 while it is
        // above a floor or else set it to 0, mark defeated once the counter passes a limit, and
        // record newOffsetY. The slots differ in their range gate on distanceX, their floor and
        // their limit.
        if (game.enemies[index] != null) {
            switch (index) {
            // Slots 0 and 7 count only within 35 pixels. Starting from a counter of 0 and offsetY
            // 50, three hits give 35, 20 and then 0, since 20 is not above the floor of 20; the
            // third hit, with the counter at 3, marks the enemy defeated.
            case 0:
            case 7:
                if (game.enemies[index].distanceX < 35) {
                    game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                    Enemy.hitCounter++;
                    if (game.enemies[index].offsetY > 20) {
                        game.enemies[index].offsetY -= 15;
                    } else {
                        game.enemies[index].offsetY = 0;
                    }
                    if (Enemy.hitCounter > 2) {
                        game.enemies[index].defeated = true;
                    }
                    game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                }
                break;
            // Slot 1 falls at the first hit, with no range check; stateRolling strikes only this
            // slot.
            case 1:
                game.enemies[index].defeated = true;
                game.holdPosition = false;
                break;
            // Slot 2 checks the state of actors[0]. In stateRecoil (111), a hit within 40 pixels
            // zeroes offsetY and knocks the enemy out at once. Otherwise the usual pattern applies
            // within 40 pixels, with defeat from a counter of 2.
            case 2:
                switch (game.actors[0].actionState) {
                case 111:
                    if (game.enemies[index].distanceX < 40) {
                        game.enemies[index].offsetY = 0;
                        game.enemies[index].defeated = true;
                        game.enemies[index].knockedOut = true;
                        game.holdPosition = false;
                    }
                    break;
                default:
                    if (game.enemies[index].distanceX < 40) {
                        game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                        Enemy.hitCounter++;
                        if (game.enemies[index].offsetY > 20) {
                            game.enemies[index].offsetY -= 15;
                        } else {
                            game.enemies[index].offsetY = 0;
                        }
                        if (Enemy.hitCounter >= 2) {
                            game.enemies[index].defeated = true;
                        }
                        game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                    }
                    break;
                }
                break;
            // Slot 4 has the shortest reach, 25 pixels, and falls from a counter of 2.
            case 4:
                if (game.enemies[index].distanceX < 25) {
                    game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                    Enemy.hitCounter++;
                    if (game.enemies[index].offsetY > 20) {
                        game.enemies[index].offsetY -= 15;
                    } else {
                        game.enemies[index].offsetY = 0;
                    }
                    if (Enemy.hitCounter >= 2) {
                        game.enemies[index].defeated = true;
                    }
                    game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                }
                break;
            // Slot 5 counts within 40 pixels and is defeated once the counter passes 2.
            case 5:
                if (game.enemies[index].distanceX < 40) {
                    game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                    Enemy.hitCounter++;
                    if (game.enemies[index].offsetY > 20) {
                        game.enemies[index].offsetY -= 15;
                    } else {
                        game.enemies[index].offsetY = 0;
                    }
                    if (Enemy.hitCounter > 2) {
                        game.enemies[index].defeated = true;
                    }
                    game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                }
                break;
            // Slot 9 branches on game.showHitBoxes. When it is set, only geometry decides and no
            // counter changes. In stateSpearStab, posX + 65 of actors[0] must reach the enemy's
            // posX, with the actor's posY above the enemy's posY minus 20. In stateSpearThrow, the
            // point at spikeX + 33, spikeY + 12 must lie within the enemy's width and strictly
            // between its posY and posY + 30. A match defeats the enemy and clears holdPosition.
            case 9:
                if (game.showHitBoxes) {
                    switch (game.actors[0].actionState) {
                    case 108:
                        if (game.actors[0].posX + 65 >= game.enemies[index].posX && game.actors[0].posY > game.enemies[index].posY - 20) {
                            game.enemies[index].defeated = true;
                            game.holdPosition = false;
                        }
                        break;
                    case 109:
                        if (game.spike.spikeX + 33 >= game.enemies[index].posX && game.spike.spikeX + 33 < game.enemies[index].posX + game.enemies[index].width
                                && game.spike.spikeY + 12 < game.enemies[index].posY + 30 && game.spike.spikeY + 12 > game.enemies[index].posY) {
                            game.enemies[index].defeated = true;
                            game.holdPosition = false;
                        }
                        break;
                    default:
                        break;
                    }
                    break;
                }
                // With showHitBoxes off, slot 9 takes the usual pattern with no range gate and a
                // floor of 15, and is defeated once the counter passes 4.
                game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                Enemy.hitCounter++;
                if (game.enemies[index].offsetY > 15) {
                    game.enemies[index].offsetY -= 15;
                } else {
                    game.enemies[index].offsetY = 0;
                }
                if (Enemy.hitCounter > 4) {
                    game.enemies[index].defeated = true;
                }
                game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                break;
            // Slot 10 has no range gate and is defeated once the counter passes 2.
            case 10:
                game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                Enemy.hitCounter++;
                if (game.enemies[index].offsetY > 20) {
                    game.enemies[index].offsetY -= 15;
                } else {
                    game.enemies[index].offsetY = 0;
                }
                if (Enemy.hitCounter > 2) {
                    game.enemies[index].defeated = true;
                }
                game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                break;
            // Slot 11 wears down slowly. In stateRecoil within 45 pixels it is knocked out at
            // once. Otherwise, within 38 pixels, each hit decreases its posX by 1 and lowers
            // offsetY by 2. From offsetY 30, the sixth hit leaves 18, below 20, which sets
            // blocking and alive2. A knock-out needs the shared counter past 25.
            case 11:
                switch (game.actors[0].actionState) {
                case 111:
                    if (game.enemies[index].distanceX < 45) {
                        game.enemies[index].offsetY = 0;
                        game.enemies[index].defeated = true;
                        game.enemies[index].knockedOut = true;
                        game.holdPosition = false;
                    }
                    break;
                default:
                    if (game.enemies[index].distanceX < 38) {
                        game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                        Enemy.hitCounter++;
                        game.enemies[index].posX--;
                        if (game.enemies[index].offsetY > 1) {
                            game.enemies[index].offsetY -= 2;
                        } else {
                            game.enemies[index].offsetY = 0;
                        }
                        if (Enemy.hitCounter > 25) {
                            game.enemies[index].defeated = true;
                            game.enemies[index].knockedOut = true;
                            game.holdPosition = false;
                        }
                        if (game.enemies[index].offsetY < 20) {
                            game.enemies[index].blocking = true;
                            game.enemies[index].alive2 = true;
                        }
                        game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                    }
                    break;
                }
                break;
            // Slot 12 prints a trace on every call. In stateRecoil within 35 pixels it is knocked
            // out at once. Otherwise, within 35 pixels, offsetY drops by 1 per hit, and the hit
            // that finds it at 1 or less knocks the enemy out, so offsetY 3 takes three hits: 2,
            // 1, then out. blocking and alive2 are set once offsetY is below 10.
            case 12:
                System.out.println("Enemy Hits Here");
                switch (game.actors[0].actionState) {
                case 111:
                    if (game.enemies[index].distanceX < 35) {
                        game.enemies[index].offsetY = 0;
                        game.enemies[index].defeated = true;
                        game.enemies[index].knockedOut = true;
                        game.holdPosition = false;
                    }
                    break;
                default:
                    if (game.enemies[index].distanceX < 35) {
                        game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                        Enemy.hitCounter++;
                        if (game.enemies[index].offsetY > 1) {
                            game.enemies[index].offsetY--;
                        } else {
                            game.enemies[index].offsetY = 0;
                            game.enemies[index].defeated = true;
                            game.enemies[index].knockedOut = true;
                            game.holdPosition = false;
                        }
                        if (game.enemies[index].offsetY < 10) {
                            game.enemies[index].blocking = true;
                            game.enemies[index].alive2 = true;
                        }
                        game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                    }
                    break;
                }
                break;
            // Slot 14 has no range gate, a floor of 15, and is defeated once the counter passes 4,
            // the same rules as slot 9 with hit boxes off.
            case 14:
                game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                Enemy.hitCounter++;
                if (game.enemies[index].offsetY > 15) {
                    game.enemies[index].offsetY -= 15;
                } else {
                    game.enemies[index].offsetY = 0;
                }
                if (Enemy.hitCounter > 4) {
                    game.enemies[index].defeated = true;
                }
                game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                break;
            // Every other slot, including 3, 6, 8, 13 and 15 to 18, takes the usual pattern with
            // no range gate, a floor of 20, and defeat once the counter passes 2.
            default:
                game.enemies[index].previousOffsetY = game.enemies[index].offsetY;
                Enemy.hitCounter++;
                if (game.enemies[index].offsetY > 20) {
                    game.enemies[index].offsetY -= 15;
                } else {
                    game.enemies[index].offsetY = 0;
                }
                if (Enemy.hitCounter > 2) {
                    game.enemies[index].defeated = true;
                }
                game.enemies[index].newOffsetY = game.enemies[index].offsetY;
                break;
            }
        }
    }

    // Shows the loading screen, then game over, once the hero is beaten.
    public void onHeroDefeated() {
        // Called by the knock-down states when playerHealth is 0 or below. actionState and frame
        // are left as they are, so those states reach the same branch, and call this again, on the
        // following draws.
        game.setStage(GameScreen.LOADING);
        game.nextScreen = GameScreen.GAME_OVER;
    }

    // Draws the width x height region of the sheet taken at (srcX, srcY) at (x, y).
    private static boolean drawSpriteRegion(Graphics g, int x, int y, Image image, int srcX, int srcY, int width, int height) {
        try {
            // Clips to the destination rectangle and draws the whole sheet shifted so that its
            // pixel at (srcX, srcY) lands on (x, y); MIDP treats anchor 0 as top-left. For
            // example, srcX 193 and srcY 49 drawn at (100, 80) place the sheet at (-93, 31), and
            // only the 29 by 49 clip window shows.
            g.setClip(x, y, width, height);
            g.drawImage(image, x - srcX, y - srcY, 0);
            // The clip is reset to the full screen, not to whatever the caller had set, both after
            // a draw and after a failure.
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        } catch (Exception e) {
            // A null sheet makes drawImage throw a NullPointerException, which is caught here, so
            // a missing sheet skips that pose without ending the caller's draw.
            System.out.println("Err in get_image in hero" + e.toString());
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        }

        return false;
    }

    // Per-frame update: runs the base update and applies any remaining velocity.
    public void update() {
        try {
            super.update();
            if (velocityX != 0 || velocityY != 0) {
                move(0, 0);
            }
        } catch (Exception e) {
            // Errors here go to game.log instead of reaching drawFrame, which calls this after its
            // own catch blocks.
            game.log("Error in Hero update::" + e.toString(), true);
        }
    }

    // Loads only the art the given state needs.
    private void loadImagesForState(int s) {
        try {
            // Each case loads only slots that are still null, so calling this on every draw costs
            // only null checks once the sheets are in. The slot choices here must agree with
            // unloadImagesForState and with the sheets each drawFrame case reads.
            switch (s) {
                // stateStand needs the walk sheet as well as the standing sheet, because its
                // grounded branch draws from slot 11.
                case stateStand:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[11] == null) {
                        images[11] = Image.createImage("/hero_walk_LR_black.png");
                    }
                    break;

                case stateWalk:
                    if (images[11] == null) {
                        images[11] = Image.createImage("/hero_walk_LR_black.png");
                    }
                    break;

                // These states load only slot 0. stateSpearStab also reads slot 10,
                // stateKnifeThrow slot 8 and stateKnock slot 7, all of which loadImages keeps
                // loaded.
                case stateJump:
                case stateFlip:
                case stateDodge:
                case stateJumpKick:
                case stateKnock:
                case stateSpearStab:
                case stateKnifeThrow:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    break;

                // stateBackKickA shares the side-kick sheet in slot 5.
                case stateSideKick:
                case stateBackKickA:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[5] == null) {
                        images[5] = Image.createImage("/hero_sideKick.png");
                    }
                    break;

                case stateRolling:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[4] == null) {
                        images[4] = Image.createImage("/hero_rolling.png");
                    }
                    break;

                case stateRoundKick:
                case stateHookKick:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[3] == null) {
                        images[3] = Image.createImage("/hero_round-kick.png");
                    }
                    break;

                // stateRecoil shares slot 6 with stateBackKickB.
                case stateBackKickB:
                case stateRecoil:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[6] == null) {
                        images[6] = Image.createImage("/hero_back kick.png");
                    }
                    break;

                case stateCharge:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[6] == null) {
                        images[6] = Image.createImage("/hero_back kick.png");
                    }
                    if (images[11] == null) {
                        images[11] = Image.createImage("/hero_walk_LR_black.png");
                    }
                    break;


                // The death states use slot 0 for their opening frames and slot 1 for the falling
                // poses. Their blood overlays read slot 7, which loadImages fills.
                case stateDieStart:
                case stateDieHit:
                case stateShot:
                case stateSlide:
                case stateHurt:
                    System.out.println("in hero class...");
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[1] == null) {
                        images[1] = Image.createImage("/hero_die.png");
                    }
                    System.out.println("\n in hero after diee");
                    break;

                case stateShield:
                    if (images[9] == null) {
                        images[9] = Image.createImage("/defence.png");
                    }
                    break;

                case stateFall:
                case stateThrown:
                case stateHitHigh:
                case stateHitLow:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[1] == null) {
                        images[1] = Image.createImage("/hero_die.png");
                    }
                    break;

                // statePunched draws from slot 1 and from Enemy.images[11]; the Enemy sheet is not
                // loaded here.
                case statePunched:
                    if (images[1] == null) {
                        images[1] = Image.createImage("/hero_die.png");
                    }
                    if (images[11] == null) {
                        images[11] = Image.createImage("/hero_walk_LR_black.png");
                    }
                    break;

                // Each sequence state pairs slot 0, used by its closing pose, with its own sheet
                // in one of slots 12 to 16.
                case stateSeqOne:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[12] == null) {
                        images[12] = Image.createImage("/sequence1.png");
                    }
                    break;

                case stateSeqTwoA:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[13] == null) {
                        images[13] = Image.createImage("/sequence2_1.png");
                    }
                    break;

                case stateSeqTwoB:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[14] == null) {
                        images[14] = Image.createImage("/sequence2_2.png");
                    }
                    break;

                case stateSeqThree:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[15] == null) {
                        images[15] = Image.createImage("/sequence3.png");
                    }
                    break;

                case stateSeqFour:
                    if (images[0] == null) {
                        images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
                    }
                    if (images[16] == null) {
                        images[16] = Image.createImage("/sequence4.png");
                    }
                    break;

                // States without a case, stateHeadbutt among them, load nothing here.
                // stateHeadbutt draws from slot 8, which loadImages fills.
                default:
                    break;
            }
        } catch (Exception e) {
            // A failed load is printed and the slot stays null. The next draw tries again, because
            // the null check still passes.
            System.out.println("Error : " + e.toString());
        }
    }

    // Drops the art the given state loaded.
    private void unloadImagesForState(int s) {
        try {
            // Follows loadImagesForState state by state and never touches slots 7, 8 and 10.
            // Leaving stateFall, stateThrown, stateHitHigh, stateHitLow or stateSeqFour keeps slot
            // 0 loaded.
            switch (s) {
                // Leaving stateStand drops slot 0 as well. A move entered from standing therefore
                // has slot 0 dropped after its first draw and reloaded at the start of its second.
                case stateStand:
                    images[0] = null;
                    images[11] = null;
                    break;
                case stateWalk:
                    images[11] = null;
                    break;
                case stateJump:
                case stateFlip:
                case stateDodge:
                case stateJumpKick:
                case stateKnock:
                case stateSpearStab:
                case stateKnifeThrow:
                    images[0] = null;
                    break;
                case stateSideKick:
                case stateBackKickA:
                    images[0] = null;
                    images[5] = null;
                    break;
                case stateRolling:
                    images[0] = null;
                    images[4] = null;
                    break;
                case stateRoundKick:
                case stateHookKick:
                    images[0] = null;
                    images[3] = null;
                    break;
                case stateBackKickB:
                case stateRecoil:
                    images[0] = null;
                    images[6] = null;
                    break;
                case stateCharge:
                    images[0] = null;
                    images[6] = null;
                    images[11] = null;
                    break;
                case stateDieStart:
                case stateDieHit:
                case stateShot:
                case stateSlide:
                case stateHurt:
                    images[0] = null;
                    images[1] = null;
                    break;
                case stateShield:
                    images[9] = null;
                    break;
                case stateFall:
                case stateThrown:
                case stateHitHigh:
                case stateHitLow:
                    images[1] = null;
                    break;
                case statePunched:
                    images[1] = null;
                    images[11] = null;
                    break;
                case stateSeqOne:
                    images[0] = null;
                    images[12] = null;
                    break;
                case stateSeqTwoA:
                    images[0] = null;
                    images[13] = null;
                    break;
                case stateSeqTwoB:
                    images[0] = null;
                    images[14] = null;
                    break;
                case stateSeqThree:
                    images[0] = null;
                    images[15] = null;
                    break;
                case stateSeqFour:
                    images[16] = null;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            System.out.println("Error : " + e.toString());
        }
    }
}
