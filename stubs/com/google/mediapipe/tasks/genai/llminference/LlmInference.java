// Stand-in for the unserved MediaPipe library (com.google.mediapipe:tasks-genai): the on-device
// LLM engine. It loads no model; each answer is computed from the prompt it gets.
package com.google.mediapipe.tasks.genai.llminference;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class LlmInference implements AutoCloseable {
    private final LlmInferenceOptions options;

    private LlmInference(LlmInferenceOptions options) {
        this.options = options;
    }

    public static LlmInference createFromOptions(Context context, LlmInferenceOptions options) {
        return new LlmInference(options);
    }

    /** Answers with the prompt's words, cut to the option's maxTokens. */
    public String generateResponse(String prompt) {
        String[] words = prompt.trim().split("\\s+");
        int n = Math.min(words.length, options.maxTokens());
        return "You asked: " + String.join(" ", java.util.Arrays.copyOf(words, n));
    }

    /** Streams the answer of {@link #generateResponse} to the listener word by word. */
    public void generateResponseAsync(String prompt, ProgressListener<String> listener) {
        String[] parts = generateResponse(prompt).split("(?<= )");
        for (int i = 0; i < parts.length; i++) {
            listener.run(parts[i], i == parts.length - 1);
        }
    }

    @Override
    public void close() {
    }

    public enum Backend { DEFAULT, CPU, GPU }

    public abstract static class LlmInferenceOptions {
        public abstract String modelPath();
        public abstract int maxTokens();
        public abstract int maxNumImages();
        public abstract int maxTopK();
        public abstract List<Integer> supportedLoraRanks();
        public abstract Optional<VisionModelOptions> visionModelOptions();
        public abstract Optional<AudioModelOptions> audioModelOptions();
        public abstract Optional<Backend> preferredBackend();
        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_LlmInference_LlmInferenceOptions.Builder()
                    .setMaxTokens(512)
                    .setMaxTopK(40)
                    .setMaxNumImages(0)
                    .setSupportedLoraRanks(Collections.emptyList());
        }

        public abstract static class Builder {
            public abstract Builder setModelPath(String modelPath);
            public abstract Builder setMaxTokens(int maxTokens);
            public abstract Builder setMaxNumImages(int maxNumImages);
            public abstract Builder setMaxTopK(int maxTopK);
            public abstract Builder setSupportedLoraRanks(List<Integer> supportedLoraRanks);
            public abstract Builder setVisionModelOptions(VisionModelOptions visionModelOptions);
            public abstract Builder setAudioModelOptions(AudioModelOptions audioModelOptions);
            public abstract Builder setPreferredBackend(Backend preferredBackend);
            abstract LlmInferenceOptions autoBuild();

            public final LlmInferenceOptions build() {
                return autoBuild();
            }
        }
    }
}
