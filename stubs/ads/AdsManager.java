package ads;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK, which cannot be had: it only takes the MIDlet and shows no ads.
 */
public class AdsManager {

    private static MIDlet midlet;

    public static void init(MIDlet m) {
        midlet = m;
    }
}
