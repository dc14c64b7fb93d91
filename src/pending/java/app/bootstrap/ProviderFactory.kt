/*
 * Maps a fixed integer index to a value produced each time invoke is called, so one class serves
 * as many different zero-argument factories chosen at construction. Index 0 builds a
 * BoundedDiskCache in a coil3_disk_cache directory, sized from the capacity of the volume it sits
 * on. Indices 2 through 22 each pair a navigation destination object with its class name. The
 * remaining indices return constants, new state or map objects, or throw. The index is the only
 * state and never changes after construction.
 */
package app.bootstrap

import android.os.StatFs
import androidx.compose.runtime.mutableStateOf
import androidx.room.v0_2
import app.functions.ClickAction
import com.mirelio.drarino.presentation.navigation.About
import com.mirelio.drarino.presentation.navigation.AddAccount
import com.mirelio.drarino.presentation.navigation.Analytics
import com.mirelio.drarino.presentation.navigation.AppLock
import com.mirelio.drarino.presentation.navigation.Appearance
import com.mirelio.drarino.presentation.navigation.Categories
import com.mirelio.drarino.presentation.navigation.Chat
import com.mirelio.drarino.presentation.navigation.DataPrivacy
import com.mirelio.drarino.presentation.navigation.DeveloperOptions
import com.mirelio.drarino.presentation.navigation.Faq
import com.mirelio.drarino.presentation.navigation.Home
import com.mirelio.drarino.presentation.navigation.Licenses
import com.mirelio.drarino.presentation.navigation.ManageAccounts
import com.mirelio.drarino.presentation.navigation.NotificationSettings
import com.mirelio.drarino.presentation.navigation.OnBoarding
import com.mirelio.drarino.presentation.navigation.Profile
import com.mirelio.drarino.presentation.navigation.Rules
import com.mirelio.drarino.presentation.navigation.Settings
import com.mirelio.drarino.presentation.navigation.SmsSettings
import com.mirelio.drarino.presentation.navigation.Subscriptions
import com.mirelio.drarino.presentation.navigation.UnrecognizedSms
import ee.d_2
import ha.e0
import ha.r1_2
import ha.v
import ha.y0_2
import ya.m_2

/**
 * index alone decides which branch every invoke call takes.
 */
class ProviderFactory(val index: Int) : ClickAction {
    /**
     * Each call runs its branch anew, so repeated calls on one factory do not share the disk
     * cache, state holder or map; indices outside 0 to 28, negatives included, reach the else
     * branch.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val fileSystem = m_2.b
            val directory = m_2.h.e("coil3_disk_cache")
            // 2% of the volume, clamped between 10 MiB and 250 MiB; stays at the minimum if the volume can't be read
            var maxSize = 10485760L
            // mkdir makes sure the path exists before StatFs reads it; if the directory already
            // exists, mkdir just returns false and the code goes on.
            try {
                val file = directory.toFile()
                file.mkdir()
                // blockSizeLong times blockCountLong is the volume's total size in bytes, not its
                // free space.
                val stats = StatFs(file.absolutePath)
                // Example: 4096-byte blocks × 1,000,000 blocks = 4,096,000,000 bytes; 2% is
                // 81,920,000 bytes (about 78 MiB), which lies between the 10 MiB and 250 MiB
                // bounds; toLong drops any fraction.
                maxSize = v0_2.m((0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong(), 10485760L, 262144000L)
            } catch (e: Exception) {
            }
            // The assignment is the last step in the try, so maxSize is either the full computed
            // value or the untouched default.
            BoundedDiskCache(maxSize, fileSystem, directory)
        }
        1 -> true
        // In each of cases 2 through 22, the string is the fully qualified name of the destination
        // object passed beside it, followed by an empty array.
        2 -> y0_2("com.mirelio.drarino.presentation.navigation.About", About, emptyArray())
        3 -> y0_2("com.mirelio.drarino.presentation.navigation.AddAccount", AddAccount, emptyArray())
        4 -> y0_2("com.mirelio.drarino.presentation.navigation.Analytics", Analytics, emptyArray())
        5 -> y0_2("com.mirelio.drarino.presentation.navigation.AppLock", AppLock, emptyArray())
        6 -> y0_2("com.mirelio.drarino.presentation.navigation.Appearance", Appearance, emptyArray())
        7 -> y0_2("com.mirelio.drarino.presentation.navigation.Categories", Categories, emptyArray())
        8 -> y0_2("com.mirelio.drarino.presentation.navigation.Chat", Chat, emptyArray())
        9 -> y0_2("com.mirelio.drarino.presentation.navigation.DataPrivacy", DataPrivacy, emptyArray())
        10 -> y0_2("com.mirelio.drarino.presentation.navigation.DeveloperOptions", DeveloperOptions, emptyArray())
        11 -> y0_2("com.mirelio.drarino.presentation.navigation.Faq", Faq, emptyArray())
        12 -> y0_2("com.mirelio.drarino.presentation.navigation.Home", Home, emptyArray())
        13 -> y0_2("com.mirelio.drarino.presentation.navigation.Licenses", Licenses, emptyArray())
        14 -> y0_2("com.mirelio.drarino.presentation.navigation.ManageAccounts", ManageAccounts, emptyArray())
        15 -> y0_2("com.mirelio.drarino.presentation.navigation.NotificationSettings", NotificationSettings, emptyArray())
        16 -> y0_2("com.mirelio.drarino.presentation.navigation.OnBoarding", OnBoarding, emptyArray())
        17 -> y0_2("com.mirelio.drarino.presentation.navigation.Profile", Profile, emptyArray())
        18 -> y0_2("com.mirelio.drarino.presentation.navigation.Rules", Rules, emptyArray())
        19 -> y0_2("com.mirelio.drarino.presentation.navigation.Settings", Settings, emptyArray())
        20 -> y0_2("com.mirelio.drarino.presentation.navigation.SmsSettings", SmsSettings, emptyArray())
        21 -> y0_2("com.mirelio.drarino.presentation.navigation.Subscriptions", Subscriptions, emptyArray())
        22 -> y0_2("com.mirelio.drarino.presentation.navigation.UnrecognizedSms", UnrecognizedSms, emptyArray())
        23 -> d_2.b("io.ktor.client.plugins.SaveBody")
        // A new observable Compose state starting at false on every call.
        24 -> mutableStateOf(false)
        25 -> Unit
        26 -> 2
        // Throws instead of returning, so invoke on a factory built with index 27 always fails
        // with this message.
        27 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        // A new, empty, insertion-ordered map on every call.
        28 -> LinkedHashMap<Any, Any>()
        else -> e0(r1_2.a, v.a, 1)
    }
}
