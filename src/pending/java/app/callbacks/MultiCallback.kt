/*
 * Adapts one object to several callback interfaces: each method casts the shared target to the
 * type its interface needs and forwards to it. Input-method content is turned into a
 * ContentInfoCompat and handed to the target view. Window insets are merged into bar insets and
 * pushed to registered callbacks only when they change. Streamed partial results are sent to a
 * channel that is closed when the stream is done. construct either invokes a stored no-args
 * Constructor or allocates a Class instance, and it is the only method that reads kind.
 */
package app.callbacks

import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.compose.runtime.State
import androidx.core.graphics.Insets
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.work.impl.WorkDatabase
import channels.ResultProducer
import channels.ResultProducerImpl
import com.google.mediapipe.tasks.genai.llminference.ProgressListener
import com.mirelio.drarino.MainActivity
import constructors.InstanceConstructor
import constructors.UnsafeInstanceAllocator
import functions.ArgumentAction
import insets.BarInsetsCallback
import insets.BarInsetsMonitor
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import reflection.ReflectionHelper
import result.ResultCallback
import splash.KeepOnScreenCheck
import sqlite.HelperConfiguration
import sqlite.HelperFactory
import sqlite.OpenHelper
import util.StringFunctions
import widget.TextInputView

/**
 * The target must match the interface through which an instance is used, because every method
 * casts it unchecked; a mismatched target fails with ClassCastException at call time, not at
 * construction.
 */
class MultiCallback(
    val kind: Int,
    val target: Any,
) : CommitContentListener, ProgressListener<String>, HelperFactory,
    OnApplyWindowInsetsListener, ResultCallback,
    KeepOnScreenCheck, InstanceConstructor {

    override fun onCommitContent(inputContentInfo: InputContentInfoWrapper, flags: Int, opts: Bundle?): Boolean {
        val view = target as TextInputView
        var opts = opts
        // Read permission is requested only when the grant flag is set, and a failed request
        // rejects the whole commit by returning false.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                (inputContentInfo.impl.value as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val entOpts = inputContentInfo.impl.value as InputContentInfo
            // The caller's Bundle is copied rather than modified, so adding the content-info extra
            // never changes the options the input method passed in.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", entOpts)
        }
        val description = (inputContentInfo.impl.value as InputContentInfo).description
        val item = ClipData.Item((inputContentInfo.impl.value as InputContentInfo).contentUri)
        // The builder picks the platform implementation on API 31+ and the compat one below it.
        val clip = ContentInfoCompat.Builder(
            ClipData(description, item),
            ContentInfoCompat.SOURCE_INPUT_METHOD,
        )
        clip.setLinkUri((inputContentInfo.impl.value as InputContentInfo).linkUri)
        clip.setExtras(opts)
        val payload = clip.build()
        // performReceiveContent returns the part of the payload that no receiver consumed, so true
        // means the view accepted all of it.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val monitor = target as BarInsetsMonitor
        val callbacks = monitor.callbacks
        // Each Insets.max keeps the larger value per side across the two type masks, so a side
        // covered by either kind of bar counts.
        val barInsets = Insets.max(insets.getInsets(519), insets.getInsets(64))
        val barInsetsIgnoringVisibility = Insets.max(
            insets.getInsetsIgnoringVisibility(519),
            insets.getInsetsIgnoringVisibility(64),
        )
        // Callbacks run only when either the visible or the visibility-ignoring insets differ from
        // the stored ones, so repeated identical inset passes cause no updates.
        if (barInsets != monitor.insets || barInsetsIgnoringVisibility != monitor.insetsIgnoringVisibility) {

            // The monitor is updated before any callback runs, so a callback that reads the
            // monitor during update already sees the new values.
            monitor.insets = barInsets
            monitor.insetsIgnoringVisibility = barInsetsIgnoringVisibility

            // Notify the callbacks from last to first.
            for (i in callbacks.size - 1 downTo 0) {

                val callback = callbacks[i] as BarInsetsCallback
                callback.insets = barInsets
                callback.insetsIgnoringVisibility = barInsetsIgnoringVisibility
                callback.update()
            }
        }
        // The insets are returned unchanged and unconsumed, so child views still receive them.
        return insets
    }

    override fun create(configuration: HelperConfiguration): OpenHelper =
        WorkDatabase.Companion.a(target as Context, configuration)

    /**
     * The screen stays up while the UI state is not ready and is released once isReady becomes
     * true.
     */
    override fun shouldKeepOnScreen() = !(target as MainActivity).viewModel.state.
        uiState.value.isReady

    override fun onResult(result: Any?)
            {
                // The State is read at call time, so the action invoked is whatever the state
                // holds when the result arrives, not when this callback was made.
                val value = (target as State<*>).value
                (value as ArgumentAction).invoke(result)
            }

    override fun run(partialResult: String?, done: Boolean)
            {
                val producer = target as ResultProducer
                // A null partial result throws NullPointerException here, before anything is sent.
                val text = partialResult!!
                StringFunctions.truncate(20, text)
                val impl = producer as ResultProducerImpl
                impl.channel.send(text)
                if (done) {
                    // The channel is closed with no cause only after the final chunk has been
                    // sent, so consumers receive every chunk before seeing the end.
                    impl.close(null)
                }
            }

    override fun construct(): Any?
        {
            when (kind) {
                7 -> {
                    // Invoke the no-args constructor
                    val constructor = target as Constructor<*>
                    try {
                        // Exceptions thrown by the constructor itself arrive wrapped in
                        // InvocationTargetException, which is why that case rethrows e.cause
                        // instead of e.
                        return constructor.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(
                            "Failed to invoke constructor '" +
                                    ReflectionHelper.describeConstructor(constructor) + "' with no args", e
                        )
                    } catch (e: InvocationTargetException) {
                        throw RuntimeException(
                            "Failed to invoke constructor '" +
                                    ReflectionHelper.describeConstructor(constructor) + "' with no args", e.cause
                        )
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson 2.13.2)" +
                                    ". Certain ReflectionAccessFilter features require Java >= 9" +
                                    " to work correctly. If you are not using ReflectionAccessFilter," +
                                    " report this to the Gson maintainers.", e
                        )
                    }
                }

                else -> {
                    val rawType = target as Class<*>
                    try {
                        // Any other kind treats target as a Class and creates it through
                        // UnsafeInstanceAllocator; every failure is wrapped with a message listing
                        // ways to register a creator for the type.
                        return UnsafeInstanceAllocator.instance.newInstance(rawType)
                    } catch (e: Exception) {
                        throw RuntimeException(
                            (("Unable to create instance of $rawType. Registering an InstanceCreator" +
                                    " or a TypeAdapter for this type, or adding a no-args constructor" +
                                    " may fix this problem.")), e
                        )
                    }
                }
            }
        }
}
