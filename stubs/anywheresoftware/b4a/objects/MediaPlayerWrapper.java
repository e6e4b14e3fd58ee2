// Stand-in for the B4A runtime (no registry serves it): android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws IOException {
		getObject().reset();
		getObject().setDataSource(Common.File.pathOf(dir, fileName));
		getObject().prepare();
	}

	public void setLooping(boolean looping) {
		getObject().setLooping(looping);
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Stop() {
		getObject().stop();
	}

	public void Release() {
		getObject().release();
	}
}
