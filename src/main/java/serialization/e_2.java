package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

/**
 * Runtime retention lets the annotation be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    /**
     * When no class is given, the KSerializer interface itself is the default.
     */
    Class with() default KSerializer.class;
}
