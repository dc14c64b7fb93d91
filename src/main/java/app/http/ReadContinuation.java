/*
 * Holds the state of a suspended BodyDecoder.decodeFrom call, keeping the content type, charset,
 * type info and body in public fields; resuming re-enters decodeFrom with this object.
 */
package app.http;

import io.ktor.http.ContentType;
import io.ktor.util.reflect.TypeInfo;
import java.nio.charset.Charset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ReadContinuation extends ContinuationImpl {
    public ContentType call;
    public Charset charset;
    public final BodyDecoder owner;
    public TypeInfo typeInfo;
    public Object body;
    public Object input;
    public int label;

    public ReadContinuation(BodyDecoder decoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the resume by setting label's sign bit; because decodeFrom receives null for its
        // four other arguments, the saved fields here are its only source of them.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.decodeFrom(null, null, null, null, this);
    }
}
