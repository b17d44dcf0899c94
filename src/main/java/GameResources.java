/*
 * Holds one static instance reference and shared static game state: an image, three object
 * vectors, offsets, step size, counters, level, score, lives, health, a string table and a current
 * index. The class has no methods of its own.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class GameResources {

    static GameResources instance = null;
    private char charBuffer[] = null;
    private byte byteBuffer[] = null;
    public static Image cachedImage = null;
    private static Image sharedImage = null;
    private static Vector objectList = new Vector();
    private static Vector pendingList = new Vector();
    private static Vector queuedList = new Vector();
    static short offsetX = 0;
    static short offsetY = 0;
    static short stepSize = 0;
    static int tickCounter = 0;
    static int frameCounter = 0;
    static short modeFlag = 0;
    static short levelIndex = 0;
    static short scoreValue = 0;
    static short livesCount = 0;
    static short healthValue = 0;
    static String stringTable[] = null;
    /**
     * Starts at -1, which is not a valid array index.
     */
    static byte currentIndex = -1;

}
