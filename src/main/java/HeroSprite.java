/*
 * Animates the player character by drawing clipped regions of sprite sheets each frame and, in
 * many frames, scrolling the game map to move the hero. draw picks a branch from animState, then
 * from game.heroFacing, then from the inherited frameIndex, and it adds one to frameIndex after
 * every call. A branch that finishes an animation sets frameIndex back to 1 and usually returns
 * animState to idle. Along the way it reads and clears many flags on the shared GameScreen
 * (ground, walking, action, jump, shooting, dying, win). The sheets sit in one static array that
 * loadImages fills and unloadImages drops for every instance, so loadImages has to run before
 * drawing can show anything.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Relies on fields and behaviour inherited from Actor: posX, posY, frameIndex, animState,
 * attackActive, speedX, speedY, setSpeed and update are used here but declared there.
 */
public class HeroSprite extends Actor
{

    /**
     * Slots filled by loadImages: 0 holds the stand/jump/attack sheet and 4 the walk sheet (both
     * picked by skin), 1 blood, 3 the win pose, 5 and 6 the two roll sheets. Slot 2 is never
     * filled. The array is static, so every hero shares it.
     */
    static Image[] images;
    private GameScreen game;
    /**
     * step and tick drive only the win animation. tick counts draws and step advances once tick
     * has passed 2. Neither is reset in this class.
     */
    int step=1;
    int tick=0;

    /**
     * These are final and have constant initialisers, so Java treats them as constant variables
     * and allows them as switch case labels in draw. draw also handles the plain animState values
     * 6 and 8, which have no named constant here.
     */
    final int idleState = 0;
    final int walkState = 1;
    final int jumpState = 2;
    final int attackState = 3;
    final int hurtState = 4;
    final int rollState = 101;
    final int roll2State = 102;
    final int deathState = 103;
    final int winState = 104;
    final int fallState = 44;
    public static byte mode = 1;
    int phase;
    int subPhase;
    /**
     * Horizontal map step for the current frame of a jump or attack. It is forced to 0 while
     * game.moveBlocked is set, and scrollMap always receives its negation.
     */
    int moveDelta;

    /**
     * Forwards position, size and bounds to Actor, passing two literal zeros between enabled and
     * the bounds. It keeps the GameScreen so that draw can query ground, scroll the map and change
     * shared flags.
     */
    public HeroSprite(int x, int y, int h, int w, int v,boolean enabled, int boundX, int boundY, GameScreen game)
   {
       // Passes the static images array as it stands when the constructor runs; if loadImages has
       // not run yet this is null. draw does not depend on this reference, because it reads the
       // static field directly on every call.
       super(images, x, y, h, w, v, enabled, 0, 0, boundX, boundY);

       this.game = game;
       phase=0;
       subPhase=0;

       // A new hero starts idle. frameIndex keeps whatever initial value Actor gives it, and the
       // idle branches reset any out-of-range value to 1.
       this.animState = idleState;
   }

   /**
    * Builds a fresh seven-slot array and loads the sheets into it. Both skins use the same slot
    * numbers, so draw never needs to know which skin is active.
    */
   public static void loadImages()
   {
        try
        {
            // The new array is assigned before any image loads. If a load throws, draw sees a
            // partly filled array: slots loaded before the failure hold images and the rest stay
            // null.
            images = new Image[7];
            // GameScreen.blackSkin is read only here, so changing the skin takes effect only after
            // loadImages runs again.
            if(GameScreen.blackSkin)
            {
               images[4] = Image.createImage("/hero_walk_LR_black.png");
               images[0] = Image.createImage("/hero_walk_LR_stand_black.png");
            }
            else
            {
               images[4] = Image.createImage("/hero_walk_LR_white.png");
               images[0] = Image.createImage("/hero_walk_LR_stand_white.png");
            }
                // These four sheets are the same for both skins.
                images[1] = Image.createImage("/blood.png");
                images[3] = Image.createImage("/heroWin.png");
                images[5] = Image.createImage("/hero_roll.png");
                images[6] = Image.createImage("/hero_roll2.png");
        }

        catch (Exception e)
        {
            // Any failure, such as a missing resource, is only printed. No exception reaches the
            // caller and the partly filled array stays in place.
            System.out.println("Error in shiftheros Image Creation :" + e.toString());
        }
   }
    /**
     * Drops the shared sheets for every HeroSprite at once. A later draw then throws on the null
     * array; draw's own catch logs that and returns false.
     */
    public static void unloadImages()
    {
        try
        {
            // Clearing the reference is what makes the sheets collectable; System.gc() only asks
            // the VM to run a collection now.
            images = null;
             System.gc();
        }
        catch (Exception e)
        {
            System.out.println("Error in shiftheros unLoadImage : " + e.toString());
        }

 }

