/*
 * Flow collector that writes each emitted value into a Compose MutableState, with the conversion
 * chosen by kind. Kind 0 turns import events into screen states: progress becomes ExportingState,
 * a selected file becomes FileSelectedState, and an error becomes ErrorState. Kinds 1, 2 and any
 * other kind store whether the emitted number equals zero. Each call performs one setValue and
 * returns Unit without calling any suspending code.
 */
package app.transactions;

import androidx.compose.runtime.MutableState;
import app.transaction.ImportErrorEvent;
import app.transaction.ImportEvent;
import app.transaction.ImportFileEvent;
import app.transaction.ImportProgressEvent;

public final class UriStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final MutableState state;

    public UriStateCollector(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                ImportEvent importEvent = (ImportEvent) value;
                if (importEvent instanceof ImportProgressEvent) {
                    ImportProgressEvent importProgressEvent = (ImportProgressEvent) importEvent;
                    // Message and progress are copied from the event as they are; no range check
                    // is applied to progress here.
                    this.state.setValue(new ExportingState(importProgressEvent.message, importProgressEvent.progress));
                } else if (importEvent instanceof ImportFileEvent) {
                    ImportFileEvent importFileEvent = (ImportFileEvent) importEvent;
                    this.state.setValue(new FileSelectedState(importFileEvent.uri, importFileEvent.name, importFileEvent.count, importFileEvent.size));
                } else {
                    // An ImportEvent that is none of the three handled subtypes throws
                    // NoWhenBranchMatchedException, and the state keeps its previous value.
                    if (!(importEvent instanceof ImportErrorEvent)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    this.state.setValue(new ErrorState(((ImportErrorEvent) importEvent).message));
                }
                return kotlin.Unit.INSTANCE;
            case 1: {
                // For example, 0 stores true, while 3 or -1 stores false. A value that is not a
                // Number throws ClassCastException before the state is touched.
                boolean isZero = ((Number) value).intValue() == 0;
                this.state.setValue(Boolean.valueOf(isZero));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                boolean isZero = ((Number) value).intValue() == 0;
                this.state.setValue(Boolean.valueOf(isZero));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean isZero = ((Number) value).intValue() == 0;
                this.state.setValue(Boolean.valueOf(isZero));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
