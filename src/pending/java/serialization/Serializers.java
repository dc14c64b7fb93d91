/*
 * Creates four shared instances once, when the class loads: two wrap ConditionValueHolder objects
 * and two wrap ComposableLambda2 objects, each built with its own id.
 */
package serialization;

import com.mirelio.drarino.data.database.dao.ConditionValueHolder;

import ha.a1_2;
import ha.m_2;
import ha.n1_2;
import ha.q_2;

import app.subscription.b0;

import ui.composables.ComposableLambda2;

public abstract class Serializers
{
    public static final n1_2 firstSerializer;
    public static final n1_2 secondSerializer;

    public static final a1_2 thirdSerializer;
    public static final a1_2 fourthSerializer;

    static {
        ConditionValueHolder conditionValueHolder = new ConditionValueHolder(21);
        // The flag is read once, so all four fields use the same wrapper class, q_2 when it is
        // true and b0 otherwise.
        boolean useClassValue = m_2.a;
        firstSerializer = (useClassValue ? new q_2(conditionValueHolder) : new b0(conditionValueHolder));
        ConditionValueHolder conditionValueHolder2 = new ConditionValueHolder(22);
        secondSerializer = (useClassValue ? new q_2(conditionValueHolder2) : new b0(conditionValueHolder2));
        ComposableLambda2 composableLambda2 = new ComposableLambda2(18);
        thirdSerializer = (useClassValue ? new q_2(composableLambda2) : new b0(composableLambda2));
        ComposableLambda2 composableLambda22 = new ComposableLambda2(19);
        fourthSerializer = (useClassValue ? new q_2(composableLambda22) : new b0(composableLambda22));
    }
}
