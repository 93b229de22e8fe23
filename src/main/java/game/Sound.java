package game;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A sound effect or music track loaded from a URL. AudioClip plays WAV and MIDI alike, and stays
 * silent where there is no audio device.
 */
public class Sound {
	AudioClip m_clip;

	public Sound(String url) {
		// Applet.newAudioClip works outside a running applet, so the game can load clips as a
		// plain application.
		try {
			m_clip = Applet.newAudioClip(new URL(url));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	public void playSoundOnce() { m_clip.play(); }
	public void playSound() { m_clip.loop(); }
	public void stopSound() { m_clip.stop(); }
}
