/*
 * Adapts a BackupData source into a Flow. Collecting it wraps the downstream collector in a
 * ContentCollector together with the content type, charset, type info and body given at
 * construction, then collects the source through that wrapper. Each upstream value reaches the
 * downstream collector only through the ContentCollector.
 */
package app.http;

import app.flow.BackupData;
import io.ktor.http.ContentType;
import io.ktor.util.reflect.TypeInfo;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DecodingFlow implements Flow {
    public final BackupData source;
    public final ContentType call;
    public final Charset charset;
    public final TypeInfo typeInfo;
    public final Object body;

    public DecodingFlow(BackupData backupData, ContentType call, Charset charset, TypeInfo typeInfo, Object body) {
        this.source = backupData;
        this.call = call;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.body = body;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Reads the captured arguments into locals, and the ContentCollector is built from them
        // anew on every collect call.
        TypeInfo typeInfo = this.typeInfo;
        Object body = this.body;
        ContentType call = this.call;
        Charset charset = this.charset;
        // Wraps the downstream collector so each upstream value is handled with this flow's captured arguments.
        ContentCollector contentCollector = new ContentCollector(collector, call, charset, typeInfo, body);
        // The source drives the collection; what reaches the caller's collector is decided by the
        // ContentCollector's emit.
        Object collect = this.source.collect(contentCollector, continuation);
        // Passes the suspended marker through so the caller suspends too; any other result becomes
        // Unit, which ends the collection.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
