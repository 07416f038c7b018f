/*
 * Declares generation of a manifest File from environment, user and endpoint details plus a
 * purpose and a description, emitted once as a Single.
 */
package us.dorvobex.core.api

import io.reactivex.Single
import java.io.File

interface IReportManifestRepository {
    fun generateManifest(envName: String, username: String, guid:String, endpointUrl: String, purpose: String, description:String): Single<File>
}
