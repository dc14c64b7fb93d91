/*
 * A value type with no fields: every instance equals every other, the hash is a fixed constant,
 * and toString reports fixed defaults.
 */
package app.drarino.coroutine;

public final class CategoriesUiState {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CategoriesUiState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) * 31;
    }

    @Override
    public final String toString() {
        return "CategoriesUiState(isLoading=false, errorMessage=null)";
    }
}
