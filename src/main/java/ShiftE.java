/*
 * Concrete MIDlet that passes itself to AdsManager.init when constructed.
 */
import ads.AdsManager;

public class ShiftE extends Shift {

    public ShiftE() {
        AdsManager.init(this);
    }
}
