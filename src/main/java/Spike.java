/*
 * Models one short-lived screen object whose behaviour is chosen by the type stored in state. The
 * types cover projectiles scrolling left or right, a piece that rises, holds and drops, a small
 * black rectangle, a four-frame looping sprite, a multi-phase flip animation, a falling object
 * that ends on a final cell, and a blinking vertical bar. Each call to draw renders by state and
 * then calls update, which moves the object and decides removal. Type 5 keeps its progress in
 * counters on the host GameScreen, so every type-5 object reads and changes the same animation.
 * Types 4 and 7 set status and mode on a host enemy when they leave the screen.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Spike {

    /**
     * hidden is stored as removed, so an object built hidden is not drawn, though update still
     * runs for it. Only type 7 records its starting x.
     */
    public Spike(int x, int y, boolean hidden, int limit, int dx, int dy, int type, GameScreen gamescreen) {
        removed = false;
        animFrame = 0;
        flipping = false;
        rising = true;
        animTick = 0;
        substate = 1;
        host = gamescreen;
        spikeX = x;
        spikeY = y;
        speedX = dx;
        speedY = dy;
        limitY = limit;
        removed = hidden;
        state = type;
        if (type == 7)
            originX = x;
    }

    /**
     * Draws the w by h cell at (sx, sy) of a sprite sheet at screen position (x, y). The clip
     * limits drawing to the cell, and the image is shifted left and up by the cell offset. The
     * clip is reset to the full screen on both paths so later drawing is not cut off. The method
     * always returns false.
     */
    private static boolean drawSprite(Graphics g,
                                      int x, int y,
                                      Image sprite,
                                      int sx, int sy,
                                      int w, int h) {
        try {
            g.setClip(x, y, w, h);
            g.drawImage(sprite, x - sx, y - sy, 0);
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        } catch (Exception exception) {
            System.out.println("Err in get_image in spike class " + exception.toString());
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        }
        return false;
    }

    /**
     * Renders by state, advancing the animation counters as it goes. It then calls update on every
     * path, even after removed is set or drawing threw, so movement and host counters keep
     * advancing.
     */
    public void draw(Graphics g) {
        try {
            if (!removed)
                switch (state) {
                    default:
                        break;

                    case 7:
                        // While host.eventFlags[14] is set, type 7 is neither drawn nor animated,
                        // and update also stops moving it.
                        if (!host.eventFlags[14]) {
                            // animFrame runs 1 to 12, and each of four 11 by 5 cells, 13 pixels
                            // apart on the sheet, shows for three frames. After 12 it is set to 1
                            // and then incremented before use, so later cycles run 2 to 12.
                            animFrame++;
                            switch (animFrame) {
                                case 1:
                                case 2:
                                case 3:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 1, 25, 11, 5);
                                    break;

                                case 4:
                                case 5:
                                case 6:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 14, 25, 11, 5);
                                    break;

                                case 7:
                                case 8:
                                case 9:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 27, 25, 11, 5);
                                    break;

                                case 10:
                                case 11:
                                case 12:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 40, 25, 11, 5);
                                    break;
                            }
                            if (animFrame == 12)
                                animFrame = 1;
                        }
                        break;

                    case 8:
                        // Same four-cell loop as type 7 but from the row at y 19. Here the flag
                        // only stops drawing; update keeps moving type 8.
                        if (!host.eventFlags[14]) {
                            animFrame++;
                            switch (animFrame) {
                                case 1:
                                case 2:
                                case 3:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 1, 19, 11, 5);
                                    break;

                                case 4:
                                case 5:
                                case 6:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 14, 19, 11, 5);
                                    break;

                                case 7:
                                case 8:
                                case 9:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 27, 19, 11, 5);
                                    break;

                                case 10:
                                case 11:
                                case 12:
                                    drawSprite(g, spikeX, spikeY, host.projectileImage, 40, 19, 11, 5);
                                    break;
                            }
                            if (animFrame == 12)
                                animFrame = 1;
                        }
                        break;

                    case 2:
                        // substate 1 draws a 32 by 1 strip and moves up by speedY, and substate 2
                        // holds. Substate 3 draws the 31 by 10 cell 5 pixels lower and moves down
                        // by speedY. counter counts only in the first two substates, and update
                        // steps to the next once counter passes 3, so counter 1, 2, 3, 4 gives
                        // four frames per phase.
                        switch (substate) {
                            case 1:
                                drawSprite(g, spikeX, spikeY, Hero.images[10], 124, 70, 32, 1);
                                counter++;
                                spikeY -= speedY;
                                break;

                            case 2:
                                drawSprite(g, spikeX, spikeY, Hero.images[10], 124, 70, 32, 1);
                                counter++;
                                break;

                            case 3:
                                drawSprite(g, spikeX, spikeY + 5, Hero.images[10], 156, 61, 31, 10);
                                spikeY += speedY;
                                break;

                            default:
                                break;
                        }
                        break;

                    case 3:
                        // Type 3 is just a 6 by 2 black rectangle.
                        g.setColor(0);
                        g.fillRect(spikeX, spikeY, 6, 2);
                        break;

                    case 4:
                        // animTick cycles 0 to 3 and picks one of four 24-pixel cells along the
                        // top of Enemy.images[6].
                        drawSprite(g, spikeX, spikeY, Enemy.images[6], 24 * (animTick % 4), 0, 24, 24);
                        animTick++;
                        if (animTick > 3)
                            animTick = 0;
                        break;

                    // When the flip is inactive, one cell grows with host.flipFrame: its source y
                    // is 72 - flipFrame and its height 39 + flipFrame. So flipFrame 1 draws 40
                    // rows from y 71, and flipFrame 65 draws 104 rows from y 7. When active,
                    // flipForwardCount and flipBackCount compared with frameLimit choose one of
                    // three phases.
                    case 5:
                        // the flip animation is driven by counters kept on the host screen
                        if (!host.flipActive)
                            drawSprite(g, spikeX + 13, (spikeY - 7) + 56, host.flipImage, 0, 72 - host.flipFrame, 21, 39 + host.flipFrame);
                        else if (host.flipForwardCount < frameLimit && host.flipBackCount < frameLimit) {
                            // Forward phase: flipFrame 1 to 39 picks one of the cell layouts in
                            // steps of five. Any larger value resets flipFrame to 1 and counts one
                            // finished forward pass, so with frameLimit 2 this runs twice before
                            // the back phase.
                            switch (host.flipFrame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    drawSprite(g, (spikeX + 23) - 10, (spikeY - 7) + 56, host.flipImage, 21, 0, 46, 112);
                                    break;

                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    drawSprite(g, spikeX + 23, (spikeY - 7) + 56, host.flipImage, 114, 0, 64, 112);
                                    break;

                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    drawSprite(g, (spikeX + 23) - 10, (spikeY - 7) + 56, host.flipImage, 21, 0, 46, 112);
                                    break;

                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                    drawSprite(g, spikeX + 12, (spikeY - 7) + 56, host.flipImage, 0, 0, 21, 112);
                                    break;

                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                    drawSprite(g, (spikeX - 36) + 24, (spikeY - 7) + 56, host.flipImage, 67, 0, 47, 112);
                                    break;

                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                    drawSprite(g, (spikeX - 64) + 24, (spikeY - 7) + 56, host.flipImage, 178, 0, 64, 112);
                                    break;

                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                    drawSprite(g, (spikeX - 36) + 24, (spikeY - 7) + 56, host.flipImage, 67, 0, 47, 112);
                                    break;

                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                    drawSprite(g, spikeX + 12, (spikeY - 7) + 56, host.flipImage, 0, 0, 21, 112);
                                    break;

                                default:
                                    drawSprite(g, spikeX + 12, (spikeY - 7) + 56, host.flipImage, 0, 0, 21, 112);
                                    host.flipFrame = 1;
                                    host.flipForwardCount++;
                                    break;
                            }
                            // flipFrame advances once every five calls. animTick counts 0 to 4,
                            // and the step happens on the call where it is above 3.
                            if (animTick > 3) {
                                host.flipFrame++;
                                animTick = 0;
                            } else {
                                animTick++;
                            }
                        } else if (host.flipForwardCount >= frameLimit && host.flipBackCount < frameLimit) {
                            // Back phase: a shorter sequence from 1 to 19, where each overflow
                            // counts a back pass. Once frameLimit passes are done, flipFrame is
                            // set to 65 for the closing phase.
                            switch (host.flipFrame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                    drawSprite(g, (spikeX + 23) - 10, (spikeY - 7) + 56, host.flipImage, 21, 0, 46, 112);
                                    break;

                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    drawSprite(g, spikeX + 12, (spikeY - 7) + 56, host.flipImage, 0, 0, 21, 112);
                                    break;

                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    drawSprite(g, (spikeX - 36) + 24, (spikeY - 7) + 56, host.flipImage, 67, 0, 47, 112);
                                    break;

                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                    drawSprite(g, spikeX + 12, (spikeY - 7) + 56, host.flipImage, 0, 0, 21, 112);
                                    break;

                                default:
                                    drawSprite(g, spikeX + 12, (spikeY - 7) + 56, host.flipImage, 0, 0, 21, 112);
                                    host.flipFrame = 1;
                                    host.flipBackCount++;
                                    if (host.flipBackCount >= frameLimit) {
                                        host.flipFrame = 65;
                                        animTick = 0;
                                    }
                                    break;
                            }
                            if (animTick > 3) {
                                host.flipFrame++;
                                animTick = 0;
                            } else {
                                animTick++;
                            }
                        } else {
                            // Closing phase: the strip is drawn from flipFrame while update
                            // shrinks it. Once flipTimer exceeds 400, which takes 401 increments,
                            // every shared flip field and this object's flags are reset, returning
                            // to the inactive state.
                            if (host.flipTimer > 400) {
                                host.flipFrame = 1;
                                host.flipForwardCount = 0;
                                host.flipBackCount = 0;
                                host.flipActive = false;
                                host.flipOpen = false;
                                flipping = false;
                                rising = true;
                                host.flipDone = false;
                                host.flipTimer = 0;
                            } else {
                                host.flipTimer++;
                            }
                            drawSprite(g, spikeX + 13, (spikeY - 7) + 56, host.flipImage, 0, 72 - host.flipFrame, 21, 39 + host.flipFrame);
                        }
                        break;

                    case 9:
                        // Type 9 moves by (speedX, speedY) until spikeY reaches limitY. The call
                        // that sets removed draws the 29 by 24 end cell once, 7 pixels left and 1
                        // up, and later draws skip the object.
                        if (spikeY < limitY) {
                            spikeX += speedX;
                            spikeY += speedY;
                        } else {
                            removed = true;
                        }
                        if (removed) {
                            drawSprite(g, spikeX - 7, spikeY - 1, host.effectsImage, 132, 165, 29, 24);
                        } else {
                            // Each frame one of two 16 by 19 cells is chosen through
                            // host.randomInt(0, 1): 0 picks the first, anything else the second.
                            switch (host.randomInt(0, 1)) {
                                case 0:
                                    drawSprite(g, spikeX, spikeY, host.effectsImage, 147, 146, 16, 19);
                                    break;

                                default:
                                    drawSprite(g, spikeX, spikeY, host.effectsImage, 163, 146, 16, 19);
                                    break;
                            }
                        }
                        break;

                    case 10:
                        // Type 10 uses speedY as a cycle timer rather than a speed, and limitY as
                        // the bar height. The colour is red while flipping is set.
                        if (flipping)
                            g.setColor(0xff0000);
                        else
                            g.setColor(0xff48);
                        // One cycle: speedY 51 to 100 draws the full bar with a white centre line,
                        // and at 101 it wraps to 0 and rising clears. From 0 to 25 only a 1-pixel
                        // stub is drawn each call. From 26 to 50 the stub is skipped when speedY
                        // is a multiple of 3, for example 27 and 30, until the bar returns at 51.
                        if (speedY > 50)
                            rising = true;
                        if (rising) {
                            g.fillRect(spikeX, spikeY, 3, limitY);
                            g.setColor(0xffffff);
                            g.drawLine(spikeX + 1, spikeY, spikeX + 1, spikeY + limitY);
                        } else if (speedY <= 25 || speedY % 3 != 0) {
                            g.fillRect(spikeX, spikeY, 3, 1);
                            g.setColor(0xffffff);
                            g.drawLine(spikeX + 1, spikeY, spikeX + 1, spikeY + 1);
                        }
                        speedY++;
                        if (speedY > 100) {
                            speedY = 0;
                            rising = false;
                            flipping = false;
                        }
                        break;
                }
        } catch (Exception exception) {
            System.out.println("err in spikes draw " + exception);
        }
        update();
    }

    /**
     * Moves the object and decides removal by state. It does not check removed, so a hidden or
     * finished object is still updated.
     */
    private void update() {
        switch (state) {
            default:
                break;

            case 7:
                // Type 7 moves by speedX while the flag is clear. Once past x -30 it is removed
                // and sets enemies[14] status and mode to 1 if that enemy exists.
                if (!host.eventFlags[14])
                    if (spikeX > -30)
                        spikeX += speedX;
                    else {
                        removed = true;
                        if (host.enemies[14] != null) {
                            host.enemies[14].status = 1;
                            host.enemies[14].mode = 1;
                        }
                    }
                break;

            case 8:
                // Type 8 moves until it is 10 pixels past the right edge of the screen.
                if (spikeX < GameScreen.screenWidth + 10)
                    spikeX += speedX;
                else
                    removed = true;
                break;

            case 2:
                spikeX += speedX;
                // Stepping substate here, after draw has counted, caps it at 3, so the falling
                // phase lasts until removal.
                if (counter > 3 && substate < 3) {
                    substate++;
                    counter = 0;
                }
                // This removal is checked only when actors[0] exists: past the right edge, or more
                // than 30 pixels below that actor's posY.
                if (host.actors[0] != null && (spikeX > GameScreen.screenWidth || spikeY > host.actors[0].posY + 30))
                    removed = true;
                break;

            case 3:
                spikeX += speedX;
                spikeY += speedY;
                // Removed once more than 100 pixels right of actors[0].posX; no vertical bound is
                // checked.
                if (host.actors[0] != null && spikeX > host.actors[0].posX + 100)
                    removed = true;
                break;

            case 4:
                // Type 4 moves only while enemies[10] exists. Once its x plus 30 is below 0 it is
                // removed and sets that enemy's status and mode to 1.
                if (host.enemies[10] != null)
                    if (spikeX + 30 < 0) {
                        removed = true;
                        host.enemies[10].status = 1;
                        host.enemies[10].mode = 1;
                    } else {
                        spikeX += speedX;
                    }
                break;

            case 5:
                // Inactive flip: flipFrame grows by speedY every fifth call until it reaches 65,
                // which sets flipping and clears rising. It then shrinks by speedY every sixth
                // call until it is 3 or less, which restores rising, so the strip in draw grows
                // and shrinks in a loop. With speedY 2, flipFrame goes from 1 to 65 in 32 steps.
                if (!host.flipActive) {
                    if (host.flipFrame < 65 && !flipping) {
                        if (animTick > 3) {
                            host.flipFrame += speedY;
                            animTick = 0;
                        } else {
                            animTick++;
                        }
                        if (host.flipFrame >= 65) {
                            flipping = true;
                            rising = false;
                        }
                    } else if (host.flipFrame > 1 && !rising) {
                        if (animTick > 4) {
                            host.flipFrame -= speedY;
                            animTick = 0;
                        } else {
                            animTick++;
                        }
                        if (host.flipFrame <= 3) {
                            flipping = false;
                            rising = true;
                        }
                    }
                } else if (host.flipForwardCount >= frameLimit && host.flipBackCount >= frameLimit) {
                    if (animTick > 4) {
                        if (host.flipFrame > 1) {
                            host.flipFrame -= speedY;
                            animTick = 0;
                        }
                    } else {
                        animTick++;
                    }
                }
                break;

            case 10:
                // Type 10 is not moved here; it is removed only if it lies more than 40 pixels
                // outside either side of the screen.
                if (spikeX < -40 || spikeX > GameScreen.screenWidth + 40)
                    removed = true;
                break;
        }
    }

    /**
     * Number of forward and back passes in the flip animation, shared as a static by all objects.
     */
    public static int frameLimit = 2;
    int animTick;
    int animFrame;
    int speedX;
    int speedY;
    int spikeX;
    int spikeY;
    int originX;
    /**
     * limitY is the stopping y for type 9 and the bar height for type 10.
     */
    int limitY;
    int state;
    int counter;
    /**
     * substate is the type-2 phase, 1 to 3, and counter counts frames within it.
     */
    int substate;
    boolean removed;
    /**
     * flipping and rising are phase flags for types 5 and 10; for type 10, draw reads flipping to
     * choose the bar colour.
     */
    boolean flipping;
    boolean rising;
    private GameScreen host;

}
