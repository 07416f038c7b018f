/*
 * Marks an expected skip in user sync, which SyncUserWorker logs as info.
 */
package us.dorvobex.purplevrs.job

class SyncException(message: String) : Exception(message)
