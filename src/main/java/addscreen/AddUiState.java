/*
 * Value-like UI state with no fields, so any two instances are equal and share one hash, and its
 * text always reports tab 0.
 */
package addscreen;

public final class AddUiState {

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddUiState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "AddUiState(currentTab=0)";
    }
}
