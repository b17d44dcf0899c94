/*
 * Plays the game's music and sound effects on a background thread fed by a request queue. The
 * constructor loads one player per entry in the paired names and mimeTypes tables and then starts
 * a low-priority worker. If the media API is absent or any load fails, every loaded player is
 * closed and GameScreen.soundSupported is cleared. Each public play method only appends a sound
 * index and wakes the worker, which takes requests oldest first and passes each to playSound,
 * stopping whatever was playing. Playback timing is reported back through fields on the host
 * GameScreen.
 */
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundPlayer
        implements Runnable {

    /**
     * players is sized from names, so indices in both tables and in the play methods line up. The
     * queue and host are set before initPlayers, because that call starts the worker thread that
     * reads them.
     */
    public SoundPlayer(GameScreen gamescreen) {
        players = new Player[names.length];
        host = gamescreen;
        requestQueue = new Vector(13);
        initPlayers();
    }

    private void initPlayers() {
        try {
            // Probing for the Manager class lets a device without the media API turn sound off
            // here, instead of failing at the first createPlayer call.
            Class.forName("javax.microedition.media.Manager");
        } catch (Exception exception) {
            System.out.println("err in jdMethod_new>>" + exception);
            GameScreen.soundSupported = false;
            return;
        }
        System.gc();
        int i = 0;
        try {
            for (; i < players.length; i++) {
                // Index 1 is skipped, so players[1] stays null and playSound returns at once for
                // that index.
                if (i == 1)
                    continue;
                Player player = Manager.createPlayer(super.getClass().getResourceAsStream(names[i]), mimeTypes[i]);
                // A failure on any file jumps to the catch and disables all sound, not just that
                // one file.
                player.setLoopCount(1);
                player.realize();
                // volumeLevel is multiplied by 10 before it becomes a VolumeControl level; with
                // the default of 10 this gives 100.
                setPlayerVolume(player, volumeLevel * 10);
                players[i] = player;
            }

            // -1 marks that no player is current, so the first playSound has nothing to stop.
            currentPlayer = -1;
            running = true;
            GameScreen.soundSupported = true;
            Thread thread = new Thread(this);
            thread.setPriority(Thread.MIN_PRIORITY);
            thread.start();
        } catch (Exception exception1) {
            System.out.println("err in jdMethod_new localException2>>" + exception1);
            GameScreen.soundSupported = false;
            // Every player loaded before the failure is closed and its slot cleared, so a partial
            // load keeps no players.
            for (int j = 0; j < players.length; j++) {
                if (players[j] != null)
                    players[j].close();
                players[j] = null;
            }

            currentPlayer = -1;
            System.gc();
        }
    }

    /**
     * Levels below 20 are raised to 20, so volumeLevel 1 gives 10 and plays at 20. A player
     * without a VolumeControl keeps its own level, and errors are only logged.
     */
    private void setPlayerVolume(Player player, int i) {
        try {
            VolumeControl volumecontrol = (VolumeControl) player.getControl("VolumeControl");
            if (volumecontrol != null && i < 20)
                i = 20;
            if (volumecontrol != null)
                volumecontrol.setLevel(i);
        } catch (Exception exception) {
            System.out.println("err in getVolumeControl>>" + exception);
        }
    }

    /**
     * Each play method is synchronized, so the append and notify happen under the monitor the
     * worker waits on. While sound is disabled or unsupported the request is dropped, not queued.
     * The Integer pushed is the index into names.
     */
    public synchronized void playMenu() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(0));
            super.notify();
        }
    }

    public synchronized void playBackground() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(1));
            super.notify();
        }
    }

    public synchronized void playEnergy() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(2));
            super.notify();
        }
    }

    public synchronized void playGameWin() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(3));
            super.notify();
        }
    }

    public synchronized void playGameOver() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(4));
            super.notify();
        }
    }

    public synchronized void playEnemyDie() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(5));
            super.notify();
        }
    }

    public synchronized void playKick() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(6));
            super.notify();
        }
    }

    public synchronized void playPunch() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(7));
            super.notify();
        }
    }

    public synchronized void playPunch1() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(8));
            super.notify();
        }
    }

    public synchronized void playCoin() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(9));
            super.notify();
        }
    }

    public synchronized void playKey() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(10));
            super.notify();
        }
    }

    public synchronized void playPunchHurt() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(11));
            super.notify();
        }
    }

    public synchronized void playFlipDoor() {
        if (GameScreen.soundEnabled && GameScreen.soundSupported) {
            requestQueue.addElement(new Integer(12));
            super.notify();
        }
    }

    /**
     * Only one player sounds at a time. The current one is stopped before the new one starts, so
     * an effect cuts off the music and the next request cuts off the effect.
     */
    private void playSound(int i) {
        if (players[i] == null)
            return;
        try {
            if (currentPlayer != -1)
                players[currentPlayer].stop();
            try {
                // Rewinding has its own try, so a player that cannot seek is still started.
                players[i].setMediaTime(0L);
            } catch (Exception exception) {
                System.out.println("err in PlaySound localException1>>" + exception);
            }
            // Indices 0 and 1 loop forever (loop count -1); any other index is played once as an
            // effect.
            if (i == 1) {
                players[i].setLoopCount(-1);
                host.musicPlaying = true;
            } else if (i == 0) {
                players[i].setLoopCount(-1);
            } else {
                // getDuration is in microseconds, so dividing by 1000 stores milliseconds. For
                // example, 450000 becomes 450, to be measured from effectStartTime.
                host.effectDuration = players[i].getDuration() / 1000L;
                host.effectStartTime = System.currentTimeMillis();
                host.effectPlaying = true;
                host.musicPlaying = false;
            }
            players[i].start();
            currentPlayer = i;
        } catch (Exception exception1) {
            System.out.println("err in PlaySound localException2>>" + exception1);
        }
    }

    /**
     * The worker waits under the monitor until a request arrives or running is cleared, then
     * removes the oldest request. It plays the request after leaving the synchronized block, so
     * callers can keep queueing while a player starts.
     */
    public void run() {
        Integer integer = null;
        do {
            synchronized (this) {
                try {
                    for (; running && requestQueue.isEmpty(); super.wait()) ;
                    if (!running)
                        break;
                    integer = (Integer) requestQueue.firstElement();
                    requestQueue.removeElementAt(0);
                } catch (InterruptedException interruptedexception) {
                    System.out.println("err in run localInterruptedException>>" + interruptedexception);
                }
            }
            playSound(integer.intValue());
        } while (true);
    }

    /**
     * Stops the player at index i if it is started. Any index other than 1 also clears
     * host.effectPlaying. Unlike the play methods, this acts immediately instead of going through
     * the queue.
     */
    public synchronized void stopSound(int i) {
        try {
            if (i != 1)
                host.effectPlaying = false;
            try {
                if (players[i].getState() == Player.STARTED)
                    players[i].stop();
            } catch (Exception exception) {
                System.out.println("Error : " + exception.getMessage());
            }
        } catch (Exception exception1) {
            exception1.printStackTrace();
        }
    }

    /**
     * This class reads volumeLevel only while loading players, so a later change does not alter
     * players already created.
     */
    public static int volumeLevel = 10;
    private GameScreen host;
    private Vector requestQueue;
    private boolean running;
    /**
     * Index of the player last started, or -1 for none.
     */
    private int currentPlayer;
    public Player players[];
    /**
     * names and mimeTypes are parallel: entry i of each describes the same sound. Their order must
     * match the indices the play methods push.
     */
    public static final String names[] = {
            "/sound/Menu.mid", "/sound/bgSound.mid", "/sound/energy.amr", "/sound/GameWin.mid", "/sound/GameOver.mid", "/sound/enemydie.amr", "/sound/kick.amr", "/sound/punch.amr", "/sound/punch1.amr", "/sound/coin.amr",
            "/sound/key.amr", "/sound/punch_hurt.amr", "/sound/Flipdoor.mid"
    };
    public static final String mimeTypes[] = {
            "audio/midi", "audio/midi", "audio/amr", "audio/midi", "audio/midi", "audio/amr", "audio/amr", "audio/amr", "audio/amr", "audio/amr",
            "audio/amr", "audio/amr", "audio/midi"
    };

}
