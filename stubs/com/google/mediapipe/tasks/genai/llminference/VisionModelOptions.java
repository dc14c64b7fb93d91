// Stand-in for the unserved MediaPipe library: vision model options (AutoValue base).
package com.google.mediapipe.tasks.genai.llminference;

import java.util.Optional;

public abstract class VisionModelOptions {
    public abstract Optional<String> getEncoderPath();
    public abstract Optional<String> getAdapterPath();

    public static Builder builder() {
        return new AutoValue_VisionModelOptions.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setEncoderPath(String encoderPath);
        public abstract Builder setAdapterPath(String adapterPath);
        abstract VisionModelOptions autoBuild();

        public final VisionModelOptions build() {
            return autoBuild();
        }
    }
}
