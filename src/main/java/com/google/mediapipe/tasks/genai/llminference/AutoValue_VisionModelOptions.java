/*
 * Holds an immutable pair of optional file paths, one for an encoder and one for an adapter, with
 * a Builder. Both fields start as Optional.empty(), and autoBuild has no required properties, so
 * building without calling any setter yields a value whose two paths are both empty. The setters
 * wrap their argument with Optional.of, which throws NullPointerException on null.
 */
package com.google.mediapipe.tasks.genai.llminference;

import java.util.Optional;

final class AutoValue_VisionModelOptions extends VisionModelOptions {

  private final Optional<String> encoderPath;

  private final Optional<String> adapterPath;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VisionModelOptions) {
      VisionModelOptions that = (VisionModelOptions) o;
      // Compares through the getters of any VisionModelOptions, so the result depends only on the
      // two Optional path values.
      return this.encoderPath.equals(that.getEncoderPath())
          && this.adapterPath.equals(that.getAdapterPath());
    }
    return false;
  }

  @Override
  public Optional<String> getAdapterPath() {
    return adapterPath;
  }

  @Override
  public Optional<String> getEncoderPath() {
    return encoderPath;
  }

  @Override
  public int hashCode() {
    // Same multiply-and-XOR scheme as equals order: after encoderPath, h$ is 1000003 ^
    // encoderPath.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= encoderPath.hashCode();
    h$ *= 1000003;
    h$ ^= adapterPath.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "VisionModelOptions{"
        + "encoderPath=" + encoderPath + ", "
        + "adapterPath=" + adapterPath
        + "}";
  }

  private AutoValue_VisionModelOptions(
      Optional<String> encoderPath,
      Optional<String> adapterPath) {
    this.encoderPath = encoderPath;
    this.adapterPath = adapterPath;
  }

  public static final class Builder extends VisionModelOptions.Builder {
    private Optional<String> encoderPath = Optional.empty();
    private Optional<String> adapterPath = Optional.empty();
    public Builder() {
    }
    /**
     * Never throws, because both fields always hold an Optional, either the empty default or one
     * assigned by a setter.
     */
    @Override
    public VisionModelOptions autoBuild() {
      return new AutoValue_VisionModelOptions(
          this.encoderPath,
          this.adapterPath);
    }
    @Override
    public VisionModelOptions.Builder setAdapterPath(String adapterPath) {
      this.adapterPath = Optional.of(adapterPath);
      return this;
    }
    @Override
    public VisionModelOptions.Builder setEncoderPath(String encoderPath) {
      this.encoderPath = Optional.of(encoderPath);
      return this;
    }
  }

}
