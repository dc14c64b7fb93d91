package helpers

/** [dbutil.EdgeToEdgeHelper] (Room's performSuspending) under the package ChatDao_Impl names. */
typealias EdgeToEdgeHelper = dbutil.EdgeToEdgeHelper
