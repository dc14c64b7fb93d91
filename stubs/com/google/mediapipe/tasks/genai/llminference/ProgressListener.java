// Stand-in for the unserved MediaPipe library: receives a streamed answer piece by piece.
package com.google.mediapipe.tasks.genai.llminference;

public interface ProgressListener<T> {
    void run(T partialResult, boolean done);
}