   /**
    * Draws one frame for the current animState, may change posX, posY, the map scroll and
    * GameScreen flags, and then always advances frameIndex and runs update. It returns false only
    * when an exception was caught during drawing.
    */
   public boolean draw(Graphics g)
   {
       boolean result = true;

       try
       {

           // phase and subPhase are zeroed again at the start of every draw.
           phase=0;
           subPhase=0;
           // The outer switch on animState covers idle, walk, jump, attack, hurt, the unnamed
           // values 6 and 8, fall, both rolls, death and win. Any other value draws nothing, but
           // frameIndex still advances.
           switch(animState)
           {
              // Idle re-checks the ground every frame. Standing on nothing turns idle straight
              // into falling, even with no input.
              case idleState:

                  switch(game.heroFacing)
                  {
                      case 1:

                          // groundFound is cleared before checkGround runs, so only the check made
                          // in this call can set it; a value left over from an earlier frame
                          // cannot keep the hero standing.
                          game.groundFound = false;
                          game.checkGround();
                          if (game.groundFound)
                          {

                              // Facing 1 has a single standing frame. frameIndex is forced to 1
                              // here and the increment at the end of draw makes it 2, so idle
                              // facing 1 never advances through frames.
                              switch(frameIndex)
                              {
                                  default:
                                      drawRegion(g, this.posX, this.posY, this.images[0], 0,0,21,49);
                                      frameIndex = 1;
                                      break;
                              }


                          }//if

                          else
                          {
                              // With no ground the falling pose is drawn first and then animState
                              // switches to fallState, so fall handling starts on the next draw.
                              drawRegion(g, this.posX, this.posY, this.images[0], 257,2,29,47);
                              animState = fallState;
                          }
                          break;

                     default:
                          game.groundFound = false;
                          game.checkGround();
                          if (game.groundFound)
                          {

                              // For any facing other than 1, all of frames 1 to 15 and the default
                              // draw the same region. The default only wraps frameIndex back to 1
                              // once it leaves that range.
                              switch(frameIndex)
                              {
                                  case 1:
                                  case 2:
                                  case 3:
                                  case 4:
                                  case 5:
                                  case 6:
                                  case 7:
                                  case 8:
                                  case 9:

                                      drawRegion(g, this.posX, this.posY, this.images[0], 0,49,21,49);
                                      break;
                                  case 10:

                                  case 11:
                                  case 12:
                                  case 13:
                                  case 14:

                                  case 15:

                                      drawRegion(g, this.posX, this.posY, this.images[0], 0,49,21,49);
                                      break;

                                  default:
                                      frameIndex = 1;
                                      drawRegion(g,this.posX, this.posY, this.images[0], 0,49,21,49);
                                      break;
                              }


                          }//if

                          else
                          {
                              drawRegion(g, this.posX, this.posY, this.images[0], 257,51,29,47);
                              animState = fallState;

                          }
                          break;

                  }
                  // The idle state always clears attackActive, whichever facing or ground branch
                  // ran.
                  attackActive = false;
                  break;
              // A walk runs frames 1 to 15 and then falls back to idle on its own. Whatever starts
              // a walk has to set walkState again to keep walking.
              case walkState:

                  switch(game.heroFacing)
                  {
                      default:

                          // Frames are shown in pairs or groups: 1 and 2, 3 and 4, 5 to 7, 8 to
                          // 11, 12 to 15, each a different region of the walk sheet. The small
                          // posX/posY nudges line up regions of different widths.
                          switch (frameIndex)
                          {
                              case 1:

                              case 2:
                                  drawRegion(g, this.posX, this.posY + 1, this.images[4], 0,50,17,48);

                                  break;
                              case 3:
                              case 4:
                                  drawRegion(g, this.posX + 0, this.posY + 1, this.images[4], 17,50,17,48);
                                  break;
                              case 5:
                              case 6:
                                  drawRegion(g, this.posX + 2, this.posY + 1-1, this.images[4], 36,49,16,49);

                                  break;
                              case 7:
                                  attackActive = false;
                                  drawRegion(g, this.posX + 2, this.posY + 1-1, this.images[4], 36,49,16,49);
                                  break;
                              case 8:

                              case 9:
                              case 10:
                              case 11:
                                  drawRegion(g, this.posX + 2, this.posY + 1-1, this.images[4], 52,49,17,49);
                                 break;



                              case 12:
                              case 13:
                              case 14:

                              case 15:
                                  drawRegion(g, this.posX+0-1, this.posY + 1, this.images[4], 70,50,18,48);

                                  break;
                              // Frame 16, or any value outside 1 to 15, ends the walk. It returns
                              // to idle, clears game.walking and draws the last pose; the
                              // increment at the end then makes frameIndex 2.
                              default:
                                  frameIndex = 1;
                                  animState = idleState;
                                  game.walking=false;
                                  drawRegion(g, this.posX+0-1, this.posY + 1, this.images[4], 70,50,18,48);
                                  break;
                          }//inner switch

                          break;
                      case 1:

                       // Facing 1 walks through the top row of the walk sheet (y 0 or 1); the
                       // other facing uses the row starting near y 49 or 50.
                       switch (frameIndex)
                              {
                                  case 1:

                                  case 2:
                                    drawRegion(g, this.posX+0, this.posY+1, this.images[4], 0,1,17,48);

                                       break;
                                  case 3:
                                  case 4:
                                   drawRegion(g, this.posX - 1, this.posY + 1, this.images[4], 18,1,18,48);

                                   break;
                                   case 5:
                                   case 6:
                                   case 7:
                                    drawRegion(g, this.posX - 2, this.posY + 1-1, this.images[4], 36,0,16,49);
                                    break;
                                  case 8:
                                      // For facing 1, attackActive is cleared on frame 8, one
                                      // frame later than the frame-7 clear in the other facing's
                                      // walk.
                                      attackActive = false;
                                      // falls through to the shared frame below
                                  case 9:
                                  case 10:
                                  case 11:

                                    drawRegion(g, this.posX - 2, this.posY + 1-1, this.images[4], 53,0,17,49);
                                    break;

                                    case 12:
                                  case 13:
                                   case 14:

                                  case 15:
                                  drawRegion(g, this.posX + 0, this.posY + 1, this.images[4], 71,1,18,48);
                                  break;
                               default:
                                  frameIndex = 1;
                                  animState = idleState;
                                  game.walking=false;
                                  drawRegion(g, this.posX + 0, this.posY + 1, this.images[4], 71,1,18,48);
                                  break;



                              }//inner switch
                      }//outer switch

                      break;
                    // A jump lasts 16 frames. On frames 1, 5, 8, 11 and 16 it moves the hero by
                    // scrolling the map, and the frames in between only redraw the current pose.
                    case jumpState:

                        switch(game.heroFacing)
                        {
                            case 1:
                                  switch(frameIndex)
                                  {

                                  // Each moving frame recomputes moveDelta from game.moveBlocked,
                                  // so a block raised mid-jump stops the horizontal part while the
                                  // vertical scroll still runs when canMoveTo allows it.
                                  case 1:
                                      drawRegion(g, this.posX, this.posY, this.images[0], 0, 0, 21, 49);
                                      if (game.moveBlocked )
                                          moveDelta=0;
                                      else
                                          moveDelta=1;
                                      // scrollMap receives the negated horizontal step, and its
                                      // vertical argument has the opposite sign of the offset
                                      // given to canMoveTo; the map is checked at the hero's
                                      // target spot and then shifted the other way. For facing 1,
                                      // unblocked, the horizontal steps are 1, 2, 5, 12 and 4, so
                                      // a full jump moves 24 map units.
                                      if(game.canMoveTo(game.mapX+moveDelta,game.mapY-15))
                                          game.scrollMap(-moveDelta,15);
                                      break;
                                  case 2:
                                  case 3:
                                  case 4:
                                      drawRegion(g, this.posX, this.posY, this.images[0],193,0,29,49);
                                      break;

                                   case 5:
                                       drawRegion(g, this.posX , this.posY, this.images[0],193,0,29,49);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=2;

                                       // Frame 5 checks a position 18 units up, the largest rise
                                       // in the jump; frame 8 adds 7 more.
                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY-18))
                                           game.scrollMap(-moveDelta,18);
                                       break;
                                  case 6:
                                  case 7:
                                       drawRegion(g, this.posX , this.posY, this.images[0],222,1,35,48);
                                       break;

                                   case 8:
                                       drawRegion(g, this.posX , this.posY, this.images[0],222,1,35,48);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=5;
                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY-7))
                                           game.scrollMap(-moveDelta,7);
                                       break;
                                  case 9:
                                  case 10:
                                      drawRegion(g, this.posX , this.posY, this.images[0], 222,1,35,48);
                                      break;

                                   case 11:
                                       drawRegion(g, this.posX , this.posY, this.images[0], 222,1,35,48);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=12;

                                       // From frame 11 the vertical offsets change sign (+9 here,
                                       // +3 on frame 16), which brings the hero back down. The
                                       // rise totals 15 + 18 + 7 = 40 against a descent of 9 + 3 =
                                       // 12.
                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY+9))
                                           game.scrollMap(-moveDelta,-9);
                                       break;

                                   case 12:
                                   case 13:
                                   case 14:
                                   case 15:
                                       drawRegion(g, this.posX , this.posY, this.images[0], 257,2,29,47);
                                       break;
                                   // Frame 16 is the landing frame: it takes the last step and
                                   // then ends the jump in the same call.
                                   case 16:
                                       drawRegion(g, this.posX , this.posY, this.images[0],257,2,29,47);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=4;

                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY+3))
                                           game.scrollMap(-moveDelta,-3);

                                       // Only a jump that reaches frame 16 sets game.jumpDone. It
                                       // also clears the action, jump and block flags and resets
                                       // moveDelta.
                                       frameIndex = 1;
                                       animState = idleState;
                                       moveDelta=0;
                                       game.actionActive= false;
                                       game.jumpActive=false;
                                       game.moveBlocked = false;
                                       game.jumpDone=true;
                                       break;

                                   // A frameIndex outside 1 to 16 ends the jump without the last
                                   // step and without setting jumpDone. It still clears
                                   // actionActive, jumpActive and moveBlocked.
                                   default:
                                       drawRegion(g, this.posX , this.posY, this.images[0], 0,0,21,49);
                                       frameIndex = 1;
                                       animState = idleState;
                                       game.actionActive= false;
                                       game.jumpActive= false;
                                       game.moveBlocked = false;
                                       break;
                                  }
                                  break;


                         // The other facing uses the same frame schedule with negative steps of
                         // -9, -10, -3, -3 and -3. scrollMap therefore gets +9, +10, +3, +3 and
                         // +3, which is 28 units in all.
                         default:

                                  switch(frameIndex)
                                  {

                                  case 1:
                                      drawRegion(g, this.posX , this.posY, this.images[0], 0,49,21,49);
                                      if (game.moveBlocked )
                                          moveDelta=0;
                                      else
                                          moveDelta=-9;

                                      if(game.canMoveTo(game.mapX+moveDelta,game.mapY-15))
                                          game.scrollMap(-moveDelta,15);
                                      break;
                                  case 2:
                                  case 3:
                                  case 4:
                                      drawRegion(g, this.posX , this.posY, this.images[0],193,49,29,49);
                                      break;

                                   case 5:
                                       drawRegion(g, this.posX , this.posY, this.images[0],193,49,29,49);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=-10;

                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY-18))
                                           game.scrollMap(-moveDelta,18);
                                       break;
                                  case 6:
                                  case 7:
                                       drawRegion(g, this.posX , this.posY, this.images[0],222,50,35,48);
                                       break;

                                   case 8:
                                       drawRegion(g, this.posX , this.posY, this.images[0],222,50,35,48);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=-3;

                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY-7))
                                           game.scrollMap(-moveDelta,7);
                                       break;
                                  case 9:
                                  case 10:
                                      drawRegion(g, this.posX , this.posY, this.images[0], 222,50,35,48);
                                      break;

                                   case 11:
                                       drawRegion(g, this.posX , this.posY, this.images[0], 222,50,35,48);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=-3;

                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY+9))
                                           game.scrollMap(-moveDelta,-9);
                                       break;

                                   case 12:
                                   case 13:
                                   case 14:
                                   case 15:
                                       drawRegion(g, this.posX , this.posY, this.images[0], 257,51,29,47);
                                       break;
                                   case 16:
                                       drawRegion(g, this.posX , this.posY, this.images[0],257,51,29,47);
                                       if (game.moveBlocked )
                                           moveDelta=0;
                                       else
                                           moveDelta=-3;


                                       if(game.canMoveTo(game.mapX+moveDelta,game.mapY+3))
                                           game.scrollMap(-moveDelta,-3);

                                       frameIndex = 1;
                                       animState = idleState;
                                       moveDelta=0;
                                       game.actionActive= false;
                                       game.jumpActive=false;
                                       game.moveBlocked = false;
                                       game.jumpDone=true;
                                       break;

                                   default:
                                       drawRegion(g, this.posX , this.posY, this.images[0], 0,49,21,49);
                                       frameIndex = 1;
                                       animState = idleState;
                                       game.actionActive= false;
                                       game.jumpActive= false;
                                       game.moveBlocked = false;
                                       break;
                              }




                            break;



                        }

                        break;



                    // An attack lasts 15 frames. On frames 3, 6, 9, 12 and 15 it steps the map,
                    // and the hero is lifted by 8 pixels between frames 3 and 12.
                    case attackState:

                        switch(game.heroFacing)
                        {
                            case 1:
                                switch(frameIndex)
                                {

                                    case 1:

                                    case 2:
                                        // The first two frames never move, and moveDelta is zeroed
                                        // so that a value left from an earlier jump or attack is
                                        // not reused.
                                        moveDelta=0;
                                        drawRegion(g, this.posX , this.posY, this.images[0], 0,0,21,49);
                                        break;
                                    case 3:
                                       if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=5;
                                        drawRegion(g, this.posX , this.posY, this.images[0], 0,0,21,49);
                                        if(game.canMoveTo(game.mapX + moveDelta,game.mapY-0 ))
                                            game.scrollMap(-moveDelta,0);
                                        // posY itself is lowered by 8 here and raised by 8 on
                                        // frame 12, so a full attack leaves posY where it started.
                                        // The map scroll on frames 6 and 12 (+8 then -8) also sums
                                        // to zero.
                                        posY=posY- 8;
                                        break;
                                    case 4:

                                    case 5:
                                        // Wider attack regions are drawn further left (5, 14 and
                                        // then 18 pixels) so that the hero's body stays over the
                                        // same spot while the region grows.
                                        drawRegion(g, this.posX - 5-0, this.posY, this.images[0], 42,0,36,49);
                                        break;
                                    case 6:
                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=18;
                                        drawRegion(g, this.posX - 5, this.posY, this.images[0], 42,0,36,49);
                                        if(game.canMoveTo(game.mapX + moveDelta,game.mapY-8 ))
                                            game.scrollMap(-moveDelta,8);
                                        break;
                                    case 7:


                                    case 8:
                                        drawRegion(g, this.posX - 14-0, this.posY, this.images[0], 78,0,44,45);
                                        break;
                                    case 9:

                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=21;

                                        drawRegion(g, this.posX - 14+0, this.posY, this.images[0], 78,0,44,45);
                                        // For facing 1, unblocked, the steps are 5, 18, 21, 18 and
                                        // 6, moving 68 map units over a full attack.
                                        if(game.canMoveTo(game.mapX + moveDelta,game.mapY + 0))
                                            game.scrollMap(-moveDelta,0);
                                        break;


                                    case 10:
                                    case 11:

                                        drawRegion(g, this.posX - 18-0, this.posY, this.images[0], 122,0,42,49);
                                        break;
                                    case 12:

                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=18;
                                        drawRegion(g, this.posX - 18-0, this.posY, this.images[0], 122,0,42,49);

                                        if(game.canMoveTo(game.mapX + moveDelta,game.mapY +8))
                                            game.scrollMap(-moveDelta,-8);
                                        posY=posY+ 8;
                                        break;

                                    case 13:
                                    case 14:
                                        drawRegion(g, this.posX - 8-0, this.posY, this.images[0], 164,0,29,49);
                                        break;


                                    case 15:

                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=6;

                                        drawRegion(g, this.posX - 8, this.posY, this.images[0], 164,0,29,49);
                                        if (game.canMoveTo(game.mapX + moveDelta , game.mapY + 0))
                                            game.scrollMap(-moveDelta,0);
                                        // Frame 15 ends the attack after its last step. Unlike the
                                        // jump end, it leaves game.jumpActive untouched and sets
                                        // no done flag.
                                        frameIndex = 1;
                                        animState = idleState;
                                        moveDelta=0;
                                        game.actionActive = false;
                                        game.moveBlocked = false;
                                        break;
                                    // A frameIndex outside 1 to 15 ends the attack without a step.
                                    // If it comes between frames 3 and 12, the 8-pixel lift is not
                                    // undone.
                                    default:

                                        drawRegion(g, this.posX , this.posY, this.images[0], 0,0,21,49);
                                        frameIndex = 1;
                                        animState = idleState;
                                        game.actionActive = false;
                                        game.moveBlocked = false;
                                        break;

                                }//inner switch
                                break;

                            // The other facing draws every region at posX without offsets. Its
                            // steps are -24, -25, -11, -3 and +2, so scrollMap gets 24, 25, 11, 3
                            // and -2, which is 61 units.
                            default:

                                switch(frameIndex)
                                {

                                    case 1:

                                    case 2:
                                        moveDelta=0;
                                        drawRegion(g, this.posX , this.posY, this.images[0], 0,49,21,49);
                                        break;
                                    case 3:
                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=-24;
                                        drawRegion(g, this.posX , this.posY, this.images[0], 0,49,21,49);
                                        if (game.canMoveTo(game.mapX + moveDelta , game.mapY - 0))
                                            game.scrollMap(-moveDelta,0);
                                        // The same 8-pixel lift as facing 1, paired with the +8 on
                                        // frame 12.
                                        posY=posY- 8;
                                        break;
                                    case 4:

                                    case 5:
                                        drawRegion(g, this.posX , this.posY, this.images[0], 42,49,36,49);
                                        break;
                                    case 6:
                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=-25;

                                        drawRegion(g, this.posX , this.posY, this.images[0], 42,49,36,49);
                                        if (game.canMoveTo(game.mapX + moveDelta , game.mapY -8))
                                            game.scrollMap(-moveDelta,8);
                                        break;
                                    case 7:


                                    case 8:
                                        drawRegion(g, this.posX  , this.posY, this.images[0], 78,49,44,45);
                                        break;
                                    case 9:

                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=-11;

                                        drawRegion(g, this.posX , this.posY, this.images[0], 78,49,44,45);
                                        if (game.canMoveTo(game.mapX + moveDelta , game.mapY+0))
                                            game.scrollMap(-moveDelta,0);
                                        break;


                                    case 10:
                                    case 11:

                                        drawRegion(g, this.posX , this.posY, this.images[0], 122,49,42,49);
                                        break;
                                    case 12:

                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=-3;

                                        drawRegion(g, this.posX , this.posY, this.images[0], 122,49,42,49);
                                        if (game.canMoveTo(game.mapX + moveDelta , game.mapY + 8))
                                            game.scrollMap(-moveDelta,-8);
                                        posY=posY+ 8;
                                        break;

                                    case 13:
                                    case 14:
                                        drawRegion(g, this.posX , this.posY, this.images[0], 164,49,29,49);
                                        break;


                                    case 15:

                                        if (game.moveBlocked )
                                            moveDelta=0;
                                        else
                                            moveDelta=+2;

                                        drawRegion(g, this.posX , this.posY, this.images[0], 164,49,29,49);
                                        if(game.canMoveTo(game.mapX + moveDelta,game.mapY + 0))
                                            game.scrollMap(-moveDelta,0);
                                        frameIndex = 1;
                                        animState = idleState;
                                        moveDelta=0;
                                        game.actionActive = false;
                                        game.moveBlocked = false;
                                        break;
                                    default:

                                        drawRegion(g, this.posX , this.posY, this.images[0], 0,49,21,49);
                                        frameIndex = 1;
                                        animState = idleState;
                                        game.actionActive = false;
                                        game.moveBlocked = false;
                                        break;

                                }//inner switch

                                break;
                        }//outer switch

                        break;



      // The hurt state loops frames 1 to 10 with no exit of its own. Its default only wraps
      // frameIndex to 1, so the hero keeps playing it until something else changes animState.
      case hurtState:
                 switch(game.heroFacing)
                 {
                     case 1:
                               switch(frameIndex)
                              {
                                 case 1:

                                 case 2:
                                 case 3:
                                       // Frames come in pairs or triples: 1 to 3, 4 and 5, 6 and
                                       // 7, 8 and 9, then frame 10. The leftward posX shifts make
                                       // up for the wider regions.
                                       drawRegion(g, this.posX , this.posY, this.images[0], 21, 0,21,47);
                                       break;
                                 case 4:

                                 case 5:
                                       drawRegion(g, this.posX - 7, this.posY, this.images[0], 42,0,36,49);
                                       break;
                                 case 6:

                                 case 7:
                                       drawRegion(g, this.posX -11, this.posY, this.images[0], 78,0,44,45);
                                       break;
                                 case 8:

                                 case 9:
                                       drawRegion(g, this.posX -13, this.posY, this.images[0], 122,0,42,49);
                                       break;

                                 case 10:

                                       drawRegion(g, this.posX -7, this.posY - 1, this.images[0], 164,0,29,49);

                                       break;
                                 // Frame 11 shows frame 10's pose again and wraps, so the cycle is
                                 // 10 distinct frames and one repeat.
                                 default:
                                     frameIndex=1;
                                     drawRegion(g, this.posX -7, this.posY - 1, this.images[0], 164,0,29,49);
                                     break;

                              }//frame animation
                        break;
                    default:
                               switch(frameIndex)
                              {
                                 case 1:

                                 case 2:
                                 case 3:
                                       drawRegion(g, this.posX , this.posY, this.images[0], 21, 49,21,47);
                                       break;
                                 case 4:

                                 case 5:
                                       drawRegion(g, this.posX - 5, this.posY, this.images[0], 42,49,36,49);
                                       break;
                                 case 6:

                                 case 7:
                                       drawRegion(g, this.posX -6, this.posY, this.images[0], 78,49,44,45);
                                       break;
                                 case 8:

                                 case 9:
                                       drawRegion(g, this.posX -3, this.posY, this.images[0], 122,49,42,49);
                                       break;

                                 case 10:

                                       drawRegion(g, this.posX , this.posY - 1, this.images[0], 164,49,29,49);

                                       break;
                                 default:
                                     frameIndex=1;
                                       drawRegion(g, this.posX , this.posY - 1, this.images[0], 164,49,29,49);
                                     break;

                              }//frame animation
                        break;





                 }// outer switch




       break;


       // animState 6 has no named constant. Both of its branches read from the stand sheet in slot
       // 0.
       case 6:
                // while an action is running the sprite bounces vertically, otherwise it just alternates two frames
                if(game.actionActive)
                {
                    switch(game.heroFacing)
                    {
                        case 1:
                            switch(frameIndex)
                            {
                                case 1:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 104,45,19,44);
                                    break;
                                case 2:
                                    // The posY changes over frames 2 to 7 are -26, -8, -8, +12,
                                    // +16 and +14, which sum to 0. A complete run therefore
                                    // returns the sprite to its starting height, while a run cut
                                    // short leaves it displaced.
                                    posY-=26;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 123,44,19,44);
                                    break;
                                case 3:
                                    posY-=8;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 104,45,19,44);
                                    break;
                                case 4:
                                    posY-=8;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 123,44,19,44);
                                    break;
                                case 5:
                                    posY+=12;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 104,45,19,44);
                                    break;
                                case 6:
                                    posY+=16;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 123,44,19,44);
                                    break;
                                case 7:
                                    posY+=14;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 104,45,19,44);
                                    break;
                                // Frame 8 or later ends the action: it draws a separate region,
                                // returns to idle and clears game.actionActive.
                                default:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 0,44,25,44);
                                    frameIndex = 1;
                                    animState = idleState;
                                    game.actionActive = false;
                                    break;
                            }//inner switch
                            break;
                        default:
                            switch(frameIndex)
                            {
                                case 1:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 112,0,19,44);
                                    break;
                                case 2:
                                    posY-=26;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 132,0,19,44);
                                    break;
                                case 3:
                                    posY-=8;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 112,0,19,44);
                                    break;
                                case 4:
                                    posY-=8;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 132,0,19,44);
                                    break;
                                case 5:
                                    posY+=12;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 112,0,19,44);
                                    break;
                                case 6:
                                    posY+=16;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 132,0,19,44);
                                    break;
                                case 7:
                                    posY+=14;
                                    drawRegion(g, this.posX, this.posY, this.images[0], 112,0,19,44);
                                    break;
                                default:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 52,44,25,44);
                                    frameIndex = 1;
                                    animState = idleState;
                                    game.actionActive = false;
                                    break;
                            }//inner switch
                            break;
                    }//outer switch
                }
                else
                {
                    // Without an active action, frames 1 and 2 select two regions. Any other value
                    // draws the second region and sets frameIndex to 1, and the end-of-draw
                    // increment then makes it 2.
                    switch(game.heroFacing)
                    {
                        case 1:
                            switch(frameIndex)
                            {
                                case 1:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 104,45,19,44);
                                    break;
                                case 2:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 123,44,19,44);
                                    break;
                                default:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 123,44,19,44);
                                    frameIndex = 1;
                                    break;
                            }//inner switch
                            break;
                        default:
                            switch(frameIndex)
                            {
                                case 1:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 112,0,19,44);
                                    break;
                                case 2:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 132,0,19,44);
                                    break;
                                default:
                                    drawRegion(g, this.posX, this.posY, this.images[0], 132,0,19,44);
                                    frameIndex = 1;
                                    break;
                            }//inner switch
                            break;
                    }//outer switch
                }
                break;


       // animState 8 has no named constant. Each frame makes two drawRegion calls, the body from
       // slot 4 and the overlay from slot 3.
       case 8:
                // hero body from images[4] plus the growing shot from images[3]
                switch(game.heroFacing)
                {
                    case 1:
                        switch(frameIndex)
                        {
                            case 1:
                            case 2:
                                drawRegion(g, this.posX, this.posY, this.images[4], 0,0,25,44);
                                drawRegion(g, this.posX - 5, this.posY + 16, this.images[3], 0,33,7,29);
                                break;
                            case 3:
                            case 4:
                                drawRegion(g, this.posX - 7, this.posY, this.images[4], 26,0,32,44);
                                drawRegion(g, this.posX - 18, this.posY + 17, this.images[3], 8,33,13,26);
                                break;
                            case 5:
                            case 6:
                                drawRegion(g, this.posX + 4, this.posY, this.images[4], 59,0,24,44);
                                drawRegion(g, this.posX + 2, this.posY + 1, this.images[3], 22,33,21,22);
                                break;
                            case 7:
                            case 8:
                                drawRegion(g, this.posX + 4, this.posY, this.images[4], 59,0,24,44);
                                drawRegion(g, this.posX + 27, this.posY + 1, this.images[3], 78,33,18,5);
                                break;
                            case 9:
                            case 10:
                                drawRegion(g, this.posX + 3, this.posY, this.images[4], 84,0,34,44);
                                // For facing 1 the overlay moves right from posX - 5 to posX + 37
                                // as the frames advance, and its region widens to 47 pixels by
                                // frame 11.
                                drawRegion(g, this.posX + 37, this.posY + 13, this.images[3], 97,33,32,3);
                                break;
                            case 11:
                                drawRegion(g, this.posX + 3, this.posY, this.images[4], 84,0,34,44);
                                drawRegion(g, this.posX + 37, this.posY + 11, this.images[3], 97,37,47,5);
                                break;
                            // Frame 12 repeats frame 11's drawing and then finishes: it clears
                            // game.shooting and returns to idle.
                            default:
                                drawRegion(g, this.posX + 3, this.posY, this.images[4], 84,0,34,44);
                                drawRegion(g, this.posX + 37, this.posY + 11, this.images[3], 97,37,47,5);
                                game.shooting = false;
                                frameIndex = 1;
                                animState = idleState;
                                break;
                        }//inner switch
                        break;
                    default:
                        switch(frameIndex)
                        {
                            case 1:
                            case 2:
                                drawRegion(g, this.posX, this.posY, this.images[4], 0,44,25,44);
                                drawRegion(g, this.posX + 23, this.posY + 16, this.images[3], 0,95,7,29);
                                break;
                            case 3:
                            case 4:
                                drawRegion(g, this.posX, this.posY, this.images[4], 26,44,32,44);
                                drawRegion(g, this.posX + 30, this.posY + 17, this.images[3], 8,95,13,26);
                                break;
                            case 5:
                            case 6:
                                drawRegion(g, this.posX - 3, this.posY, this.images[4], 59,44,24,44);
                                drawRegion(g, this.posX + 2, this.posY + 1, this.images[3], 22,95,21,22);
                                break;
                            case 7:
                            case 8:
                                drawRegion(g, this.posX - 3, this.posY, this.images[4], 59,44,24,44);
                                drawRegion(g, this.posX - 20, this.posY + 1, this.images[3], 78,95,18,5);
                                break;
                            case 9:
                            case 10:
                                drawRegion(g, this.posX - 12, this.posY, this.images[4], 84,44,34,44);
                                // The other facing mirrors the overlay to the left, ending at posX
                                // - 59.
                                drawRegion(g, this.posX - 44, this.posY + 13, this.images[3], 97,95,32,3);
                                break;
                            case 11:
                                drawRegion(g, this.posX - 12, this.posY, this.images[4], 84,44,34,44);
                                drawRegion(g, this.posX - 59, this.posY + 11, this.images[3], 97,99,47,5);
                                break;
                            default:
                                drawRegion(g, this.posX - 12, this.posY, this.images[4], 84,44,34,44);
                                drawRegion(g, this.posX - 59, this.posY + 11, this.images[3], 97,99,47,5);
                                game.shooting = false;
                                frameIndex = 1;
                                animState = idleState;
                                break;
                        }//inner switch
                        break;
                }//outer switch
                break;


       // Falling moves the sprite itself (posX) rather than the map, and it leaves only when
       // checkGround finds ground.
       case fallState:

                switch (game.heroFacing)
                {
                    case 1:


                                // shiftPending is a one-shot request. It is cleared once used, so
                                // each request moves posX by exactly 10 pixels, left when
                                // shiftLeft is set and right otherwise.
                                if(game.shiftPending)
                                {
                                    game.shiftPending = false;
                                    if(game.shiftLeft)
                                        posX-=10;
                                    else
                                        posX+=10;

                                }


                        switch(frameIndex)
                        {


                            // Falling has a single pose per facing, so frameIndex is pinned to 1
                            // and reaches 2 after the increment.
                            default:
                                drawRegion(g, this.posX, this.posY, this.images[0], 257,2,29,47);
                                frameIndex  = 1;

                        }//inner switch

                        break;

                    default:

                              if(game.shiftPending)
                                {
                                    game.shiftPending = false;
                                    if(game.shiftLeft)
                                        posX-=10;
                                    else
                                        posX+=10;
                                }

                        switch(frameIndex)
                        {


                        default:
                            // The other facing's fall pose is drawn 10 pixels higher than its
                            // posY.
                            drawRegion(g, this.posX, this.posY - 10, this.images[0], 257,51,29,47);
                            frameIndex  = 1;


                        }//inner switch

                        break;

                }//outer switch

                 // The ground is checked after the fall pose is drawn, so the landing frame still
                 // shows the falling pose and idle starts on the next draw.
                 game.groundFound = false;
                 game.checkGround();
                 if(game.groundFound)
                  {
                      animState  =  idleState;
                      // frameIndex 7 becomes 8 after the increment. For the other facing that
                      // lands inside the 1 to 9 range of the idle branch; facing 1 resets it to 1
                      // anyway.
                      frameIndex  = 7;
                  }

           break;

        // The first roll has 29 frames for facing 1. Every third frame (3, 6, ... 27) scrolls the
        // map. These steps ignore game.moveBlocked and depend only on canMoveTo.
        case rollState:

            switch(game.heroFacing)
            {
                case 1:
                    switch(frameIndex)
                    {
                        case 1:

                        case 2:
                            drawRegion(g, this.posX , this.posY-1, this.images[5], 0,0,16,38);
                            break;
                        case 3:
                            drawRegion(g, this.posX , this.posY-1, this.images[5], 0,0,16,38);

                            // The horizontal steps on frames 3 to 27 are 9, 6, 7, -1, 1, 19, 5, 1
                            // and 0, so a full roll moves 47 map units.
                            if(game.canMoveTo(game.mapX + 9 , game.mapY)) game.scrollMap(-9, 0 );
                            break;

                        case 4:

                        case 5:

                            drawRegion(g, this.posX  , this.posY, this.images[5],17,0,16,38);
                            break;
                        case 6:
                            drawRegion(g, this.posX , this.posY, this.images[5], 17,0,16,38);

                            if(game.canMoveTo(game.mapX + 6 , game.mapY)) game.scrollMap(-6, 0 );
                            break;



                        case 7:

                        case 8:

                            drawRegion(g, this.posX  , this.posY + 2, this.images[5], 34,0,17,38);
                            break;
                        case 9:
                            drawRegion(g, this.posX  , this.posY + 2, this.images[5], 34,0,17,38);

                            if(game.canMoveTo(game.mapX + 7 , game.mapY)) game.scrollMap(-7, 0 );
                            break;



                        case 10:

                        case 11:

                            drawRegion(g, this.posX  , this.posY + 4, this.images[5], 52,0,17,36);
                            break;
                        case 12:
                            drawRegion(g, this.posX  , this.posY + 4, this.images[5], 52,0,17,36);

                            if(game.canMoveTo(game.mapX - 1 , game.mapY)) game.scrollMap(1, 0 );
                            break;



                        case 13:

                        case 14:

                            drawRegion(g, this.posX  , this.posY - 4, this.images[5], 70,0,21,33);
                            break;
                        case 15:
                            drawRegion(g, this.posX  , this.posY - 4, this.images[5], 70,0,21,33);

                            if(game.canMoveTo(game.mapX + 1, game.mapY)) game.scrollMap(-1, 0 );
                            break;

                        case 16:

                        case 17:

                            drawRegion(g, this.posX  , this.posY, this.images[5], 0,38,24,28);
                            break;
                        case 18:
                            drawRegion(g, this.posX  , this.posY, this.images[5], 0,38,24,28);

                            if(game.canMoveTo(game.mapX + 19 , game.mapY)) game.scrollMap(-19, 0 );
                            break;

                        case 19:

                        case 20:

                            drawRegion(g, this.posX  , this.posY - 1, this.images[5], 25,38,25,25);
                            break;

                        case 21:

                            drawRegion(g, this.posX  , this.posY - 1, this.images[5], 25,38,25,25);

                            if(game.canMoveTo(game.mapX + 5 , game.mapY)) game.scrollMap(-5, 0 );
                            break;

                        case 22:

                        case 23:

                            drawRegion(g, this.posX  , this.posY + 1, this.images[5], 51,38,24,20);
                            break;

                        case 24:

                            drawRegion(g, this.posX  , this.posY + 1, this.images[5], 51,38,24,20);
                            if(game.canMoveTo(game.mapX + 1 , game.mapY)) game.scrollMap(-1, 0 );
                            break;

                        case 25:

                        case 26:

                            drawRegion(g, this.posX  , this.posY, this.images[5], 75,38,18,26);
                            break;

                        case 27:

                            drawRegion(g, this.posX  , this.posY, this.images[5], 75,38,18,26);
                            // A zero step, so even when canMoveTo accepts it the map stays put.
                            if(game.canMoveTo(game.mapX + 0 , game.mapY)) game.scrollMap(0, 0 );
                            break;

                        case 28:

                        case 29:

                            drawRegion(g, this.posX  , this.posY - 2, this.images[5], 0,0,16,38);
                            break;
                        // Frame 30 ends the roll: it clears game.actionActive and returns to idle.
                        default:

                            drawRegion(g, this.posX, this.posY - 2, this.images[5], 0,0,16,38);

                            game.actionActive = false;
                            frameIndex = 1;
                            animState = idleState;

                            break;
                    }
                    break;

                // Only facing value 1 has roll frames. For any other facing nothing is drawn and
                // animState is not changed here, while frameIndex keeps counting.
                default:
                    break;

            }// outer switch
            break;



        // The second roll has 19 frames for facing 1. It moves on frames 1, 4, 7, 10, 13, 16 and
        // 19 by 10, -6, 3, 1, 1, -1 and 9, which is 17 map units in total.
        case roll2State:

            switch(game.heroFacing)
            {
                case 1:
                    switch(frameIndex)
                    {
                        case 1:

                            // Frame 1 and the closing frame draw an 11 by 26 region from the stand
                            // sheet in slot 0, not from the roll sheet in slot 6.
                            drawRegion(g, this.posX  , this.posY, this.images[0], 0,0,11,26);
                            if(game.canMoveTo(game.mapX + 10 , game.mapY)) game.scrollMap(-10, 0 );
                            break;


                        case 2:

                        case 3:

                            drawRegion(g, this.posX  , this.posY, this.images[6], 0,0,13,35);
                            break;

                        case 4:

                            drawRegion(g, this.posX  , this.posY, this.images[6], 0,0,13,35);
                            if(game.canMoveTo(game.mapX - 6, game.mapY)) game.scrollMap(6, 0 );
                            break;

                        case 5:

                        case 6:

                            drawRegion(g, this.posX  , this.posY + 2, this.images[6], 14,0,22,33);
                            break;

                        case 7:

                            drawRegion(g, this.posX  , this.posY + 2, this.images[6], 14,0,22,33);
                            if(game.canMoveTo(game.mapX + 3 , game.mapY)) game.scrollMap(-3, 0 );
                            break;

                        case 8:

                        case 9:

                            drawRegion(g, this.posX  , this.posY + 4, this.images[6], 37,0,22,29);
                            break;

                        case 10:

                            drawRegion(g, this.posX  , this.posY+4, this.images[6], 37,0,22,29);
                            if(game.canMoveTo(game.mapX + 1, game.mapY)) game.scrollMap(-1, 0 );
                            break;

                        case 11:

                        case 12:

                            drawRegion(g, this.posX  , this.posY - 4, this.images[6], 60,0,35,27);
                            break;



                        case 13:

                            drawRegion(g, this.posX  , this.posY - 4, this.images[6], 60,0,35,27);
                            if(game.canMoveTo(game.mapX + 1 , game.mapY)) game.scrollMap(-1, 0 );
                            break;

                        case 14:

                        case 15:

                            drawRegion(g, this.posX  , this.posY, this.images[6], 96,0,32,29);
                            break;
                        case 16:
                            drawRegion(g, this.posX  , this.posY, this.images[6], 96,0,32,29);
                            if(game.canMoveTo(game.mapX - 1 , game.mapY)) game.scrollMap(1, 0 );

                            break;

                        case 17:

                        case 18:

                            drawRegion(g, this.posX  , this.posY - 1, this.images[6], 129,0,26,25);
                            break;
                        case 19:
                            drawRegion(g, this.posX  , this.posY - 1, this.images[6], 129,0,26,25);
                            if(game.canMoveTo(game.mapX + 9 , game.mapY)) game.scrollMap(-9, 0 );
                            break;
                        // Frame 20 ends the second roll: it clears game.actionActive and returns
                        // to idle.
                        default:

                            drawRegion(g, this.posX, this.posY - 2, this.images[0], 0,0,11,26);
                            game.actionActive = false;
                            frameIndex = 1;
                            animState = idleState;

                            break;
                    }

                    break;

                default:

                    break;
            }
            break;


        // Death runs 36 drawn frames in six-frame groups, then one blank frame 37, and finishes on
        // frame 38. This state does not read facing 1; the body branches choose between facing -1
        // and every other value.
        case deathState:

            switch(frameIndex)
            {
                case 1:
                    // The sound plays only on frame 1, which then shares frames 2 to 6's drawing.
                    game.playSound(5);
                    // falls through to the first blood frame
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Facing -1 takes the region at y 51. Every other facing, including 1, takes
                    // the region at y 2.
                    switch(game.heroFacing)
                    {

                        case -1:
                            drawRegion(g, this.posX, this.posY, this.images[0], 257,51,29,47);
                            break;
                        default:
                            drawRegion(g, this.posX, this.posY, this.images[0],257,2,29,47);
                            break;
                    }
                    // Blood regions from slot 1 are drawn around posY + 33, with more and larger
                    // splashes in each later group.
                    drawRegion(g, this.posX, this.posY + 33, this.images[1], 0,18,33,26);
                    drawRegion(g, this.posX + 10, this.posY + 33+3, this.images[1], 0,18,33,26);
                    break;

                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    switch(game.heroFacing)
                    {

                        case -1:
                            // The body sinks as the groups advance: it is drawn 0, then 10, then
                            // 20 pixels below posY.
                            drawRegion(g, this.posX, this.posY + 10, this.images[0], 257,51,29,47);
                            break;
                        default:
                            drawRegion(g, this.posX, this.posY + 10, this.images[0],257,2,29,47);
                            break;
                    }
                    drawRegion(g, this.posX, this.posY + 33, this.images[1], 34,14,31,30);
                    drawRegion(g, this.posX - 10, this.posY + 33-10, this.images[1], 34,14,31,30);
                    drawRegion(g, this.posX, this.posY + 33+3, this.images[1], 34,14,31,30);
                    drawRegion(g, this.posX + 16, this.posY + 33-4, this.images[1], 34,14,31,30);

                    break;

                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    switch(game.heroFacing)
                    {

                        case -1:
                            drawRegion(g, this.posX, this.posY + 20, this.images[0], 257,51,29,47);
                            break;
                        default:
                            drawRegion(g, this.posX, this.posY + 20, this.images[0],257,2,29,47);
                            break;
                    }
                    drawRegion(g, this.posX, this.posY + 33-3, this.images[1], 67,10,44,34);
                    drawRegion(g, this.posX + 24, this.posY + 33+2, this.images[1], 67,10,44,34);
                    drawRegion(g, this.posX - 19, this.posY + 33+5, this.images[1], 67,10,44,34);

                    break;

                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                    // From frame 19 on, the body is no longer drawn and only blood remains.
                    drawRegion(g, this.posX, this.posY + 33 - 6, this.images[1], 112,5,34,38);
                    drawRegion(g, this.posX + 21, this.posY + 33+8, this.images[1], 112,5,34,38);
                    drawRegion(g, this.posX - 24, this.posY + 33+9, this.images[1], 112,5,34,38);
                    drawRegion(g, this.posX - 2, this.posY + 33+16, this.images[1], 112,5,34,38);
                    drawRegion(g, this.posX - 6, this.posY + 33+10, this.images[1], 112,5,34,38);
                    break;

                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                    drawRegion(g, this.posX, this.posY + 33 - 9, this.images[1], 147,5,38,38);
                    drawRegion(g, this.posX + 31, this.posY + 33+4, this.images[1], 147,5,38,38);
                    drawRegion(g, this.posX - 22, this.posY + 33+10, this.images[1], 147,5,38,38);
                    break;

                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                    drawRegion(g, this.posX, this.posY + 33 - 13, this.images[1], 187,0,42,44);
                    drawRegion(g, this.posX, this.posY + 33 + 12, this.images[1], 187,0,42,44);
                    break;


                // Frame 37 draws nothing, which leaves one blank frame before the ending.
                case 37:

                    break;
                default:
                    // Blocks the drawing thread for half a second inside draw before the game is
                    // switched to game over. An interruption is ignored.
                    try{
                        Thread.sleep(500);
                    }//try
                    catch(Exception ee)
                    {
                    }


                    // The end of death resets frameIndex, clears game.dying and sets the static
                    // GameScreen.gameState to GAME_OVER. animState itself stays deathState.
                    frameIndex = 1;
                    game.dying = false;
                    GameScreen.gameState = GameScreen.GAME_OVER;
                    break;
            }
            break;

        // The win state ignores frameIndex and uses its own step/tick pair. Steps 1 to 4, 9 to 12,
        // 17 to 20 and 25 to 32 draw the pose, steps 5 to 8, 13 to 16, 21 to 24 and 33 to 36 draw
        // nothing, and from step 37 on it is drawn every time.
        case winState:
            // advance one step every three frames
            if(tick >2)
            {
                step++;
                tick=0;
            }
            // Checking before incrementing gives three draws per step. From step 1 with tick 0,
            // draws one to three leave tick at 1, 2 and 3, and draw four sees tick 3, moves to
            // step 2 and sets tick back to 1. Step s therefore starts on draw 3(s - 1) + 1.
            this.tick++;
            switch(step)
            {
                case 1:
                    // Sound 1 is stopped on each of step 1's three draws. tick is 1 only on the
                    // first of them, so sound 12 starts once.
                    game.stopSound(1);
                    if(tick==1)
                        game.playSound(12);
                    // falls through to draw the first pose
                case 2:
                case 3:
                case 4:
                    drawRegion(g, this.posX - 6, this.posY + 3, this.images[3], 0,0,20,50);

                    break;

                // Each empty group lasts four steps, or twelve draws, so the pose blinks in
                // twelve-draw halves.
                case 5:
                case 6:
                case 7:
                case 8:


                    break;

                case 9:
                case 10:
                case 11:
                case 12:
                    drawRegion(g, this.posX - 6, this.posY + 3, this.images[3], 0,0,20,50);

                    break;




                case 13:
                case 14:
                case 15:
                case 16:

                    break;



                case 17:
                case 18:
                case 19:
                case 20:

                    drawRegion(g, this.posX - 6, this.posY + 3, this.images[3], 0,0,20,50);

                    break;


                case 21:
                case 22:
                case 23:
                case 24:

                    break;




                case 25:
                case 26:
                case 27:
                case 28:

                    drawRegion(g, this.posX - 6, this.posY + 3, this.images[3], 0,0,20,50);

                    break;


                case 29:
                case 30:
                case 31:
                case 32:
                      drawRegion(g, this.posX - 6, this.posY + 3, this.images[3], 0,0,20,50);

                    break;





                case 33:
                case 34:
                case 35:
                case 36:

                    break;



                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                    drawRegion(g, this.posX - 6, this.posY + 3, this.images[3], 0,0,20,50);

                    break;

                // Every step above 42 draws the pose. Because step keeps growing, this branch runs
                // on every later draw.
                default:
                    drawRegion(g, this.posX - 6, this.posY + 3, this.images[3], 0,0,20,50);
                    // step first exceeds 45 at step 46, which begins on draw 3 × 45 + 1 = 136.
                    // From then on each draw stops sound 12 again and sets winAnimationDone again.
                    if(step >45)
                    {
                        game.stopSound(12);
                        game.winAnimationDone=true;
                    }
                    break;


            }




            break;

           }//main swich
       }
       catch(Exception x)
       {
           // Any exception inside the state switch, such as the null sheets after unloadImages, is
           // logged through the game and turns the result into false; nothing is rethrown.
           this.game.log("Error in Hero Draw  : " + x.toString(),true);
           result = false;
       }
     // frameIndex advances after the switch, even when drawing failed. A branch that set it to 1
     // is therefore at 2 on the next call, and frame 1 of any state is seen only on the first
     // pass.
     frameIndex++;

       // update runs once per draw, so the base actor update is tied to the frame rate of drawing.
       update();
     return result;

   }

   /**
    * Copies the source rectangle (xsrc, ysrc, cWidth, cHeight) of a sheet to screen position (x,
    * y). It clips to the destination rectangle and draws the whole image shifted so that only that
    * rectangle shows.
    */
   private static boolean drawRegion(Graphics g, int x, int y, Image image,int xsrc, int ysrc, int cWidth, int cHeight)
   {
           try
           {
               // Example: x 100, y 50, source (36, 49) with size 16 by 49 sets the clip to 100,
               // 50, 16, 49 and draws the image at (64, 1). Source pixel (36, 49) lands on (100,
               // 50) and nothing outside the 16 by 49 box is painted.
               g.setClip(x, y, cWidth, cHeight);
               // Anchor 0 is handled by MIDP as top-left, so the offsets above are the image's
               // top-left corner.
               g.drawImage(image, x - xsrc, y - ysrc, 0);
               // The clip is widened back to the full screen after each region, so the next region
               // or any other drawing on this Graphics is not cut by this clip.
               g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
           }
           catch (Exception e)
           {
               // On a failed draw the full-screen clip is still restored, so an exception here
               // cannot leave the clip narrowed for later drawing.
               g.setClip(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
           }
           return false;
    }

    /**
     * Runs the base actor update and clears any remaining speed.
     */
    public void update() {
        try {
            super.update();
            // Speed is zeroed after every base update, so any speed set on the hero lasts for at
            // most one update call; draw makes that call once per frame.
            if((this.speedX!=0) ||(this.speedY!=0))
                this.setSpeed(0,0);
        } catch (Exception ex) {
            // Failures in the base update are logged through the game and swallowed, so draw still
            // returns normally.
            game.log("Error in Hero update::" + ex.toString(), true);
        }//catch
    }//update
}
