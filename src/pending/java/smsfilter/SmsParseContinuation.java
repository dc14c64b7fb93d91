package smsfilter;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.ContentType;
import parser.MessageParser;

/**
 * Holds the parser, the input and the rule-iteration position of a suspended SmsFilter.parse call,
 * so resuming continues at the current rule.
 */
public final class SmsParseContinuation extends ContinuationImpl {
    public MessageParser parser;
    public Object input;
    public ContentType source;
    public List items;
    public Iterator iterator;
    public FilterRule current;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        // sign bit tells the callee to resume with this state
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not read on re-entry. This object supplies them.
        return SmsFilter.parse(null, null, null, null, null, this);
    }

    public SmsParseContinuation(Continuation completion) {
        super(completion);
    }
}
