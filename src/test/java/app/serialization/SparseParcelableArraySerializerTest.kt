package app.serialization

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SparseParcelableArraySerializerTest {
    @Test
    fun roundTripsThroughSavedState() {
        val value = SparseArray<Parcelable>().apply { put(7, Bundle().apply { putString("k", "v") }) }
        val saved = encodeToSavedState(SparseParcelableArraySerializer, value)
        val restored = decodeFromSavedState(SparseParcelableArraySerializer, saved)
        assertEquals(1, restored.size())
        assertEquals("v", (restored.get(7) as Bundle).getString("k"))
    }

    @Test
    fun otherFormatsAreRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            Json.encodeToString(SparseParcelableArraySerializer, SparseArray())
        }
    }
}
