/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package us.dorvobex.core.api

interface ICallStatisticCollector {

}
