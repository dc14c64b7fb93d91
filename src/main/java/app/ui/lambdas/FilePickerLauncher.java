/*
 * Launches a picker through the held ActivityResultLauncher, with the MIME filter chosen by
 * variant: 0 asks for PDFs, 1 for any type, 2 for a set of image, PDF, CSV and spreadsheet types,
 * and 3 or any other value for images.
 */
package app.ui.lambdas;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePickerLauncher implements Function0 {

    public final ActivityResultLauncher launcher;

    public final int variant;

    public FilePickerLauncher(ActivityResultLauncher val, int i) {
        this.variant = i;
        this.launcher = val;
    }

    @Override
    public final Object invoke() {
        switch (variant){
            case 0:  this.launcher.launch("application/pdf");
            return Unit.INSTANCE;
            case 1:
                this.launcher.launch("*/*"); return Unit.INSTANCE;
            // This branch passes a String array while every other branch passes one String, so the
            // launcher's contract must match the variant it is paired with.
            case 2: this.launcher.launch(new String[]{"image/*", "application/pdf", "text/csv", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
                return Unit.INSTANCE;
            case 3: this.launcher.launch("image/*");
            return Unit.INSTANCE;
            default:
                this.launcher.launch("image/*");
                return Unit.INSTANCE;}
    }
}
