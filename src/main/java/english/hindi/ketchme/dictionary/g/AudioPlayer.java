package english.hindi.ketchme.dictionary.g;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Process-wide single instance. The context from the first call is kept for every later call.
 */
public class AudioPlayer {

  private static AudioPlayer instance;
  private Context context;
  private MediaPlayer player;

  private AudioPlayer(Context context) {
    this.context = context;
  }

  public static AudioPlayer getInstance(Context context) {
    if (instance == null) {
      instance = new AudioPlayer(context);
    }
    return instance;
  }

  /**
   * Writes the bytes to a temp file in the cache dir, and the player reads that file's descriptor.
   * Any earlier playback stops before the new player starts. Failures are only printed.
   */
  public void playAudio(byte[] data) {
    try {
      File temp = File.createTempFile("kurchina", "mp3", context.getCacheDir());
      temp.deleteOnExit();
      FileOutputStream fos = new FileOutputStream(temp);
      fos.write(data);
      fos.close();
      stopPlayback();
      player = new MediaPlayer();
      player.setDataSource(new FileInputStream(temp).getFD());
      player.prepare();
      player.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing when no player exists.
   */
  public void stopPlayback() {
    if (player != null) {
      player.stop();
      player = null;
    }
  }
}
