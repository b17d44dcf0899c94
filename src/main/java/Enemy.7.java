import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Actor {

    public byte kind = 0;
    public byte facing = 1;
    public static Image[] images;
    protected int stateCounter = 0;
    protected int stateTimer = 0;
    private GameScreen game;

    boolean defenceStruck = false;
    int height;
    int width;
    int x;
    int y;
    int attackDelay;
    int attackTimer;
    boolean paused = false;
    boolean active = true;
    private byte defenceStep = 1;

    byte frameTick;
    byte animTick;
    byte combo;
    boolean finished;
    byte doubleKickStep;
    int attackRangeX;
    int attackRangeY;

    private void showDoubleKick(Graphics g, int i, int j, byte delay, Image img) {
        try {

            switch (doubleKickStep) {
                case 1:
                    game.facing[0].attacked = true;
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX -= 0;
                        }
                    }
                    drawSprite(g, posX, j, img, 0, 82, 21, 47);
                    x = posX;
                    y = j;
                    width = 21;
                    height = 47;
                    break;
                case 2:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX -= 4;
                        }
                    }
                    drawSprite(g, posX, j - 12, img, 0, 132, 32, 49);
                    x = posX;
                    y = j - 12;
                    width = 22;
                    height = 49;
                    break;
                case 3:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX -= 10;
                        }
                    }
                    drawSprite(g, posX, j - 16, img, 32, 132, 39, 49);
                    x = posX;
                    y = j - 16;
                    width = 18;
                    height = 47;
                    switch (game.facing[0].state) {
                        case 208:
                            break;

                        default:
                            if (checkPlayerHit() == true) {
                                if (game.guarding == true) {
                                    if (game.guardHigh) {
                                        game.facing[0].state = 301;
                                    } else if (game.guardLow) {
                                        game.facing[0].state = 302;
                                    }
                                } else {
                                    game.facing[0].state = 202;
                                    game.facing[0].stateStep = 1;
                                }
                            }
                            break;
                    }
                    break;
                case 4:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX += 5;
                        }
                    }
                    drawSprite(g, posX, j - 10, img, 86, 132, 27, 46);
                    x = posX;
                    y = j - 10;
                    width = 27;
                    height = 46;
                    break;
                case 5:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX += 2;
                        }
                    }
                    drawSprite(g, posX, j - 12, img, 71, 132, 15, 53);
                    x = posX;
                    y = j - 12;
                    width = 15;
                    height = 53;
                    break;
                case 6:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX -= 7;
                        }
                    }
                    drawSprite(g, posX, j - 7, img, 86, 132, 27, 46);
                    x = posX;
                    y = j - 7;
                    width = 27;
                    height = 46;
                    break;
                case 7:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX -= 11;
                        }
                    }
                    drawSprite(g, posX, j - 2, img, 113, 132, 43, 43);
                    x = posX;
                    y = j - 2;
                    width = 43;
                    height = 43;
                    switch (game.facing[0].state) {
                        case 208:
                            break;

                        default:
                            if (checkPlayerHit() == true) {
                                if (game.guarding == true) {
                                    if (game.guardHigh) {
                                        game.facing[0].state = 301;
                                    } else if (game.guardLow) {
                                        game.facing[0].state = 302;
                                    }
                                } else {
                                    game.facing[0].state = 202;
                                    game.facing[0].stateStep = 1;
                                }
                            }
                            break;
                    }
                    break;
                case 8:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX += 13;
                        }
                    }
                    drawSprite(g, posX, j - 9, img, 71, 132, 15, 53);
                    x = posX;
                    y = j - 9;
                    width = 15;
                    height = 53;
                    break;
                case 9:
                    if (animTick == 1) {
                        if (game.facing[0].state != 208) {
                            posX -= 5;
                        }
                    }
                    drawSprite(g, posX, j, img, 0, 82, 21, 47);

                    game.facing[0].animFrame = 1;
                    break;

                default:
                    break;

            }

            if (animTick >= 1 * delay) {
                animTick = 0;
                doubleKickStep++;

                if (doubleKickStep > 9) {
                    doubleKickStep = 1;
                    finished = false;
                }
            }
            animTick++;
        } catch (Exception ex) {
            System.out.println("err in showDoubleKickEnemyAnimation7 >> " + ex);
        }
    }

    private void showKickDie(Graphics g, int i, int j, byte delay, Image img) {
        try {
            switch (combo) {
                case 1:
                    game.playSound(8);
                    game.actionKey = false;
                    game.leftKey = false;
                    game.rightKey = false;
                case 2:
                    drawSprite(g, posX, j, img, 0, 58, 38, 44);
                    drawSprite(g, posX + 9, j + 3, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 3:
                    drawSprite(g, posX + 2, j + 28, img, 38, 58, 55, 14);
                    drawSprite(g, posX + 2 + 19, j + 26, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 4:
                    drawSprite(g, posX + 10, j + 28, img, 38, 72, 42, 19);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    drawSprite(g, posX + 2, j + 38, img, 38, 58, 55, 14);
                    break;

                default:
                    break;
            }

            updateCountdown();
            if (frameTick >= 1 * delay) {
                frameTick = 0;
                combo++;
                if (combo > 9) {

                    game.flags[3] = true;
                    combo = 1;
                    frameTick = 1;
                }
            }
            frameTick++;
        } catch (Exception ex) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + ex);
        }
    }

    private void showEnemyDefence(Graphics g, int x, int y) {
        try {
            switch (defenceStep) {
                case 1:
                    posX = game.facing[0].posX + 20;
                    game.inputEnabled = false;
                case 2:
                case 3:
                case 4:
                    drawSprite(g, x, y, images[12], 0, 0, 21, 49);
                    break;
                case 5:
                    game.playSound(6);
                case 6:
                case 7:
                case 8:
                case 9:
                    drawSprite(g, x + 1, y, images[12], 0, 164, 32, 49);
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    drawSprite(g, x - 1, y - 2, images[13], 1, 4, 32, 52);
                    break;
                case 15:
                case 16:
                case 17:
                case 18:
                    drawSprite(g, x, y - 4, images[13], 35, 2, 25, 53);
                    break;
                case 19:
                case 20:
                case 21:
                case 22:
                    drawSprite(g, x, y - 1, images[13], 62, 5, 27, 50);
                    break;
                case 23:
                case 24:
                case 25:
                case 26:
                    drawSprite(g, x - 3, y + 4, images[13], 91, 10, 33, 45);
                    break;
                case 27:
                    game.playSound(7);
                case 28:
                case 29:
                case 30:
                    drawSprite(g, x, y + 2, images[13], 126, 7, 37, 48);
                    drawSprite(g, x - 6, y + 2 + 4, Hero.images[7], 12, 44, 14, 18);
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    drawSprite(g, x + 6, y - 2, images[13], 165, 3, 28, 51);
                    break;
                case 35:
                case 36:
                case 37:
                case 38:
                    drawSprite(g, x + 12, y, images[13], 195, 4, 22, 50);
                    drawSprite(g, x + 12 + 3, y + 1, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 39:
                case 40:
                case 41:
                case 42:
                    drawSprite(g, x + 18, y + 16, images[13], 2, 85, 27, 34);
                    drawSprite(g, x + 18 + 12, y + 16 - 7, Hero.images[7], 12, 44, 14, 18);
                    break;
                case 43:
                case 44:
                case 45:
                case 46:
                    drawSprite(g, x + 17, y + 4, images[13], 31, 74, 22, 46);
                    break;
                case 47:
                case 48:
                case 49:
                case 50:
                    drawSprite(g, x + 17, y - 2, images[13], 55, 68, 25, 52);
                    break;
                case 51:
                case 52:
                case 53:
                case 54:
                    drawSprite(g, x + 16, y - 10, images[13], 82, 60, 14, 60);
                    posX = game.facing[0].posX + 14;
                    break;
                case 55:
                    game.playSound(8);
                case 56:
                case 57:
                case 58:
                    drawSprite(g, x + 6, y - 3, images[13], 98, 66, 25, 53);
                    break;
                case 59:
                case 60:
                case 61:
                case 62:
                    drawSprite(g, x + 5, y - 3, images[13], 126, 68, 29, 51);
                    break;
                case 63:
                case 64:
                case 65:
                case 66:
                    drawSprite(g, x + 10, y + 5, images[13], 157, 75, 35, 44);
                    drawSprite(g, x + 10 - 4, y + 5 - 6, Hero.images[7], 0, 44, 12, 12);
                    break;
                case 67:
                case 68:
                case 69:
                case 70:
                    drawSprite(g, x + 15, y + 8, images[13], 157, 75, 35, 44);
                    break;
                case 71:
                case 72:
                case 73:
                case 74:
                    drawSprite(g, x + 13, y - 1, images[13], 195, 68, 22, 51);
                    defenceStruck = true;
                    break;
                case 75:
                    game.playSound(11);
                case 76:
                case 77:
                case 78:
                    drawSprite(g, x + 30, y + 10, images[12], 98, 51, 35, 36);
                    drawSprite(g, x + 30 + 30, y + 10 - 12, Hero.images[7], 12, 44, 14, 18);
                    break;
                case 79:
                case 80:
                case 81:
                case 82:
                    drawSprite(g, x + 38, y + 26, images[12], 0, 100, 45, 21);
                    drawSprite(g, x + 38 + 30, y + 26, Hero.images[7], 21, 44, 10, 8);
                    break;
                case 83:
                case 84:
                case 85:
                    drawSprite(g, x + 42, y + 39, images[12], 0, 149, 57, 12);
                    break;
                default:
                    drawSprite(g, x + 42, y + 39, images[12], 0, 149, 57, 12);
                    game.flags[15] = true;

                    game.inputEnabled = true;
                    game.playerMoving = false;
                    game.playerDashing = false;

                    game.playerKicking = false;
                    game.playerPunching = false;
                    break;
            }
            defenceStep++;
        } catch (Exception ex) {
            System.out.println("err  in showEnemyDefecneAnimation>>" + ex);
        }
    }

    private static boolean drawSprite(Graphics g, int dx, int dy, Image img, int sx, int sy, int width, int height) {
        boolean result = false;
        try {
            g.setClip(dx, dy, width, height);
            g.drawImage(img, dx - sx, dy - sy, 0);
            g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        } catch (Exception ex) {
            result = false;
            System.out.println("9 " + ex.toString());
        }
        return result;
    }

    // Checks whether the current attack box overlaps the player and applies the damage once per attack.
    public boolean checkPlayerHit() {
        boolean hit = false;

        switch (facing) {
            case 0x6F:
                if (((game.facing[0].posX + 25 >= x && game.facing[0].posX + 25 < x + width) || (x >= game.facing[0].posX + 25 && x <= game.facing[0].posX + 25 + attackRangeX)) && ((game.facing[0].posY >= y && game.facing[0].posY < y + height) || (y >= game.facing[0].posY && y < game.facing[0].posY + attackRangeY))) {
                    if (game.facing[0].state != 203) {
                        if (attackTimer == attackDelay) {
                            switch (GameScreen.difficulty) {
                                case 1:

                                    break;

                                default:
                                    game.playerHealth -= 10;
                                    if (game.energy >= 10) {
                                        game.energy -= 10;
                                    }
                                    break;
                            }
                        }
                        hit = true;
                    }
                }
                break;
            case 0x71:
                if (((game.facing[0].posX + 25 >= x - 28 && game.facing[0].posX + 25 < x - 28 + width) || (x - 28 >= game.facing[0].posX + 25 && x - 28 <= game.facing[0].posX + 25 + attackRangeX)) && ((game.facing[0].posY >= y && game.facing[0].posY < y + height) || (y >= game.facing[0].posY && y < game.facing[0].posY + attackRangeY))) {
                    if (game.facing[0].state != 212) {
                        if (attackTimer == attackDelay) {
                            switch (GameScreen.difficulty) {
                                case 1:

                                    break;

                                default:
                                    game.playerHealth -= 50;
                                    if (game.energy >= 50) {
                                        game.energy -= 50;
                                    }
                                    break;
                            }
                        }
                        hit = true;
                    }
                }
                break;
            default:
                if (((game.facing[0].posX >= x && game.facing[0].posX < x + width) || (x >= game.facing[0].posX && x <= game.facing[0].posX + attackRangeX)) && ((game.facing[0].posY >= y && game.facing[0].posY < y + height) || (y >= game.facing[0].posY && y < game.facing[0].posY + attackRangeY))) {
                    if (game.facing[0].state != 203) {
                        if (facing != 0x67 && attackTimer == attackDelay) {
                            if (game.entities[8] != null) {
                                game.entities[8].blocking = false;
                            }
                            switch (GameScreen.difficulty) {
                                case 1:

                                    break;

                                default:
                                    game.playerHealth -= 10;
                                    if (game.energy >= 10) {
                                        game.energy -= 10;
                                    }
                                    break;
                            }
                        }
                        hit = true;
                    }
                }
                break;
        }

        if (game.playerHealth < 0) {
            game.playerHealth = 0;
        }

        return hit;
    }
}
