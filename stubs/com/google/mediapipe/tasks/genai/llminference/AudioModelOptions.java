// Stand-in for the unserved MediaPipe library: audio model options, carried but unused here.
package com.google.mediapipe.tasks.genai.llminference;

public abstract class AudioModelOptions {
}
