import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Actor {

	public byte kind = 0;
	public byte facing = 1;
	
	protected int offsetX = 0;
	protected int offsetY = 0;
	
	private GameScreen game;
	boolean attacking2 = false;

	int frameHeight;
	int frameWidth;
	int drawX;
	int drawY;
	
	int barWidth = 50;
	boolean blocking = false;
	boolean doneFlag = false;
	
	byte frameTick;
	byte animTick;
	boolean finished;
	byte rollPhase;
	
	byte sideKickPhase;
	
	byte kickPhase;
	
	byte dieState;
	
	private void showSideKickEnemyAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch (sideKickPhase) {
			case 1:
				try {
					game.attackKey = false;
					game.leftKey = false;
					game.rightKey = false;
					game.playSound(11);
					switch(frameTick) {
					case 1:

						this.posX = game.actors[0].posX + 22;
						posX -= 0;
						frameTick = 0;
						sideKickPhase++;
					}
					drawSprite(g, posX, boundY, sprites, 0, 0, 21, 42);
					drawSprite(g, posX - 3, boundY + 3, Hero.images[7], 0, 44, 12, 12);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 21;
					frameHeight = 42;
				} catch (Exception e) {
					System.out.println("In case ...1 Exception==>"+e);
				}
				break;
			case 2:
				try {
					switch(frameTick) {
					case 1:
						posX += 13;
					}
					drawSprite(g, posX, boundY, sprites, 120, 0, 36, 38);
					drawSprite(g, posX + 3, boundY - 4, Hero.images[7], 12, 44, 14, 8);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 36;
					frameHeight = 38;
				} catch (Exception e) {
					System.out.println("In case ...2 Exception==>"+e);
				}
				break;
			case 3:
				try {
					switch(frameTick) {
					case 1:
						posX += 24;
					}
					drawSprite(g, posX, boundY + 3, sprites, 84, 0, 36, 32);
					drawSprite(g, posX + 20, boundY + 6, Hero.images[7], 37, 44, 12, 12);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 36;
					frameHeight = 32;
				} catch (Exception e) {
					System.out.println("In case ...3 Exception==>"+e);
				}
				break;
			case 4:
				try {
					switch(frameTick) {
					case 1:
						posX += 27;
					}
					drawSprite(g, posX, boundY + 36, sprites, 0, 42, 57, 15);
					drawX = boundX;
					drawY = boundY;
					frameWidth = 50;
					frameHeight = 15;
				} catch (Exception e) {
					System.out.println("In case ...4 Exception==>"+e);
				}
				break;
			}
			updateCountdown();
			if (frameTick >= delay) {
				frameTick = 0;
				sideKickPhase++;
				if (sideKickPhase > 5) {
					game.enemyDefeated[1] = true;
					sideKickPhase = 1;
					frameTick = 1;
					if(game.countingKills && !game.killCounted){
						game.killCount++;
						game.killCounted=true;
					}
				}
			}
			frameTick++;
		} catch (Exception e) {
			System.out.println("err in showSideKickEnemyAnimation >> "+e);
		}
	}

	// Rolling Animation
	private void showRollingEnemyAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch (rollPhase) {
			case 1:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=5; 
					}	
				}
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 42);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 42;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].actionFrame = 1;
						}
					}
					break;
				}
				break;
			case 2:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=10; 
					}	
				}
				drawSprite(g, posX, boundY+9, sprites, 21, 0, 42, 30);
				drawX = posX;
				drawY = boundY+5;
				frameWidth = 42;
				frameHeight = 30;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].actionFrame = 1;
						}
					}
					break;
				}
				break;
			case 3:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=8; 
					}	
				}
				drawSprite(g, posX, boundY+1, sprites, 63, 0, 21, 40);
				drawX = posX;
				drawY = boundY+1;
				frameWidth = 21;
				frameHeight = 40;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].actionFrame = 1;
						}
					}
					break;
				}
				break;
			case 4:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=12; 
					}	
				}
				drawSprite(g, posX, boundY+7, sprites, 84, 0, 36, 32);
				drawX = posX;
				drawY = boundY+4;
				frameWidth = 36;
				frameHeight = 32;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].actionFrame = 1;
						}
					}
					break;
				}
				break;
			case 5:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=7; 
					}	
				}
				drawSprite(g, posX, boundY+3, sprites, 120, 0, 36, 38);
				drawX = posX;
				drawY = boundY + 1;
				frameWidth = 36;
				frameHeight = 38;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState= 302;
						}
						}else{
							game.actors[0].actionState=201;
							game.actors[0].actionFrame = 1;
						}
					}
					break;
				}
				break;

			}
			if (animTick >= delay) {
				animTick = 0;
				rollPhase++;
				if (rollPhase > 5) {
					rollPhase = 1;
				}
			}
			animTick++;
		} catch (Exception e) {
			System.out.println("err in showRollingEnemyAnimation >> "+e);
		}
	}

	private void showKickEnemyDieAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch (dieState) {
			case 1:
				game.attackKey = false;
				game.leftKey = false;
				game.rightKey = false;
				game.playSound(11);
				switch(frameTick) {
				case 1:
					this.posX += 8;
				}
				drawSprite(g, posX, boundY+4, sprites, 102, 100, 27, 45); // h-45 and w-27
				drawSprite(g, posX+4, boundY+4+1, Hero.images[7], 0, 44, 12, 12);
				break;
			case 2:
				switch(frameTick) {
				case 1:
					this.posX += 9;
				}
				drawSprite(g, posX, boundY+10, sprites, 98, 51, 34, 36); // h-36 and w-34
				drawSprite(g, posX+9, boundY-5+10, Hero.images[7], 12, 44, 14, 8);
				break;
			case 3:
				switch(frameTick) {
				case 1:
					this.posX += 10;
				}
				drawSprite(g, posX, boundY+11, sprites, 57, 149, 55, 15); // h-15 and w-55
				drawSprite(g, posX+27, boundY+11-8, Hero.images[7], 26, 44, 10, 12);
				break;
			case 4:
				switch(frameTick) {
				case 1:
					this.posX += 25;
				}
				drawSprite(g, posX, boundY+17, sprites, 0, 149, 57, 12); // h-12 and w-57
				drawSprite(g, posX+30, boundY+17, Hero.images[7], 26, 44, 10, 12);
				break;
			case 5:
				switch(frameTick) {
				case 1:
					this.posX += 17;
				}
				drawSprite(g, posX, boundY+22, sprites, 57, 149, 55, 15); // h-15 and w-55
				drawSprite(g, posX+27, boundY+22-7, Hero.images[7], 26, 44, 10, 12);
				break;
			case 6:
				switch(frameTick) {
				case 1:
					this.posX += 15;
				}
				drawSprite(g, posX, boundY+30, sprites, 45, 100, 57, 15); // h-15 and w-57
				drawSprite(g, posX+30, boundY+30-1, Hero.images[7], 26, 44, 10, 12);
				break;
			case 7:
				drawSprite(g, posX, boundY + 40, sprites, 57, 149, 55, 15);
				break;
			}
			updateCountdown();
			if (frameTick >= delay) {
				frameTick = 0;
				dieState++;
				if (dieState > 7) {
					game.enemyDefeated[2] = true;
					dieState = 1;
					frameTick = 1;
					if(game.countingKills && !game.killCounted){
						game.killCount++;
						game.killCounted=true;
					}
				}
			}
			frameTick++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyDieAnimation2 >> "+e);
		}
	}

	public void updateCountdown() {
		if (attacking2) {
			if (barWidth > 0)
				barWidth -= 5;
			if (facing == 8 && blocking && doneFlag) {
				barWidth = 0;
			}
		}

	}

	
	private void showKickEnemyAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch (kickPhase) {
			case 1:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX += 0; 
					}	
				}
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 49);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				game.actors[0].beingAttacked = true;
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX += 7; 
					}	
				}
				drawSprite(g, posX, boundY+2, sprites, 141, 0, 21, 47);
				drawX = posX;
				drawY = boundY + 2;
				frameWidth = 21;
				frameHeight = 47;
				
				switch(game.actors[0].actionState){ 
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=202;
							game.actors[0].actionFrame = 1;
						}
						kickPhase = 5;
						animTick = 1;
					}
					break;
				}
				break;
			case 3:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=16; 
					}	
				}
				drawSprite(g, posX, boundY+12, sprites, 0, 51, 51, 36);
				drawX = posX;
				drawY = boundY + 10;
				frameWidth = 51;
				frameHeight = 36;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}else{
							game.actors[0].actionState=202;
							game.actors[0].actionFrame = 1;
						}
						kickPhase = 5;
						animTick = 1;
					}
					break;
				}
				break;
			case 4:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX +=1; 
					}	
				}
				drawSprite(g, posX, boundY + 15, sprites, 51, 51, 47, 34);
				drawX = posX;
				drawY = boundY + 12;
				frameWidth = 47;
				frameHeight = 34;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}
						else{
							game.actors[0].actionState=202;
							game.actors[0].actionFrame = 1;
						}
					}
					break;
				}
				break;
			case 5:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX +=6; 
					}	
				}
				drawSprite(g, posX, boundY + 13, sprites, 98, 51, 34, 36);
				drawX = posX;
				drawY = boundY + 1;
				frameWidth = 34;
				frameHeight = 36;
				switch(game.actors[0].actionState){
				case 208:
					break;
				default:
					if(checkPlayerHit()){
						if(game.defending){
						if(game.highGuard){
							game.actors[0].actionState = 301;
						}else if(game.lowGuard){
							game.actors[0].actionState = 302;
						}
						}
						else{
							game.actors[0].actionState=202;
							game.actors[0].actionFrame = 1;
						}
					}
					break;
				}
				break;
			case 6:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX -=2; 
					}	
				}
				drawSprite(g, posX, boundY + 5, sprites, 132, 51, 21, 45);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 45;
				break;
			case 7:
				if(animTick == 1){
					if(game.actors[0].actionState!=208){
						this.posX +=4; 
					}	
				}
				drawSprite(g, posX, boundY + 0, sprites, 0, 0, 21, 49);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 49;
				game.actors[0].attackEnd = 1;
				break;

			}
			if (animTick >= delay) {
				animTick = 0;
				kickPhase++;
				if (kickPhase > 7) {
					kickPhase = 1;
					finished = false;
				}
			}
			animTick++;
		} catch (Exception e) {
			System.out.println("err in showKickEnemyAnimation2 >> "+e);
		}
	}	
	
	// Draws the frame matching the player's current defence frame
	private void showDefenceAnimation(Graphics g, int boundX, int boundY, byte delay, Image sprites) {
		try {
			switch(game.actors[0].defenceFrame){
			case 1:
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 49);
				drawX = posX;
				drawY = boundY;
				frameWidth = 21;
				frameHeight = 49;
				break;
			case 2:
				posX -=2;	
				game.playSound(8);
			case 3:	
			case 4:	
			case 5:	
				drawSprite(g, posX, boundY + 2, sprites, 162, 0, 21, 49);
				drawSprite(g, posX-5, boundY + 2, Hero.images[7], 12, 44, 14, 8);
				break;
			case 6:
				posX +=2;
			case 7:	
			case 8:	
			case 9:	
				drawSprite(g, posX, boundY + 1, sprites, 153, 51, 21, 49);
				drawSprite(g, posX-1, boundY + 1, Hero.images[7], 0, 44, 12, 12);
				break;
			case 10:
				posX -=2;
			case 11:
			case 12:	
			case 13:
				drawSprite(g, posX, boundY + 1, sprites, 153, 51, 21, 49);
				drawSprite(g, posX, boundY + 1 - 1, Hero.images[7], 12, 44, 14, 8);
				break;
			case 14:
				posX +=2;
				game.playSound(11);
			case 15:	
			case 16:	
			case 17:
				drawSprite(g, posX, boundY + 5, sprites, 146, 164, 25, 45);
				drawSprite(g, posX + 3, boundY + 5, Hero.images[7], 0, 42, 12, 12);	
				break;
			case 18:
				posX +=0;
			case 19:
			case 20:
			case 21:
				drawSprite(g, posX, boundY + 2, sprites, 162, 0, 21, 49);
				drawSprite(g, posX-5, boundY + 2, Hero.images[7], 12, 44, 14, 8);
				break;
			default:
				drawSprite(g, posX, boundY, sprites, 0, 0, 21, 49);
				game.defending = false;
				Actor.actionFrame = 1;
				game.defenceHeld = false;
				Actor.defenceFrame = 1;
				Actor.actionState = 0;
				break;
			}
		} catch (Exception e) {
			System.out.println("err in Defence of 8 >> "+e);
		}
	}	
}
