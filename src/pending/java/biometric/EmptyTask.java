package biometric;

import callback.PromptCallback;

/**
 * A PromptCallback subclass that overrides nothing, so it keeps the base behaviour.
 */
public final class EmptyTask extends PromptCallback {
}
