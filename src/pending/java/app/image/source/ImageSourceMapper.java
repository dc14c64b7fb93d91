/*
 * Turns an input of one of several types into an x_2 value, with kind fixed in the constructor
 * choosing how obj is read: a Uri, a File, a u, an Android resource id, or by default a String.
 * For a resource id the result is null unless the id resolves in the Context taken from
 * decodeOptions.
 */
package app.image.source;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import f3.o_2;
import f3.x_2;

import java.io.File;

import v3.n_2;

import ya.u;

public final class ImageSourceMapper {
    // Selects which input type toSource expects.
    public final int kind;

    public ImageSourceMapper(int i) {
        this.kind = i;
    }

    public final x_2 toSource(final Object obj, final n_2 decodeOptions) {
        switch (this.kind) {
            case 0:
                // obj must match the type expected for kind, because a mismatch throws
                // ClassCastException.
                return o_2.i(((Uri) obj).toString());
            case 1:
                return o_2.a(((File) obj).getPath());
            case 2:
                return o_2.a(((u) obj).b.p());
            case 3:
                x_2 url;
                int integer = ((Number) obj).intValue();
                final Context parent = decodeOptions.a;
                boolean found = false;
                try {
                    // getResourceEntryName throws NotFoundException for an unknown id, which
                    // leaves found false and makes this case return null.
                    if (parent.getResources().getResourceEntryName(integer) != null) {
                        found = true;
                    }
                } catch (Resources.NotFoundException notFoundException) {
                    // Unknown resource id: no source.
                }
                if (found) {
                    Object[] args = new Object[2];
                    args[0] = parent.getPackageName();
                    args[1] = Integer.valueOf(integer);
                    // The URI puts the package name and the id after the android.resource scheme;
                    // package p with id 42 ends in p/42.
                    url = o_2.i("android.resource://" + args[0] + "/" + args[1]);
                } else {
                    url = null;
                }
                return url;
            default:
                // Any other kind, including negative values, treats obj as a String.
                return o_2.i((String) obj);
        }
    }
}
