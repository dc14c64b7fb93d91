/*
 * Holds an immutable set of inference options (a model path, limits on tokens, images and top-k, a
 * list of LoRA ranks, and optional vision, audio and backend settings) together with a mutable
 * Builder that collects them. A Builder either starts empty or is filled from an existing value
 * through toBuilder. autoBuild checks that the five required properties are set before it calls
 * the private constructor. The three Optional properties start as empty, so callers may leave them
 * unset. equals, hashCode and toString each cover all eight properties, and equality is checked
 * through the accessors of the parent type.
 */
package com.google.mediapipe.tasks.genai.llminference;

import java.util.List;
import java.util.Optional;

final class AutoValue_LlmInference_LlmInferenceOptions extends LlmInference.LlmInferenceOptions {

  private final String modelPath;

  private final int maxTokens;

  private final int maxNumImages;

  private final int maxTopK;

  /**
   * Stored exactly as passed to the Builder; neither the Builder nor the constructor copies the
   * list, so later changes to the caller's list show through this value.
   */
  private final List<Integer> supportedLoraRanks;

  /**
   * When built through the Builder, this and the other two Optional fields are never null, because
   * they default to Optional.empty() and the setters only assign Optional.of(...).
   */
  private final Optional<VisionModelOptions> visionModelOptions;

  private final Optional<AudioModelOptions> audioModelOptions;

  private final Optional<LlmInference.Backend> preferredBackend;

