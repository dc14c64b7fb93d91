/*
 * Static helpers that pass straight through to the class-typed Bundle getters and to two
 * AccessibilityNodeInfo accessors. Each method returns exactly what the platform call returns,
 * with no checks, caching or fallbacks.
 */
package app.compat;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleCompat {

    /**
     * cls goes to the platform getter so it can check the stored value's type. As with the
     * platform, a missing key gives null.
     */
    public static Object getParcelable(Bundle bundle, String str, Class cls) {
        return bundle.getParcelable(str, cls);
    }

    public static Object[] getParcelableArray(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArray(str, cls);
    }

    public static ArrayList getParcelableArrayList(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static Serializable getSerializable(Bundle bundle, String str, Class cls) {
        return bundle.getSerializable(str, cls);
    }

    public static SparseArray getSparseParcelableArray(Bundle bundle, String str, Class cls) {
        return bundle.getSparseParcelableArray(str, cls);
    }

    /**
     * The node must be non-null, or the call throws NullPointerException. The same holds for the
     * bundle in every getter above.
     */
    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }
}
