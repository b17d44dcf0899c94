import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Actor {

    public byte kind = 0;
    public byte facing = 0x01;
    public static Image[] images;
    protected int offsetX = 0;
    protected int offsetY = 0;
    private GameScreen game;
    boolean attacking2 = false;
    public boolean active = false;
    int frameHeight;
    int frameWidth;
    int drawX;
    int drawY;
    private boolean alive = true;

    private byte animFrame = 0;

    private byte tick;
    int velX;
    int facingX;
    byte airborne;
    byte dodgeState;
    byte frameTick;
    byte animTick;
    boolean finished;


    public void releaseImages2() {

        switch (facing) {

            case 0x64:
            case 0x68:
            case 0x6b:
                images[0] = null;
                // falls through: these kinds also release images[1]
            case 0x65:
                images[1] = null;
                break;
            case 0x66:
            case 0x69:
            case 0x6a:
                images[2] = null;
                break;
            case 0x6e:
                images[6] = null;
                break;
            case 0x6f:
                images[10] = null;
                break;
            case 0x71:
                images[11] = null;
                break;
        }
    }

    public void paintSwing(Graphics g) {
        if (tick % 2 == 0) {
            animFrame++;
        }

        tick++;

        switch (animFrame) {
            case 0:
                posX -= 8;
            case 1:
            case 2:
                drawSprite(g, posX, posY + 4, images[0], 0, 82, 21, 47);
                break;
            case 3:
                posX -= 8;
            case 4:
            case 5:
                drawSprite(g, posX - 7, posY + 3, images[0], 21, 0, 36, 49);
                break;
            case 6:
                posX -= 8;
            case 7:
            case 8:
                drawSprite(g, posX - 7, posY + 3, images[0], 148, 82, 42, 49);
                break;
            case 9:
                posX -= 8;
            default:
                drawSprite(g, posX - 2, posY, images[0], 57, 0, 30, 51);
                if (animFrame == 11) {
                    animFrame = 0;
                    tick = 0;
                }
        }
    }


    public void bounceOffWalls() {
        try {
            if (!halted) {
                switch (facing) {
                    case 2:
                        direction = -1;
                        break;
                    case 4:
                        if (offsetX > 0) {
                            direction = -1;
                        } else {
                            direction = 1;
                        }
                        break;

                    case 9:
                        switch (GameScreen.gameMode) {
                            case 1:
                                // move inside the upper-left third of the screen, reversing at its edges
                                if (posX < (int) (GameScreen.screenWidth / 3) && posX > 0) {
                                    posX = posX + velX * 2;
                                } else {
                                    velX = -1 * velX;
                                }

                                if (posY < (int) (GameScreen.screenHeight / 3) && posY > 0) {
                                    posY = posY + facingX * 2;
                                } else {
                                    facingX = -1 * facingX;
                                }

                        }
                        break;
                }

            }
        } catch (Exception e) {
            System.out.println("this Error  : " + e.toString());
        }
    }

    private void playBigPunchAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {
        try {
            switch (airborne) {
                case 1:
                    game.facing[0].underAttack = true;
                    drawSprite(g, posX - 18, y, enemySprites, 123, 4, 66, 59);
                    drawX = x;
                    drawY = y;
                    frameWidth = 66;
                    frameHeight = 59;
                    break;
                case 2:
                    drawSprite(g, posX - 30, y, enemySprites, 189, 4, 78, 59);
                    drawX = x;
                    drawY = y;
                    frameWidth = 78;
                    frameHeight = 59;
                    break;
                case 3:
                    drawSprite(g, posX - 26, y, enemySprites, 267, 4, 74, 59);
                    drawX = x;
                    drawY = y;
                    frameWidth = 74;
                    frameHeight = 59;
                    // put the hero into a hit state unless he is already in one
                    switch (game.facing[0].state) {
                        case 208:
                        case 212:
                        case 301:
                        case 302:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.heroGuarding) {
                                    if (game.guardHigh) {

                                        game.facing[0].state = 301;
                                    } else if (game.guardLow) {
                                        game.facing[0].state = 302;

                                    }
                                } else {

                                    game.facing[0].state = 212;
                                    game.facing[0].stateFrame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;
                default:
                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    airborne = 1;
                    finished = false;


            }
            if (animTick >= speed) {
                animTick = 0;
                airborne++;
                if (airborne >= 4) {
                    airborne = 1;
                    animFrame = 1;
                    finished = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showBigSumoPunchAnimation12 >> " + e);
        }
    }


    private void playPunchAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {
        try {
            switch (airborne) {
                case 1:
                    game.facing[0].underAttack = true;
                    drawSprite(g, posX - 8, y, enemySprites, 0, 6, 32, 47);
                    drawX = x;
                    drawY = y;
                    frameWidth = 32;
                    frameHeight = 47;

                    break;
                case 2:
                    drawSprite(g, posX, y, enemySprites, 170, 3, 33, 50);
                    drawX = x;
                    drawY = y;
                    frameWidth = 33;
                    frameHeight = 50;
                    break;
                case 3:
                case 4:

                    drawSprite(g, posX, y, enemySprites, 170, 3, 33, 50);
                    drawX = x;
                    drawY = y;
                    frameWidth = 38;
                    frameHeight = 53;
                    break;

                case 5:
                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;

                    switch (game.facing[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.heroGuarding) {
                                    if (game.guardHigh) {
                                        game.facing[0].state = 301;

                                    } else if (game.guardLow) {
                                        game.facing[0].state = 302;

                                    }
                                } else {
                                    game.facing[0].state = 0xc9;
                                    game.facing[0].stateFrame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;

                case 6:
                    if (game.heroHit) {
                        airborne = 1;
                        animTick = 1;

                    }
                case 7:
                case 8:

                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    break;
                default:
                    drawSprite(g, posX - 4, y, enemySprites, 132, 0, 38, 53);
                    drawX = posX;
                    drawY = y - 17;
                    frameWidth = 38;
                    frameHeight = 52;
                    airborne = 1;
                    finished = false;


            }
            if (animTick >= speed) {
                animTick = 0;
                airborne++;
                if (airborne >= 9) {
                    airborne = 1;
                    animFrame = 1;
                    finished = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showSumoPunchAnimation11 >> " + e);
        }
    }


    private void playSideKickAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {
        // spawn a spike from the right edge when none is in flight
        if (game.projectiles.size() == 0) {
            game.swingEnemyActive = false;
            game.projectiles.addElement(new Spike(GameScreen.screenWidth, y + 47 - 24, false, 0, -3, 0, 4, game));
        }
        try {
            if (animTick >= speed) {
                animTick = 0;
                airborne++;
                if (airborne > 9) {
                    airborne = 1;
                    finished = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    private void playKickAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {
            switch (dodgeState) {
                case 1:
                    game.keyLeft = false;
                    game.keyRight = false;
                    game.keyFire = false;
                case 2:
                case 3:
                    game.triggerAction(6);
                    drawSprite(g, posX - 3, posY - 6, enemySprites, 0, 53, 36, 53);
                    drawSprite(g, posX, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 4:
                case 5:
                case 6:
                    drawSprite(g, posX + 9, posY + 13, enemySprites, 36, 72, 53, 34);
                    drawSprite(g, posX + 25, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 7:
                case 8:
                case 9:
                    drawSprite(g, posX + 15, posY + 6, enemySprites, 89, 65, 50, 41);
                    drawSprite(g, posX, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                default:
                    drawSprite(g, posX - 4, posY + 28, enemySprites, 139, 86, 62, 20);
                    break;
            }


            updateCountdown();
            if (frameTick >= speed) {
                frameTick = 0;
                dodgeState++;
                if (dodgeState > 15) {
                    game.attackFinished[11] = true;

                    dodgeState = 1;
                    frameTick = 1;
                    if (game.countingHits && !game.hitCounted) {
                        game.hitCount++;
                        game.hitCounted = true;
                    }
                }
            }
            frameTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    private void playHeavyKickAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {
            switch (dodgeState) {
                case 1:
                    game.keyLeft = false;
                    game.keyRight = false;
                    game.keyFire = false;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    game.triggerAction(6);
                    drawSprite(g, posX + 8, posY + 20, enemySprites, 62, 83, 76, 43);
                    drawSprite(g, posX, y + 15, Hero.images[7], 0, 44, 12, 12);
                    break;
                default:
                    drawSprite(g, posX - 4, posY + 28, enemySprites, 138, 94, 132, 32);
                    break;
            }


            updateCountdown();
            if (frameTick >= speed) {
                frameTick = 0;
                dodgeState++;
                if (dodgeState > 20) {
                    game.attackFinished[12] = true;

                    dodgeState = 1;
                    frameTick = 1;
                    if (game.countingHits && !game.hitCounted) {
                        game.hitCount++;
                        game.hitCounted = true;
                    }
                }
            }
            frameTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    private void playDiveAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {

            switch (dodgeState) {
                case 1:
                    game.keyLeft = false;
                    game.keyRight = false;
                    game.keyFire = false;
                    game.triggerAction(11);
                    switch (frameTick) {
                        case 1:
                            posX -= 5;
                            break;
                    }
                    drawSprite(g, posX, y + 6, enemySprites, 81, 52, 45, 29);
                    drawSprite(g, posX + 12, y + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 2:
                    switch (frameTick) {
                        case 1:
                            posX += 20;
                            break;
                    }
                    drawSprite(g, posX, y + 6, enemySprites, 81, 52, 45, 29);
                    drawSprite(g, posX + 12, y + 3 + 6, Hero.images[7], 0, 44, 12, 12);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 3:
                    switch (frameTick) {
                        case 1:
                            posX += 27;
                            break;
                    }
                    drawSprite(g, posX, y + 28, enemySprites, 126, 52, 49, 15);
                    drawSprite(g, posX + 12, y + 25, Hero.images[7], 12, 44, 14, 8);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 4:
                    switch (frameTick) {
                        case 1:
                            posX += 14;
                            break;
                    }
                    drawSprite(g, posX, y + 38, enemySprites, 126, 67, 55, 15);
                    drawSprite(g, posX + 26, y + 15 - 1, Hero.images[7], 26, 44, 10, 12);
                    drawX = x;
                    drawY = y;
                    frameWidth = 25;
                    frameHeight = 40;
                    break;
                case 5:
                    drawSprite(g, posX, y + 40, enemySprites, 126, 67, 55, 15);
                    break;

            }

            updateCountdown();
            if (frameTick >= speed) {
                frameTick = 0;
                dodgeState++;
                if (dodgeState > 5) {
                    game.attackFinished[0] = true;

                    dodgeState = 1;
                    frameTick = 1;
                    if (game.countingHits && !game.hitCounted) {
                        game.hitCount++;
                        game.hitCounted = true;
                    }
                }
            }
            frameTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }

    private void playStepAnimation(Graphics g, int x, int y, byte speed, Image enemySprites) {

        try {
            switch (airborne) {
                case 1:
                    game.facing[0].underAttack = true;
                    if (animTick == 1 && game.facing[0].state != 208) {
                        posX += 0;
                    }
                    drawSprite(g, posX, y, enemySprites, 21, 0, 36, 48);
                    drawX = x;
                    drawY = y;
                    frameWidth = 36;
                    frameHeight = 48;
                    break;
                case 2:
                    if (animTick == 1 && game.facing[0].state != 208) {
                        posX -= 10;
                    }
                    drawSprite(g, posX, y - 7, enemySprites, 87, 1, 25, 50);
                    drawX = posX;
                    drawY = y - 7;
                    frameWidth = 26;
                    frameHeight = 49;
                    switch (game.facing[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.heroGuarding) {
                                    if (game.guardHigh) {

                                        game.facing[0].state = 301;
                                    } else if (game.guardLow) {

                                        game.facing[0].state = 302;
                                    }
                                } else {
                                    game.facing[0].state = 201;

                                    game.facing[0].stateFrame = 1;
                                }

                                game.heroHit = true;

                                // a hit skips ahead to the recovery frames
                                airborne = 5;
                                animTick = 1;
                            }
                    }
                    break;
                case 3:
                    if (animTick == 1 && game.facing[0].state != 208) {
                        posX -= 9;
                    }
                    drawSprite(g, posX, y - 11, enemySprites, 112, 0, 25, 43);
                    drawX = posX;
                    drawY = y - 11;
                    frameWidth = 26;
                    frameHeight = 43;
                    switch (game.facing[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.heroGuarding) {
                                    if (game.guardHigh) {

                                        game.facing[0].state = 301;
                                    } else if (game.guardLow) {

                                        game.facing[0].state = 302;
                                    }
                                } else {
                                    game.facing[0].state = 201;

                                    game.facing[0].stateFrame = 1;
                                }

                                game.heroHit = true;

                                airborne = 5;
                                animTick = 1;
                            }
                    }
                    break;
                case 4:
                    if (animTick == 1 && game.facing[0].state != 208) {
                        posX -= 10;
                    }
                    drawSprite(g, posX, y - 8, enemySprites, 0, 52, 36, 28);
                    drawX = posX;
                    drawY = y;
                    frameWidth = 36;
                    frameHeight = 40;
                    switch (game.facing[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.heroGuarding) {
                                    if (game.guardHigh) {

                                        game.facing[0].state = 301;
                                    } else if (game.guardLow) {

                                        game.facing[0].state = 302;
                                    }
                                } else {
                                    game.facing[0].state = 201;

                                    game.facing[0].stateFrame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;
                case 5:
                    if (animTick == 1 && game.facing[0].state != 208) {
                        posX += 2;
                    }
                    drawSprite(g, posX, y + 1, enemySprites, 36, 52, 45, 28);
                    drawX = posX;
                    drawY = y + 1;
                    frameWidth = 40;
                    frameHeight = 28;
                    switch (game.facing[0].state) {
                        case 208:
                            break;
                        default:
                            if (checkPlayerHit()) {
                                if (game.heroGuarding) {
                                    if (game.guardHigh) {

                                        game.facing[0].state = 301;
                                    } else if (game.guardLow) {

                                        game.facing[0].state = 302;
                                    }
                                } else {
                                    game.facing[0].state = 201;

                                    game.facing[0].stateFrame = 1;
                                }

                                game.heroHit = true;
                            }
                    }
                    break;
                case 6:
                    if (animTick == 1 && game.facing[0].state != 208) {
                        posX += 6;
                    }
                    drawSprite(g, posX, y + 4, enemySprites, 137, 0, 27, 39);
                    drawX = posX;
                    drawY = y;
                    frameWidth = 18;
                    frameHeight = 26;
                    break;
                case 7:
                    if (animTick == 1 && game.facing[0].state != 208) {
                        posX += 0;
                    }
                    drawSprite(g, posX, y + 3, enemySprites, 0, 0, 21, 48);
                    drawX = posX;
                    drawY = y;
                    frameWidth = 14;
                    frameHeight = 26;
                    game.facing[0].hitFlag = 1;
                    break;
                default:
                    airborne = 1;
                    finished = false;
            }
            if (animTick >= speed) {
                animTick = 0;
                airborne++;
                if (airborne > 7) {
                    airborne = 1;
                    finished = false;
                }
            }
            animTick++;
        } catch (Exception e) {
            System.out.println("err in showSideKickEnemyAnimation >> " + e);
        }
    }
}
