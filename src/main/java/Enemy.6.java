import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Actor {
  public byte kind = 0;
  protected int offsetX = 0;
  protected int offsetY = 0;
  private GameScreen game;
  boolean attacking2 = false;
  int frameHeight;
  int frameWidth;
  int drawX;
  int drawY;
  int anchorX;
  int anchorY;
  int speedY;
  boolean flipped = false;
  boolean blocking = false;
  byte dodgeState;
  byte frameTick;
  byte animTick;
  boolean finished;
  byte hitState;
  byte dieState;

  private void playFrontKickDie(Graphics g, int i, int j, byte frameDelay, Image image) { // Knockout after a front kick: draws the falling frames, then flags knockoutShown[5]
    try {
      switch (dieState) {
        case 1: // '\001'
          game.firePressed = false;
          game.leftPressed = false;
          game.rightPressed = false;
          game.playSound(6);
          switch (frameTick) {
            case 1: // '\001'
              posX += 8;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 4, image, 102, 100, 27, 45);
          drawSprite(g, posX + 4, (j + 4) - -1, Hero.images[7], 0, 44, 12, 12);
          break;

        case 2: // '\002'
          switch (frameTick) {
            case 1: // '\001'
              posX += 9;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 10, image, 98, 51, 34, 36);
          drawSprite(g, posX + 9, (j + 10) - 5, Hero.images[7], 26, 44, 10, 12);
          break;

        case 3: // '\003'
          switch (frameTick) {
            case 1: // '\001'
              posX += 10;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 11, image, 57, 149, 55, 15);
          drawSprite(g, posX + 27, (j + 11) - 8, Hero.images[7], 37, 44, 12, 12);
          break;

        case 4: // '\004'
          switch (frameTick) {
            case 1: // '\001'
              posX += 25;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 17, image, 0, 149, 57, 12);
          drawSprite(g, posX + 30, j + 17, Hero.images[7], 37, 44, 12, 12);
          break;

        case 5: // '\005'
          switch (frameTick) {
            case 1: // '\001'
              posX += 17;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 40, image, 57, 149, 55, 15);
          drawSprite(g, posX + 27, (j + 40) - 7, Hero.images[7], 37, 44, 12, 12);
          break;

        case 6: // '\006'
          switch (frameTick) {
            case 1: // '\001'
              posX += 15;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 44, image, 0, 149, 57, 12);
          drawSprite(g, posX + 30, (j + 44) - 1, Hero.images[7], 37, 44, 12, 12);
          break;

        case 7: // '\007'
          drawSprite(g, posX, j + 39, image, 57, 149, 55, 15);
          break;
      }
      updateCountdown();
      if (frameTick >= frameDelay) {
        frameTick = 0;
        dieState++;
        if (dieState > 7) {
          game.knockoutShown[5] = true;
          dieState = 1;
          frameTick = 1;
          if (game.countKnockouts && !game.knockoutCounted) {
            game.knockoutCount++;
            game.knockoutCounted = true;
          }
        }
      }
      frameTick++;
    } catch (Exception exception) {
      System.out.println((new StringBuffer()).append("err in showFrontKickEnemyDieAnimation5 >> ").append(exception).toString());
    }
  }

  private void playFrontKickHit(Graphics g, int i, int j, byte frameDelay, Image image) { // Front-kick attack: draws the frames, sets the hit box and checks for a hit on the player
    try {
      switch (hitState) {
        case 1: // '\001'
          game.actors[0].underAttack = true;
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 0;
            }
          }
          drawSprite(g, posX, j - -0, image, 0, 0, 21, 49);
          drawX = posX;
          drawY = j - -0;
          frameWidth = 21 + 4;
          frameHeight = 45 + 4;
          break;

        case 2: // '\002'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 5;
            }
          }
          drawSprite(g, posX, j - -2, image, 0, 164, 32, 49);
          drawX = posX;
          drawY = j - -2;
          frameWidth = 32;
          frameHeight = 45 + 4;
          Actor frame2Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 201;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
                hitState = 4;
                animTick = 1;
              }
              break;

            case 208:
              break;
          }
          break;

        case 3: // '\003'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 6;
            }
          }
          drawSprite(g, posX, j - 0, image, 32, 164, 42, 49);
          drawX = posX;
          drawY = j - -10;
          frameWidth = 42;
          frameHeight = 45 + 4;
          Actor frame3Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 201;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 4: // '\004'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 6;
            }
          }
          drawSprite(g, posX, j - 0, image, 74, 164, 30, 51);
          drawX = posX;
          drawY = j - -12;
          frameWidth = 30 + 4;
          frameHeight = 51;
          Actor frame4Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 201;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 5: // '\005'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX += 4;
            }
          }
          drawSprite(g, posX, j - -1, image, 103, 164, 43, 49);
          drawX = posX;
          drawY = j - -1;
          frameWidth = 43;
          frameHeight = 49;
          Actor frame5Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 201;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 6: // '\006'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX += 13;
            }
          }
          drawSprite(g, posX, j - -0, image, 0, 0, 21, 49);
          drawX = posX;
          drawY = j - -0;
          frameWidth = 21 + 3;
          frameHeight = 45 + 4;
          break;

        case 7: // '\007'
          game.actors[0].recoverState = 1;
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 0;
            }
          }
          drawSprite(g, posX, j - -0, image, 0, 0, 21, 49);
          drawX = posX;
          drawY = j - -0;
          frameWidth = 21 + 4;
          frameHeight = 45 + 4;
          break;
      }
      if (animTick >= frameDelay) {
        animTick = 0;
        hitState++;
        if (hitState > 7) {
          hitState = 1;
          finished = false;
        }
      }
      animTick++;
    } catch (Exception exception) {
      System.out.println((new StringBuffer()).append("err in showFrontKickEnemyAnimation5 >> ").append(exception).toString());
    }
  }

  private void playJumpRoundKickDie(Graphics g, int i, int j, byte frameDelay, Image image) { // Knockout after a jump round kick: draws the falling frames, then flags knockoutShown[4]
    try {
      switch (dodgeState) {
        case 1: // '\001'
          game.firePressed = false;
          game.leftPressed = false;
          game.rightPressed = false;
          game.playSound(11);
          switch (frameTick) {
            case 1: // '\001'
              posX -= 5;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 13, (j + 6) - -4, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 45;
          frameHeight = 25 + 4;
          break;

        case 2: // '\002'
          switch (frameTick) {
            case 1: // '\001'
              posX += 15;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 13, (j + 6) - -4, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 24;
          frameHeight = 26;
          break;

        case 3: // '\003'
          switch (frameTick) {
            case 1: // '\001'
              posX += 18;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 20, image, 126, 52, 49, 15);
          drawSprite(g, posX + 20, (j + 20) - 6, Hero.images[7], 26, 44, 10, 12);
          drawX = i;
          drawY = j;
          frameWidth = 49;
          frameHeight = 45 + 4;
          break;

        case 4: // '\004'
          switch (frameTick) {
            case 1: // '\001'
              posX += 10;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 40, image, 126, 67, 55, 15);
          drawSprite(g, posX + 20, (j + 40) - 12, Hero.images[7], 26, 44, 10, 12);
          drawX = i;
          drawY = j;
          frameWidth = 45 + 10;
          frameHeight = 45 + 4;
          break;

        case 5: // '\005'
        case 6: // '\006'
        case 7: // '\007'
          drawSprite(g, posX, j + 42, image, 126, 67, 55, 15);
          break;
      }
      updateCountdown();
      if (frameTick >= frameDelay) {
        frameTick = 0;
        dodgeState++;
        if (dodgeState > 7) {
          game.knockoutShown[4] = true;
          dodgeState = 1;
          frameTick = 1;
          if (game.countKnockouts && !game.knockoutCounted) {
            game.knockoutCount++;
            game.knockoutCounted = true;
          }
        }
      }
      frameTick++;
    } catch (Exception exception) {
      System.out.println((new StringBuffer()).append("err in showJumpRoundKickEnemyAnimation >> ").append(exception).toString());
    }
  }

  private void playJumpRoundKickHit(Graphics g, int i, int j, byte frameDelay, Image image) { // Jump round-kick attack: draws the frames, sets the hit box and checks for a hit on the player
    try {
      switch (hitState) {
        case 1: // '\001'
          game.actors[0].underAttack = true;
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX += 0;
            }
          }
          drawSprite(g, posX, j - -8, image, 0, 82, 21, 47);
          drawX = posX;
          drawY = j - -0;
          frameWidth = 21;
          frameHeight = 45 + 4;
          break;

        case 2: // '\002'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX += 2;
            }
          }
          drawSprite(g, posX, j - 3, image, 21, 82, 26, 50);
          drawX = posX;
          drawY = j - 3;
          frameWidth = 26;
          frameHeight = 45 + 5;
          Actor frame2Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 202;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
                hitState = 5;
                animTick = 1;
              }
              break;

            case 208:
              break;
          }
          break;

        case 3: // '\003'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 4;
            }
          }
          drawSprite(g, posX, j - 6, image, 47, 82, 22, 40);
          drawX = posX;
          drawY = j - 6;
          frameWidth = 22;
          frameHeight = 40;
          Actor frame3Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 202;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
                hitState = 5;
                animTick = 1;
              }
              break;

            case 208:
              break;
          }
          break;

        case 4: // '\004'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 5;
            }
          }
          drawSprite(g, posX, j - 9, image, 69, 82, 30, 41);
          drawX = posX;
          drawY = j - 5;
          frameWidth = 30;
          frameHeight = 41;
          Actor frame4Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 202;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 5: // '\005'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX -= 9;
            }
          }
          drawSprite(g, posX, j - 6, image, 99, 82, 49, 40);
          drawX = posX;
          drawY = j - -1;
          frameWidth = 49;
          frameHeight = 40;
          Actor frame5Player = game.actors[0];
          switch (Actor.action) {
            default:
              if (checkPlayerHit()) {
                if (game.blockMode) {
                  if (game.blockHigh) {
                    Actor player = game.actors[0];
                    Actor.action = 301;
                  } else if (game.blockLow) {
                    Actor player = game.actors[0];
                    Actor.action = 302;
                  }
                } else {
                Actor player = game.actors[0];
                Actor.action = 202;
                Actor target = game.actors[0];
                Actor.actionFrame = 1;
                }
              }
              break;

            case 208:
              break;
          }
          break;

        case 6: // '\006'
          if (animTick == 1) {
            Actor player = game.actors[0];
            if (Actor.action != 208) {
              posX += 16;
            }
          }
          drawSprite(g, posX, j - -5, image, 0, 0, 21, 49);
          break;

        case 7: // '\007'
          drawSprite(g, posX, j - -5, image, 0, 0, 21, 49);
          game.actors[0].recoverState = 1;
          break;
      }
      if (animTick >= frameDelay) {
        animTick = 0;
        hitState++;
        if (hitState > 7) {
          hitState = 1;
          finished = false;
        }
      }
      animTick++;
    } catch (Exception exception) {
      System.out.println((new StringBuffer()).append("err in showJumpRoundKickEnemyAnimation2 >> ").append(exception).toString());
    }
  }

  private void playDoubleKickDie(Graphics g, int i, int j, byte frameDelay, Image image) { // Knockout after a double kick: draws the falling frames, then flags knockoutShown[7]
    try {
      switch (dodgeState) {
        case 1: // '\001'
          game.firePressed = false;
          game.leftPressed = false;
          game.rightPressed = false;
          game.playSound(11);
          switch (frameTick) {
            case 1: // '\001'
              posX -= 5;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 12, (j + 3) - -6, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 45;
          frameHeight = 25 + 4;
          break;

        case 2: // '\002'
          switch (frameTick) {
            case 1: // '\001'
              posX += 20;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 6, image, 81, 52, 45, 29);
          drawSprite(g, posX + 12, (j + 3) - -6, Hero.images[7], 0, 44, 12, 12);
          drawX = i;
          drawY = j;
          frameWidth = 30;
          frameHeight = 33 + 5;
          break;

        case 3: // '\003'
          switch (frameTick) {
            case 1: // '\001'
              posX += 27;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 33, image, 126, 52, 49, 15);
          drawSprite(g, posX + 12, (j - 8) - -33, Hero.images[7], 12, 44, 14, 8);
          drawX = i;
          drawY = j;
          frameWidth = 30;
          frameHeight = 21 + 5;
          break;

        case 4: // '\004'
          switch (frameTick) {
            case 1: // '\001'
              posX += 14;
              break;

            default:
              break;
          }
          drawSprite(g, posX, j + 40, image, 126, 67, 55, 15);
          drawSprite(g, posX + 26, (j + 40) - 1, Hero.images[7], 26, 44, 10, 12);
          drawX = i;
          drawY = j;
          frameWidth = 30;
          frameHeight = 21 + 5;
          break;

        case 5: // '\005'
        case 6: // '\006'
        case 7: // '\007'
          drawSprite(g, posX, j + 42, image, 126, 67, 55, 15);
          break;
      }
      updateCountdown();
      if (frameTick >= frameDelay) {
        frameTick = 0;
        dodgeState++;
        if (dodgeState > 7) {
          game.knockoutShown[7] = true;
          dodgeState = 1;
          frameTick = 1;
          if (game.countKnockouts && !game.knockoutCounted) {
            game.knockoutCount++;
            game.knockoutCounted = true;
          }
        }
      }
      frameTick++;
    } catch (Exception exception) {
      System.out.println((new StringBuffer()).append("err in showDoubleKickEnemyAnimation >> ").append(exception).toString());
    }
  }
}
