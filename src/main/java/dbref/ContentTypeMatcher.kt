package dbref

/**
 * Holds the database wrapper last made for an open helper.
 */
class ContentTypeMatcher(var cache: Any? = null)
