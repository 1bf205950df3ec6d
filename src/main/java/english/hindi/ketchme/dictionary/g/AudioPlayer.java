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
      // The player keeps its own copy of the descriptor, so the stream and the file go at once.
      try (FileInputStream in = new FileInputStream(temp)) {
        player.setDataSource(in.getFD());
      }
      temp.delete();
      player.prepare();
      player.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing when no player exists. release() stops playback and frees the player in any
   * state, one whose preparation failed included.
   */
  public void stopPlayback() {
    if (player != null) {
      player.release();
      player = null;
    }
  }
}
