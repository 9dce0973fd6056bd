package database

/**
 * A stored page read back by its row query: the same record as [CachedPage], whose [CachedPage.authorData]
 * joins its author.
 */
typealias CachedPageRow = CachedPage
