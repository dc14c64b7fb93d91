package lazyinit;

/**
 * Dagger's provider as the singleton component's switching provider implements it.
 */
public interface c_2 extends dagger.internal.Provider<Object>
{
}
