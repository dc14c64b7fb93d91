/*
 * Receives table-invalidation callbacks over Binder and forwards them to a
 * MultiInstanceInvalidationClient. Each incoming transaction passes through onTransact, which
 * checks the interface token. It then reaches onInvalidation, which starts a coroutine for the
 * client and returns at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package androidx.room

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class r_2(val c: MultiInstanceInvalidationClient) : Binder(), IMultiInstanceInvalidationCallback {

    init {
        // Registering itself under the descriptor lets a same-process queryLocalInterface return
        // this object rather than a proxy.
        this.attachInterface(this, IMultiInstanceInvalidationCallback.DESCRIPTOR)
    }

    override fun onInvalidation(tables: Array<String>) {
        val client = this.c
        app.bridge.MultiInstanceInvalidationClient.d(client).launch(
            block = app.bridge.MultiInstanceInvalidationClient.onInvalidation(
                tables,
                client,
                null,
            ) as suspend CoroutineScope.() -> Unit,
        )
    }

    override fun asBinder(): IBinder {
        return this
    }

    @Throws(RemoteException::class)
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val DESCRIPTOR: String = IMultiInstanceInvalidationCallback.DESCRIPTOR
        // Calls in this code range must carry the interface token, so a parcel written for another
        // interface fails here before any of it is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR)
        }
        if (code == 1598968902) {
            reply!!.writeString(DESCRIPTOR)
            return true
        }
        return when (code) {
            1 -> {
                // Code 1 carries the changed table names as a string array; any other code falls
                // through to Binder's default handling.
                onInvalidation(data.createStringArray() as Array<String>)
                true
            }
            else -> super.onTransact(code, data, reply, flags)
        }
    }
}