  @Override
  public Optional<AudioModelOptions> audioModelOptions() {
    return audioModelOptions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LlmInferenceOptions, not only this class, and compares through its accessors. An
    // equal value of another implementation therefore also counts as equal.
    if (o instanceof LlmInference.LlmInferenceOptions) {
      LlmInference.LlmInferenceOptions that = (LlmInference.LlmInferenceOptions) o;
      return this.modelPath.equals(that.modelPath())
          && this.maxTokens == that.maxTokens()
          && this.maxNumImages == that.maxNumImages()
          && this.maxTopK == that.maxTopK()
          && this.supportedLoraRanks.equals(that.supportedLoraRanks())
          && this.visionModelOptions.equals(that.visionModelOptions())
          && this.audioModelOptions.equals(that.audioModelOptions())
          && this.preferredBackend.equals(that.preferredBackend());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property, in the same order and over the same
    // properties as equals, so equal values get equal hashes. For example, after the first two
    // steps h$ is 1000003 ^ modelPath.hashCode(). Int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= modelPath.hashCode();
    h$ *= 1000003;
    h$ ^= maxTokens;
    h$ *= 1000003;
    h$ ^= maxNumImages;
    h$ *= 1000003;
    h$ ^= maxTopK;
    h$ *= 1000003;
    h$ ^= supportedLoraRanks.hashCode();
    h$ *= 1000003;
    h$ ^= visionModelOptions.hashCode();
    h$ *= 1000003;
    h$ ^= audioModelOptions.hashCode();
    h$ *= 1000003;
    h$ ^= preferredBackend.hashCode();
    return h$;
  }

  @Override
  public int maxNumImages() {
    return maxNumImages;
  }

  @Override
  public int maxTokens() {
    return maxTokens;
  }

  @Override
  public int maxTopK() {
    return maxTopK;
  }

  @Override
  public String modelPath() {
    return modelPath;
  }

  @Override
  public Optional<LlmInference.Backend> preferredBackend() {
    return preferredBackend;
  }

  @Override
  public List<Integer> supportedLoraRanks() {
    return supportedLoraRanks;
  }

  @Override
  public LlmInference.LlmInferenceOptions.Builder toBuilder() {
    // The new Builder gets copies of the current property values, so later setter calls on it
    // change only the Builder and never this value.
    return new AutoValue_LlmInference_LlmInferenceOptions.Builder(this);
  }

  @Override
  public String toString() {
    return "LlmInferenceOptions{"
        + "modelPath=" + modelPath + ", "
        + "maxTokens=" + maxTokens + ", "
        + "maxNumImages=" + maxNumImages + ", "
        + "maxTopK=" + maxTopK + ", "
        + "supportedLoraRanks=" + supportedLoraRanks + ", "
        + "visionModelOptions=" + visionModelOptions + ", "
        + "audioModelOptions=" + audioModelOptions + ", "
        + "preferredBackend=" + preferredBackend
        + "}";
  }

  @Override
  public Optional<VisionModelOptions> visionModelOptions() {
    return visionModelOptions;
  }

  /**
   * Performs no checks of its own; it relies on autoBuild having already rejected any unset
   * required property.
   */
  private AutoValue_LlmInference_LlmInferenceOptions(
      String modelPath,
      int maxTokens,
      int maxNumImages,
      int maxTopK,
      List<Integer> supportedLoraRanks,
      Optional<VisionModelOptions> visionModelOptions,
      Optional<AudioModelOptions> audioModelOptions,
      Optional<LlmInference.Backend> preferredBackend) {
    this.modelPath = modelPath;
    this.maxTokens = maxTokens;
    this.maxNumImages = maxNumImages;
    this.maxTopK = maxTopK;
    this.supportedLoraRanks = supportedLoraRanks;
    this.visionModelOptions = visionModelOptions;
    this.audioModelOptions = audioModelOptions;
    this.preferredBackend = preferredBackend;
  }

  public static final class Builder extends LlmInference.LlmInferenceOptions.Builder {
    private String modelPath;
    /**
     * These limits are boxed Integers so that null can mean "not set yet", which a plain int could
     * not tell apart from 0.
     */
    private Integer maxTokens;
    private Integer maxNumImages;
    private Integer maxTopK;
    private List<Integer> supportedLoraRanks;
    private Optional<VisionModelOptions> visionModelOptions = Optional.empty();
    private Optional<AudioModelOptions> audioModelOptions = Optional.empty();
    private Optional<LlmInference.Backend> preferredBackend = Optional.empty();
    public Builder() {
    }
    /**
     * Fills every property from the source, so a Builder made by toBuilder passes autoBuild
     * without any setter being called.
     */
    private Builder(LlmInference.LlmInferenceOptions source) {
      this.modelPath = source.modelPath();
      this.maxTokens = source.maxTokens();
      this.maxNumImages = source.maxNumImages();
      this.maxTopK = source.maxTopK();
      this.supportedLoraRanks = source.supportedLoraRanks();
      this.visionModelOptions = source.visionModelOptions();
      this.audioModelOptions = source.audioModelOptions();
      this.preferredBackend = source.preferredBackend();
    }
    @Override
    public LlmInference.LlmInferenceOptions autoBuild() {
      // Each unset property adds its name with a leading space, in check order. For example, if
      // modelPath and maxTopK are unset, the message is "Missing required properties: modelPath
      // maxTopK".
      String missing = "";
      if (this.modelPath == null) {
        missing += " modelPath";
      }
      if (this.maxTokens == null) {
        missing += " maxTokens";
      }
      if (this.maxNumImages == null) {
        missing += " maxNumImages";
      }
      if (this.maxTopK == null) {
        missing += " maxTopK";
      }
      if (this.supportedLoraRanks == null) {
        missing += " supportedLoraRanks";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Integer fields here cannot fail, because the checks above have already
      // rejected any null.
      return new AutoValue_LlmInference_LlmInferenceOptions(
          this.modelPath,
          this.maxTokens,
          this.maxNumImages,
          this.maxTopK,
          this.supportedLoraRanks,
          this.visionModelOptions,
          this.audioModelOptions,
          this.preferredBackend);
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setAudioModelOptions(AudioModelOptions audioModelOptions) {
      // Optional.of throws NullPointerException on null, so passing null does not clear the
      // setting. No setter puts an Optional property back to empty.
      this.audioModelOptions = Optional.of(audioModelOptions);
      return this;
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setMaxNumImages(int maxNumImages) {
      this.maxNumImages = maxNumImages;
      return this;
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setMaxTokens(int maxTokens) {
      this.maxTokens = maxTokens;
      return this;
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setMaxTopK(int maxTopK) {
      this.maxTopK = maxTopK;
      return this;
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setModelPath(String modelPath) {
      // Rejecting null here reports the failing property at the moment it is set. Without this
      // check, the null would only appear later as an unset property in autoBuild.
      if (modelPath == null) {
        throw new NullPointerException("Null modelPath");
      }
      this.modelPath = modelPath;
      return this;
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setPreferredBackend(LlmInference.Backend preferredBackend) {
      this.preferredBackend = Optional.of(preferredBackend);
      return this;
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setSupportedLoraRanks(List<Integer> supportedLoraRanks) {
      if (supportedLoraRanks == null) {
        throw new NullPointerException("Null supportedLoraRanks");
      }
      this.supportedLoraRanks = supportedLoraRanks;
      return this;
    }
    @Override
    public LlmInference.LlmInferenceOptions.Builder setVisionModelOptions(VisionModelOptions visionModelOptions) {
      this.visionModelOptions = Optional.of(visionModelOptions);
      return this;
    }
  }

}
