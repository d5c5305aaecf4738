// Stand-in for the maker's addition to the jiecao player package (not served): the standard player plus a volume setter.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

public class JCVideoPlayerHM extends JCVideoPlayerStandard {

    public JCVideoPlayerHM(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the music-stream volume that playback uses.
     */
    public void setVolume(int volume) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
