/*
 * Holds six strings, a prefix and a suffix for each of the user, model and system turns, as an
 * immutable value whose equals, hashCode and toString cover all six. The Builder starts with every
 * field null and has no defaults. Each setter rejects null, and autoBuild throws
 * IllegalStateException naming every field that was never set. All six must therefore be set
 * explicitly before a value can be built; an empty string passes both checks.
 */
package com.google.mediapipe.tasks.genai.llminference;

final class AutoValue_PromptTemplates extends PromptTemplates {

  /**
   * None of the six fields is null when the value comes from the Builder, so equals and hashCode
   * can call methods on them without null checks.
   */
  private final String userPrefix;

  private final String userSuffix;

  private final String modelPrefix;

  private final String modelSuffix;

  private final String systemPrefix;

  private final String systemSuffix;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PromptTemplates implementation is compared through its accessors, so the class of the
    // other object does not matter as long as all six strings match.
    if (o instanceof PromptTemplates) {
      PromptTemplates that = (PromptTemplates) o;
      return this.userPrefix.equals(that.userPrefix())
          && this.userSuffix.equals(that.userSuffix())
          && this.modelPrefix.equals(that.modelPrefix())
          && this.modelSuffix.equals(that.modelSuffix())
          && this.systemPrefix.equals(that.systemPrefix())
          && this.systemSuffix.equals(that.systemSuffix());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six string hashes in the same order equals compares them. Each step multiplies by
    // 1000003 and then XORs the next hash, so after userPrefix the value is 1000003 ^
    // userPrefix.hashCode(). Overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userPrefix.hashCode();
    h$ *= 1000003;
    h$ ^= userSuffix.hashCode();
    h$ *= 1000003;
    h$ ^= modelPrefix.hashCode();
    h$ *= 1000003;
    h$ ^= modelSuffix.hashCode();
    h$ *= 1000003;
    h$ ^= systemPrefix.hashCode();
    h$ *= 1000003;
    h$ ^= systemSuffix.hashCode();
    return h$;
  }

  @Override
  public String modelPrefix() {
    return modelPrefix;
  }

  @Override
  public String modelSuffix() {
    return modelSuffix;
  }

  @Override
  public String systemPrefix() {
    return systemPrefix;
  }

  @Override
  public String systemSuffix() {
    return systemSuffix;
  }

  @Override
  public String toString() {
    return "PromptTemplates{"
        + "userPrefix=" + userPrefix + ", "
        + "userSuffix=" + userSuffix + ", "
        + "modelPrefix=" + modelPrefix + ", "
        + "modelSuffix=" + modelSuffix + ", "
        + "systemPrefix=" + systemPrefix + ", "
        + "systemSuffix=" + systemSuffix
        + "}";
  }

  @Override
  public String userPrefix() {
    return userPrefix;
  }

  @Override
  public String userSuffix() {
    return userSuffix;
  }

  /**
   * Assigns without checks; autoBuild is the only caller shown, and it has already verified that
   * every argument is non-null.
   */
  private AutoValue_PromptTemplates(
      String userPrefix,
      String userSuffix,
      String modelPrefix,
      String modelSuffix,
      String systemPrefix,
      String systemSuffix) {
    this.userPrefix = userPrefix;
    this.userSuffix = userSuffix;
    this.modelPrefix = modelPrefix;
    this.modelSuffix = modelSuffix;
    this.systemPrefix = systemPrefix;
    this.systemSuffix = systemSuffix;
  }

  public static final class Builder extends PromptTemplates.Builder {
    private String userPrefix;
    private String userSuffix;
    private String modelPrefix;
    private String modelSuffix;
    private String systemPrefix;
    private String systemSuffix;
    /**
     * Unlike the options Builder, this one has no copying constructor, so every build starts from
     * six unset fields.
     */
    public Builder() {
    }
    @Override
    public PromptTemplates autoBuild() {
      // Collects every unset name before throwing, so a single failure lists them all. With only
      // systemSuffix set, the message lists userPrefix, userSuffix, modelPrefix, modelSuffix and
      // systemPrefix, in that order.
      String missing = "";
      if (this.userPrefix == null) {
        missing += " userPrefix";
      }
      if (this.userSuffix == null) {
        missing += " userSuffix";
      }
      if (this.modelPrefix == null) {
        missing += " modelPrefix";
      }
      if (this.modelSuffix == null) {
        missing += " modelSuffix";
      }
      if (this.systemPrefix == null) {
        missing += " systemPrefix";
      }
      if (this.systemSuffix == null) {
        missing += " systemSuffix";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromptTemplates(
          this.userPrefix,
          this.userSuffix,
          this.modelPrefix,
          this.modelSuffix,
          this.systemPrefix,
          this.systemSuffix);
    }
    @Override
    public PromptTemplates.Builder setModelPrefix(String modelPrefix) {
      // All six setters throw NullPointerException with the property's name, so a null is caught
      // when it is set rather than surfacing as a missing property at build time.
      if (modelPrefix == null) {
        throw new NullPointerException("Null modelPrefix");
      }
      this.modelPrefix = modelPrefix;
      return this;
    }
    @Override
    public PromptTemplates.Builder setModelSuffix(String modelSuffix) {
      if (modelSuffix == null) {
        throw new NullPointerException("Null modelSuffix");
      }
      this.modelSuffix = modelSuffix;
      return this;
    }
    @Override
    public PromptTemplates.Builder setSystemPrefix(String systemPrefix) {
      if (systemPrefix == null) {
        throw new NullPointerException("Null systemPrefix");
      }
      this.systemPrefix = systemPrefix;
      return this;
    }
    @Override
    public PromptTemplates.Builder setSystemSuffix(String systemSuffix) {
      if (systemSuffix == null) {
        throw new NullPointerException("Null systemSuffix");
      }
      this.systemSuffix = systemSuffix;
      return this;
    }
    @Override
    public PromptTemplates.Builder setUserPrefix(String userPrefix) {
      if (userPrefix == null) {
        throw new NullPointerException("Null userPrefix");
      }
      this.userPrefix = userPrefix;
      return this;
    }
    @Override
    public PromptTemplates.Builder setUserSuffix(String userSuffix) {
      if (userSuffix == null) {
        throw new NullPointerException("Null userSuffix");
      }
      this.userSuffix = userSuffix;
      return this;
    }
  }

}
