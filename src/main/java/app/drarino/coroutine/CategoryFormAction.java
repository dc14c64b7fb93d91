/*
 * A zero-argument action with two behaviors. On submit it reads the name, description, color and
 * icon states and a boolean flag state, and passes all five values to a five-argument callback. On
 * reset it writes the category's defaults into the same four states and then hands the category's
 * id to a one-argument callback. The four field states are read in one mode and written in the
 * other.
 */
package app.drarino.coroutine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.mirelio.drarino.data.database.entity.CategoryEntity;

/**
 * One class serves two modes. The first constructor sets mode 0, which submits the form. The
 * second sets mode 1, which resets the fields to the category's defaults. The meaning of source
 * and target depends on the mode. In mode 0 they hold the kotlin.jvm.functions.Function5 callback and the flag state. In
 * mode 1 they hold the category and the kotlin.jvm.functions.Function1 callback.
 */
public final class CategoryFormAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set by whichever constructor ran. invoke treats 0 as submit and every other value as reset.
     */
    public final int mode;
    public final Object source;
    public final Object target;
    public final MutableState nameState;
    public final MutableState descriptionState;
    public final MutableState colorState;
    public final MutableIntState iconState;

    public CategoryFormAction(kotlin.jvm.functions.Function5 invoke5, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableState mutableState4) {
        this.mode = 0;
        this.source = invoke5;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
        this.colorState = mutableState3;
        this.iconState = mutableIntState;
        // Here target is the sixth argument, the flag state, while in the other constructor it is
        // the callback. The casts in invoke depend on that placement.
        this.target = mutableState4;
    }

    public CategoryFormAction(CategoryEntity categoryEntity, kotlin.jvm.functions.Function1 invoke1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState) {
        this.mode = 1;
        this.source = categoryEntity;
        this.target = invoke1;
        this.nameState = mutableState;
        this.descriptionState = mutableState2;
        this.colorState = mutableState3;
        this.iconState = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Submits the current form values
                kotlin.jvm.functions.Function5 invoke5 = (kotlin.jvm.functions.Function5) this.source;
                MutableState mutableState = this.nameState;
                String str = (String) mutableState.getValue();
                String str2 = (String) this.descriptionState.getValue();
                String str3 = (String) this.colorState.getValue();
                // The icon id is boxed to Integer so it can pass through the untyped five-argument
                // call.
                Integer intValue = this.iconState.getIntValue();
                MutableState mutableState2 = (MutableState) this.target;
                // The flag value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException before the callback runs.
                Object value = mutableState2.getValue();
                invoke5.invoke(str, str2, str3, intValue, Boolean.valueOf(((Boolean) value).booleanValue()));
                return kotlin.Unit.INSTANCE;
            default:
                // Restores the category's default values, falling back to its current ones
                CategoryEntity categoryEntity = (CategoryEntity) this.source;
                String defaultName = categoryEntity.getDefaultName();
                MutableState mutableState3 = this.nameState;
                // For example, if defaultName is null and the name is "Groceries", the name field
                // gets "Groceries". The description falls back to "" and the color to the current
                // color in the same way.
                if (defaultName == null) {
                    defaultName = categoryEntity.getName();
                }
                mutableState3.setValue(defaultName);
                String defaultDescription = categoryEntity.getDefaultDescription();
                MutableState mutableState4 = this.descriptionState;
                if (defaultDescription == null) {
                    defaultDescription = "";
                }
                mutableState4.setValue(defaultDescription);
                String defaultColor = categoryEntity.getDefaultColor();
                MutableState mutableState5 = this.colorState;
                if (defaultColor == null) {
                    defaultColor = categoryEntity.getColor();
                }
                mutableState5.setValue(defaultColor);
                Integer defaultIconResId = categoryEntity.getDefaultIconResId();
                MutableIntState mutableIntState = this.iconState;
                // A null default icon falls back to the entity's current primitive icon id.
                mutableIntState.setIntValue(defaultIconResId != null ? defaultIconResId.intValue() : categoryEntity.getIconResId());
                ((kotlin.jvm.functions.Function1) this.target).invoke(Long.valueOf(categoryEntity.getId()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
