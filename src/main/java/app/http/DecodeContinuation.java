/*
 * Holds the state of a suspended BodyDecoder.decode call in public fields for charset, format,
 * channel, serializer and the latest input; resuming re-enters decode with this object as its
 * continuation.
 */
package app.http;

import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;
import java.nio.charset.Charset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;

public final class DecodeContinuation extends ContinuationImpl {
    public Charset charset;
    public TypeInfo format;
    public ByteReadChannel channel;
    public KSerializer serializer;
    public final BodyDecoder owner;
    public Object input;
    public int label;

    public DecodeContinuation(BodyDecoder decoder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit of label is set on each resume, and decode gets null for every other
        // argument, so anything it needs after resuming has to come from this object's fields.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.decode(null, null, null, this);
    }
}
