import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Actor {

	public byte direction = 0;
    public byte enemyType = 1;
    public static Image[] images;
    protected int distanceX = 0;
    protected int distanceY = 0;
    private GameScreen screen;
    boolean defeated = false;
    public boolean visible = false;
    int boundsHeight;
    int boundsWidth;
    int boundsX;
    int boundsY;
    int blockCount = 0;
    int waitTimer = 25;
    int healthBar = 50;
    int handledHits;
    int hits;
    int hitFlashTicks;
    int offsetX;
    int offsetY;
    private boolean movingForward = true;
    private boolean sawActive = false;
    boolean alerted = false;
    boolean primed = false;
    boolean destroyed = false;
    boolean beam = true;
    private byte frame = 0;
    private byte bulletOffset = 0;
    private byte defeating = 1;
    private byte dodgeFrame = 1;
    private byte attackFrame = 1;
    private byte tick;
    boolean paused;
    public int fireTimer;
    byte jumpState;
    byte stepCount;
    byte deathFrame;
    boolean attacking;

    public boolean drawState(Graphics g) {
        boolean result = true;
        try {
            if (!inactive) {
                distanceX = posX - screen.actors[0].posX;
                distanceY = posY - screen.actors[0].posY;
                loadImage(enemyType);
                draw: switch (enemyType) {
                    case 100: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType100(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        if (distanceX >= 40 && !attacking) {
                            if (distanceX < GameScreen.viewWidth) {
                                paintSwing(g);
                                break;
                            }
                            drawRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                            break;
                        }
                        // hit flash, then the enemy is pushed back
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY, images[0], 0, 0, 21, 42);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            playAttackType100(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        drawRegion(g, posX, posY, images[0], 0, 0, 21, 49);
                        break;
                    }

                    case 101:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType101(g, posX, posY, (byte) 12, images[1]);
                            break;
                        }
                        if (distanceX > 10) {
                            showRollingEnemyAnimation(g, posX, posY + 6, (byte) 12, images[1]);
                        }
                        break;
                    case 102:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            showKickEnemyDieAnimation(g, posX + 5, posY, (byte) 4, images[2]);
                            break;
                        }
                        if (distanceX >= 30 && !attacking) {
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 5, images[2], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 5, images[2], 0, 0, 21, 49);
                            break;
                        }
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY + 4, images[2], 102, 100, 27, 45);
                            drawRegion(g, posX + 4, posY + 4 + 1, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            kickEnemyAnimation(g, posX, posY + 6, (byte) 4, images[2]);
                        }
                        break;
                    case 103: {
                        if (defeated) {
                            playKickDieHit(g, posX, posY + 4, (byte) 4, images[3]);
                            break;
                        }
                        pose: {
                            if (Actor.state == 44) {
                                drawRegion(g, posX, posY + 2, images[3], 0, 0, 36, 29);
                                drawRegion(g, posX + 16, posY + 29 + 2, images[3], 36, 0, 23, 21);
                                if (checkPlayerHit()) {
                                    screen.playerCaught = true;
                                    if (screen.canScrollTo(screen.cameraX + (posX + 8 - screen.actors[0].posX), screen.cameraY)) {
                                        screen.scrollBy(-(posX + 8 - screen.actors[0].posX), 0);
                                    }
                                    screen.actors[0].posY += posY - 10 - screen.actors[0].posY;
                                    Actor.state = 104;
                                    Actor.stateFrame = 1;
                                    defeated = true;
                                }
                            } else {
                                // shooting at the player from close range
                                if (distanceX < 90 && distanceX >= 0 && distanceY <= 1 && Actor.state != 44) {
                                    drawRegion(g, posX, posY + 2, images[3], 0, 0, 36, 29);
                                    drawRegion(g, posX + 16, posY + 29 + 2, images[3], 36, 0, 23, 21);
                                    if (Actor.state != 204) {
                                        if (-bulletOffset + 20 > distanceX && -bulletOffset + 20 < distanceX + 20
                                                && screen.actors[0].jumpHeight < 3 && paused || checkPlayerHit()) {
                                            Actor.state = 204;
                                            Actor.stateFrame = 1;
                                            screen.playerCaught = true;
                                            screen.enemies[3].paused = false;
                                        } else if (-bulletOffset - 50 > distanceX + 10 && screen.enemies[3] != null) {
                                            screen.enemies[3].paused = false;
                                        }
                                        if (fireTimer >= 70 && Actor.state != 44) {
                                            fireTimer = 0;
                                            paused = true;
                                            bulletOffset = 0;
                                        } else {
                                            fireTimer++;
                                        }
                                    }

                                    // the bullet in flight
                                    if (paused) {
                                        g.setColor(0);
                                        g.fillRect(posX + bulletOffset, posY + 19, 3, 2);
                                        bulletOffset -= 2;
                                        if (posX + bulletOffset < 0) {
                                            paused = false;
                                        }
                                    }
                                    break pose;
                                }
                                // walking
                                if (paused) {
                                    bulletOffset = 0;
                                }
                                if (facing == -1) {
                                    if (tick % 2 == 0) {
                                        frame++;
                                    }
                                    tick++;
                                    switch (frame) {
                                        case 0:
                                            posX -= 3;
                                            break;
                                        case 1:
                                        case 2:
                                            break;
                                        case 3:
                                            posX += 4;
                                        case 4:
                                        case 5:
                                            drawRegion(g, posX, posY + 4, images[3], 0, 29, 36, 28);
                                            drawRegion(g, posX + 2, posY + 32, images[3], 59, 29, 12, 20);
                                            break pose;
                                        case 6:
                                            posX += 3;
                                        default:
                                            drawRegion(g, posX, posY + 4, images[3], 0, 29, 36, 29);
                                            drawRegion(g, posX, posY + 31, images[3], 71, 29, 17, 22);
                                            if (frame == 9) {
                                                frame = 0;
                                                tick = 0;
                                                stepCount++;
                                                if (stepCount >= 6) {
                                                    stepCount = 1;
                                                    facing *= -1;
                                                }
                                            }
                                            break pose;
                                    }
                                    drawRegion(g, posX, posY + 4, images[3], 0, 0, 36, 28);
                                    drawRegion(g, posX - 3, posY + 32, images[3], 36, 29, 23, 20);
                                }
                            }
                        }
                        boundsX = posX;
                        boundsY = posY;
                        boundsWidth = 15;
                        boundsHeight = 25;
                        break;
                    }
                    case 104:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType104(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        if (distanceX >= 18 && !attacking) {
                            paintSwing(g);
                            break;
                        }
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY + 6, images[0], 81, 52, 45, 29);
                            drawRegion(g, posX + 13, posY + 6 + 4, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            playAttackType104(g, posX, posY, (byte) 6, images[0]);
                        }
                        break;
                    case 105:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType105(g, posX + 5, posY, (byte) 6, images[2]);
                            break;
                        }
                        if (distanceX >= 35 && !attacking) {
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;

                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 4, images[2], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 4, images[2], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 6, images[2], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 4, images[2], 0, 0, 21, 49);
                            break;
                        }
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY, images[2], 0, 0, 21, 49);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            playAttackType105(g, posX, posY + 5, (byte) 5, images[2]);
                        }
                        break;

                    case 106: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType106(g, posX + 5, posY, (byte) 6, images[2]);
                            break;
                        }
                        if (distanceX > 30 && !attacking) {
                            screen.counterAttack = false;
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 3, images[2], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 3, images[2], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 3, images[2], 0, 0, 21, 49);
                            break;
                        }

                        attacking = true;
                        if (distanceX < 10) {
                            posX = screen.actors[0].posX + 15;
                        }

                        if (Actor.state != 106 && Actor.state != 103) {
                            if (screen.actors[0].energy < 25) {
                                playAttackType106(g, posX, posY + 6, (byte) 10, images[2]);
                            }
                            break;
                        }
                        playCounterType106(g, posX, posY + 6, (byte) 4, images[2]);
                        if (distanceX > 30) {
                            attacking = false;
                            frame = 0;
                        }
                        break;
                    }
                    case 107:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            playDefeatType107(g, posX, posY, (byte) 6, images[0]);
                            break;
                        }
                        if (distanceX >= 40 && !attacking) {
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 4, images[0], 21, 0, 36, 48);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 4, images[0], 148, 82, 42, 48);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 4, images[0], 57, 0, 30, 50);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 4, images[0], 0, 82, 21, 46);
                            break;
                        }
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX, posY, images[0], 0, 0, 21, 42);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                posX += 20;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        if (screen.actors[0].energy < 25) {
                            attacking = true;
                            playAttackType107(g, posX, posY, (byte) 4, images[0]);
                        }
                        break;
                    case 108: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            screen.enemyInView = false;
                            Thread.sleep(20L);
                            playDefeatType108(g, posX + 5, posY, (byte) 6, images[12]);
                            break;
                        }
                        if (distanceX >= 30 && !attacking) {
                            screen.counterAttack = false;
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY + 3, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY + 3, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY + 3, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY + 3, images[12], 0, 0, 21, 49);
                            break;
                        }

                        attacking = true;
                        if (distanceX < 10) {
                            posX = screen.actors[0].posX + 15;
                        }
                        if (Actor.state != 106 && Actor.state != 103) {
                            if (screen.actors[0].energy < 25) {
                                playAttackType108(g, posX, posY + 2, (byte) 10, images[12]);
                            }
                            break;
                        }
                        playCounterType108(g, posX, posY + 2, (byte) 4, images[12]);
                        break;
                    }
                    case 110:
                        if (!defeated) {
                            playAnimationType110(g, posX, posY + 4, (byte) 5, images[6]);
                        }
                        break;
                    case 111:
                        if (distanceX > 70) {
                            attacking = false;
                        }
                        if (defeated) {
                            playDefeatType111(g, posX, posY - 4, (byte) 4, images[10]);
                            break;
                        }
                        if (distanceX >= 40 && !attacking) {
                            jumpState = 1; // jumping
                            offsetX = posX;
                            offsetY = posY + 17;
                            if (distanceX < 100) {
                                if (tick % 2 == 0) {
                                    frame++;
                                }
                                tick++;
                                switch (frame) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        break;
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
                                        drawRegion(g, posX - 1, posY, images[10], 32, 6, 32, 47);
                                        break;
                                    case 21:
                                    case 22:
                                    case 23:
                                    case 24:
                                    case 25:
                                    case 26:
                                    case 27:
                                    case 28:
                                    case 29:
                                    case 30:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        break;
                                    case 31:
                                    case 32:
                                    case 33:
                                    case 34:
                                    case 35:
                                    case 36:
                                    case 37:
                                    case 38:
                                    case 39:
                                    case 40:
                                        drawRegion(g, posX + 2, posY, images[10], 64, 6, 32, 47);
                                        break;
                                    case 41:
                                    case 42:
                                    case 43:
                                    case 44:
                                    case 45:
                                    case 46:
                                    case 47:
                                    case 48:
                                    case 49:
                                    case 50:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        break;
                                    case 51:
                                    case 52:
                                    case 53:
                                    case 54:
                                    case 55:
                                    case 56:
                                    case 57:
                                    case 58:
                                    case 59:
                                    case 60:
                                        drawRegion(g, posX - 4, posY - 1, images[10], 96, 4, 36, 49);
                                        break;
                                    case 61:
                                    case 62:
                                    case 63:
                                    case 64:
                                    case 65:
                                    case 66:
                                    case 67:
                                    case 68:
                                    case 69:
                                    case 70:
                                        drawRegion(g, posX, posY - 2, images[10], 170, 3, 33, 50);
                                        break;
                                    case 71:
                                    case 72:
                                    case 73:
                                    case 74:
                                    case 75:
                                    case 76:
                                    case 77:
                                    case 78:
                                    case 79:
                                    case 80:
                                        drawRegion(g, posX - 4, posY - 1, images[10], 96, 4, 36, 49);
                                        break;
                                    case 81:
                                    case 82:
                                    case 83:
                                    case 84:
                                    case 85:
                                    case 86:
                                    case 87:
                                    case 88:
                                    case 89:
                                    case 90:
                                        drawRegion(g, posX, posY - 2, images[10], 170, 3, 33, 50);
                                        break;
                                    default:
                                        drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                                        if (frame >= 99) {
                                            frame = 1;
                                            tick = 0;
                                        }
                                        break;
                                }
                                break;
                            } else {
                                drawRegion(g, posX + 6, posY - 23, images[10], 206, 11, 24, 70);
                                break;
                            }
                        }

                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX - 4, posY - 2, images[10], 96, 4, 36, 49);
                            drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                hitFlashTicks = 0;
                            }
                            waitTimer--;
                            if (waitTimer < 0) {
                                waitTimer = 25;
                            }
                            break;
                        }

                        if (distanceX >= 34 && waitTimer >= 0) {
                            if (Actor.state != 301 && Actor.state != 302 && Actor.state != 201) {
                                drawRegion(g, posX, posY, images[10], 0, 6, 32, 47);
                            } else {
                                drawRegion(g, posX - 4, posY, images[10], 132, 0, 38, 53);
                            }
                        } else {
                            attacking = true;
                            playAttackType111(g, posX, posY, (byte) 13, images[10]);
                        }
                        waitTimer--;
                        if (waitTimer < 0) {
                            waitTimer = 25;
                        }
                        break;
                    case 113:
                        screen.enemyInView = false;
                        if (defeated) {
                            playDefeatType113(g, posX, posY, (byte) 4, images[11]);
                            break;
                        }
                        if (!screen.bossPhase) {
                            if (distanceX >= 60 && !attacking) {
                                if (distanceX < 130) {
                                    if (tick % 2 == 0) {
                                        frame++;
                                    }
                                    tick++;
                                    switch (frame) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                            drawRegion(g, posX + 3, posY + 4, images[11], 0, 4, 62, 59);
                                            break;
                                        case 11:
                                        case 12:
                                        case 13:
                                        case 14:
                                        case 15:
                                            drawRegion(g, posX + 4, posY, images[11], 62, 0, 61, 63);
                                            break;

                                        case 16:
                                        case 17:
                                        case 18:
                                        case 19:
                                        case 20:
                                            drawRegion(g, posX + 3, posY + 4, images[11], 0, 4, 62, 59);
                                            break;
                                        case 21:
                                        case 22:
                                        case 23:
                                        case 24:
                                        case 25:
                                            drawRegion(g, posX + 4, posY, images[11], 62, 0, 61, 63);
                                            break;

                                        default:
                                            drawRegion(g, posX + 3, posY + 4, images[11], 0, 4, 62, 59);
                                            if (frame >= 39) {
                                                frame = 1;
                                                tick = 0;
                                            }
                                            break;
                                    }
                                    break;
                                } else {
                                    drawRegion(g, posX + 4, posY, images[11], 62, 0, 61, 63);
                                }
                                break;
                            }
                            if (hits != handledHits) {
                                screen.playSound(6);
                                drawRegion(g, posX - 4, posY - 2, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX - 3, posY + 3, Hero.images[7], 0, 44, 12, 12);
                                hitFlashTicks++;
                                if (hitFlashTicks == 3) {
                                    handledHits = hits;
                                    hitFlashTicks = 0;
                                }
                                break;
                            }
                            if (distanceX < 55 || attacking) {
                                if (Actor.state != 301) {
                                    if (Actor.state != 302) {
                                        if (Actor.state != 201) {
                                            attacking = true;
                                            playAttackType113(g, posX, posY + 4, (byte) 6, images[11]);
                                            break;
                                        }
                                    }
                                }
                            }
                            drawRegion(g, posX, posY + 4, images[11], 0, 4, 62, 59);
                            break;
                        }
                        if (hits != handledHits) {
                            screen.playSound(6);
                            drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                            drawRegion(g, posX + 3, posY + 14, Hero.images[7], 0, 44, 12, 12);
                            hitFlashTicks++;
                            if (hitFlashTicks == 3) {
                                handledHits = hits;
                                hitFlashTicks = 0;
                            }
                            break;
                        }
                        if (tick % 2 == 0) {
                            frame++;
                        }
                        tick++;
                        switch (frame) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                break;

                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX + 3, posY - 3, images[11], 292, 94, 22, 17);
                                break;
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX + 3, posY - 3, images[11], 314, 94, 22, 18);
                                break;
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                drawRegion(g, posX + 8, posY + 9, images[11], 5, 73, 57, 53);
                                drawRegion(g, posX + 3, posY - 3, images[11], 307, 77, 22, 17);
                                break;
                            default:
                                if (frame < 25) {
                                    drawRegion(g, posX + 7, posY - 3, images[11], 270, 94, 22, 13);
                                } else if (frame < 30) {
                                    drawRegion(g, posX + 7, posY - 3, images[11], 292, 94, 22, 17);
                                } else if (frame < 35) {
                                    drawRegion(g, posX + 3, posY - 3, images[11], 314, 94, 22, 18);
                                } else if (frame < 40) {
                                    drawRegion(g, posX + 7, posY - 3, images[11], 307, 77, 22, 17);
                                }
                                drawRegion(g, posX - 1, posY + 3, images[11], 0, 4, 62, 59);
                                if (frame >= 39) {
                                    frame = 21;
                                    tick = 0;
                                }
                                break;
                        }
                        break;
                    case 114: {
                        // saw blade running back and forth along its rail
                        g.setColor(0);
                        g.fillRect(posX, posY, 117, 3);
                        if (tick % 2 == 0) {
                            if (movingForward) {
                                frame++;
                            } else {
                                frame--;
                            }
                        }
                        tick++;
                        if (movingForward) {
                            offsetX += 2;
                            if (frame > 4) {
                                frame = 1;
                            }
                            if (offsetX >= 90) {
                                movingForward = false;
                            }
                        } else {
                            offsetX -= 2;
                            if (frame < 1) {
                                frame = 4;
                            }
                            if (offsetX <= 2) {
                                movingForward = true;
                            }
                        }

                        switch (frame) {
                            case 1:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 72, 0, 24, 13);
                                break;
                            case 2:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 48, 0, 24, 13);
                                break;
                            case 3:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 24, 0, 24, 13);
                                break;
                            default:
                                drawRegion(g, posX + offsetX, posY - 12, images[6], 0, 0, 24, 13);
                                break;
                        }
                        boundsX = posX + offsetX;
                        boundsY = posY - 12;
                        boundsWidth = 24;
                        boundsHeight = 12;

                        try {
                            if (!screen.playerHit && !screen.onPlatform && checkPlayerHit()) {
                                screen.canMove = false;
                                if (screen.onPlatform) {
                                    if (screen.platformHigh) {
                                        Actor.state = 301;
                                    } else if (screen.platformLow) {
                                        Actor.state = 302;
                                    }
                                } else {
                                    Actor.state = 201;
                                }
                                if (screen.playerHealth <= 0) {
                                    screen.playerHealth = 0;
                                    movingForward = true;
                                    sawActive = false;
                                    offsetX = 0;
                                } else {
                                    screen.playerHealth -= 25;
                                    if (screen.displayedHealth >= 25) {
                                        screen.displayedHealth -= 25;
                                    }
                                }
                                screen.playerHit = true;
                                drawRegion(g, posX + offsetX - 8, posY - 12 - 8, Hero.images[7], 0, 18, 26, 25);
                            }
                        } catch (Exception ex) {
                            System.out.println("Exception in callin cutterCollision==>" + ex);
                        }
                        g.setColor(0);
                        break;
                    }
                    case 116:
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            if (tick % 2 == 0) {
                                frame++;
                            }
                            tick++;

                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                        tick = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                            break;
                        }
                        screen.enemyEngaged = true;
                        if (waitTimer > 0 && !screen.playerBlocking) {
                            screen.enemyWaiting = true;
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 20;
                                waitTimer = 0;
                                screen.enemyWaiting = false;
                            }
                        }
                        if (distanceX > 25 && waitTimer > 0 && !screen.playerBlocking) {
                            drawRegion(g, posX, posY + 2, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 20;
                                waitTimer = 0;
                            }
                            break;
                        }
                        if (waitTimer <= 0 && !screen.playerBlocking && !screen.enemyWaiting) {
                            if (distanceX > 35 && !screen.playerCaught) {
                                screen.enemyEngaged = false;
                                waitTimer = 20;
                            } else if (Actor.state != 300 && !screen.playerCaught) {
                                Actor.state = 300;
                                screen.playerHealth -= 25;
                                Actor.stateFrame = 1;
                                screen.playerBlocking = false;
                                dodgeFrame = 1;
                                attackFrame = 1;
                                defeating = 1;
                                screen.enemyWaiting = false;
                                screen.playerOnTop = true;
                                screen.enemyOnTop = false;
                                screen.playerCaught = true;
                                posX = screen.actors[0].posX + 20;
                            }
                            if (!screen.counterAttack) {
                                switch (dodgeFrame) {
                                    case 1:
                                        screen.playSound(8);
                                    case 2:
                                    case 3:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 4:
                                    case 5:
                                    case 6:
                                        drawRegion(g, posX - 11, posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 10:
                                    case 11:
                                    case 12:
                                        drawRegion(g, posX + 1, posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        screen.playSound(5);
                                        dodgeFrame = 0;
                                        screen.counterAttack = false;
                                        screen.enemyEngaged = false;
                                        screen.enemyWaiting = true;
                                        screen.playerBlocking = false;
                                        waitTimer = 25;
                                        drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                                        posX -= 7;
                                        break;
                                }
                                dodgeFrame++;
                                break;
                            }
                            switch (attackFrame) {
                                case 1:
                                    screen.playSound(7);
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 6, posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 5, posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 10, posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    screen.playSound(5);
                                    attackFrame = 0;
                                    screen.counterAttack = false;
                                    screen.enemyEngaged = false;
                                    screen.enemyWaiting = true;
                                    screen.playerBlocking = false;
                                    waitTimer = 25;
                                    drawRegion(g, posX + 16, posY, images[12], 0, 0, 21, 49);
                                    posX += 16;
                                    break;
                            }
                            attackFrame++;
                            break;
                        }
                        playHoldAnimation(g, posX, posY);
                        screen.enemyOnTop = true;
                        screen.playerOnTop = false;
                        break;
                    case 117: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            Thread.sleep(40L);
                            deathFrame = Actor.stateFrame;
                            switch (deathFrame) {
                                case 1:
                                    drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                    break draw;
                                case 2:
                                case 3:
                                case 4:
                                    drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                    break draw;
                                case 5:
                                case 6:
                                case 7:
                                    drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                    break draw;
                                case 8:
                                case 9:
                                case 10:
                                    drawRegion(g, posX + 3, posY + 3, images[13], 31, 74, 22, 46);
                                    break draw;
                                case 11:
                                case 12:
                                case 13:
                                    drawRegion(g, posX + 3, posY + 3, images[13], 31, 74, 22, 46);
                                    break draw;
                                case 14:
                                case 15:
                                case 16:
                                    drawRegion(g, posX - 1, posY + 1, images[13], 62, 5, 27, 50);
                                    break draw;
                                case 17:
                                case 18:
                                case 19:
                                    drawRegion(g, posX + 8, posY - 3, images[13], 1, 126, 41, 32);
                                    break draw;
                                case 20:
                                    screen.playSound(5);
                                    break;
                                case 21:
                                case 22:
                                    break;
                                case 23:
                                case 24:
                                case 25:
                                    drawRegion(g, posX - 11, posY - 16, images[13], 68, 122, 22, 37);
                                    break draw;
                                case 26:
                                case 27:
                                case 28:
                                    drawRegion(g, posX - 54, posY + 1, images[13], 91, 125, 36, 34);
                                    break draw;
                                case 29:
                                case 30:
                                case 31:
                                    drawRegion(g, posX - 80, posY + 39, images[12], 0, 149, 57, 12);
                                    drawRegion(g, posX - 47, posY + 34, Hero.images[7], 0, 44, 12, 12);
                                    break draw;
                                case 32:
                                case 33:
                                case 34:
                                    drawRegion(g, posX - 80, posY + 39, images[12], 0, 149, 57, 12);
                                    break draw;
                                default:
                                    screen.enemyDefeated[16] = true;
                                    screen.enemyWaiting = true;
                                    screen.enemyEngaged = false;
                                    screen.counterAttack = false;
                                    screen.playerBlocking = false;
                                    screen.enemyInView = false;
                                case 35:
                                case 36:
                                    drawRegion(g, posX - 80, posY + 39, images[12], 0, 149, 57, 12);
                                    break draw;
                            }
                            drawRegion(g, posX + 6, posY - 12, images[13], 43, 125, 24, 33);
                            break;
                        }
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            screen.counterAttack = false;
                            frame++;

                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY - 2, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        screen.enemyEngaged = true;
                        if (waitTimer > 0 && screen.playerBlocking) {
                            posX = screen.actors[0].posX + 20;
                            waitTimer = 0;
                        }
                        if (distanceX > 25 && waitTimer > 0 && !screen.playerBlocking) {
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 20;
                                Actor.state = 402;
                                waitTimer = 0;
                            }
                            break;
                        }
                        if (distanceX < 25 && waitTimer > 0 && !screen.playerBlocking) {
                            waitTimer = 0;
                            posX = screen.actors[0].posX + 20;
                            Actor.state = 402;
                            break;
                        }
                        if (!screen.playerCaught) {
                            attackFrame = Actor.stateFrame;
                        }
                        switch (attackFrame) {
                            case 1:
                                screen.playSound(6);
                            case 2:
                            case 3:
                                drawRegion(g, posX - 1, posY - 1, images[14], 1, 8, 26, 51);
                                break;
                            case 4:
                            case 5:
                            case 6:
                                drawRegion(g, posX - 16, posY - 1, images[14], 28, 8, 42, 50);
                                break;
                            case 7:
                            case 8:
                            case 9:
                                drawRegion(g, posX - 8, posY - 1, images[14], 71, 8, 39, 50);
                                break;
                            case 10:
                            case 11:
                            case 12:
                                drawRegion(g, posX - 1, posY - 9, images[14], 111, 0, 22, 58);
                                break;
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX - 17, posY, images[14], 134, 9, 39, 49);
                                break;
                            case 16:
                            case 17:
                            case 18:
                                drawRegion(g, posX - 5, posY - 4, images[14], 1, 59, 29, 53);
                                break;
                            case 19:
                            case 20:
                            case 21:
                                screen.playSound(8);
                                drawRegion(g, posX - 24, posY + 1, images[14], 31, 63, 48, 48);
                                if (attackFrame == 21) {
                                    if (!screen.playerBlocking) {
                                        screen.playerHealth -= 10;
                                    } else {
                                        blockCount++;
                                    }
                                    screen.playerBlocking = false;
                                }
                                break;
                            case 22:
                            case 23:
                            case 24:
                                drawRegion(g, posX - 7, posY - 1, images[14], 79, 62, 29, 50);
                                break;
                            case 25:
                            case 26:
                            case 27:
                                drawRegion(g, posX - 23, posY + 1, images[14], 110, 63, 41, 48);
                                drawRegion(g, posX - 23 + 5, posY + 1 + 5, Hero.images[7], 13, 44, 17, 18);
                                break;
                            case 28:
                            case 29:
                            case 30:
                                drawRegion(g, posX - 6, posY, images[14], 152, 62, 23, 49);
                                break;
                            case 31:
                            case 32:
                            case 33:
                                drawRegion(g, posX - 20, posY + 1, images[14], 1, 115, 34, 48);
                                break;
                            case 34:
                            case 35:
                            case 36:
                                drawRegion(g, posX - 12, posY - 1, images[14], 41, 113, 25, 50);
                                break;
                            case 37:
                            case 38:
                            case 39:
                                drawRegion(g, posX - 20, posY, images[14], 71, 114, 35, 51);
                                drawRegion(g, posX - 20, posY + 3, Hero.images[7], 13, 44, 17, 18);
                                if (attackFrame == 39) {
                                    if (!screen.playerBlocking) {
                                        screen.playerHealth -= 10;
                                    } else {
                                        blockCount++;
                                    }
                                    screen.playerBlocking = false;
                                }
                                break;
                            default:
                                break;
                        }
                        healthBar = 50 - blockCount * 50 / 15;
                        if (screen.playerHealth <= 15 && Actor.state != 300) {
                            screen.playSound(5);
                            Actor.state = 300;
                            screen.playerHealth -= 20;
                            Actor.stateFrame = 1;
                            screen.playerBlocking = false;
                            attackFrame = 1;
                            screen.playerCaught = true;
                            screen.playerOnTop = true;
                            screen.enemyOnTop = false;
                            break;
                        }
                        if (blockCount < 15 && !screen.counterAttack) {
                            if (blockCount >= 10) {
                                screen.playerHit = true;
                                beam = true;
                            }
                            break;
                        }
                        Actor.state = 403;
                        posX = screen.actors[0].posX + 45;
                        Actor.stateFrame = 1;
                        defeated = true;
                        screen.playerOnTop = true;
                        screen.enemyOnTop = false;
                        break;
                    }
                    case 118: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            Thread.sleep(40L);
                            switch (deathFrame) {
                                case 1:
                                    drawRegion(g, posX + 2, posY + 19, images[15], 1, 130, 23, 22);
                                    drawRegion(g, posX + 2, posY + 19 + 9, Hero.images[7], 12, 48, 18, 14);
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                    drawRegion(g, posX + 2, posY + 19, images[15], 1, 130, 23, 22);
                                    break;
                                case 5:
                                case 6:
                                case 7:
                                    drawRegion(g, posX + 6, posY + 10, images[15], 25, 117, 17, 35);
                                    break;
                                case 8:
                                case 9:
                                case 10:
                                    drawRegion(g, posX + 7, posY - 3, images[15], 43, 106, 17, 46);
                                    break;
                                case 11:
                                case 12:
                                case 13:
                                    drawRegion(g, posX + 5, posY + 13, images[15], 61, 121, 26, 31);
                                    break;
                                case 14:
                                case 15:
                                case 16:
                                    drawRegion(g, posX + 12 + 11, posY + 30 + 10, Hero.images[7], 33, 44, 14, 13);
                                    drawRegion(g, posX + 12, posY + 30, images[15], 88, 134, 28, 18);
                                    break;
                                case 17:
                                case 18:
                                case 19:
                                    drawRegion(g, posX + 16, posY + 34, images[15], 117, 138, 23, 14);
                                    break;
                                default:
                                    screen.enemyDefeated[17] = true;
                                    screen.enemyWaiting = true;
                                    screen.enemyEngaged = false;
                                    screen.counterAttack = false;
                                    screen.playerBlocking = false;
                                    screen.enemyInView = false;
                                case 20:
                                case 21:
                                    drawRegion(g, posX + 16, posY + 34, images[15], 117, 138, 23, 14);
                                    break;
                            }
                            deathFrame++;
                            break;
                        }
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            frame++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                    screen.playerOnTop = false;
                                    screen.enemyOnTop = true;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY - 2, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        screen.enemyEngaged = true;
                        if (waitTimer > 0 && screen.playerBlocking) {
                            posX = screen.actors[0].posX + 24;
                            waitTimer = 0;
                        }
                        if (waitTimer > 0 && !screen.playerBlocking) {
                            screen.enemyWaiting = true;
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 24;
                                waitTimer = 0;
                                screen.enemyWaiting = false;
                            }
                            break;
                        }
                        if (waitTimer <= 0 && !screen.playerBlocking && !screen.enemyWaiting) {
                            if (distanceX > 35 && !screen.playerCaught) {
                                screen.enemyEngaged = false;
                                waitTimer = 20;
                            } else if (Actor.state != 300 && !screen.playerCaught) {
                                screen.playSound(11);
                                Actor.state = 300;
                                screen.playerHealth -= 25;
                                Actor.stateFrame = 1;
                                screen.playerBlocking = false;
                                dodgeFrame = 1;
                                attackFrame = 1;
                                defeating = 1;
                                screen.enemyWaiting = false;
                                screen.playerOnTop = true;
                                screen.enemyOnTop = false;
                                screen.playerCaught = true;
                                posX = screen.actors[0].posX + 24;
                            }
                            if (!screen.counterAttack) {
                                switch (dodgeFrame) {
                                    case 1:
                                        screen.playSound(8);
                                    case 2:
                                    case 3:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 4:
                                    case 5:
                                    case 6:
                                        drawRegion(g, posX - 11, posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 10:
                                    case 11:
                                    case 12:
                                        drawRegion(g, posX + 1, posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        screen.playSound(5);
                                        dodgeFrame = 0;
                                        screen.counterAttack = false;
                                        screen.enemyEngaged = false;
                                        screen.enemyWaiting = true;
                                        screen.playerBlocking = false;
                                        waitTimer = 25;
                                        drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                                        posX -= 7;
                                        break;
                                }
                                dodgeFrame++;
                                break;
                            }
                            switch (attackFrame) {
                                case 1:
                                    screen.playSound(7);
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 6, posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 5, posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 10, posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    screen.playSound(5);
                                    attackFrame = 0;
                                    screen.counterAttack = false;
                                    screen.enemyEngaged = false;
                                    screen.enemyWaiting = true;
                                    screen.playerBlocking = false;
                                    waitTimer = 25;
                                    drawRegion(g, posX + 16, posY, images[12], 0, 0, 21, 49);
                                    posX += 16;
                                    break;
                            }
                            attackFrame++;
                            break;
                        }
                        if (!screen.playerCaught) {
                            attackFrame = Actor.stateFrame;
                        }
                        switch (attackFrame) {
                            case 1:
                            case 2:
                            case 3:
                                drawRegion(g, posX - 7, posY + 1, images[15], 0, 3, 22, 48);
                                break draw;
                            case 4:
                            case 5:
                            case 6:
                                drawRegion(g, posX - 7, posY + 1, images[15], 23, 4, 23, 47);
                                break draw;
                            case 7:
                            case 8:
                            case 9:
                                drawRegion(g, posX - 8, posY + 2, images[15], 23, 4, 23, 47);
                                drawRegion(g, posX - 8 - 4, posY + 2 - 1, Hero.images[7], 0, 44, 12, 12);
                                break draw;
                            case 10:
                            case 11:
                            case 12:
                                drawRegion(g, posX - 1, posY + 6, images[15], 47, 9, 29, 42);
                                drawRegion(g, posX - 1 + 11, posY + 6 - 1, Hero.images[7], 34, 44, 13, 8);
                                break draw;
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX + 2, posY + 1, images[15], 77, 3, 24, 48);
                                break draw;
                            case 16:
                            case 17:
                            case 18:
                                drawRegion(g, posX - 1, posY - 3, images[15], 102, 0, 24, 51);
                                break draw;
                            case 19:
                            case 20:
                            case 21:
                                drawRegion(g, posX, posY, images[15], 127, 3, 22, 48);
                                break draw;
                            case 22:
                            case 23:
                            case 24:
                                drawRegion(g, posX - 2, posY, images[15], 150, 3, 22, 48);
                                break draw;
                            case 25:
                            case 26:
                            case 27:
                                drawRegion(g, posX + 4, posY + 2, images[15], 173, 5, 26, 46);
                                drawRegion(g, posX + 4 + 15, posY + 2 + 1, Hero.images[7], 34, 44, 13, 8);
                                break draw;
                            case 28:
                            case 29:
                            case 30:
                                drawRegion(g, posX + 6, posY + 14, images[13], 2, 85, 27, 34);
                                break draw;
                            case 31:
                            case 32:
                            case 33:
                                drawRegion(g, posX + 3, posY + 3, images[15], 200, 6, 19, 45);
                                break draw;
                            case 34:
                            case 35:
                            case 36:
                                drawRegion(g, posX + 5, posY + 3, images[15], 1, 59, 19, 45);
                                drawRegion(g, posX + 5 - 2, posY + 3 + 1, Hero.images[7], 0, 44, 12, 12);
                                break draw;
                            case 37:
                            case 38:
                            case 39:
                                drawRegion(g, posX + 7, posY + 2, images[13], 31, 74, 22, 46);
                                drawRegion(g, posX + 7 + 3, posY + 2 - 1, Hero.images[7], 34, 44, 13, 8);
                                break draw;
                            case 40:
                            case 41:
                            case 42:
                                drawRegion(g, posX + 4, posY + 1, images[15], 22, 57, 30, 47);
                                break draw;
                            case 43:
                            case 44:
                            case 45:
                                drawRegion(g, posX + 2, posY + 5, images[15], 53, 61, 20, 43);
                                break draw;
                            case 46:
                            case 47:
                            case 48:
                                drawRegion(g, posX - 6, posY + 12, images[15], 74, 67, 28, 37);
                                break draw;
                            case 49:
                                screen.playerHit = true;
                                beam = true;
                                break;
                            case 50:
                            case 51:
                                break;
                            case 52:
                            case 53:
                            case 54:
                                drawRegion(g, posX, posY + 4, images[15], 130, 60, 22, 44);
                                break draw;
                            case 55:
                            case 56:
                            case 57:
                                drawRegion(g, posX + 2, posY - 3, images[15], 153, 53, 22, 51);
                                drawRegion(g, posX + 2 + 6, posY - 3 - 1, Hero.images[7], 0, 44, 12, 12);
                                break draw;
                            case 58:
                            case 59:
                            case 60:
                                drawRegion(g, posX - 1, posY + 1, images[15], 176, 57, 21, 47);
                                break draw;
                            case 63:
                                defeated = true;
                            case 61:
                            case 62:
                                drawRegion(g, posX + 2 - 3, posY + 12 - 2, Hero.images[7], 12, 48, 18, 14);
                                drawRegion(g, posX + 2, posY + 12, images[15], 198, 79, 23, 25);
                                break draw;
                            default:
                                break draw;
                        }
                        drawRegion(g, posX - 4, posY + 7, images[15], 103, 63, 26, 41);
                        break;
                    }
                    case 119: {
                        if (!screen.enemyInView && posX + width < GameScreen.viewWidth) {
                            screen.enemyInView = true;
                        }
                        if (defeated) {
                            Thread.sleep(50L);
                            switch (deathFrame) {
                                case 1:
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 10, posY + 9, images[15], 74, 67, 28, 37);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 20, posY + 1, images[15], 74, 67, 28, 37);
                                    drawRegion(g, posX + 20 - 6, posY + 1 + 6, Hero.images[7], 0, 44, 12, 12);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 19, posY + 8, images[13], 1, 126, 41, 32);
                                    drawRegion(g, posX + 19 - 5, posY + 8 + 16, Hero.images[7], 12, 45, 18, 17);
                                    break;
                                case 10:
                                case 11:
                                case 12:
                                    drawRegion(g, posX + 36, posY + 16, images[13], 43, 125, 24, 33);
                                    break;
                                case 13:
                                case 14:
                                case 15:
                                    drawRegion(g, posX + 40, posY + 10, images[13], 68, 122, 22, 37);
                                    drawRegion(g, posX + 40 - 5, posY + 10 + 25, Hero.images[7], 31, 28, 34, 15);
                                    break;
                                case 16:
                                case 17:
                                case 18:
                                    drawRegion(g, posX + 44, posY + 12, images[13], 91, 125, 36, 34);
                                    break;
                                case 19:
                                case 20:
                                case 21:
                                    drawRegion(g, posX + 46, posY + 35, images[12], 0, 149, 57, 12);
                                    break;
                                default:
                                    screen.enemyDefeated[18] = true;
                                    screen.enemyWaiting = true;
                                    screen.enemyEngaged = false;
                                    screen.counterAttack = false;
                                    screen.playerBlocking = false;
                                    screen.enemyInView = false;
                                case 22:
                                case 23:
                                    drawRegion(g, posX + 46, posY + 35, images[12], 0, 149, 57, 12);
                                    break;
                            }
                            deathFrame++;
                            break;
                        }
                        if (distanceX >= 35 && !screen.enemyEngaged) {
                            frame++;
                            switch (frame) {
                                case 0:
                                    posX -= 8;
                                    break;
                                case 1:
                                case 2:
                                    break;
                                case 3:
                                    posX -= 8;
                                case 4:
                                case 5:
                                    drawRegion(g, posX - 7, posY, images[12], 21, 0, 34, 51);
                                    break draw;
                                case 6:
                                    posX -= 8;
                                    screen.playerOnTop = false;
                                    screen.enemyOnTop = true;
                                case 7:
                                case 8:
                                    drawRegion(g, posX - 7, posY - 2, images[12], 55, 0, 44, 45);
                                    break draw;
                                case 9:
                                    posX -= 8;
                                default:
                                    drawRegion(g, posX - 2, posY - 2, images[12], 99, 0, 42, 49);
                                    if (frame == 11) {
                                        frame = 0;
                                    }
                                    break draw;
                            }
                            drawRegion(g, posX, posY - 2, images[12], 0, 0, 21, 49);
                            break;
                        }
                        screen.enemyEngaged = true;
                        if (waitTimer > 0 && screen.playerBlocking) {
                            posX = screen.actors[0].posX + 24;
                            waitTimer = 0;
                        }
                        if (waitTimer > 0 && !screen.playerBlocking) {
                            screen.enemyWaiting = true;
                            drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                            waitTimer--;
                            if (waitTimer <= 1) {
                                posX = screen.actors[0].posX + 24;
                                waitTimer = 0;
                                screen.enemyWaiting = false;
                            }
                            break;
                        }
                        if (waitTimer <= 0 && !screen.playerBlocking && !screen.enemyWaiting) {
                            if (distanceX > 35 && !screen.playerCaught) {
                                screen.enemyEngaged = false;
                                waitTimer = 20;
                            } else if (Actor.state != 300 && !screen.playerCaught) {
                                Actor.state = 300;
                                screen.playerHealth -= 25;
                                Actor.stateFrame = 1;
                                screen.playerBlocking = false;
                                dodgeFrame = 1;
                                attackFrame = 1;
                                defeating = 1;
                                screen.enemyWaiting = false;
                                screen.playerOnTop = true;
                                screen.enemyOnTop = false;
                                screen.playerCaught = true;
                                posX = screen.actors[0].posX + 24;
                            }
                            if (!screen.counterAttack) {
                                switch (dodgeFrame) {
                                    case 1:
                                        screen.playSound(8);
                                    case 2:
                                    case 3:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 4:
                                    case 5:
                                    case 6:
                                        drawRegion(g, posX - 11, posY + 8, images[12], 0, 51, 49, 36);
                                        break;
                                    case 7:
                                    case 8:
                                    case 9:
                                        drawRegion(g, posX - 9, posY + 13, images[12], 49, 51, 49, 34);
                                        break;
                                    case 10:
                                    case 11:
                                    case 12:
                                        drawRegion(g, posX + 1, posY + 12, images[12], 98, 51, 35, 36);
                                        break;
                                    default:
                                        screen.playSound(5);
                                        dodgeFrame = 0;
                                        screen.counterAttack = false;
                                        screen.enemyEngaged = false;
                                        screen.enemyWaiting = true;
                                        screen.playerBlocking = false;
                                        waitTimer = 25;
                                        drawRegion(g, posX, posY, images[12], 0, 0, 21, 49);
                                        posX -= 7;
                                        break;
                                }
                                dodgeFrame++;
                                break;
                            }
                            switch (attackFrame) {
                                case 1:
                                    screen.playSound(7);
                                case 2:
                                case 3:
                                    drawRegion(g, posX + 6, posY - 3, images[13], 98, 66, 25, 53);
                                    break;
                                case 4:
                                case 5:
                                case 6:
                                    drawRegion(g, posX + 5, posY - 3, images[13], 126, 68, 29, 51);
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    drawRegion(g, posX + 10, posY + 5, images[13], 157, 75, 35, 44);
                                    break;
                                default:
                                    screen.playSound(5);
                                    attackFrame = 0;
                                    screen.counterAttack = false;
                                    screen.enemyEngaged = false;
                                    screen.enemyWaiting = true;
                                    screen.playerBlocking = false;
                                    waitTimer = 25;
                                    drawRegion(g, posX + 16, posY, images[12], 0, 0, 21, 49);
                                    posX += 16;
                                    break;
                            }
                            attackFrame++;
                            break;
                        }
                        if (!screen.playerCaught) {
                            attackFrame = Actor.stateFrame;
                        }
                        // the player got away or is idle: go back to waiting
                        if (distanceX > 40 || Actor.state == 0) {
                            screen.enemyEngaged = false;
                            screen.playerBlocking = false;
                            waitTimer = 20;
                        }
                        switch (attackFrame) {
                            case 1:
                            case 2:
                            case 3:
                                drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                break draw;
                            case 4:
                            case 5:
                            case 6:
                                drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                break draw;
                            case 7:
                            case 8:
                            case 9:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 10:
                            case 11:
                            case 12:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 13:
                            case 14:
                            case 15:
                                drawRegion(g, posX + 7, posY + 16, images[13], 2, 85, 27, 34);
                                drawRegion(g, posX + 7 + 13, posY + 16 - 2, Hero.images[7], 33, 47, 14, 9);
                                break draw;
                            case 16:
                            case 17:
                            case 18:
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                break draw;
                            case 19:
                            case 20:
                            case 21:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 22:
                            case 23:
                            case 24:
                                drawRegion(g, posX + 7 + 4, posY + 4, Hero.images[7], 0, 44, 12, 12);
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                break draw;
                            case 25:
                            case 26:
                            case 27:
                                drawRegion(g, posX, posY, images[12], 162, 0, 21, 49);
                                break draw;
                            case 28:
                            case 29:
                            case 30:
                                drawRegion(g, posX + 7, posY + 16, images[13], 2, 85, 27, 34);
                                drawRegion(g, posX + 7 + 13, posY + 16 - 7, Hero.images[7], 33, 44, 14, 12);
                                break draw;
                            case 31:
                            case 32:
                            case 33:
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                break draw;
                            case 34:
                            case 35:
                            case 36:
                                drawRegion(g, posX - 1, posY + 5, images[13], 157, 75, 35, 44);
                                drawRegion(g, posX - 1 + 7, posY + 5 + 7, Hero.images[7], 51, 47, 20, 14);
                                break draw;
                            case 37:
                            case 38:
                            case 39:
                                drawRegion(g, posX + 7, posY + 4, images[13], 31, 74, 22, 46);
                                drawRegion(g, posX + 7 + 7, posY + 4 - 2, Hero.images[7], 33, 44, 14, 12);
                                break draw;
                            case 40:
                            case 41:
                            case 42:
                                drawRegion(g, posX + 2, posY + 4, images[12], 147, 164, 24, 45);
                                break draw;
                            case 43:
                                screen.playerHit = true;
                                beam = true;
                                break;
                            case 44:
                            case 45:
                                break;
                            case 46:
                            case 47:
                            case 48:
                                drawRegion(g, posX + 8, posY + 2, images[13], 31, 74, 22, 46);
                                break draw;
                            case 49:
                            case 50:
                            case 51:
                                drawRegion(g, posX + 12, posY - 4, images[15], 22, 57, 30, 47);
                                drawRegion(g, posX + 12 + 10, posY - 4 + 6, Hero.images[7], 7, 44, 23, 18);
                                break draw;
                            case 52:
                            case 53:
                            case 54:
                                drawRegion(g, posX + 11, posY + 1, images[12], 102, 100, 27, 45);
                                break draw;
                            case 57:
                                defeated = true;
                            case 55:
                            case 56:
                                drawRegion(g, posX + 13, posY + 12, images[12], 98, 51, 35, 36);
                                break draw;
                            default:
                                break draw;
                        }
                        drawRegion(g, posX - 1, posY - 3, images[13], 195, 68, 22, 51);
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception ex) {
            screen.log("Exception : Error in Enemy draw()::" + ex.toString(), true);
            result = false;
        }
        bounceOffWalls();

        return result;
    }
}
