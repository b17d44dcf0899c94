import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Actor {

	public byte type = 0;
	protected int originX = 0;
	protected int originY = 0;
	private Game game;
	boolean halted = false;
	int frameHeight;
	int frameWidth;
	int drawX;
	int drawY;
	int idleTicks = 0;
	int spacing = 25;
	int barWidth = 50;
	int startX;
	int startY;
	boolean blocking = false;
	byte dieTick; // to track the current frame tick for the death animations
	byte animTick; // to track the current frame tick for the front kick animations
	boolean finished;
	byte frontKickState;
	byte dieState;
	
	
	private void animatePunchDie(Graphics g, int newX, int c, byte d, Image image) {

        try {
            switch (dieState) {
            case 1:
            	game.leftHeld = false; game.rightHeld = false; game.fireHeld = false;
            	game.playSound(11);
            	switch (dieTick) {
            	case 1:
            		posX+=8;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+4, image, 102, 100, 27, 45);
            	drawSprite(g, posX+4, c+4+1, Hero.images[7], 0, 44, 12, 12);
            	break;
            case 2:
            	switch (dieTick) {
            	case 1:
            		posX+=9;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+10, image, 98, 51, 34, 36);
            	drawSprite(g, posX+9, c-5+10, Hero.images[7], 12, 44, 14, 8);
            	break;
            case 3:
            	switch (dieTick) {
            	case 1:
            		posX+=10;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+11, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+11-8, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 4:
            	switch (dieTick) {
            	case 1:
            		posX+=25;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+17, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+17, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 5:
            	switch (dieTick) {
            	case 1:
            		posX+=17;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+39, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+39-7, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 6:
            	switch (dieTick) {
            	case 1:
            		posX+=15;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+44-1, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 7: // complete death animation
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	break;
            default:
            	break;
            }
            updateDying();
			if (dieTick >= d){ // animation frame completed
                dieTick = 0;
                dieState++;
                if (dieState > 7) {
					game.defeated[8] = true;
					dieState = 1;
					dieTick = 1;
					if (game.scoringEnabled && !game.scoreCounted) {
						game.killCount++;
						game.scoreCounted = true;
					}
				}
            }
		dieTick++;
        } catch (Exception r) {
            System.out.println("err in Punch enemy Die 8 >> " + r);
        }
    }
	
	private void animateFrontKick(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (frontKickState) {
            case 1: // standing position
            	// update the hero's attack state to enable counterattack
            	game.actors[0].counterReady = true;
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	break;
            case 2:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=5;
                }	
            	drawSprite(g, posX, c, image, 1, 164, 32, 49);
            	drawX = posX;
        		drawY = c+2;
        		frameWidth = 32;
            	frameHeight = 49;
            	break;
            case 3:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c, image, 32, 164, 42, 49);
            	drawX = posX;
        		drawY = c+10;
        		frameWidth = 42;
            	frameHeight = 49;
            	switch (game.actors[0].actionState) { 			// Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.kickActive) {
                            if (game.rightFootForward) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.leftFootForward) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].punchCount = 1;
                        }
                        attackDelay = 0;
                        barWidth = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 4:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c-1, image, 74, 164, 30, 51);
            	drawX = posX;
        		drawY = c+12;
        		frameWidth = 30;
            	frameHeight = 51;
            	switch (game.actors[0].actionState) { // Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.kickActive) {
                            if (game.rightFootForward) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.leftFootForward) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].punchCount = 1;
                        }
                        attackDelay = 0;
                        barWidth = 50;
                        blocking = false;
                        game.playSound(11);
                    } 
                    break;
                }
            	break;
            case 5:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=4;
                }
            	drawSprite(g, posX, c+1, image, 104, 164, 42, 49);
            	drawX = posX;
            	drawY = c+1;
        		frameWidth = 42;
            	frameHeight = 49;
            	switch (game.actors[0].actionState) { 			// hero's plan
    			case 208:
    				attackDelay = 0;
                    barWidth = 50;
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.kickActive) {
                            if (game.rightFootForward) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.leftFootForward) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].punchCount = 1;
                        }
                        attackDelay = 0;
                        barWidth = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 6:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=13;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 25;
            	frameHeight = 49;
            	break;
            case 7:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	game.actors[0].hitStreak = 1;
            	break;
            default:
            	break;
            }
			if (animTick >= frameDuration){ // animation frame completed
                animTick = 0;
                frontKickState++;
                if (frontKickState > 7) {
					frontKickState = 1;
					finished = false;
				}
            }
		animTick++;
        } catch (Exception r) {
            System.out.println("err in showFrontKickEnemyAnimation5 >> " + r);
        }
    }
	
	private void animateKickAttack(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (game.actors[0].kickStep) {
            case 1: // standing
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
            	drawX = posX;
            	drawY = c;
            	frameWidth = 21;
        		frameHeight = 49;
            	return;
            case 2:
            	posX-=2;
            	game.playSound(8);
            	break;
            case 3:
            case 4:
            case 5:
            	break;
            case 6:
                posX+=2;
            case 7:
            case 8:
            case 9:
            	drawSprite(g, posX, c+1, image, 153, 51, 21, 49);
                drawSprite(g, posX-1, c+1, Hero.images[7], 0, 44, 12, 12);
                return;
            case 10:
                posX-=2;
            case 11:
            case 12:
            case 13:
            	drawSprite(g, posX, c+1, image, 153, 51, 21, 49);
            	drawSprite(g, posX, c+1-1, Hero.images[7], 12, 44, 14, 8);
            	return;
            case 14:
                posX+=2;
            	game.playSound(8);
            case 15:
            case 16:
            case 17:
            	drawSprite(g, posX, c+5, image, 146, 164, 25, 45);
            	drawSprite(g, posX+3, c+5, Hero.images[7], 0, 42, 12, 12);
            	return;
            case 18:
                posX+=0;
            case 19:
            case 20:
            case 21:
            	drawSprite(g, posX, c+2, image, 162, 0, 21, 49);
            	drawSprite(g, posX-5, c+2, Hero.images[7], 12, 44, 14, 8);
            	return;
            default:		// in case of undefined state
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
            	// reset controlling logics
				game.kickActive = false;
				Actor.punchCount = 1;
				game.kickPending = false; 
				Actor.kickStep = 1;
				Actor.actionState = 0;			// enemy is standing
				return;
            }
            // frames 2 to 5 share the kick pose
            drawSprite(g, posX, c+2, image, 162, 0, 21, 49);
            drawSprite(g, posX-5, c+2, Hero.images[7], 12, 44, 14, 8);
        } catch (Exception r) {
            System.out.println("err in showKickEnemyAnimation2 >> " + r);
        }
    }

	private void animateKickDie(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (dieState) {
            case 1:
            	game.leftHeld = false; game.rightHeld = false; game.fireHeld = false;
            	game.playSound(11);
            	switch (dieTick) {
            	case 1:
            		posX+=8;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+4, image, 102, 100, 27, 45);
            	drawSprite(g, posX+4, c+4+1, Hero.images[7], 0, 44, 12, 12);
            	break;
            case 2:
            	switch (dieTick) {
            	case 1:
            		posX+=9;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+10, image, 98, 51, 34, 36);
            	drawSprite(g, posX+9, c-5+10, Hero.images[7], 12, 44, 14, 8);
            	break;
            case 3:
            	switch (dieTick) {
            	case 1:
            		posX+=10;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+11, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+11-8, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 4:
            	switch (dieTick) {
            	case 1:
            		posX+=25;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+17, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+17, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 5:
            	switch (dieTick) {
            	case 1:
            		posX+=17;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+39, image, 57, 149, 55, 15);
            	drawSprite(g, posX+27, c+39-7, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 6:
            	switch (dieTick) {
            	case 1:
            		posX+=15;
            		break;
            	default:
            		break;
            	}
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	drawSprite(g, posX+30, c+44-1, Hero.images[7], 26, 44, 10, 12);
            	break;
            case 7: // complete death animation
            	drawSprite(g, posX, c+44, image, 0, 149, 57, 12);
            	break;
            default:
            	break;
            }
            updateDying();
			if (dieTick >= frameDuration){ // animation frame completed
                dieTick = 0;
                dieState++;
                if (dieState > 7) {
					game.defeated[6] = true;
					dieState = 1;
					dieTick = 1;
					if (game.scoringEnabled && !game.scoreCounted) {
						game.killCount++;
						game.scoreCounted = true;
					}
				}
            }
		dieTick++;
        } catch (Exception r) {
            System.out.println("err in showKickEnemyDieAnimation2 >> " + r);
        }
	}
	
	private void animateFrontKickAlt(Graphics g, int newX, int c, byte frameDuration, Image image) {
		try {
            switch (frontKickState) {
            case 1: // standing position
            	// update the hero's attack state to enable counterattack
            	game.actors[0].counterReady = true;
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	break;
            case 2:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=5;
                }	
            	drawSprite(g, posX, c, image, 1, 164, 32, 49);
            	drawX = posX;
        		drawY = c+2;
        		frameWidth = 32;
            	frameHeight = 49;
            	break;
            case 3:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c, image, 32, 164, 42, 49);
            	drawX = posX;
        		drawY = c+10;
        		frameWidth = 42;
            	frameHeight = 49;
            	switch (game.actors[0].actionState) { 			// Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.kickActive) {
                            if (game.rightFootForward) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.leftFootForward) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].punchCount = 1;
                        }
                        attackDelay = 0;
                        barWidth = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 4:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX-=6;
                }
            	drawSprite(g, posX, c-1, image, 74, 164, 30, 51);
            	drawX = posX;
        		drawY = c+12;
        		frameWidth = 30;
            	frameHeight = 51;
            	switch (game.actors[0].actionState) { // Hero's plan
    			case 208:
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.kickActive) {
                            if (game.rightFootForward) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.leftFootForward) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].punchCount = 1;
                        }
                        attackDelay = 0;
                        barWidth = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 5:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=4;
                }
            	drawSprite(g, posX, c+1, image, 104, 164, 42, 49);
            	drawX = posX;
            	drawY = c+1;
        		frameWidth = 42;
            	frameHeight = 49;
            	switch (game.actors[0].actionState) { 			// hero's plan
    			case 208:
    				attackDelay = 0;
                    barWidth = 50;
    				break;
    			default:
                    if (checkPlayerHit()) {
                        if (game.kickActive) {
                            if (game.rightFootForward) { // hero had right foot forward
                            	game.actors[0].actionState = 301;
                            } else if (game.leftFootForward) {
                            	game.actors[0].actionState = 302; // hero had left foot forward
                            }
                        } else {
                        	game.actors[0].actionState = 201;
                        	game.actors[0].punchCount = 1;
                        }
                        attackDelay = 0;
                        barWidth = 50;
                        blocking = false;
                    } 
                    break;
                }
            	break;
            case 6:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=13;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 25;
            	frameHeight = 49;
            	break;
            case 7:
            	if(animTick == 1){
            		if(game.actors[0].actionState != 208)
            			posX+=0;
                }
            	drawSprite(g, posX, c, image, 0, 0, 21, 49);
        		drawX = posX;
        		drawY = c;
        		frameWidth = 21;
            	frameHeight = 49;
            	game.actors[0].hitStreak = 1;
            	break;
            default:
            	break;
            }
			if (animTick >= frameDuration){ // animation frame completed
                animTick = 0;
                frontKickState++;
                if (frontKickState > 7) {
					frontKickState = 1;
					finished = false;
				}
            }
		animTick++;
        } catch (Exception r) {
            System.out.println("err in showFrontKickEnemyAnimation5 >> " + r);
        }
    }
}
