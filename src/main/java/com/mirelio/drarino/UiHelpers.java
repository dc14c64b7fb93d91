package com.mirelio.drarino;

/**
 * Small shared helpers of the app's classes.
 */
public abstract class UiHelpers {
    /**
     * A builder holding the five pieces in order, for toString methods that append the rest.
     */
    public static StringBuilder buildMixed(String s1, int i1, String s2, int i2, String s3) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(i1);
        sb.append(s2);
        sb.append(i2);
        sb.append(s3);
        return sb;
    }
}
